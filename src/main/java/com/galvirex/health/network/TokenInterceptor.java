package com.galvirex.health.network;

import com.galvirex.health.base.util.EventRouter;
import com.galvirex.health.network.exception.StatusCode;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * token过期: an HTTP 401 means the server no longer takes the token, so the user is logged out, as
 * TokenExpire does for the reply codes.
 */
public class TokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (StatusCode.TOKEN_INVALID.equals(String.valueOf(response.code()))) {
            EventRouter.postToLoginOut();
        }
        return response;
    }
}
