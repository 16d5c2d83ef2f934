/*
 * Builds the transformer that server calls apply with compose. funcNormal unwraps each
 * BaseResponse to its data or turns it into an exception. Errors then pass through TokenExpire,
 * the work is subscribed on the IO scheduler, and results arrive on the Android main thread.
 */
package com.galvirex.health.network.helper;

import com.galvirex.health.network.base.BaseResponse;
import com.galvirex.health.network.exception.ApiException;
import com.galvirex.health.network.exception.StatusCode;
import com.galvirex.health.network.exception.TokenException;
import com.galvirex.health.network.exception.TokenExpire;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * @Description RxTools
 */
public class RxTools {

    /**
     * 与服务器交互处理
     *
     * @param <T> 数据类型
     * @return 结果转换器
     */
    public static <T> Observable.Transformer<BaseResponse<T>, T> handleResult() {   // compose判断结果
        return httpResponseObservable -> httpResponseObservable.map(new funcNormal<T>())
                .retryWhen(new TokenExpire()) // Token失效处理
                .subscribeOn(Schedulers.io()) // 保证无论在哪个线程中调用该方法，都在IO线程中执行
                .observeOn(AndroidSchedulers.mainThread());  // 观察在主线程
    }

    private static class funcNormal<T> implements Func1<BaseResponse<T>, T> {
        @Override
        public T call(BaseResponse<T> tResult) {
            // A success code returns getData as is, which can be null if the response carries no
            // data. Codes for expired or missing tokens throw TokenException so that TokenExpire
            // can post the logout event.
            if (StatusCode.SUCCESS == tResult.getCode() || (StatusCode.SEND_SUCCESS) == tResult.getCode()) {
                return tResult.getData();
            } else if (StatusCode.TOKEN == tResult.getCode() || StatusCode.TOKEN_NULL == tResult.getCode() || StatusCode.INVALID_TOKEN_CODE == tResult.getCode()) {
                // Token过期
                throw new TokenException(tResult.getCode(), tResult.getMessage());
            } else {
                throw new ApiException(tResult.getCode(), tResult.getMessage());
            }
        }
    }
}
