/*
 * Downloads the APK whose URL is in a ServerConfig to one fixed file under the downloader's
 * default root, keeping the IntentService worker thread blocked until the task finishes.
 * onStartCommand stores the config from the "apk" extra before the intent is queued.
 * onHandleIntent then builds a latch and a NotificationListener, starts the download, and waits.
 * The task's finish listener releases the latch. onDestroy pauses any task still tracked and
 * clears notifications.
 */
package com.galvirex.health.ui.service;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Intent;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.notification.FileDownloadNotificationHelper;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.galvirex.health.view.upgrade.NotificationItem;
import com.galvirex.health.view.upgrade.NotificationListener;
import com.galvirex.health.view.upgrade.ServerConfig;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;

public class DownloadApkService extends IntentService {

    public final FileDownloadNotificationHelper<NotificationItem> notificationHelper =
            new FileDownloadNotificationHelper<>();

    static final int DOWNLOAD_SUCCESS = 1;
    static final int DOWNLOAD_ERROR = 2;

    /**
     * Every download writes to this same path, and the previous file is deleted before each start.
     */
    private static final String savePath = FileDownloadUtils.getDefaultSaveRootPath() + File.separator + "app.apk";
    private NotificationListener listener;
    private ServerConfig server_config;
    private CountDownLatch finishLatch;

    /**
     * 0 means no task is tracked. Otherwise it holds the id returned by start().
     */
    private int downloadId = 0;
    private String apkName;
    String Tag = "main";

    public DownloadApkService() {
        super("DownloadApkService");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // This runs before super queues the intent for onHandleIntent, so the config is already
        // set when the worker thread reads it.
        server_config = (ServerConfig) intent.getSerializableExtra("apk");
        return super.onStartCommand(intent, flags, startId);
    }

    private void onClickStart() {
        deleteFile();
        // deleteFile has just reset downloadId to 0, so this branch is always taken here.
        if (downloadId == 0) {
            downloadId = FileDownloader.getImpl().create(server_config.getAndroid().getUrl())
                    .setPath(savePath)
                    .setListener(listener)
                    .addFinishListener(new BaseDownloadTask.FinishListener() {
                        @Override
                        public void over(BaseDownloadTask task) {
                            finishLatch.countDown();
                        }
                    }).start();
        }
    }

    private void deleteFile() {
        File file = new File(savePath);
        if (file.exists()) {
            file.delete();
        }
        downloadId = 0;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A fresh latch is needed for each intent because a CountDownLatch cannot be reset.
        finishLatch = new CountDownLatch(1);
        listener = new NotificationListener(new WeakReference<>(this), savePath);
        onClickStart();
        try {
            // Once onHandleIntent returns, IntentService stops itself and onDestroy would pause
            // the download, so the worker waits here for the finish listener.
            finishLatch.await();
        } catch (InterruptedException e) {
            // Restores the interrupt flag; the handler then returns without waiting further.
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pauses a download that is still tracked when the service is destroyed early.
        if (downloadId != 0) {
            FileDownloader.getImpl().pause(downloadId);
        }
        notificationHelper.clear();

        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancelAll();
    }
}
