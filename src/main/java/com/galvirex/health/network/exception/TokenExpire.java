/*
 * Handler for retryWhen that never retries: every error is passed on unchanged, and a
 * TokenException first posts a logout event.
 */
package com.galvirex.health.network.exception;

import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.EventRouter;

import rx.Observable;
import rx.functions.Func1;

public class TokenExpire implements Func1<Observable<? extends Throwable>, Observable<?>> {
    private static final String TAG = "TokenExpire";

    @Override
    public Observable<?> call(Observable<? extends Throwable> observable) {
        return observable.flatMap(e -> {
            if (e instanceof TokenException) {
               DebugLog.d(TAG, "call() Exception error is token overdue");
               EventRouter.postToLoginOut();
            }
            // Emitting an error instead of a value ends the retry loop, so the subscriber's
            // onError still runs with the same throwable.
            return Observable.error(e);
        });
    }
}
