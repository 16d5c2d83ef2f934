/*
 * Shows the control settings of one device. initData takes the "mac" parameter from the Crital
 * extra, asks CenterControlViewModel to load it, and binds each CenterControlVO that
 * mCenterControlData emits to the layout. A null emission closes the screen. Without the extra
 * nothing is requested, but the observer is still registered.
 */
package com.galvirex.health.view;

import com.galvirex.health.R;
import com.galvirex.health.base.bean.Crital;
import com.galvirex.health.base.bean.vo.CenterControlVO;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.view.BaseMvvmActivity;
import com.galvirex.health.databinding.ActivityCenterControlBinding;
import com.galvirex.health.vm.CenterControlViewModel;

public class CenterControlActivity extends BaseMvvmActivity<CenterControlViewModel, ActivityCenterControlBinding> {


	@Override
	public void initView() {
		setSupportActionBar(getBinding().commonToolbar.getToolbar());
		getBinding().commonToolbar.setCommonOnclick(v -> onBackPressed()
		);
		getBinding().commonToolbar.setTitle(ResourceUtils.getString(R.string.nav_title_control_set));
	}

	@Override
	public void initData() {
		// The extra key "crital" must match the key used by whoever starts this screen.
		Crital crital = (Crital) getIntent().getSerializableExtra("crital");
		if (crital != null) {
			String mac = (String) crital.getParams().get("mac");
			getViewModel().loadCenterControl(mac, this);
		}
		getViewModel().mCenterControlData.observe(this, o -> {
			CenterControlVO data = o;
			if (data == null) {
				finish();
			} else {
				getBinding().setItem(data);
				getBinding().setLayoutViewModel(getViewModel());
				// Applies the new item and view model at once rather than on the next frame.
				getBinding().executePendingBindings();
			}
		});
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_center_control;
	}
}
