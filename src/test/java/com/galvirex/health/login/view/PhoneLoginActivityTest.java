/*
 * Exercises the phone sign-in screen and its side routes against the replacement cloud. setUp
 * saves CN as the country and calls jgLoginAuto, which here starts PhoneLoginActivity; that intent
 * builds the screen each test drives through the Screen helpers. The cloud keeps the last code it
 * sent to each number, so tests read it back with lastPhoneCode and afterwards look up the account
 * for that phone in the cloud's store. WeChat sign-in is fed a granted authorisation built with
 * the WeChat SDK's own classes, and each screen it leads to is built from the intent the previous
 * one started.
 */
package com.galvirex.health.login.view;

import static com.galvirex.health.login.view.Screen.agree;
import static com.galvirex.health.login.view.Screen.find;
import static com.galvirex.health.login.view.Screen.lastToast;
import static com.galvirex.health.login.view.Screen.nextIntent;
import static com.galvirex.health.login.view.Screen.nextStarted;
import static com.galvirex.health.login.view.Screen.tap;
import static com.galvirex.health.login.view.Screen.type;
import static com.galvirex.health.login.view.Screen.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.galvirex.health.base.util.Constants;
import com.galvirex.health.base.util.SPUtils;
import com.galvirex.health.host.Cloud;
import com.galvirex.health.login.R;
import com.galvirex.health.model.AppSpUtil;
import com.galvirex.health.router.model.LoginHelper;
import com.galvirex.health.router.model.NetworkHelper;
import com.galvirex.health.ui.dialog.ProDialogFragment;
import com.galvirex.health.view.SplashActivity;
import com.galvirex.health.wxapi.WXEntryActivity;
import com.obnevel.utils.WxUserinfoDTO;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Sign-in by phone against the replacement cloud. The screen is reached as a signed-out user of
 * mainland China reaches it: one-click sign-in (LoginHelper.jgLoginAuto) is not available, so it
 * falls back to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginActivityTest {

    private static final String MAIN = "com.galvirex.health.main.view.MainActivity";
    private PhoneLoginActivity mActivity;

    @Before
    public void setUp() {
        Cloud.server();
        SPUtils.saveCurrentCountryCode("CN");
        // The assert checks that the fallback to the login screen happened.
        LoginHelper.getInstance().jgLoginAuto(RuntimeEnvironment.getApplication());
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PhoneLoginActivity.class.getName(), login.getComponent().getClassName());
        mActivity = Robolectric.buildActivity(PhoneLoginActivity.class, login).setup().get();
    }

    @Test
    public void aCodeFromTheCloudSignsInOnceTheAgreementIsTicked() {
        String phone = "13800000002";
        type(mActivity, "Phone", phone);
        tap(mActivity, mActivity.getString(R.string.login_code));
        // Polls until the cloud has issued a code for this number, since the request is answered
        // off the main thread.
        waitUntil(() -> Cloud.server().lastPhoneCode(phone) != null);
        type(mActivity, "Code", Cloud.server().lastPhoneCode(phone));

        // A sign-in before the agreement is ticked must be refused with the agree tip and leave
        // the screen open for the second attempt.
        tap(mActivity, "Sign in");
        assertEquals(mActivity.getString(R.string.login_agree_tip), lastToast());

        agree(mActivity);
        tap(mActivity, "Sign in");
        assertEquals(MAIN, nextStarted());
        assertTrue(mActivity.isFinishing());
        // The store lookup confirms the cloud holds an account tied to this phone after the
        // sign-in.
        assertNotNull(Cloud.server().store().accountIdByPhone(phone));
    }

    /** A start whose token the cloud refuses opens main (whose token refresh then signs out). */
    @Test
    public void aStartWithARefusedTokenOpensTheMainScreen() {
        // The stored state is set before the splash is created, so its start sees an accepted
        // agreement and a signed-in user.
        AppSpUtil.saveAgreeProtocol(true);
        NetworkHelper.getInstance().setUserId("refused"); // signed in, with no token the cloud issued
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Idles through 3 seconds of delayed main-looper work, so posts the splash makes within
        // that time run.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(MAIN, nextStarted());
    }

    @Test
    public void oneTapSignInSaysItIsNotSupported() {
        agree(mActivity);
        tap(mActivity, "One-tap sign in");
        assertEquals(mActivity.getString(R.string.login_tip_nonsupport), lastToast());
        // No started screen confirms the tap stopped at the toast.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void weChatSignInAsksToInstallWeChat() {
        LoginHelper.getInstance().initWxApi(); // as the SDK start (SplashViewModel.initSdk) does
        agree(mActivity);
        tap(mActivity, "WeChat");
        // Robolectric's package manager has no WeChat installed, so this tip is the expected
        // outcome.
        assertEquals(mActivity.getString(R.string.login_tip_install_wx), lastToast());
    }

    @Test
    public void theAgreementLinkOpensTheProtocolDialog() {
        TextView agreement = mActivity.findViewById(R.id.tv_agree);
        ClickableSpan[] links = ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class);
        // Idling lets the fragment transaction that shows the dialog commit.
        links[0].onClick(agreement);
        shadowOf(Looper.getMainLooper()).idle();

        // The dialog is taken to be the screen's first fragment.
        ProDialogFragment dialog = (ProDialogFragment) mActivity.getSupportFragmentManager().getFragments().get(0);
        View content = dialog.getDialog().getWindow().getDecorView();
        assertNotNull(find(content, mActivity.getString(R.string.user_agreement_user_agreement_title)));
        WebView page = content.findViewById(com.galvirex.health.R.id.web_view);
        // The shadow records each URL the WebView is asked to load, so the check needs no network.
        assertEquals(Constants.URL_USER_AGREEMENT, shadowOf(page).getLastLoadedUrl());
    }

    /**
     * WeChat grants the sign-in and answers with a code, as the WeChat app does (the SDK's message
     * to WXEntryActivity); the WeChat user read with it verifies a phone, whose code signs in.
     */
    @Test
    public void aWeChatUserVerifiesAPhoneAndReachesTheMainScreen() {
        LoginHelper.getInstance().initWxApi(); // as the SDK start (SplashViewModel.initSdk) does
        // The response's code is what WXEntryActivity passes on to the cloud in exchange for the
        // WeChat user.
        SendAuth.Resp granted = new SendAuth.Resp();
        granted.code = "code-1";
        MMessageActV2.Args answer = new MMessageActV2.Args();
        answer.targetPkgName = mActivity.getPackageName();
        answer.bundle = new Bundle();
        granted.toBundle(answer.bundle);
        answer.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        // send only builds and starts an intent; Robolectric records it, and WXEntryActivity is
        // built from it on the next line.
        MMessageActV2.send(mActivity, answer);
        Robolectric.buildActivity(WXEntryActivity.class, nextIntent()).setup();
        // The screen WXEntryActivity starts carries the WeChat user as a serialized WxUserinfoDTO
        // and is built as the phone verification screen.
        Intent intent = nextIntent();
        assertEquals("WeChat wx-code-1", ((WxUserinfoDTO) intent.getSerializableExtra(Constants.ExtraKey.SERIALIZABLE)).getNickname());
        VerPhoneActivity verify = Robolectric.buildActivity(VerPhoneActivity.class, intent).setup().get();
        String phone = "13800000003";
        type(verify, "Phone", phone);
        tap(verify, verify.getString(R.string.login_code));
        waitUntil(() -> Cloud.server().lastPhoneCode(phone) != null);
        type(verify, "Code", Cloud.server().lastPhoneCode(phone));

        // Confirming must start main, and the store lookup must then find an account for the
        // verified phone.
        tap(verify, "Confirm");
        assertEquals(MAIN, nextStarted());
        assertNotNull(Cloud.server().store().accountIdByPhone(phone));
    }
}
