/*
 * Hosts the report screen: a tab strip switches among three child fragments (day, week and month
 * history), and a calendar icon opens CalendarDialogFragment for logged-in users. Tab labels come
 * from the static sHistoryNav list. The position of the selected tab indexes directly into
 * mFragments, so the two must stay in the same order. The selected tab's text is drawn at size 24
 * and the others at 14.
 */
package com.galvirex.health.ui.fragment;

import com.google.android.material.tabs.TabLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.galvirex.health.R;
import com.galvirex.health.base.util.AntiShakeUtils;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.view.BaseMvvmFragment;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.databinding.FragmentReportBinding;
import com.galvirex.health.router.model.LoginHelper;
import com.galvirex.health.ui.dialog.CalendarDialogFragment;
import com.galvirex.health.widget.custom.BaseTabItem;

import java.util.ArrayList;

import me.yokeyword.fragmentation.SupportFragment;

public class FragmentReport extends BaseMvvmFragment<BaseViewModel, FragmentReportBinding> {

    /**
     * Filled once, when the class is first loaded, and shared by every instance. Its order must
     * match the index order of mFragments.
     */
    private static final ArrayList<String> sHistoryNav = new ArrayList<>();

    private final SupportFragment[] mFragments = new SupportFragment[3];

    static {
        sHistoryNav.add(ResourceUtils.getString(R.string.report_tab_recent));
        sHistoryNav.add(ResourceUtils.getString(R.string.report_tab_week));
        sHistoryNav.add(ResourceUtils.getString(R.string.report_tab_month));
    }


    @Override
    public void initView() {
        mFragments[0] = FragmentDay.newInstance();
        mFragments[1] = FragmentWeek.newInstance();
        mFragments[2] = FragmentMonth.newInstance();

        // All three children are loaded into fl_content, and index 0 starts as the visible one;
        // showHideFragment later switches among these same instances.
        loadMultipleRootFragment(R.id.fl_content, 0, mFragments);
        initTab();
        getBinding().imgCalendar.setOnClickListener(v -> {
            // Rapid repeat clicks are dropped; without a login, the user gets a toast and the
            // dialog stays closed.
            if (AntiShakeUtils.isInvalidClick(v)) return;
            if (!LoginHelper.getInstance().isLogin()) {
                ToastUtils.showLong(ResourceUtils.getString(R.string.toast_please_login));
                return;
            }

            CalendarDialogFragment.newInstance().show(getChildFragmentManager(), "");
        });
    }

    private void initTab() {
        // The listener is added before any tab. TabLayout selects the first tab added, so
        // onTabSelected fires for position 0 and gives it the enlarged text.
        getBinding().tabHistory.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                BaseTabItem view = (BaseTabItem) tab.getCustomView();

                int position = tab.getPosition();
                showHideFragment(mFragments[position]);
                if (view != null) {
                    // 设置被选中文字的样式
                    view.setTextSize(24);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                BaseTabItem view = (BaseTabItem) tab.getCustomView();
                if (view != null) {
                    view.setTextSize(14);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });


        // Tabs are created in list order, so tab position i shows mFragments[i].
        for (String name : sHistoryNav) {
            TabLayout.Tab tab = getBinding().tabHistory.newTab();
            BaseTabItem customView = new BaseTabItem(mActivity);
            customView.initData(name, false,true);
            tab.setCustomView(customView);
            getBinding().tabHistory.addTab(tab);

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_report;
    }
}
