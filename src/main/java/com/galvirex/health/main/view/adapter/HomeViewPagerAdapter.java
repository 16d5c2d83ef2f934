/*
 * The caller's fragment manager and lifecycle go straight to FragmentStateAdapter, which asks this
 * adapter for the page count and for the fragment at each position.
 */
package com.galvirex.health.main.view.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * ViewPager2 adapter over a fixed list of fragments; page i shows fragments.get(i).
 */
public class HomeViewPagerAdapter extends FragmentStateAdapter {

    private final List<Fragment> mFragments;

    public HomeViewPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle,
                                List<Fragment> fragments) {
        super(fragmentManager, lifecycle);
        // Kept as given, not copied, so the caller's later changes to the list reach the adapter.
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero pages instead of an exception.
        return mFragments == null ? 0 : mFragments.size();
    }
}
