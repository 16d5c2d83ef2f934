package com.galvirex.health.login.view;

import static com.galvirex.health.login.view.Screen.agree;
import static com.galvirex.health.login.view.Screen.find;
import static com.galvirex.health.login.view.Screen.lastToast;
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
import com.galvirex.health.router.model.LoginHelper;
import com.galvirex.health.ui.dialog.ProDialogFragment;
import com.obnevel.utils.WxUserinfoDTO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        waitUntil(() -> Cloud.server().lastPhoneCode(phone) != null);
        type(mActivity, "Code", Cloud.server().lastPhoneCode(phone));

        tap(mActivity, "Sign in");
        assertEquals(mActivity.getString(R.string.login_agree_tip), lastToast());

        agree(mActivity);
        tap(mActivity, "Sign in");
        assertEquals(MAIN, nextStarted());
        assertTrue(mActivity.isFinishing());
        assertNotNull(Cloud.server().store().accountIdByPhone(phone));
    }

    @Test
    public void oneTapSignInSaysItIsNotSupported() {
        agree(mActivity);
        tap(mActivity, "One-tap sign in");
        assertEquals(mActivity.getString(R.string.login_tip_nonsupport), lastToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void weChatSignInAsksToInstallWeChat() {
        LoginHelper.getInstance().initWxApi(); // as the SDK start (SplashViewModel.initSdk) does
        agree(mActivity);
        tap(mActivity, "WeChat");
        assertEquals(mActivity.getString(R.string.login_tip_install_wx), lastToast());
    }

    @Test
    public void theAgreementLinkOpensTheProtocolDialog() {
        TextView agreement = mActivity.findViewById(R.id.tv_agree);
        ClickableSpan[] links = ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class);
        links[0].onClick(agreement);
        shadowOf(Looper.getMainLooper()).idle();

        ProDialogFragment dialog = (ProDialogFragment) mActivity.getSupportFragmentManager().getFragments().get(0);
        View content = dialog.getDialog().getWindow().getDecorView();
        assertNotNull(find(content, mActivity.getString(R.string.user_agreement_user_agreement_title)));
        WebView page = content.findViewById(com.galvirex.health.R.id.web_view);
        assertEquals(Constants.URL_USER_AGREEMENT, shadowOf(page).getLastLoadedUrl());
    }

    /** After WeChat authorisation a phone is verified: its code signs in with the WeChat profile. */
    @Test
    public void aWeChatUserVerifiesAPhoneAndReachesTheMainScreen() {
        WxUserinfoDTO weChatUser = new WxUserinfoDTO();
        weChatUser.setOpenid("wx-open-id");
        weChatUser.setNickname("WeChatNick");
        Intent intent = new Intent(mActivity, VerPhoneActivity.class)
                .putExtra(Constants.ExtraKey.SERIALIZABLE, weChatUser);
        VerPhoneActivity verify = Robolectric.buildActivity(VerPhoneActivity.class, intent).setup().get();
        String phone = "13800000003";
        type(verify, "Phone", phone);
        tap(verify, verify.getString(R.string.login_code));
        waitUntil(() -> Cloud.server().lastPhoneCode(phone) != null);
        type(verify, "Code", Cloud.server().lastPhoneCode(phone));

        tap(verify, "Confirm");
        assertEquals(MAIN, nextStarted());
        assertNotNull(Cloud.server().store().accountIdByPhone(phone));
    }
}
