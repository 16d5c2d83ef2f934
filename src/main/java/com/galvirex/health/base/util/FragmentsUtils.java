/*
 * Keeps track of which fragment is currently shown in a host and swaps it for another, built on
 * one FragmentManager given at construction. getFragment looks a fragment up by tag or builds it
 * by reflection from a class name and adds it to a container, and the showFragment overloads then
 * hide the previously recorded fragment and show the new one. Every change goes through its own
 * transaction committed with commitAllowingStateLoss. The static helpers work on any manager or
 * activity and look for the fragment the user can currently see.
 */
package com.galvirex.health.base.util;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galvirex.health.base.application.AppHolder;

import java.util.List;

public class FragmentsUtils {
    private static final String TAG = "FragmentsUtils";
    /**
     * Every instance method begins its own transaction on this manager, so one helper serves
     * exactly one host.
     */
    private final FragmentManager mManager;
    /**
     * Tag of the fragment last shown; both showFragment overloads set it, and it stays null until
     * the first show.
     */
    private String mCurrentTag;
    /**
     * Only the two-argument showFragment sets this, so it is null until that overload has run at
     * least once.
     */
    private Fragment mCurrentFragment;

    public FragmentsUtils(FragmentManager fManager) {
        mManager = fManager;
    }

    /**
     * Adds the fragment into a container view under the given tag; getFragment passes the class
     * name as the tag so a later lookup can find it.
     */
    private void addFragment(@IdRes int containerViewId, Fragment fragment, String tag) {
        if (fragment == null) {
            return;
        }
        FragmentTransaction transaction = mManager.beginTransaction();
        transaction.add(containerViewId, fragment, tag);
        // Unlike commit, this does not throw when called after the host has saved its state; the
        // change may then be lost if the host is restored.
        transaction.commitAllowingStateLoss();
    }

    public static void addFragment(FragmentManager manager, Fragment fragment, String tag) {
        // Skips fragments that are already added or whose tag is taken, so repeated calls add no
        // duplicates.
        if (!fragment.isAdded() && manager.findFragmentByTag(tag) == null) {
            FragmentTransaction transaction = manager.beginTransaction();
            // Runs transactions still waiting on this manager before the new one is built.
            manager.executePendingTransactions();
            // Adds with no container id, so the fragment gets no view slot in the layout.
            transaction.add(fragment, tag);
            transaction.commitAllowingStateLoss();
        }
    }

    public void showFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        // Hides the fragment currently registered under mCurrentTag when the new one has a
        // different tag; if none is found, hideFragment receives null and only logs.
        if (!TextUtils.equals(fragment.getTag(), mCurrentTag)) {
            Fragment frg = getFragmentByTag(mCurrentTag);
            hideFragment(frg);
        }
        DebugLog.d(TAG, "showFragment():" + fragment.toString());

