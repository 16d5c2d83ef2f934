/*
 * Builds a two-page service pager. Each page is a FragmentServiceContent made from a ServerVO
 * holding a title, description and image. Type "0" marks the subscription page and "1" the
 * instructions page; FragmentServiceContent reads this type to pick where a card click goes. The
 * pager uses a zoom-out page transformer, and customIndicator follows it.
 */
package com.galvirex.health.ui.fragment;

import androidx.fragment.app.Fragment;

import com.galvirex.health.R;
import com.galvirex.health.base.bean.vo.ServerVO;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.view.BaseMvvmFragment;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.databinding.FragmentServiceBinding;
import com.galvirex.health.ui.adapter.FragmentPagerAdapter;
import com.galvirex.health.utils.ZoomOutTransformation;

import java.util.ArrayList;
import java.util.List;

public class FragmentService extends BaseMvvmFragment<BaseViewModel, FragmentServiceBinding> {
    @Override
    public void initView() {
        List<Fragment> fragmentList = new ArrayList<>();
        // The type string must be "0" or "1"; any other value produces a card that does nothing
        // when clicked.
        FragmentServiceContent fragmentSubscribe = FragmentServiceContent.newInstance(ServerVO
                .builder()
                .type("0")
                .explain(ResourceUtils.getString(R.string.service_subscription_des))
                .title(ResourceUtils.getString(R.string.service_subscription_title))
                .resImg(R.mipmap.ic_sub)
                .build());
        FragmentServiceContent fragmentElectronic = FragmentServiceContent.newInstance(ServerVO
                .builder()
                .type("1")
                .explain(ResourceUtils.getString(R.string.service_instructions_des))
                .title(ResourceUtils.getString(R.string.service_instructions_title))
                .resImg(R.mipmap.ic_electronic)
                .build());
        fragmentList.add(fragmentSubscribe);
        fragmentList.add(fragmentElectronic);

        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager(), fragmentList);
        getBinding().viewpager.setAdapter(fragmentPagerAdapter);
        // A limit of 3 exceeds the two pages, so both stay alive instead of being recreated while
        // swiping.
        getBinding().viewpager.setOffscreenPageLimit(3);
        ZoomOutTransformation zoomOutTransformation = new ZoomOutTransformation();
        // The true argument reverses the drawing order of the pages while ZoomOutTransformation
        // animates them.
        getBinding().viewpager.setPageTransformer(true, zoomOutTransformation);

        // The indicator is attached after the adapter is set, so the pager already holds both
        // pages when it is bound.
        getBinding().customIndicator.setViewPager(getBinding().viewpager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_service;
    }
}
