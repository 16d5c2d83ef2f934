package com.galvirex.health.host;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.galvirex.health.base.bean.CommonBackBean;
import com.galvirex.health.base.bean.netRequest.RequestLoginBean;
import com.galvirex.health.router.model.NetworkHelper;

import backend.CloudServer;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The host side of a run: one replacement cloud for the whole run, on a free loopback port, which
 * the app finds through galvirex.host (and WeChat's stand-in there through galvirex.wechat); a
 * user signed in there; and waiting for what the app posts from its worker threads.
 */
public final class Cloud {

    private static CloudServer sServer;

    private Cloud() {
    }

    public static synchronized CloudServer server() {
        if (sServer == null) {
            sServer = new CloudServer();
            try {
                System.setProperty("galvirex.host", sServer.start(0));
                System.setProperty("galvirex.wechat", sServer.getBaseUrl());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return sServer;
    }

    /**
     * Signs a user in the way a person does on the phone sign-in screen: a code requested through
     * the app (the cloud hands it back instead of an SMS), then the code; returns the app's user id.
     */
    public static String signIn(String phone) {
        server();
        MutableLiveData<Object> codeSent = new MutableLiveData<>();
        HashMap<String, String> form = new HashMap<>();
        form.put("phone", phone);
        form.put("codeType", "1001");
        NetworkHelper.getInstance().createCode(Robolectric.setupActivity(AppCompatActivity.class), codeSent, form);
        if (!Boolean.TRUE.equals(await(codeSent))) {
            throw new IllegalStateException("no code sent to " + phone);
        }
        RequestLoginBean request = new RequestLoginBean();
        request.setLoginType(RequestLoginBean.LOGIN_TYPE_AUTH_CODE);
        request.setPhone(phone);
        request.setCode(sServer.lastPhoneCode(phone));
        MutableLiveData<CommonBackBean> signedIn = new MutableLiveData<>();
        NetworkHelper.getInstance().compareAccount(signedIn, request);
        CommonBackBean result = await(signedIn);
        if (result == null || result.getErrorCode() != 0) {
            throw new IllegalStateException("not signed in: " + phone);
        }
        return NetworkHelper.getInstance().getUserId();
    }

    /** The first value the LiveData holds or gets within ten seconds, running the main looper. */
    public static <T> T await(LiveData<T> liveData) {
        AtomicReference<T> value = new AtomicReference<>();
        Observer<T> observer = value::set;
        liveData.observeForever(observer);
        long end = System.currentTimeMillis() + 10_000;
        while (value.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        liveData.removeObserver(observer);
        return value.get();
    }
}