        FragmentTransaction transaction = mManager.beginTransaction();
        transaction.show(fragment);
        mCurrentTag = fragment.getTag();
        transaction.commitAllowingStateLoss();
    }

    public void showFragment(Fragment fragment, String fragTag) {
        if (fragment == null) {
            return;
        }
        // Compares the passed tag with mCurrentTag but hides mCurrentFragment, which only this
        // overload records.
        if (!TextUtils.equals(fragTag, mCurrentTag)) {
            DebugLog.i(TAG, "showFragment() fragment tag is not match mCurrentTag");
            hideFragment(mCurrentFragment);
        }
        DebugLog.d(TAG, "showFragment() fragment = " + fragment.toString());

        FragmentTransaction transaction = mManager.beginTransaction();
        transaction.show(fragment);
        mCurrentTag = fragment.getTag();
        // mCurrentTag is taken from the fragment itself, not from fragTag.
        mCurrentFragment = fragment;
        transaction.commitAllowingStateLoss();
    }

    public void hideFragment(Fragment fragment) {
        if (fragment == null) {
            DebugLog.i(TAG, "hideFragment, fragment is null");
            return;
        }
        DebugLog.d(TAG, "hideFragment():" + fragment.toString());

        FragmentTransaction transaction = mManager.beginTransaction();
        transaction.hide(fragment);
        transaction.commitAllowingStateLoss();
    }

    public void attachFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        FragmentTransaction transaction = mManager.beginTransaction();
        transaction.attach(fragment);
        transaction.commitAllowingStateLoss();
    }

    public void detachFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        FragmentTransaction transaction = mManager.beginTransaction();
        // Detaches and removes in the same transaction, so the fragment leaves the manager
        // entirely rather than only losing its view.
        transaction.detach(fragment);
        transaction.remove(fragment);
        transaction.commitAllowingStateLoss();
    }

    public Fragment getFragmentByTag(String fragTag) {
        Fragment fragment = mManager.findFragmentByTag(fragTag);

        if (null != fragment) {
            return fragment;
        }
        return null;
    }

    /**
     * Returns the fragment already registered under the class name, or creates one through the
     * public no-arg constructor and adds it to the container. Returns null for an empty name, a
     * class that is not a Fragment, or any reflection failure.
     */
    public Fragment getFragment(@IdRes int containerViewId, String cls) {
        DebugLog.d(TAG, "getFragment() tag = " + cls);
        if (TextUtils.isEmpty(cls)) {
            return null;
        }
        Fragment frg = getFragmentByTag(cls);
        if (null != frg) {
            return frg;
        }
        try {
            Class clz = AppHolder.getAppContext().getClassLoader().loadClass(cls);
            Object obj = clz.getConstructor().newInstance();
            if (obj instanceof Fragment) {
                Fragment toFrg = (Fragment) obj;

                addFragment(containerViewId, toFrg, cls);
                return toFrg;
            }
        } catch (Exception e) {
            e.printStackTrace();
            DebugLog.d(TAG, "getFragment() Exception:" + e.getMessage());
        }
        return null;
    }

    /**
     * 查找可见的Fragment
     *
     * @param activity 当前acivity
     * @return 可见的Fragment实例
     */
    public static Fragment findVisibleFragment(FragmentActivity activity) {
        try {
            List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
            // Walks only top-level fragments in manager order and descends one level. A visible
            // parent with no children is returned itself; otherwise its first visible child is
            // returned, and the search moves on to the next parent if no child is visible.
            for (Fragment fragment : fragments) {
                if (fragment.isVisible() && !fragment.isHidden() && fragment.getUserVisibleHint()) {
                    List<Fragment> childFragment = fragment.getChildFragmentManager().getFragments();
                    if (childFragment.isEmpty()) {
                        return fragment;
                    }
                    for (Fragment childFrag : childFragment) {
                        if (isFragmentVisible(childFrag)) {
                            return childFrag;
                        }
                    }
                }
            }
        } catch (Exception e) {
            DebugLog.e(TAG, "findVisibleFragment() Exception: " + Log.getStackTraceString(e));
        }
        return null;
    }

    /**
     * fragment是否对用户可见
     *
     * @param fragment 被检测的fragment
     * @return 是否可见
     */
    public static boolean isFragmentVisible(Fragment fragment) {
        return fragment.isVisible() && !fragment.isHidden() && fragment.getUserVisibleHint();
    }

    /**
     * 从fragment集合中查找某一类型的fragment
     *
     * @param fragments 集合
     * @param clazz     fragment类型
     * @param <T>       fragment类型
     * @return clazz类型的fragment实例
     */
    public static <T extends Fragment> T findFragment(List<Fragment> fragments, Class<T> clazz) {
        for (Fragment fragment : fragments) {
            // Requires an exact class match, so subclasses of clazz are skipped; the first match
            // wins.
            if (fragment.getClass() == clazz) {
                return (T) fragment;
            }
        }
        return null;
    }
}
