/*
 * Built once through Builder and added to an OkHttp client, it rewrites each outgoing request,
 * setting every query entry on the URL and every header entry on the request before the chain goes
 * on. Getters and setters copy the maps, so what is sent changes only when a new map is handed to
 * a setter.
 */
package com.galvirex.health.network;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 公共参数拦截器: adds the common query parameters and headers (app version, token …) to every
 * request. The maps can be replaced while the client runs; each request reads the current ones.
 */
public class CommonParamsInterceptor implements Interceptor {

    /**
     * Volatile so a map swapped in on one thread is seen by requests on others; a stored map is
     * never changed in place, since it is always a fresh copy and intercept only reads it.
     */
    private volatile Map<String, String> mQueryMap;
    private volatile Map<String, String> mHeaderMap;

    private CommonParamsInterceptor(Map<String, String> queryMap, Map<String, String> headerMap) {
        mQueryMap = queryMap;
        mHeaderMap = headerMap;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl.Builder url = request.url().newBuilder();
        // setQueryParameter replaces any value the request already has under that name, so the
        // common value wins.
        for (Map.Entry<String, String> query : mQueryMap.entrySet()) {
            url.setQueryParameter(query.getKey(), query.getValue());
        }
        Request.Builder builder = request.newBuilder().url(url.build());
        // header() likewise replaces an existing header of the same name instead of adding a
        // second one.
        for (Map.Entry<String, String> header : mHeaderMap.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        return chain.proceed(builder.build());
    }

    /** A copy: change it and hand it back with setQueryMap. */
    public Map<String, String> getQueryMap() {
        return new HashMap<>(mQueryMap);
    }

    public void setQueryMap(Map<String, String> queryMap) {
        mQueryMap = new HashMap<>(queryMap);
    }

    public Map<String, String> getHeaderMap() {
        return new HashMap<>(mHeaderMap);
    }

    public void setHeaderMap(Map<String, String> headerMap) {
        mHeaderMap = new HashMap<>(headerMap);
    }

    public static class Builder {
        private final Map<String, String> mQueryMap = new HashMap<>();
        private final Map<String, String> mHeaderMap = new HashMap<>();

        public Builder addQuery(String key, String value) {
            mQueryMap.put(key, value);
            return this;
        }

        public Builder addHeader(String key, String value) {
            mHeaderMap.put(key, value);
            return this;
        }

        /**
         * The builder's maps are copied, so adding to the builder after build() does not change
         * this interceptor.
         */
        public CommonParamsInterceptor build() {
            return new CommonParamsInterceptor(new HashMap<>(mQueryMap), new HashMap<>(mHeaderMap));
        }
    }
}
