/*
 * Exercises phone-code sign-in and token handling through NetworkHelper against the test cloud
 * server, as screens call it: each request posts its outcome into a LiveData that Cloud.await
 * drains by running the main looper. signIn builds an auth-code login request for one fixed
 * number, so tests differ only in the code they pass. The three cases are a code the server
 * issued, one it never issued, and a token it never issued, which must end in a logout event on
 * EventBus.
 */
package com.galvirex.health.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.galvirex.health.base.bean.CommonBackBean;
import com.galvirex.health.base.bean.Event;
import com.galvirex.health.base.bean.netRequest.RequestLoginBean;
import com.galvirex.health.base.bean.userinfo.UserDTO;
import com.galvirex.health.base.util.Constants;
import com.galvirex.health.host.Cloud;
import com.galvirex.health.router.model.NetworkHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

/** Sign-in by phone against the replacement cloud, through NetworkHelper as the screens use it. */
@RunWith(RobolectricTestRunner.class)
public class NetworkHelperTest {

    private static final String PHONE = "13800000001";
    private final NetworkHelper mNetwork = NetworkHelper.getInstance();
    private AppCompatActivity mActivity;

    @Before
    public void setUp() {
        Cloud.server();
        // createCode takes an activity as its first argument, so a set-up one is created before
        // each test.
        mActivity = Robolectric.setupActivity(AppCompatActivity.class);
    }

    /**
     * Returns what compareAccount posts, or null if nothing arrives within Cloud.await's ten
     * seconds.
     */
    private CommonBackBean signIn(String code) {
        RequestLoginBean request = new RequestLoginBean();
        request.setLoginType(RequestLoginBean.LOGIN_TYPE_AUTH_CODE);
        request.setPhone(PHONE);
        request.setCode(code);
        MutableLiveData<CommonBackBean> result = new MutableLiveData<>();
        mNetwork.compareAccount(result, request);
        return Cloud.await(result);
    }

    @Test
    public void aCodeItIssuedSignsInAndTheUserInfoComesBack() {
        MutableLiveData<Object> codeSent = new MutableLiveData<>();
        HashMap<String, String> form = new HashMap<>();
        form.put("phone", PHONE);
        form.put("codeType", "1001");
        // Code type 1001 is the same value Cloud.signIn sends when asking for a sign-in code.
        mNetwork.createCode(mActivity, codeSent, form);
        assertEquals(true, Cloud.await(codeSent));

        // The server hands back the code it last issued for the number, so the sign-in uses
        // exactly that code; error code 0 means the sign-in went through.
        assertEquals(0, signIn(Cloud.server().lastPhoneCode(PHONE)).getErrorCode());
        MutableLiveData<Object> user = new MutableLiveData<>();
        mNetwork.selectUserInformation(user);
        assertEquals(PHONE, ((UserDTO) Cloud.await(user)).getUserInfo().getPhone());
    }

    @Test
    public void aCodeItDidNotIssueIsRefusedWithTheServersMessage() {
        // 000000 was never issued, so the server refuses it: error code 1 with the server's
        // message as a non-empty string in obj.
        CommonBackBean refused = signIn("000000");
        assertEquals(1, refused.getErrorCode());
        assertTrue(((String) refused.getObj()).length() > 0);
    }

    @Test
    public void aTokenTheCloudDidNotIssueLogsTheUserOut() {
        LogoutListener listener = new LogoutListener();
        EventBus.getDefault().register(listener);
        // A token the server never issued makes the next authenticated request fail.
        mNetwork.setToken("not-a-token-it-issued");
        MutableLiveData<Object> user = new MutableLiveData<>();
        mNetwork.selectUserInformation(user);
        // Up to 500 rounds of main-looper idle plus a 10 ms sleep, about five seconds, stopping as
        // soon as the listener has seen an event; an interrupt ends the wait early and the assert
        // below decides.
        for (int i = 0; i < 500 && listener.loggedOut == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                break;
            }
        }
        assertEquals(Integer.valueOf(Constants.Event.LOGIN_OUT), listener.loggedOut);
        // Nothing is posted to the user LiveData when the request is refused for its token.
        assertNull(user.getValue());
    }

    public static class LogoutListener {
        volatile Integer loggedOut;

        @Subscribe
        public void onEvent(Event<?> event) {
            // Records the code of whatever Event arrives, not only a logout; the test compares it
            // with LOGIN_OUT.
            loggedOut = event.getCode();
        }
    }
}
