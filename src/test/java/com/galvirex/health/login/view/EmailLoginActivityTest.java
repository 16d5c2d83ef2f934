/*
 * Drives the email sign-in screens against the in-process Cloud server, through the Screen helpers
 * that find views by their visible label. setUp saves the country as US and calls
 * ARouterManager.toLogin, then builds the activity that call started, so each test begins on the
 * screen the router picks. register walks the register screen with the code the cloud recorded for
 * that address, and signIn fills the login form. A sign-in counts as accepted when MainActivity is
 * the next started screen; a refused one shows a toast and starts nothing.
 */
package com.galvirex.health.login.view;

import static com.galvirex.health.login.view.Screen.agree;
import static com.galvirex.health.login.view.Screen.nextIntent;
import static com.galvirex.health.login.view.Screen.nextStarted;
import static com.galvirex.health.login.view.Screen.tap;
import static com.galvirex.health.login.view.Screen.toastShown;
import static com.galvirex.health.login.view.Screen.type;
import static com.galvirex.health.login.view.Screen.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.galvirex.health.base.util.Constants;
import com.galvirex.health.base.util.SPUtils;
import com.galvirex.health.host.Cloud;
import com.galvirex.health.login.R;
import com.galvirex.health.router.ARouterManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The email account against the replacement cloud: outside mainland China the login screen is the
 * email one (ARouterManager.toLogin); from it, registering and resetting the password.
 */
@RunWith(RobolectricTestRunner.class)
public class EmailLoginActivityTest {

    /**
     * Compared by name, since nextStarted returns the class name of the started component.
     */
    private static final String MAIN = "com.galvirex.health.main.view.MainActivity";
    private EmailLoginActivity mLogin;

    @Before
    public void setUp() {
        // Called before any screen is built, so the replacement cloud is in place when the screens
        // reach it.
        Cloud.server();
        // The country must be saved before toLogin, which picks the screen from it.
        SPUtils.saveCurrentCountryCode("US");
        ARouterManager.toLogin();
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EmailLoginActivity.class.getName(), login.getComponent().getClassName());
        // The router's own intent is reused, so the activity gets whatever extras toLogin put on
        // it.
        mLogin = Robolectric.buildActivity(EmailLoginActivity.class, login).setup().get();
    }

    /** Registers from the login screen with the code the cloud mailed. */
    private void register(String email, String password) {
        tap(mLogin, "Register");
        // Tapping Register only records an intent; Robolectric starts no activity itself, so the
        // register screen is built from that intent here.
        EmailRegisterActivity register = Robolectric.buildActivity(EmailRegisterActivity.class, nextIntent()).setup().get();
        type(register, "Email", email);
        tap(register, register.getString(R.string.login_code));
        // The code request is answered off the main thread; waitUntil idles the looper until the
        // cloud has a code for this address, for up to 10 seconds.
        waitUntil(() -> Cloud.server().lastEmailCode(email) != null);
        type(register, "Code", Cloud.server().lastEmailCode(email));
        type(register, "Password", password);
        type(register, "Confirm password", password);
        agree(register);
        tap(register, "Register");
        // waitUntil returns quietly when its 10 seconds run out, so the assert is what turns a
        // timeout into a failure.
        waitUntil(register::isFinishing);
        assertTrue(register.isFinishing());
    }

    private void signIn(String email, String password) {
        type(mLogin, "Email", email);
        type(mLogin, "Password", password);
        tap(mLogin, "Sign in");
    }

    @Test
    public void theAgreementLinkOpensTheUserAgreement() {
        TextView agreement = mLogin.findViewById(R.id.tv_agree);
        ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class)[0].onClick(agreement);
        assertEquals(Constants.URL_USER_AGREEMENT, nextIntent().getStringExtra("extra_url"));
    }

    @Test
    public void aRegisteredAccountSignsInWithItsPassword() {
        register("ann@example.com", "secret-1");
        // register ticked only the register screen's box; the login screen's own box is ticked
        // here.
        agree(mLogin);
        signIn("ann@example.com", "secret-1");
        assertEquals(MAIN, nextStarted());
        assertTrue(mLogin.isFinishing());
    }

    @Test
    public void afterAResetOnlyTheNewPasswordSignsIn() {
        String email = "bob@example.com";
        register(email, "old-pass");
        type(mLogin, "Email", email);
        tap(mLogin, "Forgot password?");
        ResetEmailPwdActivity reset = Robolectric.buildActivity(ResetEmailPwdActivity.class, nextIntent()).setup().get();
        // The reset screen must open with the email already typed on the login screen.
        assertEquals(email, ((TextView) reset.findViewById(R.id.et_email)).getText().toString());
        tap(reset, reset.getString(R.string.login_code));
        waitUntil(() -> Cloud.server().lastEmailCode(email) != null);
        type(reset, "Code", Cloud.server().lastEmailCode(email));
        type(reset, "New password", "new-pass");
        type(reset, "Confirm password", "new-pass");
        tap(reset, "Confirm");
        waitUntil(reset::isFinishing);
        assertTrue(reset.isFinishing());

        agree(mLogin);
        // The old password must now be refused: a wrong-password toast and no started screen.
        signIn(email, "old-pass");
        String refused = mLogin.getString(R.string.login_wrong_password);
        waitUntil(() -> toastShown(refused));
        assertTrue(toastShown(refused));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The refused attempt started nothing, so nextStarted sees only this sign-in's launch.
        signIn(email, "new-pass");
        assertEquals(MAIN, nextStarted());
    }
}
