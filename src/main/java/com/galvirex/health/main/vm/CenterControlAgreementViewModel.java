/*
 * Declares a view model with no behavior beyond its base class and a log tag.
 */
package com.galvirex.health.main.vm;

import com.galvirex.health.base.vm.BaseViewModel;

public class CenterControlAgreementViewModel extends BaseViewModel {
    private static final String TAG = "CenterControlAgreementViewModel";
}
