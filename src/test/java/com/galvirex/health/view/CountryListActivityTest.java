package com.galvirex.health.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.galvirex.health.R;
import com.galvirex.health.base.util.SPUtils;
import com.galvirex.health.router.ARouterManager;
import com.galvirex.health.router.ARouterPath;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The region choice, opened by its route as main.vm.CommonViewModel.changeCountry opens it. */
@RunWith(RobolectricTestRunner.class)
public class CountryListActivityTest {

    private CountryListActivity mActivity;

    @Before
    public void setUp() {
        ARouterManager.toActivity(ARouterPath.COUNTRY_LIST_ACTIVITY);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        mActivity = Robolectric.buildActivity(CountryListActivity.class, intent).setup().get();
    }

    private void tapRow(int position) throws InterruptedException {
        Thread.sleep(500); // AntiShakeUtils drops a tap within 500 ms of the last one (of the test before)
        RecyclerView list = mActivity.findViewById(R.id.rv_country);
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private String nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void choosingARegionSavesItAndOpensTheAgreement() throws InterruptedException {
        tapRow(4);
        assertEquals("JP", SPUtils.getCurrentCountryCode());
        assertEquals(UserAgreementActivity.class.getName(), nextStarted());
    }

    /** A tap on a filtered list chooses the row shown, not the one at that place in the full list. */
    @Test
    public void aRowOfTheSearchResultIsTheRegionChosen() throws InterruptedException {
        mActivity.<android.widget.EditText>findViewById(R.id.et_search).setText("united");
        tapRow(1);
        assertEquals("GB", SPUtils.getCurrentCountryCode());
        assertEquals(UserAgreementActivity.class.getName(), nextStarted());
    }
}
