/*
 * Two helpers for the region list screen. One hides the soft keyboard for a given view. The other
 * compares the saved region code with the device locale's country and, only when they differ,
 * shows a dialog.
 */
package com.galvirex.health.vm;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import com.galvirex.health.R;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.util.SPUtils;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.main.view.dialog.CommonDialogFragment;

import java.util.Locale;

/**
 * The region choice: the list and its search are the activity's; this hides the keyboard and
 * warns when the chosen region is not the device's.
 */
public class CountryListViewModel extends BaseViewModel {

    public void hideSoftInput(View view) {
        // The keyboard is hidden for the window that holds the given view. If the input method
        // service is absent, the call does nothing.
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showCountryNotMatchLocationDialog(Activity activity) {
        String chosen = SPUtils.getCurrentCountryCode();
        // Case is ignored, so a saved "us" matches a device country of "US". No saved code, or a
        // match, shows nothing.
        if (chosen == null || chosen.equalsIgnoreCase(Locale.getDefault().getCountry())) {
            return;
        }
        // The cast requires the activity to be a FragmentActivity, since only that gives a support
        // fragment manager. Only a confirm label is set on the dialog.
        CommonDialogFragment.newInstance()
                .setTitle(ResourceUtils.getString(R.string.country_not_match_location_title))
                .setTipContent(ResourceUtils.getString(R.string.country_not_match_location_tip))
                .setConfirm(ResourceUtils.getString(R.string.common_confirm))
                .show(((FragmentActivity) activity).getSupportFragmentManager(), "countryNotMatchDialog");
    }
}
