/*
 * Renders one FileDownloader task as a system notification on a low-importance channel. The
 * constructor prepares a builder that is kept for the item's lifetime. Each show call sets the
 * text for the current status, updates the progress bar and reposts under the task id, replacing
 * the previous notification. On completion it also builds an install intent for the saved APK,
 * attaches it as the tap action and starts the installer at once.
 */
package com.galvirex.health.view.upgrade;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.liulishuo.filedownloader.notification.BaseNotificationItem;
import com.liulishuo.filedownloader.util.FileDownloadHelper;
import com.galvirex.health.R;
import com.galvirex.health.base.application.AppHolder;
import com.galvirex.health.base.util.ResourceUtils;

import java.io.File;

public class NotificationItem extends BaseNotificationItem{
    /**
     * Channel id shared by every item; creating a channel again with the same id does not add a
     * second channel.
     */
    private static final String CHANNEL_ID = "file_download";
    /**
     * Reused across show calls, so settings such as the content intent and auto-cancel stay in
     * place once set.
     */
    private NotificationCompat.Builder mNtfBuilder;
    private String mSavePath;

    public NotificationItem(int id, String title, String desc,String path) {
        super(id, title, desc);
        this.mSavePath = path;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from Android 8, and the channel takes the title of the item that
            // creates it.
            getManager().createNotificationChannel(new NotificationChannel(CHANNEL_ID, title, android.app.NotificationManager.IMPORTANCE_LOW));
        }
        mNtfBuilder = new NotificationCompat.Builder(FileDownloadHelper.getAppContext(), CHANNEL_ID);
        // Ongoing stops the user from swiping the notification away while the download runs.
        mNtfBuilder.setDefaults(NotificationCompat.DEFAULT_LIGHTS)
                .setOngoing(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setContentTitle(getTitle())
                .setContentText(desc)
                .setSmallIcon(R.mipmap.ic_launcher);
    }

    @Override
    public void show(boolean statusChanged, int status, boolean isShow) {
        // Statuses that are not listed keep the base description unchanged.
        String desc = getDesc();
        switch (status) {
            case FileDownloadStatus.pending:
                desc += " pending";
                break;
            case FileDownloadStatus.progress:
                desc =  ResourceUtils.getString(R.string.version_lable_new_loading);
                break;
            case FileDownloadStatus.paused:
                desc += " paused";
                break;
            case FileDownloadStatus.completed:
                desc =  ResourceUtils.getString(R.string.version_lable_loading_success);
                File file = new File(mSavePath);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // From Android 7 a file:// uri can't leave the app; the package goes through
                // FileProvider.
                Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                        ? FileProvider.getUriForFile(AppHolder.getAppContext(),
                                AppHolder.getAppContext().getPackageName() + ".fileprovider", file)
                        : Uri.fromFile(file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                // FLAG_UPDATE_CURRENT refreshes the extras of an existing pending intent with
                // request code 0; FLAG_IMMUTABLE, available from Android 6, is required when
                // targeting Android 12.
                int piFlags = PendingIntent.FLAG_UPDATE_CURRENT;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    piFlags |= PendingIntent.FLAG_IMMUTABLE;
                }
                PendingIntent pendingIntent = PendingIntent.getActivity(AppHolder.getAppContext(), 0, intent, piFlags);
                mNtfBuilder.setContentIntent(pendingIntent).setAutoCancel(true);
                // Also starts the installer right away, because the tap action only fires if the
                // user opens the notification; the NEW_TASK flag set above makes this start legal
                // from the application context.
                AppHolder.getAppContext().startActivity(intent);
                break;
            case FileDownloadStatus.error:
                desc =  ResourceUtils.getString(R.string.version_lable_loading_error);
                // Auto-cancel lets the user clear the finished notification by tapping it.
                mNtfBuilder.setAutoCancel(true);
                break;
            case FileDownloadStatus.started:
                desc += "started";
                break;
            case FileDownloadStatus.retry:
                desc += " retry";
                break;
            case FileDownloadStatus.warn:
                desc = ResourceUtils.getString(R.string.version_lable_warn_error);
                mNtfBuilder.setAutoCancel(true);
                break;
        }

        mNtfBuilder
                .setContentTitle(getTitle())
                .setContentText(desc);

        if (statusChanged) {
            mNtfBuilder.setTicker(desc);
        }

        // When isShow is false the bar is drawn as indeterminate; otherwise it shows getSofar out
        // of getTotal.
        mNtfBuilder.setProgress(getTotal(), getSofar(), !isShow);

        getManager().notify(getId(), mNtfBuilder.build());
    }
}
