/*
 * Drives the main screen through the router as a user would and checks what it shows against data
 * stored through the app's own data helpers and the cloud. Each test signs in or seeds records
 * first, then calls open(), which takes the router's started intent and brings MainActivity up
 * with it. shown(), clickTab() and the dialog and dot lookups read the live view and fragment
 * state after the main looper has been idled. Bluetooth service binding is switched on per test
 * and switched off again afterwards.
 */
package com.galvirex.health.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.galvirex.health.base.bean.BrushRecord;
import com.galvirex.health.base.bean.CommonBackBean;
import com.galvirex.health.base.bean.DeviceInfoData;
import com.galvirex.health.base.bean.netRequest.RequestLoginBean;
import com.galvirex.health.base.util.SPUtils;
import com.galvirex.health.host.Cloud;
import com.galvirex.health.host.Toothbrush;
import com.galvirex.health.main.R;
import com.galvirex.health.main.view.dialog.RecordDeviceListDialogFragment;
import com.galvirex.health.main.view.fragment.FragmentHome;
import com.galvirex.health.main.view.fragment.FragmentMine;
import com.galvirex.health.main.view.fragment.FragmentReport;
import com.galvirex.health.main.view.fragment.FragmentService;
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

import java.util.Collections;
import java.util.HashMap;

