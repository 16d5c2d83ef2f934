/*
 * Exercises the Me tab against an in-process cloud: each test signs in, opens the main screen
 * through the router, switches to the tab and walks through the screens it starts. It then checks
 * the cloud store or the next started intent. Robolectric never launches screens itself, so next
 * builds each one from the recorded intent after checking its class and view_type extra. Two
 * tokens are kept: the one from sign-in, by which the store is read back, and the one the main
 * screen gets in exchange, which logout must end. The helpers row, dialog and find locate views
 * that have no usable id, by position or by type.
 */
package com.galvirex.health.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.galvirex.health.base.bean.CommonBackBean;
import com.galvirex.health.base.bean.netRequest.RequestLoginBean;
import com.galvirex.health.base.bean.userinfo.RefreshTokenRspBean;
import com.galvirex.health.base.bean.userinfo.UserDTO;
import com.galvirex.health.base.util.Constants;
import com.galvirex.health.host.Cloud;
import com.galvirex.health.host.Toothbrush;
import com.galvirex.health.main.R;
import com.galvirex.health.main.view.fragment.FragmentMine;
import com.galvirex.health.main.vm.MainViewModel;
import com.galvirex.health.router.ARouterManager;
import com.galvirex.health.router.model.DataServiceHelper;
import com.galvirex.health.router.model.NetworkHelper;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/** The "Me" tab of the main screen and the pages it leads to, for a user signed in on the cloud. */
@RunWith(RobolectricTestRunner.class)
public class FragmentMineTest {

    static {
        // Cloud.server() runs once at class load, before any setup or sign-in.
        Cloud.server();
    }

    /**
     * Token from sign-in; the cloud store is queried with it for the user's name and switches.
     */
    private String mToken;
    /**
     * Token the main screen receives in openMine; the logout test checks that this one stops being
     * valid.
     */
    private String mCurrentToken;

    @Before
    public void signInAndBindServices() {
        // Set for each test and cleared in unbind, so it holds only while this class's tests run.
        System.setProperty("robolectric.bindRealServices", "true");
        mToken = signIn("13700001301");
    }

    @After
    public void unbind() {
        System.clearProperty("robolectric.bindRealServices");
    }

    /** Settings → the nickname row → the name dialog: the new name reaches the cloud. */
    @Test
    public void aNewNicknameReachesTheCloud() {
        View mine = openMine();
        ((ViewGroup) mine.findViewById(R.id.rl_title)).getChildAt(0).performClick();
        // Each next call also checks the view_type extra, so a tap that opens the right class but
        // the wrong page still fails.
        Activity personal = next(CommonActivity.class, 12);
        personal.findViewById(R.id.ll_content).performClick();
        FragmentActivity settings = next(CommonActivity.class, 5);
        View row = row(settings, 0);
        // The nickname row is reached through its text view's parent; its second child is what the
        // test taps to open the name dialog.
        View name = (View) row.findViewById(R.id.tv_nick_name).getParent();
        ((ViewGroup) name).getChildAt(1).performClick();
        // dialog idles the looper first, so the dialog fragment is attached before the search.
        DialogFragment dialog = dialog(settings);
        ((EditText) dialog.getDialog().findViewById(R.id.et_content)).setText("Mira");
        dialog.getDialog().findViewById(R.id.tv_confirm).performClick();

        // The check repeats until the request lands and the store holds the new name under
        // userInfo.nickName for the sign-in token.
        assertTrue(Toothbrush.runUntil(() -> "Mira".equals(
                Cloud.server().store().userInformation(mToken).getAsJsonObject("userInfo").get("nickName").getAsString())));
    }

    /** Notification settings: turning the brush-head switch off reaches the cloud. */
    @Test
    public void aSwitchChangeReachesTheCloud() {
        View mine = openMine();
        ((ViewGroup) mine.findViewById(R.id.rl_title)).getChildAt(0).performClick();
        Activity personal = next(CommonActivity.class, 12);
        personal.findViewById(R.id.ll_notification).performClick();
        FragmentActivity notify = next(CommonActivity.class, 13);
        // The first switch in the first row of the notification list, found by a depth-first
        // search.
        CompoundButton toggle = find(row(notify, 0), CompoundButton.class);
        // A switch the cloud holds nothing for is on.
        assertTrue(Toothbrush.runUntil(toggle::isChecked));
        // Marked pressed before the click, as a touch would leave it, then clicked to flip it.
        toggle.setPressed(true);
        toggle.performClick();

        // Exactly one switch record must exist, and its status must be 0 for off.
        assertTrue(Toothbrush.runUntil(() -> Cloud.server().store().switches(mToken).size() == 1
                && "0".equals(Cloud.server().store().switches(mToken).get(0).getAsJsonObject().get("status").getAsString())));
    }

