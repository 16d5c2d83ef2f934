/*
 * Runs an in-app APK update: it clears any earlier package at a fixed path, downloads the URL from
 * the ServerConfig in the launching intent, and shows megabytes and percent as the download runs.
 * The lower button first cancels by pausing the task and closing. When the download completes, the
 * same button is rebound to launch the system installer for the file and close. The other button
 * pauses this task and hands the same config to DownloadApkService so the download continues in
 * the background. Download, install and deletion all use the single SAVE_PATH file.
 */
package com.galvirex.health.view.upgrade;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.FileProvider;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.galvirex.health.R;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.view.BaseMvvmActivity;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.databinding.ActivityDownloadBinding;
import com.galvirex.health.ui.service.DownloadApkService;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Locale;

public class DownloadActivity extends BaseMvvmActivity<BaseViewModel, ActivityDownloadBinding> implements View.OnClickListener {


    /**
     * Reset to 0 by deleteFile, and downloadFile only starts a task while it is 0.
     */
    private int mDownloadId = 0;
    /**
     * One fixed file under FileDownloader's default root; each run overwrites it and setUp
     * installs from it.
     */
    private static final String SAVE_PATH = FileDownloadUtils.getDefaultSaveRootPath() + File.separator + "app.apk";
    private ServerConfig mServerConfig;
    /**
     * Id returned by start(), which both buttons need to pause the running task.
     */
    private int mDownId;
    /**
     * Next whole percent at which the progress bar is redrawn; starting at 1 means the bar stays
     * empty until one percent is reached.
     */
    private int mPercent = 1;

    @Override
    public void initView() {
            // Stops a touch outside the window from finishing the activity, so the user can only
            // leave through the buttons.
            setFinishOnTouchOutside(false);
            // downloadFile dereferences this config, so the launching intent must carry a
            // ServerConfig under "apk".
            mServerConfig = (ServerConfig) getIntent().getSerializableExtra("apk");
            getBinding().btnQ.setOnClickListener(this);
            getBinding().tvAa.setText(ResourceUtils.getString(R.string.version_lable_loading));
            getBinding().btnC.setOnClickListener(v -> {
                FileDownloader.getImpl().pause(mDownId);
                finish();
            });
            downloadFile();
    }



    private void setUp() {

        File file = new File(SAVE_PATH);
        // ACTION_VIEW with the APK MIME type hands the file to the system package installer, and
        // NEW_TASK lets it start in its own task.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From Android 7 a file:// uri can't leave the app; the package goes through FileProvider.
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file)
                : Uri.fromFile(file);
        // The read grant lets the installer open the content uri that FileProvider hands out.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        startActivity(intent);
    }


    private void deleteFile() {
        File file = new File(SAVE_PATH);
        if (file.exists()) {
            boolean result = file.delete();
            DebugLog.d(TAG, "deleteFile() ret = " + result);
        }
        // Marks that no task is pending, so downloadFile creates a new one.
        mDownloadId = 0;
    }


    /**
     * 下载文件
     */
    private void downloadFile() {
        // Deleting first makes the task write a fresh file instead of finding an old package at
        // the same path.
        deleteFile();

        if (mDownloadId == 0) {
            mDownId = FileDownloader.getImpl().create(mServerConfig.getAndroid().getUrl())
                    .setPath(SAVE_PATH)
                    .setListener(new FileDownloadListener() {

                        @Override
                        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                        }

                        @Override
                        protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

                        }

                        @Override
                        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                            //设置总进度
                            DecimalFormat decimalFormat1 = new DecimalFormat("0.00");
                            // Bytes are divided by 1000 twice and shown with two decimals, so
                            // 2,500,000 bytes displays as 2.50.
                            String p1 = decimalFormat1.format((double) soFarBytes / 1000 / 1000);
                            String p2 = decimalFormat1.format((double) totalBytes / 1000 / 1000);
                            getBinding().tvCurrent.setText(String.format(Locale.ENGLISH, ResourceUtils.getString(R.string.version_lable_current), p1));
                            getBinding().tvTotal.setText(String.format(Locale.ENGLISH, "/%smb", p2));
                            // Whole percent, computed in long so the multiplication does not
                            // overflow int on large files; for example, 1,234,567 of 10,000,000
                            // bytes gives 12, which sets the bar to 12 and raises mPercent to 13,
                            // so later callbacks below 13 percent skip the redraw.
                            long curIang = soFarBytes * 100L / totalBytes;
                            if (curIang >= mPercent) {
                                mPercent = (int) curIang + 1;
                                getBinding().firstBar.setProgress((int) curIang);
                            }
                        }

                        @Override
                        protected void blockComplete(BaseDownloadTask task) {

                        }

                        @Override
                        protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {

                        }

                        @Override
                        protected void completed(BaseDownloadTask task) {

                            // On completion the screen switches to its finished state and btnC
                            // becomes the install button.
                            getBinding().tvAa.setText(ResourceUtils.getString(R.string.version_lable_new));
                            getBinding().firstBar.setProgress(100);
                            getBinding().btnC.setText(ResourceUtils.getString(R.string.version_lable_install));
                            getBinding().tvCurrent.setText("");
                            getBinding().tvTotal.setText(ResourceUtils.getString(R.string.version_lable_down_over));
                            // Replaces the cancel listener, so a click now opens the installer for
                            // SAVE_PATH and closes this screen.
                            getBinding().btnC.setOnClickListener(v -> {
                                setUp();
                                finish();
                            });
                        }

                        @Override
                        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                        }

                        @Override
                        protected void error(BaseDownloadTask task, Throwable e) {
                            DebugLog.d(TAG, "download error: " + e);
                            // Only the status text changes, and btnC keeps its cancel action so
                            // the user can still leave.
                            getBinding().tvAa.setText(ResourceUtils.getString(R.string.version_lable_loading_error));
                        }

                        @Override
                        protected void warn(BaseDownloadTask task) {

                        }
                    }).start();
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_q) {
            // Pauses the foreground task, then passes the same config to DownloadApkService and
            // closes, moving the download to the background.
            FileDownloader.getImpl().pause(mDownId);
            Intent intent = new Intent(DownloadActivity.this, DownloadApkService.class);
            intent.putExtra("apk", mServerConfig);
            startService(intent);
            finish();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //屏蔽返回键
        return false;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_download;
    }

}
