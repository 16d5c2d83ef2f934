/*
 * Downloads a video from the URL in the "url" extra to one fixed file, video.mp4, under the
 * downloader's default root, blocking the IntentService worker thread until the task ends.
 * onStartCommand stores the URL before the intent is queued. onHandleIntent creates a latch,
 * deletes any old file, starts the task, and waits. The listener releases the latch on completed,
 * paused, error or warn, so any of these outcomes ends the wait. isCache lets other code check
 * whether the file is present, and onDestroy pauses a task that is still tracked.
 */
package com.galvirex.health.ui.service;

import android.app.IntentService;
import android.content.Intent;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.galvirex.health.base.util.DebugLog;

import java.io.File;
import java.util.concurrent.CountDownLatch;

public class VideosDownloadService extends IntentService {

    private static final String TAG = "VideosDownloadService";

    /**
     * This is public so other code can open the cached video here. Each new download replaces the
     * previous file.
     */
    public static final String savePath = FileDownloadUtils.getDefaultSaveRootPath() + File.separator + "video.mp4";

    private int downloadId = 0;
    private String video_url;
    /**
     * The latch is written on the worker thread and read in listener callbacks that may run on
     * another thread; volatile makes the write visible there.
     */
    private volatile CountDownLatch downloadLatch;


    public VideosDownloadService() {
        super("DownloadApkService");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The "url" extra must hold a String; any other serializable type makes this cast throw
        // ClassCastException.
        video_url = (String) intent.getSerializableExtra("url");
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * This checks only that the file exists, not its size or whether the download finished.
     */
    public static boolean isCache() {
        File fileVideo = new File(savePath);
        if (fileVideo.exists()) {
            return true;
        }
        return false;
    }

    private void onClickStart() {
        deleteFile();
        // This branch is always taken here, because deleteFile has just set downloadId to 0.
        if (downloadId == 0) {
            downloadId = FileDownloader.getImpl().create(video_url)
                    .setPath(savePath)
                    .setListener(new FileDownloadListener() {

                        // pending and progress do nothing; only the four callbacks below release
                        // the latch.
                        @Override
                        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        }

                        @Override
                        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        }

                        @Override
                        protected void completed(BaseDownloadTask task) {
                            DebugLog.d(TAG, "下载成功");
                            downloadLatch.countDown();
                        }

                        // A pause, for example from onDestroy, also releases the latch so the
                        // worker thread can return.
                        @Override
                        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                            downloadLatch.countDown();
                        }

                        @Override
                        protected void error(BaseDownloadTask task, Throwable e) {
                            downloadLatch.countDown();
                        }

                        @Override
                        protected void warn(BaseDownloadTask task) {
                            downloadLatch.countDown();
                        }
                    }).start();
        }
    }

    private void deleteFile() {
        File file = new File(savePath);
        if (file.exists()) {
            boolean delete = file.delete();
            DebugLog.d(TAG, "deleteFile() delete:" + delete);
        }
        downloadId = 0;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A new latch is created per intent, since a counted-down latch stays open.
        downloadLatch = new CountDownLatch(1);
        onClickStart();
        try {
            // The worker thread blocks until one of completed, paused, error or warn fires.
            downloadLatch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A download still tracked when the service is destroyed is paused.
        if (downloadId != 0) {
            FileDownloader.getImpl().pause(downloadId);
        }
    }
}
