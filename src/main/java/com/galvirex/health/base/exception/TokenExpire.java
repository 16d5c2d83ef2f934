/*
 * Acts as the retryWhen handler used by RxTools.handleResult. Every throwable is turned back into
 * Observable.error, so a retry never happens and the original error still reaches the subscriber.
 * A TokenException first runs a logout sequence: it disconnects the device, clears stored
 * preferences and posts the refresh and logout events.
 */
package com.galvirex.health.base.exception;

import com.galvirex.health.app.AppSpUtil;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.EventRouter;
import com.galvirex.health.blelibrary.protocol.UsmBLE;
import com.galvirex.health.network.exception.TokenException;

import rx.Observable;
import rx.functions.Func1;

/**
 * describe：token过期
 */

public class TokenExpire implements Func1<Observable<? extends Throwable>, Observable<?>> {

    private static final String TAG = "TokenExpire";
    @Override
    public Observable<?> call(Observable<? extends Throwable> observable) {
        return observable.flatMap(throwable -> {
            // 如果是token过期
            if (throwable instanceof TokenException) {
                DebugLog.d(TAG, "call() Exception error is token overdue");
                //如果token过期则重置Token并且需要断开牙刷的连接，从连接界面重新开始。
                if (UsmBLE.getBLEClient().disconnectGalviRexDevice()) {
                    EventRouter.postRefreshBle(false);
                    EventRouter.postAllHistory();
                }
                AppSpUtil.clearSp();
                // This must run after clearSp(), or the wipe would also erase the protocol
                // agreement flag.
                AppSpUtil.saveAgreeProtocol(true);
                EventRouter.postInfoRefresh();
                EventRouter.postToLoginOut();
            }
            // 直接返回异常
            return Observable.error(throwable);
        });
    }
}
