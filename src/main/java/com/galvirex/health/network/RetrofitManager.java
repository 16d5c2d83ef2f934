/*
 * Holds one lazily created OkHttp client and one Retrofit instance, from which the API interfaces
 * are created. The private constructor runs once through getInstance and sets up both builders. It
 * adds body-level logging, a 100 MiB response cache, a shared interceptor that adds a phoneType
 * query and a vc header, a TokenInterceptor, connection retry, 10-second timeouts, and RxJava and
 * Gson support. The first createApi call builds the client and Retrofit from these builders and
 * the base URL at that moment. setToken and the update methods merge values into the maps of the
 * interceptor instance the client was given.
 */
package com.galvirex.health.network;

import android.text.TextUtils;

import com.galvirex.health.base.application.AppHolder;
import com.galvirex.health.base.util.AppConfig;
import com.galvirex.health.base.util.AppInfoUtils;
import com.galvirex.health.base.util.DebugLog;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {
    private static final String TAG = "RetrofitManager";
    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully
     * constructed instance.
     */
    private static volatile RetrofitManager singleton = null;//单例对象
    private final OkHttpClient.Builder mOkHttpClientBuilder;
    private final Retrofit.Builder mRetrofitBuilder;//构建Retrofit
    private final CommonParamsInterceptor mCpInterceptor;//公共参数
    /** Without a cloud, requests go to this device, where none answers: they fail as unreachable. */
    private String mBaseUrl = "http://localhost/";

    private RetrofitManager() {
        // At BODY level every request and response is logged through DebugLog with its headers and
        // full body.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> DebugLog.d("RetrofitLog", message));
        //Log拦截器
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // setBaseUrl ignores empty values: without a cloud, mBaseUrl keeps its default.
        setBaseUrl(AppConfig.getHostUrl());
        // The cache is a HttpCache folder under the app's cache directory, capped at 100 * 1024 *
        // 1024 = 104,857,600 bytes.
        File cacheDir = new File(AppHolder.getAppContext().getCacheDir(), "HttpCache");
        // 设置缓存
        Cache cache = new Cache(cacheDir, 100 * 1024 * 1024);
        // The app's version code is sent as the vc header; for example, code 42 gives the header
        // vc: 42.
        int versionCode = AppInfoUtils.getVersionCode(AppHolder.getAppContext());
        mCpInterceptor = new CommonParamsInterceptor.Builder().addQuery("phoneType", "android")
                .addHeader("vc", String.valueOf(versionCode)).build();

        // Interceptors run in the order they are added. Logging comes first, so it records each
        // request before the common parameters and the token are added further down the chain.
        mOkHttpClientBuilder = new OkHttpClient.Builder()
                .cache(cache)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(mCpInterceptor)//公共参数拦截器
                .addInterceptor(new TokenInterceptor())
                .retryOnConnectionFailure(true)
                .connectTimeout(10L, TimeUnit.SECONDS) //10s连接超时
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS);

        mRetrofitBuilder = new Retrofit.Builder()
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static RetrofitManager getInstance() {
        if (singleton == null) {
            synchronized (RetrofitManager.class) {
                if (singleton == null) {
                    singleton = new RetrofitManager();
                }
            }
        }
        return singleton;
    }

    /**
     * 设置base URL
     *
     * @param baseUrl String baseUrl
     */
    public void setBaseUrl(String baseUrl) {
        // Null or empty input keeps the previous URL. RetrofitHolder reads the base URL only once,
        // so a call here takes effect only before the first createApi.
        if (TextUtils.isEmpty(baseUrl)) {
            DebugLog.e(TAG, "setBaseUrl() baseUrl is null!");
        } else {
            mBaseUrl = baseUrl;
        }
    }

    public String getBaseUrl() {
        return mBaseUrl;
    }

    /**
     * 获取OkHttpClient build构建者
     */
    public OkHttpClient.Builder getOkHttpClientBuilder() {
        return mOkHttpClientBuilder;
    }

    /**
     * 获取Retrofit build构建者
     */
    public Retrofit.Builder getRetrofitBuilder() {
        return mRetrofitBuilder;
    }

    /**
     * 更新Token
     *
     * @param token String token
     */
    public void setToken(String token) {
        DebugLog.d(TAG, "setToken() enter");
        Map<String, String> map = new HashMap<>();
        // The token goes into the common header map under the key "TOK" and replaces any token set
        // before.
        map.put("TOK", token);
        updateHeaderParams(map);
    }

    /**
     * 更新公共参数
     *
     * @param params Map<String, String>
     */
    public void updateQueryParams(Map<String, String> params) {
        Map<String, String> queryMap = mCpInterceptor.getQueryMap();
        // putAll overwrites keys that already exist; for example, passing phoneType would replace
        // the value android.
        queryMap.putAll(params);
        mCpInterceptor.setQueryMap(queryMap);
    }

    /**
     * 更新公共头部参数
     *
     * @param params Map<String, String>
     */
    public void updateHeaderParams(Map<String, String> params) {
        Map<String, String> headerMap = mCpInterceptor.getHeaderMap();
        headerMap.putAll(params);
        mCpInterceptor.setHeaderMap(headerMap);
    }

    /**
     * 创建接口实例
     */
    public static <T> T createApi(Class<T> service) {
        // The first call fixes the Retrofit instance, and every call then creates a proxy for the
        // interface it is given.
        return RetrofitHolder.getRetrofitHolder().create(service);
    }

    public static RequestBody getRequestBody(String str) {
        // Every body made here is typed application/json;charset=UTF-8, whatever the string
        // contains.
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), str);
    }

    /**
     * RetrofitHolder 静态内部类<br>
     * 首次调用 getRetrofitHolder 时创建 sRetrofitClient，而且只创建一次<br>
     */
    private static final class RetrofitHolder {
        private static volatile Retrofit sRetrofitClient = null;//Retrofit 对象

        /**
         * 获取Retrofit对象
         *
         * @return Retrofit
         */
        public static Retrofit getRetrofitHolder() {
            if (sRetrofitClient == null) {
                synchronized (RetrofitHolder.class) {
                    if (sRetrofitClient == null) {
                        // Uses the shared builder and the base URL as it is at this moment, so
                        // later setBaseUrl calls do not reach this instance.
                        sRetrofitClient = RetrofitManager.getInstance().getRetrofitBuilder()
                                .baseUrl(RetrofitManager.getInstance().getBaseUrl())
                                .client(OKHttpHolder.getOkHttpClient()).build();
                    }
                }
            }
            return sRetrofitClient;
        }
    }

    /**
     * OKHttpHolder 静态内部类<br>
     * 首次调用 getOkHttpClient 时创建 sOkHttpClient，而且只创建一次<br>
     */
    private static final class OKHttpHolder {
        private static volatile OkHttpClient sOkHttpClient = null;

        public static OkHttpClient getOkHttpClient() {
            if (sOkHttpClient == null) {
                synchronized (OKHttpHolder.class) {
                    if (sOkHttpClient == null) {
                        // This is the builder the constructor filled in. The interceptor added
                        // below comes after the token interceptor, so it runs last among them.
                        OkHttpClient.Builder builder = RetrofitManager.getInstance().getOkHttpClientBuilder();
                        // 请求原样重建后转发
                        builder.addInterceptor(chain -> {
                            Request originRequest = chain.request();
                            Request newRequest = originRequest.newBuilder()
                                    .build();
                            return chain.proceed(newRequest);
                        });

                        // This block runs at most once, so the extra interceptor is added to the
                        // shared builder only a single time.
                        sOkHttpClient = builder.build();
                    }
                }
            }
            return sOkHttpClient;
        }
    }
}
