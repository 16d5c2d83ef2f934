/*
 * Base subscriber for network calls that turns any failure into an ApiException carrying a
 * readable message. onNext records a result count and forwards the item to the subclass's
 * onSuccess. onError maps the throwable with handleException, passes the result to the overridable
 * onCustomError hook, then shows its message as a long toast. handleException picks one of the
 * StatusCode client codes by the throwable's type. For HTTP 4xx and 5xx replies it takes the code
 * and message from the JSON error body instead.
 */
package com.galvirex.health.network.helper;

import android.net.ParseException;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.galvirex.health.base.application.AppHolder;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.NetWorkUtils;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.network.R;
import com.galvirex.health.network.base.BaseResponse;
import com.galvirex.health.network.exception.ApiException;
import com.galvirex.health.network.exception.StatusCode;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONException;

import retrofit2.HttpException;

import rx.Subscriber;

public abstract class RxSubscriber<T> extends Subscriber<T> {
    private static final String TAG = "RxSubscriber";
    /**
     * Set by onNext to the element count for a List, or to 1 when the item is a Class object. Any
     * other item leaves the previous value, which starts at 0.
     */
    public int resultSize = 0;

    protected abstract void onSuccess(T t);

    @Override
    public void onError(Throwable e) {
        ApiException apiException = handleException(e);
        // The hook runs before the toast, so subclasses see the already mapped code and message.
        onCustomError(apiException);
        ToastUtils.showLong(apiException.getMessage());
    }

    @Override
    public void onNext(T t) {
        if (t instanceof List) {
            resultSize = ((List) t).size();
        } else if (t instanceof Class) {
            resultSize = 1;
        }
        onSuccess(t);
    }

    @Override
    public void onCompleted() {
    }

    public void onCustomError(ApiException e) {
        DebugLog. d(TAG, "onCustomError() e = " + e.getMessage());
    }

    /**
     * 异常处理方法
     *
     * @param throwable e
     * @return 转换后的ApiException
     */
    public ApiException handleException(Throwable throwable) {
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            ApiException httpEx = new ApiException(StatusCode.HTTP_ERROR, throwable);
            httpEx.setMessage(ResourceUtils.getString(R.string.network_error));
            try {
                // Only replies from 400 to 599 have their error body read. For example, a 404
                // whose body parses as a BaseResponse takes that response's code and message. Any
                // failure while reading or parsing, including a null body or a null parse result,
                // is caught below and leaves HTTP_ERROR with the generic network text.
                if (httpException.code() >= 400 && httpException.code() <= 599) {
                    ResponseBody responseBody = ((HttpException) throwable).response().errorBody();
                    String errorBody = Objects.requireNonNull(responseBody).string();
                    Gson gson = new Gson();
                    BaseResponse baseResponse = gson.fromJson(errorBody, BaseResponse.class);
                    httpEx.setErrorCode(baseResponse.getCode());
                    httpEx.setMessage(baseResponse.getMessage());
                }
            } catch (Exception exp) {
                DebugLog.d(TAG, "handleException() Exception exp = " + exp.getMessage());
            }
            return httpEx;
        } else if (throwable instanceof ApiException) {
            // Errors already raised as ApiException, such as those RxTools throws for non-success
            // server codes, keep their own code and message.
            return (ApiException) throwable;
        } else if (throwable instanceof JsonParseException
                || throwable instanceof JSONException
                || throwable instanceof ParseException) {
            ApiException parseEx = new ApiException(StatusCode.PARSE_ERROR, throwable);
            parseEx.setMessage(ResourceUtils.getString(R.string.network_error_parse));
            return parseEx;
        } else if (throwable instanceof UnknownHostException || throwable instanceof SocketException) {
            ApiException netEx = new ApiException(StatusCode.NETWORK_ERROR, throwable);
            // Separates having no connectivity at all from a network that is present but still
            // failed to connect.
            if (!NetWorkUtils.isNetwork(AppHolder.getAppContext())) {
                netEx.setMessage(ResourceUtils.getString(R.string.network_no));
            } else {
                netEx.setMessage(ResourceUtils.getString(R.string.network_error_connection));
            }
            return netEx;
        } else if (throwable instanceof SocketTimeoutException) {
            ApiException netEx = new ApiException(StatusCode.HTTP_TIMEOUT, throwable);
            netEx.setMessage(ResourceUtils.getString(R.string.network_error_timeout));
            return netEx;
        } else {
            // Unmatched throwables get UNKNOWN, and no message is set here.
            return new ApiException(StatusCode.UNKNOWN, throwable);
        }
    }
}
