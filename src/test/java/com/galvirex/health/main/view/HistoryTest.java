/*
 * Seeds the in-process cloud with a signed-in user, one brush and brushing records at chosen
 * times. It then opens the main screen's report tab and reads the day, week and month pages, the
 * calendar and the more-history list. Times are whole seconds counted from the local start of
 * today, so records can fall on either side of midnight. openReportTab picks the brush from the
 * device dialog before any page shows data. page then waits for a visible fragment of the wanted
 * class, and draw lays the week and month pages out so their charts run.
 */
package com.galvirex.health.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galvirex.health.base.bean.BrushRecord;
import com.galvirex.health.base.bean.CommonBackBean;
import com.galvirex.health.base.bean.DeviceInfoData;
import com.galvirex.health.base.bean.network.HistoryData;
import com.galvirex.health.base.bean.netRequest.RequestLoginBean;
import com.galvirex.health.base.util.SPUtils;
import com.galvirex.health.host.Cloud;
import com.galvirex.health.host.Toothbrush;
import com.galvirex.health.main.R;
import com.galvirex.health.main.model.IntentRouter;
import com.galvirex.health.main.view.dialog.RecordDeviceListDialogFragment;
import com.galvirex.health.main.view.fragment.CalendarReportFragment;
import com.galvirex.health.main.view.fragment.FragmentDay;
import com.galvirex.health.main.view.fragment.FragmentMonth;
import com.galvirex.health.main.view.fragment.FragmentWeek;
import com.galvirex.health.router.ARouterManager;
import com.galvirex.health.router.model.DataServiceHelper;
import com.galvirex.health.router.model.NetworkHelper;
import com.google.android.material.tabs.TabLayout;
import com.haibin.calendarview.CalendarView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/** History: the report tab's day / week / month pages, the calendar and more history (adult theme). */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    static {
        // Cloud.server() runs once at class load, before the first test signs in.
        Cloud.server();
    }

    /**
     * One address for the brush and every record, so the records belong to the registered brush.
     */
    private static final String DEVICE = "aa:bb:cc:dd:09:01";

    @Before
    public void bindRealServices() {
        // Set for each test and cleared in unbind, so it holds only while this class's tests run.
        System.setProperty("robolectric.bindRealServices", "true");
    }

    @After
    public void unbind() {
        System.clearProperty("robolectric.bindRealServices");
    }

    /**
     * Two brushings today: the day page shows the latest, week and month show today's score in
     * today's column, and today's day in the calendar opens more history listing both.
     */
    @Test
    public void todaysRecordsShowOnDayWeekMonthAndInMoreHistory() {
        // Start of today in seconds, the unit the records' create time takes here.
        int today = (int) (startOfToday() / 1000);
        String user = setUp("13700000901");
        store(user, today + 1, 100, 80);
        // One and two seconds after midnight: the second record is the latest. Its 125 s reads as
        // 2 min 5 s on the day page, since 125 = 2 × 60 + 5.
        store(user, today + 2, 125, 80);

        MainActivity main = openReportTab();
        View day = page(main, FragmentDay.class);
        assertEquals("Bathroom brush", text(day, R.id.tv_name));
        assertEquals("2" + main.getString(R.string.common_min) + "5" + main.getString(R.string.common_sec), text(day, R.id.tv_time));

        clickTab(main, 1);
        View week = page(main, FragmentWeek.class);
        draw(week);
        assertEquals("80", text(week, R.id.tv_night_score));
        // Both records fall just after midnight, so the score of 80 shows in the night column; the
        // daytime column has nothing and shows 0.
        assertEquals("0", text(week, R.id.tv_daytime_score));

        clickTab(main, 2);
        View month = page(main, FragmentMonth.class);
        draw(month);
        // Today's column in the month chart shows the records' score of 80.
        assertEquals("80", text(month, R.id.tv_month_score));

        main.findViewById(R.id.img_calendar).performClick();
        ShadowLooper.idleMainLooper();
        // The calendar icon brings up the calendar page; tapping today's cell starts the
        // more-history screen for that day.
        tapToday(page(main, CalendarReportFragment.class));
        Intent more = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MoreHistoryActivity.class.getName(), more.getComponent().getClassName());
        RecyclerView list = moreHistory(more).findViewById(R.id.rv_content);
        // Both of today's records are listed.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** Days split at midnight: yesterday 23:59:59 is neither today's month score nor in today's list. */
    @Test
    public void aRecordJustBeforeMidnightBelongsToYesterday() {
        int today = (int) (startOfToday() / 1000);
        String user = setUp("13700000902");
        store(user, today, 120, 80);
        // today minus 1 is 23:59:59 yesterday; its score of 30 must not show up for today.
        store(user, today - 1, 120, 30);

        MainActivity main = openReportTab();
        clickTab(main, 2);
        View month = page(main, FragmentMonth.class);
        draw(month);
        assertEquals("80", text(month, R.id.tv_month_score));

        // Opens more history for today directly, without going through the calendar.
        IntentRouter.toMoreHistory(main, today);
        RecyclerView list = moreHistory(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity())
                .findViewById(R.id.rv_content);
        List<?> listed = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        assertEquals(1, listed.size());
        // Only the record at exactly midnight is listed, with today as its time.
        assertEquals(today, ((HistoryData) listed.get(0)).getTime());
    }

    /**
     * Local midnight of the current day in epoch milliseconds, in the default time zone.
     */
    private static long startOfToday() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static String setUp(String phone) {
        // The value Cloud.signIn returns is used as the user id on the device and the records.
        String user = signIn(phone);
        DeviceInfoData brush = new DeviceInfoData();
        brush.setUserId(user);
        brush.setDeviceId(DEVICE);
        brush.setModelIdNew(7);
        brush.setNickName("Bathroom brush");
        brush.setCreateTime(1700000000);
        MutableLiveData<CommonBackBean> saved = new MutableLiveData<>();
        // Registers the brush to the user in the cloud; error code 0 is required before going on.
        DataServiceHelper.getInstance().insertDeviceList(saved, Collections.singletonList(brush));
        assertEquals(0, Cloud.await(saved).getErrorCode());
        // The adult theme is saved before any screen is built.
        SPUtils.saveTheme(true);
        return user;
    }

    /**
     * Records are inserted one at a time, and each must come back with error code 0.
     */
    private static void store(String user, int time, int duration, int score) {
        BrushRecord record = new BrushRecord();
        record.setUserId(user);
        record.setDeviceId(DEVICE);
        record.setCreateTime(time);
        record.setActualDuration(duration);
        record.setScore(score);
        MutableLiveData<CommonBackBean> saved = new MutableLiveData<>();
        DataServiceHelper.getInstance().insertSingleBrushRecord(saved, record);
        assertEquals(0, Cloud.await(saved).getErrorCode());
    }

    private static MainActivity openReportTab() {
        ARouterManager.toMain();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        // Tab 1 of the main tabs is the report tab.
        clickTab(main.findViewById(R.id.app_main_tab), 1);
        // No device chosen yet: the report tab asks for one; the brush is picked from its list.
        RecordDeviceListDialogFragment[] dialog = new RecordDeviceListDialogFragment[1];
        // The device dialog can appear late, so the fragments are scanned until one has a shown
        // dialog.
        assertTrue(Toothbrush.runUntil(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof RecordDeviceListDialogFragment && ((RecordDeviceListDialogFragment) f).getDialog() != null) {
                    dialog[0] = (RecordDeviceListDialogFragment) f;
                }
            }
            return dialog[0] != null;
        }));
        RecyclerView list = dialog[0].getDialog().findViewById(R.id.rv_device_list);
        list.measure(0, 0);
        // Laid out in a 1000 by 1000 box so its first row exists and can be clicked.
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        clickTab(main.findViewById(R.id.app_main_tab), 0);
        // Leaving the report tab and coming back shows it again after the pick; the pages below
        // are read from this showing.
        clickTab(main.findViewById(R.id.app_main_tab), 1);
        return main;
    }

    private static void clickTab(MainActivity main, int position) {
        // the report's tabs are built once its records are read on a worker thread
        TabLayout tabs = main.findViewById(R.id.tab_history);
        assertTrue(Toothbrush.runUntil(() -> tabs.getTabAt(position) != null));
        clickTab(tabs, position);
    }

    /**
     * Idles after the click so the page switch is done when this returns.
     */
    private static void clickTab(TabLayout tabs, int position) {
        tabs.getTabAt(position).view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The view of the shown page of that class, once it has content; no other page shows in its frame. */
    private static View page(MainActivity main, Class<? extends Fragment> type) {
        // A one-slot array carries the match out of the lambda.
        Fragment[] found = new Fragment[1];
        assertTrue(Toothbrush.runUntil(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.isVisible()) {
                    found[0] = f;
                    return true;
                }
            }
            return false;
        }));
        ShadowLooper.idleMainLooper();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Any other fragment in the same container must be hidden, so the text read later
            // belongs to this page.
            assertTrue(f == found[0] || f.getId() != found[0].getId() || !f.isVisible());
        }
        return found[0].getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Lays the page out and draws it: the chart tells the page the day under its marker (today). */
    private static void draw(View page) {
        // Exact 1080 by 2000 specs give the page and its chart a real size.
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 2000);
        // Two seconds of looper time let work posted during layout run before the draw.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        // Drawing onto a bitmap runs the chart's drawing code, through which the page learns the
        // day under the marker.
        page.draw(new Canvas(Bitmap.createBitmap(1080, 2000, Bitmap.Config.ARGB_8888)));
    }

    /** Taps today's cell in the month grid (weeks start on Sunday). */
    private static void tapToday(View calendarPage) {
        CalendarView calendar = calendarPage.findViewById(R.id.calendarView);
        calendar.measure(View.MeasureSpec.makeMeasureSpec(1050, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        calendar.layout(0, 0, 1050, calendar.getMeasuredHeight());
        // The calendar's second child is used as the month grid that takes the touch.
        View grid = calendar.getChildAt(1);
        Calendar first = Calendar.getInstance();
        int dayOfMonth = first.get(Calendar.DAY_OF_MONTH);
        first.set(Calendar.DAY_OF_MONTH, 1);
        // Cells are counted from Sunday: if the 1st is a Wednesday (DAY_OF_WEEK 4) and today is
        // the 10th, index = 3 + 9 = 12, which is column 5 of row 1.
        int index = first.get(Calendar.DAY_OF_WEEK) - 1 + dayOfMonth - 1;
        // The same month with 31 days needs (3 + 31 + 6) / 7 = 5 rows; the + 6 rounds a
        // part-filled last week up.
        int rows = (first.get(Calendar.DAY_OF_WEEK) - 1 + first.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7;
        float cell = (grid.getWidth() - grid.getPaddingLeft() - grid.getPaddingRight()) / 7f;
        float x = grid.getPaddingLeft() + (index % 7 + 0.5f) * cell;
        // x and y aim at the middle of the cell: column 5 gives padding + 5.5 cells, row 1 gives
        // 1.5 of the 5 row heights.
        float y = (index / 7 + 0.5f) * grid.getHeight() / rows;
        long now = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // A down and an up at the same point 10 ms apart make a tap.
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    private static MoreHistoryActivity moreHistory(Intent intent) {
        MoreHistoryActivity more = Robolectric.buildActivity(MoreHistoryActivity.class, intent).setup().get();
        RecyclerView list = more.findViewById(R.id.rv_content);
        // Waits until the list has rows, so callers read a filled adapter.
        assertTrue(Toothbrush.runUntil(() -> list.getAdapter().getItemCount() > 0));
        return more;
    }

    private static String signIn(String phone) {
        // The value Cloud.signIn returns is used by the tests as the user id.
        return Cloud.signIn(phone);
    }
}