/** The main screen (route /main/MainActivity) with the replacement cloud on. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static {
        // Runs once when the class loads, before any @Before or test method, so the cloud server
        // is in place before the first sign-in or screen opens; the returned value is not kept.
        Cloud.server();
    }

    /**
     * Runs before each test, ahead of the activity's creation, because the property has to be set
     * when the service is bound.
     */
    @Before
    public void bindRealServices() {
        // The main screen binds the app's Bluetooth service, as on a phone.
        System.setProperty("robolectric.bindRealServices", "true");
    }

    @After
    public void unbind() {
        // System properties are process-wide, so clearing the property keeps it from reaching
        // other test classes that run in the same JVM.
        System.clearProperty("robolectric.bindRealServices");
    }

    /**
     * Consumes the next started activity, so any intent still pending from an earlier step would
     * be picked up instead; the class-name assertion catches that case. Building from the router's
     * intent keeps whatever extras the route adds, and idling the looper runs the tasks that
     * setup() posted.
     */
    private static MainActivity open() {
        ARouterManager.toMain();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return main;
    }

    /**
     * Returns the single visible fragment in the content frame, or null if none is visible. The
     * null check inside the loop fails the test as soon as a second visible fragment is found, so
     * a tab switch that leaves the old page showing is reported.
     */
    private static Fragment shown(MainActivity main) {
        Fragment visible = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fl_content && f.isVisible()) {
                assertEquals(null, visible);
                visible = f;
            }
        }
        return visible;
    }

    /**
     * Positions in these tests: 0 is home, 1 is report, 2 is service and 3 is mine. The idle lets
     * the fragment switch that the click posts finish before shown() is called.
     */
    private static void clickTab(MainActivity main, int position) {
        TabLayout tabs = main.findViewById(R.id.app_main_tab);
        tabs.getTabAt(position).view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * A returning user's start, with a brush bound and chosen: it opens on the home tab, showing
     * the brush's name; each tab shows its own page in the content frame.
     */
    @Test
    public void opensOnHomeAndEachTabShowsItsPage() {
        // The brush has to be stored and chosen before open(), because the home page reads the
        // chosen device id when it starts.
        SPUtils.setShowDeviceId(storeBrush(signIn("13700000500"), "aa:bb:cc:dd:05:00").getDeviceId());
        MainActivity main = open();
        // Polls until the name view exists and shows the nickname that storeBrush saved, because
        // the name arrives asynchronously after setup.
        assertTrue(Toothbrush.runUntil(() -> main.findViewById(R.id.tv_device_name) != null
                && "Bathroom brush".equals(((TextView) main.findViewById(R.id.tv_device_name)).getText().toString())));
        assertTrue(shown(main) instanceof FragmentHome);
        clickTab(main, 2);
        assertTrue(shown(main) instanceof FragmentService);
        clickTab(main, 3);
        assertTrue(shown(main) instanceof FragmentMine);
        clickTab(main, 0);
        assertTrue(shown(main) instanceof FragmentHome);
    }

    /** A newer app version on the cloud puts the dot on the last tab; once About us was opened it stays off. */
    @Test
    public void aNewerVersionShowsTheDotUntilAboutUsIsOpened() {
        // Published before open(), so the version check made at start sees the newer version.
        Cloud.server().publishAppVersion("2", 20506100, "2.5.7", new byte[]{1, 2, 3}, false, "Better reports");
        MainActivity main = open();
        assertTrue(Toothbrush.runUntil(() -> versionDot(main).getVisibility() == View.VISIBLE));

        // The About entry's click is handled by the row that contains the label, so the click goes
        // to the label's parent rather than to the text view.
        clickTab(main, 3);
        View mine = shown(main).getView();
        ((View) mine.findViewById(R.id.tv_menu_about).getParent()).performClick();
        Intent about = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommonActivity.class.getName(), about.getComponent().getClassName());
        assertEquals(10, about.getIntExtra("view_type", 0));

        // A fresh MainActivity is built, because the dot has to stay hidden on a new start after
        // About us was opened.
        MainActivity again = open();
        // Waits until the version check has produced a result, so GONE reflects the finished check
        // and not the view's state before any check.
        assertNotNull(Cloud.await(new ViewModelProvider(again).get(MainViewModel.class).mCheckVersion));
        assertEquals(View.GONE, versionDot(again).getVisibility());
    }

    /** With brushing records from a device and none chosen, the report tab asks which device to show. */
    @Test
    public void theReportTabAsksForTheDeviceWhoseRecordsToShow() {
        // No device id is chosen in this test, which is the condition that makes the report tab
        // ask for one.
        String userId = signIn("13700000501");
        DeviceInfoData brush = storeBrush(userId, "aa:bb:cc:dd:05:01");
        BrushRecord record = new BrushRecord();
        record.setUserId(userId);
        record.setDeviceId(brush.getDeviceId());
        record.setCreateTime(1700000600);
        record.setActualDuration(120);
        record.setScore(80);
        MutableLiveData<CommonBackBean> saved = new MutableLiveData<>();
        DataServiceHelper.getInstance().insertSingleBrushRecord(saved, record);
        assertEquals(0, Cloud.await(saved).getErrorCode());

        MainActivity main = open();
        clickTab(main, 1);
        assertTrue(Toothbrush.runUntil(() -> deviceDialog(main) != null));
        RecyclerView list = deviceDialog(main).getDialog().findViewById(R.id.rv_device_list);
        // The list has no child views until it is measured and laid out, so without these calls
        // getChildAt(0) returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        View item = list.getChildAt(0);
        assertEquals("Bathroom brush", ((TextView) item.findViewById(R.id.tv_bt_name)).getText().toString());
        item.performClick();
        ShadowLooper.idleMainLooper();
        // Choosing the item stores its address as the shown device, and the report page then takes
        // the content frame.
        assertEquals("aa:bb:cc:dd:05:01", SPUtils.getShowDeviceId());
        assertTrue(shown(main) instanceof FragmentReport);
    }

    private static View versionDot(MainActivity main) {
        TabLayout tabs = main.findViewById(R.id.app_main_tab);
        return tabs.getTabAt(3).getCustomView().findViewById(R.id.iv_version_dot);
    }

    /**
     * Returns null until a dialog fragment's Dialog exists, which lets the method serve as a
     * runUntil condition.
     */
    private static RecordDeviceListDialogFragment deviceDialog(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof RecordDeviceListDialogFragment && ((RecordDeviceListDialogFragment) f).getDialog() != null) {
                return (RecordDeviceListDialogFragment) f;
            }
        }
        return null;
    }

    /** The user's brush, stored as the app stores a bound one. */
    private static DeviceInfoData storeBrush(String userId, String address) {
        // The nickname set here is the text the tests expect on the home page and in the device
        // list.
        DeviceInfoData brush = new DeviceInfoData();
        brush.setUserId(userId);
        brush.setDeviceId(address);
        brush.setModelIdNew(33);
        brush.setNickName("Bathroom brush");
        brush.setCreateTime(1700000000);
        MutableLiveData<CommonBackBean> saved = new MutableLiveData<>();
        DataServiceHelper.getInstance().insertDeviceList(saved, Collections.singletonList(brush));
        assertEquals(0, Cloud.await(saved).getErrorCode());
        return brush;
    }

    private static String signIn(String phone) {
        return Cloud.signIn(phone);
    }
}