    /** Settings → log out → confirm: the cloud ends the session, the user is cleared and sign-in opens. */
    @Test
    public void loggingOutClearsTheUserAndOpensSignIn() {
        View mine = openMine();
        ((ViewGroup) mine.findViewById(R.id.rl_title)).getChildAt(0).performClick();
        next(CommonActivity.class, 12).findViewById(R.id.ll_content).performClick();
        FragmentActivity settings = next(CommonActivity.class, 5);
        ((ViewGroup) row(settings, 0).findViewById(R.id.ll_content)).getChildAt(3).performClick();
        dialog(settings).getDialog().findViewById(R.id.tv_confirm).performClick();

        // The refreshed token, not the sign-in one, is the session that logout must end.
        assertTrue(Toothbrush.runUntil(() -> !Cloud.server().store().isTokenValid(mCurrentToken)));
        assertTrue(Toothbrush.runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(login.getComponent().getClassName().endsWith("LoginActivity"));
        // An empty user id shows that the local user was cleared.
        assertEquals("", NetworkHelper.getInstance().getUserId());
    }

    /** The head picture opens the preview with the user's picture; "modify" hands over to the gallery picker. */
    @Test
    public void theHeadPictureLeadsToThePicker() {
        View mine = openMine();
        mine.findViewById(R.id.img_head_icon).performClick();
        Intent preview = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PreImgActivity.class.getName(), preview.getComponent().getClassName());
        assertTrue(preview.hasExtra("extra_content"));
        // Storage permission is granted before the preview is built, so it is present from the
        // start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PreImgActivity pre = Robolectric.buildActivity(PreImgActivity.class, preview).setup().get();
        // The phone has been up for a while (the picker drops a tap within 800 ms of start-up).
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        pre.findViewById(R.id.tv_right).performClick();
        ShadowLooper.idleMainLooper();
        // The picker intent is read from the preview activity's own shadow, not from the
        // application's queue.
        Intent picker = shadowOf(pre).getNextStartedActivity();
        assertNotNull(picker);
        assertTrue(picker.getComponent().getClassName().startsWith("com.luck.picture.lib"));
    }

    /** About us: eight quick taps on the version open the developer screen. */
    @Test
    public void tappingTheVersionEightTimesOpensTheDeveloperScreen() {
        View mine = openMine();
        ((View) mine.findViewById(R.id.tv_menu_about).getParent()).performClick();
        Activity about = next(CommonActivity.class, 10);
        // The phone has been up for a while: taps from before the last five seconds do not count.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        // Seven taps start nothing; the eighth, made below, opens the developer screen.
        for (int i = 0; i < 7; i++) {
            about.findViewById(R.id.tv_version).performClick();
        }
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        about.findViewById(R.id.tv_version).performClick();
        Intent developer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DeveloperActivity.class.getName(), developer.getComponent().getClassName());
        // Once built, the developer screen stays open rather than finishing straight away.
        assertFalse(Robolectric.buildActivity(DeveloperActivity.class, developer).setup().get().isFinishing());
    }

    /** The privacy row opens the web screen, which loads the privacy policy page. */
    @Test
    public void thePrivacyRowLoadsThePolicyPage() {
        View mine = openMine();
        ((ViewGroup) mine.findViewById(R.id.tv_menu_about).getParent().getParent()).getChildAt(4).performClick();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(Constants.URL_PRIVACY_POLICY, web.getStringExtra("extra_url"));
        WebActivity page = Robolectric.buildActivity(WebActivity.class, web).setup().get();
        // Lets the web screen run its posted work before the WebView is searched.
        ShadowLooper.idleMainLooper();
        WebView view = find(page.getWindow().getDecorView(), WebView.class);
        // The shadow WebView records the last URL it was asked to load, which must be the policy
        // address from Constants.
        assertEquals(Constants.URL_PRIVACY_POLICY, shadowOf(view).getLastLoadedUrl());
    }

    private View openMine() {
        ARouterManager.toMain();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // On opening, the main screen trades the sign-in token for a fresh one.
        Object refreshed = Cloud.await(new ViewModelProvider(main).get(MainViewModel.class).mTokenLiveData);
        mCurrentToken = ((RefreshTokenRspBean) refreshed).getToken();
        TabLayout tabs = main.findViewById(R.id.app_main_tab);
        // Tab index 3 is the Me tab; the looper is idled so the switch to its fragment completes.
        tabs.getTabAt(3).view.performClick();
        ShadowLooper.idleMainLooper();
        // Only a visible FragmentMine counts, since the main screen can hold other fragments.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentMine && f.isVisible()) {
                return f.getView();
            }
        }
        throw new AssertionError("the Me tab is not shown");
    }

    /**
     * The view_type extra defaults to 0 when absent, so a screen opened without one fails the
     * check.
     */
    private static FragmentActivity next(Class<? extends FragmentActivity> screen, int viewType) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(viewType, intent.getIntExtra("view_type", 0));
        FragmentActivity activity = Robolectric.buildActivity(screen, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static View row(FragmentActivity activity, int position) {
        RecyclerView list = find(activity.getWindow().getDecorView(), RecyclerView.class);
        assertTrue(Toothbrush.runUntil(() -> list.getAdapter().getItemCount() > position));
        // RecyclerView adds children only on layout, so it is measured and laid out in a fixed
        // 1000 by 2000 box. getChildAt then counts laid-out rows, which match adapter positions
        // because a fresh list starts at the top.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getChildAt(position);
    }

    private static DialogFragment dialog(FragmentActivity activity) {
        ShadowLooper.idleMainLooper();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // A dialog fragment whose dialog is null is skipped; the first one that has a dialog
            // is returned.
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                return (DialogFragment) f;
            }
        }
        throw new AssertionError("no dialog shown");
    }

    /**
     * Depth-first search in child order: returns the root itself if it matches, the first match
     * below it otherwise, and null if nothing matches.
     */
    private static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Signs in on the cloud, reads the stored user back through DataServiceHelper, and takes the
     * token from the UserDTO it yields.
     */
    private static String signIn(String phone) {
        NetworkHelper network = NetworkHelper.getInstance();
        Cloud.signIn(phone);
        MutableLiveData<CommonBackBean> stored = new MutableLiveData<>();
        DataServiceHelper.getInstance().readUserInfo(stored);
        return ((UserDTO) Cloud.await(stored).getObj()).getToken();
    }
}
