/*
 * Settings actions for a device: sending a generic settings group over BLE and renaming the device
 * on the server. A new name can be saved from the keyboard action, when the name field loses
 * focus, or through BrushNickNameDialog. The first two check the item's name for emptiness and
 * emoji and then share doneEditBrushName, which uses the current BLE address; the dialog path uses
 * the item's own device id instead. On a DeviceInfoDTO reply, the device info is cached under
 * "key_device_info", the new name is broadcast through MainEventRouter and a success toast is
 * shown.
 */
package com.galvirex.health.vm;

import android.app.Dialog;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.fragment.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.galvirex.health.R;
import com.galvirex.health.app.AppSpUtil;
import com.galvirex.health.base.bean.vo.SettingVO;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.blelibrary.callback.ICommonSetCallback;
import com.galvirex.health.blelibrary.protocol.UsmBLE;
import com.galvirex.health.blelibrary.protocol.base.UsmError;
import com.galvirex.health.network.bean.DeviceInfoDTO;
import com.galvirex.health.router.MainEventRouter;
import com.galvirex.health.router.model.NetworkHelper;
import com.galvirex.health.ui.dialog.BrushNickNameDialog;
import com.galvirex.health.utils.EmojiUtils;

import java.util.HashMap;

public class SettingViewModel extends BaseViewModel {
    /**
     * 设置通用设置组
     * @param dialog 弹框
     */
    public void setSettGroup(int settGroup, int mode, int on, Dialog dialog) {
        // Arguments reach the client in the order on, group, mode, which differs from this
        // method's parameter order.
        UsmBLE.getBLEClient().setGenericSetGroup(on, settGroup, mode, new ICommonSetCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                // Only the call handed the dialog (the last group sent) closes it and shows a toast.
                if (dialog != null){
                    dialog.cancel();
                    ToastUtils.showLong(ResourceUtils.getString(R.string.common_set_success));
                }
            }

            @Override
            public void onFail(Object result, UsmError error) {
                // Failures are only logged; the dialog stays open.
                DebugLog.d(SettingViewModel.this.TAG, "onFail() setSettGroup: error code = " + error.getCode());
            }
        });
    }

    /**
     * Saves the brush name when the keyboard action fires, unless the name is empty or contains emoji.
     */
    public TextView.OnEditorActionListener doneEditBrushNameListener(SettingVO item) {
        return (v, actionId, event) -> {
            // The cast holds only when the listener is attached to an EditText.
            EditText editText = (EditText) v;
            // Focus is dropped before validating, so the field loses its cursor whether or not the
            // name is accepted.
            editText.clearFocus();
            if (TextUtils.isEmpty(item.getName())) {
                ToastUtils.showLong(ResourceUtils.getString(R.string.toast_no_empty));
            } else if (!EmojiUtils.containsEmoji(item.getName())) {
                doneEditBrushName(v,item);
            }else {
                ToastUtils.showLong(ResourceUtils.getString(R.string.toast_no_emoji));
            }
            // Returning false leaves the action unconsumed, so the system's default handling for
            // it still runs.
            return false;
        };
    }

    private void doneEditBrushName(View v, SettingVO item) {
        String bleAddress = UsmBLE.getCurrentBleAddress();
        // With no connected device there is no id to rename, so the edit is dropped without a
        // toast.
        if (TextUtils.isEmpty(bleAddress)) {
            DebugLog.d(TAG, "doneEditBrushName() address is null");
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("did", bleAddress);
        params.put("name", item.getName());
        MutableLiveData<Object> liveData = new MutableLiveData();
        // Each save gets a fresh LiveData and observer tied to the view's context, which must be a
        // LifecycleOwner.
        liveData.observe(((LifecycleOwner) (v.getContext())), o -> {
            // Any reply that is not a DeviceInfoDTO is ignored, so no success toast is shown.
            if (o instanceof DeviceInfoDTO){
                AppSpUtil.putObject("key_device_info",o);
                MainEventRouter.postIndexBleName(((DeviceInfoDTO)o));
                ToastUtils.showLong(ResourceUtils.getString(R.string.common_modify_success));
            }
        });
        NetworkHelper.getInstance().modifyDeviceName(liveData,params);
    }

    public View.OnFocusChangeListener OnFocusBrushNameChangeListener(SettingVO item) {
        return (v, hasFocus) -> {
            if (!hasFocus) {
                // Emoji is checked before emptiness here, the reverse of the editor listener;
                // either failure shows a toast and skips saving.
                if (EmojiUtils.containsEmoji(item.getName())){
                    ToastUtils.showLong(ResourceUtils.getString(R.string.toast_no_emoji));
                    return;
                }
                if (TextUtils.isEmpty(item.getName())){
                    ToastUtils.showLong(ResourceUtils.getString(R.string.toast_no_empty));
                    return;
                }
                doneEditBrushName(v,item);
            }
        };
    }

    /**
     * 开启修改昵称框
     */
    public void editBrushName(SettingVO item) {
       BrushNickNameDialog.newInstance(item.getName()).setCallBack(new BrushNickNameDialog.ICallBack() {
            @Override
            public void onConfirm(String name) {
                // Here the id comes from item and is lower-cased, unlike the focus and keyboard
                // paths, which send the current BLE address as it is.
                String bleAddress = item.getDeviceId().toLowerCase();
                HashMap<String, String> params = new HashMap<>();
                params.put("did", bleAddress);
                params.put("name", name);
                MutableLiveData<Object> liveData = new MutableLiveData();
                // The observer's lifecycle comes from the context held by the base model, which
                // must be a LifecycleOwner.
                liveData.observe((LifecycleOwner) SettingViewModel.this.getContext().get(), o -> {
                    if (o instanceof DeviceInfoDTO){
                        ToastUtils.showLong(ResourceUtils.getString(R.string.common_modify_success));
                        // The item's name changes only after the server replies with device info,
                        // so a failed rename leaves the shown name as it was.
                        item.setName(name);
                        AppSpUtil.putObject("key_device_info",o);
                        MainEventRouter.postIndexBleName(((DeviceInfoDTO)o));
                    }
                });
                NetworkHelper.getInstance().modifyDeviceName(liveData,params);
            }
        }).show(((FragmentActivity)getContext().get()).getSupportFragmentManager(),"");
    }
}
