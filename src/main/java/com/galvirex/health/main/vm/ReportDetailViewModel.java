/*
 * An empty view model that adds nothing to BaseViewModel.
 */
package com.galvirex.health.main.vm;

import com.galvirex.health.base.vm.BaseViewModel;

public class ReportDetailViewModel extends BaseViewModel {

}
