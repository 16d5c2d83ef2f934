/*
 * Backs the device control screen. loadCenterControl asks the network layer for the account's
 * device record, turns it into a CenterControlVO with the device name, MAC and two switch flags,
 * and posts it for the activity to observe. switchState builds toggle listeners that send the new
 * state for one switch code and device. A toast appears only when the reply reports success. Both
 * methods read the member id from the stored user, so a logged-in user with user info is expected.
 */
package com.galvirex.health.vm;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.suke.widget.SwitchButton;
import com.galvirex.health.R;
import com.galvirex.health.base.bean.CommonBackBean;
import com.galvirex.health.base.bean.netRequest.ChangeSwitchStatus;
import com.galvirex.health.base.bean.userinfo.UserInfoBean;
import com.galvirex.health.base.bean.vo.CenterControlVO;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.network.NetSpUtils;
import com.galvirex.health.network.bean.AccountDeviceDTO;
import com.galvirex.health.network.bean.SwitchConfigDTO;
import com.galvirex.health.router.model.NetworkHelper;
import com.galvirex.health.view.CenterControlActivity;

import java.util.HashMap;

public class CenterControlViewModel extends BaseViewModel {

    /**
     * Mapped result for the screen; it is filled with postValue, so it can be set from any thread.
     */
    public MutableLiveData<CenterControlVO> mCenterControlData = new MutableLiveData<>();
    /**
     * Raw reply from getAccountDevice; only an AccountDeviceDTO is mapped, and any other value is
     * ignored.
     */
    public MutableLiveData<Object> mAccountDeviceData = new MutableLiveData<>();

    public void loadCenterControl(String deviceMac, CenterControlActivity activity) {
        String mebId = NetSpUtils.getInstance().getUser().getUserInfo().getId();
        HashMap<String, String> mapObject = new HashMap<>();
        mapObject.put("mebId", mebId);
        mapObject.put("deviceId", deviceMac);
        // Bound to the activity's lifecycle, so the mapping stops once the activity is destroyed.
        mAccountDeviceData.observe(activity, data -> {
            DebugLog.d(TAG, "getAccountDevice() get response");
            if (data instanceof AccountDeviceDTO) {
                AccountDeviceDTO bean = (AccountDeviceDTO) data;
                SwitchConfigDTO lowPowerSwitch = null;
                SwitchConfigDTO updateSwitch = null;
                // When ids repeat, the last matching entry wins.
                for (SwitchConfigDTO temp : bean.getDeviceSwitchConfigs()) {
                    if ("20002".equals(temp.getId())) {
                        updateSwitch = temp;
                    } else if ("11003".equals(temp.getId())) {
                        lowPowerSwitch = temp;
                    }
                }
                CenterControlVO centerControlVO = CenterControlVO.builder()
                        .wifiName(bean.getDeviceName())
                        .mac(deviceMac)
                        .lowPower(lowPowerSwitch != null && !"0".equals(lowPowerSwitch.getStatus()))
                        .updates(updateSwitch != null && !"0".equals(updateSwitch.getStatus()))
                        .build();
                mCenterControlData.postValue(centerControlVO);
            }

        });

        NetworkHelper.getInstance().getAccountDevice(mAccountDeviceData, mapObject);


    }


    public SwitchButton.OnCheckedChangeListener switchState(String switchCode, CenterControlVO centerControlVO) {
        // Each toggle sends a fresh request with its own LiveData, so replies to different clicks
        // do not mix.
        return (buttonView, isChecked) -> {
            UserInfoBean infoBean = NetSpUtils.getInstance().getUser().getUserInfo();

            ChangeSwitchStatus changeSwitch = new ChangeSwitchStatus();
            changeSwitch.setAccountId(infoBean.getId());
            changeSwitch.setSwitchStatus(isChecked ? ChangeSwitchStatus.ON : ChangeSwitchStatus.OFF);
            changeSwitch.setSwitchCode(switchCode);
            changeSwitch.setDeviceId(centerControlVO.getMac());

            MutableLiveData<CommonBackBean> data = new MutableLiveData<>();
            // The reply carries error code 0 on success and 5 on failure.
            data.observe((LifecycleOwner) buttonView.getContext(), o -> {
                // Non-zero codes are dropped silently, and the switch keeps its new position.
                if (o.getErrorCode() == 0) {
                    DebugLog.e(TAG, "onSuccess() changeAccountSwitchStatus success");
                    ToastUtils.showLong(ResourceUtils.getString(R.string.common_set_success));
                }
            });
            NetworkHelper.getInstance().changeAccountSwitchStatus(data, changeSwitch);
        };
    }

}
