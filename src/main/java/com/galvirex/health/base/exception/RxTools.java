/*
 * Supplies an RxJava transformer that turns a stream of BaseResponse into a stream of its data.
 * funcNormal returns the data for the success codes 20000 or 30000. It throws TokenException for
 * 20007 or 20008, and ApiException for every other code. Any error thrown there reaches
 * TokenExpire through retryWhen.
 */
package com.galvirex.health.base.exception;

import com.galvirex.health.network.base.BaseResponse;
import com.galvirex.health.network.exception.ApiException;
import com.galvirex.health.network.exception.TokenException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * describe：rx工具类
 */

public class RxTools {
    /**
     * 处理结果
     */
    public static <T> Observable.Transformer<BaseResponse<T>, T> handleResult() {
        // map has to come before retryWhen, so that the exceptions thrown by funcNormal reach
        // TokenExpire. Upstream work is subscribed on the IO scheduler, and results are observed
        // on the Android main thread.
        return observable -> observable
                .map(new funcNormal<>())
                .retryWhen(new TokenExpire())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 处理成功码(20000/30000)，并且将数据抽离出来
     */
    private static class funcNormal<T> implements Func1<BaseResponse<T>, T> {
        @Override
        public T call(BaseResponse<T> tBaseResponse) {
            if (20000 == tBaseResponse.getCode() || 30000 == tBaseResponse.getCode()) {
                return tBaseResponse.getData();
            } else if (20007 == tBaseResponse.getCode() || 20008 == tBaseResponse.getCode()) {
                throw new TokenException(tBaseResponse.getCode(), tBaseResponse.getMessage());
            }
            throw new ApiException(tBaseResponse.getCode(), tBaseResponse.getMessage());
        }
    }
}
