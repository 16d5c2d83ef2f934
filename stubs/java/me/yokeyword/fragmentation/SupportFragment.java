/* Stand-in for Fragmentation (me.yokeyword.fragmentation), not served by any registry: only what this project calls. */
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/** A Fragment that can hold several child fragments in one container and show one at a time. */
public class SupportFragment extends Fragment {

    /** Adds the fragments to the container as children; only the one at showPosition is shown. */
    public void loadMultipleRootFragment(int containerId, int showPosition, SupportFragment... fragments) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            SupportFragment fragment = fragments[i];
            transaction.add(containerId, fragment, fragment.getClass().getName());
            if (i != showPosition) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    /** Shows the given child fragment and hides the other children. */
    public void showHideFragment(SupportFragment showFragment) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment != showFragment) {
                transaction.hide(fragment);
            }
        }
        transaction.show(showFragment).commitAllowingStateLoss();
    }

    /** Back press handed to this fragment; true when it consumed it. */
    public boolean onBackPressedSupport() {
        return false;
    }
}
