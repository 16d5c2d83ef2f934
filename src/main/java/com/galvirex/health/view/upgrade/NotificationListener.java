/*
 * Connects FileDownloader task events to notifications: the base listener asks create for one
 * NotificationItem per task, titled with the app label. It passes in the APK path so completion
 * can offer the install.
 */
package com.galvirex.health.view.upgrade;

import android.content.pm.PackageManager;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.notification.BaseNotificationItem;
import com.liulishuo.filedownloader.notification.FileDownloadNotificationListener;
import com.galvirex.health.R;
import com.galvirex.health.base.application.AppHolder;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.ui.service.DownloadApkService;

import java.lang.ref.WeakReference;

public class NotificationListener extends FileDownloadNotificationListener {
    private String savePath;

    public NotificationListener(WeakReference<DownloadApkService> serviceWeakReference,String path) {
        // The service behind the weak reference must still exist here, because its
        // notificationHelper is read immediately.
        super(serviceWeakReference.get().notificationHelper);
        this.savePath = path;
    }


    @Override
    protected BaseNotificationItem create(BaseDownloadTask task) {
        return new NotificationItem(task.getId(),
                getApplicationName()+ ResourceUtils.getString(R.string.version_lable_hasnew),
                "sample demo desc",savePath);
    }

    /**
     * 获取应用程序名称
     */
    private  String getApplicationName() {
        try {
            PackageManager packageManager = AppHolder.getAppContext().getPackageManager();
            return (String) packageManager.getApplicationLabel(
                    packageManager.getApplicationInfo(AppHolder.getAppContext().getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            // Falls back to an empty name, so the title is then just the resource string.
            return "";
        }
    }

    @Override
    protected boolean disableNotification(BaseDownloadTask task) {
        // Returning false keeps notifications on for every task.
        return false;
    }

    @Override
    protected boolean interceptCancel(BaseDownloadTask task, BaseNotificationItem curNotify) {
        // Returning true stops the base listener from cancelling the notification when a task
        // ends, so the finished or failed state stays visible.
        return true;
    }


}
