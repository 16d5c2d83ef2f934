/*
 * Shows the home device list as a two-column grid of device cards, followed by an add-device card,
 * along with a day/night icon, a date label and a scan button. Device lists come back through two
 * view-model LiveData streams. The local read only redraws the cards, while the read after a cloud
 * sync also schedules the onboarding overlay, which checks the first card's view type after
 * layout. The last battery level passed to updateBattery is kept so that later list rebuilds can
 * stamp it onto connected cards. The scan button runs checks for camera permission, login,
 * Bluetooth, network, location permission and GPS before routing onward.
 */
package com.galvirex.health.main.view.fragment;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galvirex.health.base.bean.CommonBackBean;
import com.galvirex.health.base.bean.LittleUVO;
import com.galvirex.health.base.permissions.RxPermissions;
import com.galvirex.health.base.util.AppConfig;
import com.galvirex.health.base.util.CalendarUtils;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.DensityUtils;
import com.galvirex.health.base.util.NetWorkUtils;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.util.SPUtils;
import com.galvirex.health.base.view.BaseMvvmFragment;
import com.galvirex.health.main.R;
import com.galvirex.health.main.databinding.FragmentDeviceHomeBinding;
import com.galvirex.health.main.model.IntentRouter;
import com.galvirex.health.main.model.data.MainSpUtil;
import com.galvirex.health.main.util.BrushUtils;
import com.galvirex.health.main.util.LocationUtils;
import com.galvirex.health.main.view.MainActivity;
import com.galvirex.health.main.view.adapter.DeviceListAdapter;
import com.galvirex.health.main.view.component.DeviceListGuideComponent;
import com.galvirex.health.main.view.dialog.PermissionDialogFragment;
import com.galvirex.health.main.view.widget.guideview.Guide;
import com.galvirex.health.main.view.widget.guideview.GuideBuilder;
import com.galvirex.health.main.vm.DeviceListViewModel;
import com.galvirex.health.main.vm.MainViewModel;
import com.galvirex.health.router.model.BluetoothHelper;
import com.galvirex.health.router.model.LoginHelper;
import com.galvirex.health.router.model.NetworkHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页-设备列表
 * 1、扫码
 * 2、设备卡片及其连接状态、电量
 * 3、日夜模式
 */
public class FragmentDeviceHome extends BaseMvvmFragment<DeviceListViewModel, FragmentDeviceHomeBinding> {

    /**
     * Holds the latest onHiddenChanged value, so showGuideView shows no overlay while this
     * fragment is hidden.
     */
    private boolean mIsHidden;
    /**
     * Read in initData, and used as the per-user key for the flags that record whether each guide
     * was already shown.
     */
    private String mUserId;
    private DeviceListAdapter mAdapter;
    /**
     * Last level received by updateBattery, applied to connected cards each time updateUI rebuilds
     * the list, so a list refresh keeps it rather than resetting to 0.
     */
    private int mBatteryLevel = 0;

    /**
     * The overlay currently on screen, or null when none is; showGuideView checks it so that only
     * one overlay is shown at a time.
     */
    private Guide mGuide;

    public static FragmentDeviceHome newInstance() {
        return new FragmentDeviceHome();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_home;
    }

    @Override
    protected void initView() {
        // Camera permission is requested first; checkPermission runs its login, Bluetooth, network
        // and location checks only after that permission is granted.
        getBinding().ivDeviceScan.setOnClickListener(v -> {
            RxPermissions rxPermissions = new RxPermissions(mActivity);
            rxPermissions.request(Manifest.permission.CAMERA).subscribe(isPermission -> {
                if (isPermission) {
                    checkPermission(mActivity);
                } else {
                    ToastUtils.showLong(ResourceUtils.getString(R.string.toast_camera_open_fail_tip));
                }
            });
        });

        //读取本地设备连接状态变化
        getViewModel().mReadDeviceLiveData.observe(this, this::updateUI);

        //云同步后设备连接状态变化
        getViewModel().mReadDeviceAfterCloudSyncLiveData.observe(this, commonBackBean -> {
            // The list is redrawn before showGuide, so the guide measures the freshly bound first
            // card.
            updateUI(commonBackBean);
            //显示设备列表遮罩引导层
            showGuide();
        });
    }

    @Override
    protected void initData() {
        // Both showEmptyDeviceList and updateUI replace this adapter's contents through
        // setNewData.
        mAdapter = new DeviceListAdapter(getViewModel());
        mUserId = NetworkHelper.getInstance().getUserId();
        // Two columns, vertical: with one device, the device card and the add card sit side by
        // side in the first row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        getBinding().rvCard.setLayoutManager(layoutManager);
        // Focus and nested scrolling are turned off, so the grid itself neither takes focus nor
        // scrolls; scrolling is left to its container.
        getBinding().rvCard.setFocusable(false);
        getBinding().rvCard.setNestedScrollingEnabled(false);
        getBinding().rvCard.setAdapter(mAdapter);
        // Until the first device read arrives, the grid holds only the add-device card.
        showEmptyDeviceList();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        DebugLog.d(TAG, "onHiddenChanged: " + hidden);
        mIsHidden = hidden;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requests the list each time the view is created; results arrive asynchronously through
        // mReadDeviceLiveData.
        fetchDeviceList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume, so the icon and the date follow the current time when the
        // user returns.
        getBinding().imgDay.setImageResource(CalendarUtils.isDay() ? R.drawable.ic_day : R.drawable.ic_night);
        getBinding().tvDayLabel.setText(CalendarUtils.getCurrentTimeZH());
    }

    private void showEmptyDeviceList() {
        List<LittleUVO> showList = new ArrayList<>();
        // 629: 添加设备卡片
        LittleUVO uvo = LittleUVO.builder().itemType(629).build();
        showList.add(uvo);
        mAdapter.setNewData(showList);
    }

    /**
     * Public, so the host can trigger a refresh; the null check skips the call when no view model
     * is attached yet, and the header is refreshed just as in onResume.
     */
    public void fetchDeviceList() {
        if (getViewModel() != null) {
            DebugLog.d(TAG, "fetchDeviceList() sync cloud");
            getBinding().imgDay.setImageResource(CalendarUtils.isDay() ? R.drawable.ic_day : R.drawable.ic_night);
            getBinding().tvDayLabel.setText(CalendarUtils.getCurrentTimeZH());
            getViewModel().fetchDeviceList();
        }
    }

    /**
     * The result arrives through mReadDeviceAfterCloudSyncLiveData, whose observer also runs
     * showGuide.
     */
    public void fetchDeviceListAfterCloudSync() {
        if (getViewModel() != null) {
            getViewModel().fetchDeviceListAfterCloudSync();
        }
    }

    /**
     * Rebuilds the whole list; a non-zero error code or a non-list payload leaves the current
     * cards as they are. Example: three devices, one of them an SDC01 model, give two device cards
     * plus the add card, three items in all.
     */
    private void updateUI(CommonBackBean commonBackBean) {
        if (commonBackBean != null && commonBackBean.getErrorCode() == 0) {
            if (commonBackBean.getObj() instanceof List) {
                List<LittleUVO> list = getViewModel().getDeviceList(commonBackBean);
                DebugLog.d(TAG, "updateUI() list size = " + list.size());
                List<LittleUVO> showList = new ArrayList<>();
                for (LittleUVO uvo : list) {
                    int modelId = uvo.getModelId();
                    if (BrushUtils.isSDC01(modelId)) { //屏蔽sdc01
                        continue;
                    }
                    // 628: 设备信息卡片
                    uvo.setItemType(628);
                    // Only cards whose status equals the localized connected text get the cached
                    // battery level; other cards keep the level the view model gave them.
                    if (uvo.getStatus().equals(ResourceUtils.getString(R.string.common_connected))) {
                        uvo.setBatteryLevel(mBatteryLevel);
                    }
                    showList.add(uvo);
                }
                // The add card goes last on every successful rebuild, so even zero devices leaves
                // one card showing.
                LittleUVO uvo = LittleUVO.builder().itemType(629).build();
                showList.add(uvo);
                mAdapter.setNewData(showList);
            }
        }
    }

    /**
     * 显示设备列表引导遮罩
     * 1、首个卡片是设备卡片，且未显示过设备引导、未设置显示设备时，显示设备引导
     * 2、首个卡片是添加设备卡片，且未显示过添加引导时，显示添加设备引导
     * 是否显示过按用户记录；不需要引导时恢复首页下拉刷新
     */
    private void showGuide() {
        DebugLog.d(TAG, "showGuide() enter");
        // Delayed 50 ms so the RecyclerView can lay out the new data before the holder at position
        // 0 is looked up; if no holder exists yet, no guide is shown for this sync.
        getBinding().rvCard.postDelayed(() -> {
            BaseViewHolder viewHolder = (BaseViewHolder) getBinding().rvCard.findViewHolderForLayoutPosition(0);
            if (viewHolder == null) {
                DebugLog.d(TAG, "showGuide() viewHolder = null");
                return;
            }
            int itemViewType = viewHolder.getItemViewType();
            DebugLog.d(TAG, "showGuide() itemViewType = " + itemViewType);
            View targetView = viewHolder.itemView;
            // The device guide also requires that no show-device id is stored; both shown-flags
            // are looked up per user through mUserId.
            boolean deviceGuide = (itemViewType == 628)
                    && !SPUtils.isShowedGuide("key_showed_card_list_guide_info", mUserId)
                    && TextUtils.isEmpty(SPUtils.getShowDeviceId());
            boolean addDevGuide = (itemViewType == 629)
                    && !SPUtils.isShowedGuide("key_showed_card_list_guide_add", mUserId);
            // When no guide is needed, home pull-to-refresh is re-enabled at once; otherwise it is
            // re-enabled only when the overlay is tapped away.
            if (deviceGuide || addDevGuide) {
                // Posted onto the card view, so the overlay is built after that view's pending
                // layout pass.
                targetView.post(() -> showGuideView(targetView, itemViewType));
            } else {
                if (mActivity instanceof MainActivity) {
                    ((MainActivity) mActivity).setHomeEnableRefresh(true);
                }
            }
        }, 50);
    }

    /**
     * 显示设备列表引导遮罩
     *
     * @param targetView 引导遮罩的目标View
     * @param itemType   卡片的item 类型
     */
    public void showGuideView(View targetView, int itemType) {
        DebugLog.d(TAG, "showGuideView() fragment is hidden: " + mIsHidden);
        // While hidden, nothing is shown and the shown-flags stay unset, so the guide can still
        // appear after a later sync.
        if (mIsHidden) {
            return;
        }
        GuideBuilder guideBuilder = new GuideBuilder();
        // Auto-dismiss is off, so the overlay closes only through the component's click listener;
        // alpha 150 of 255 dims the background, and the 15 dp highlight corner is converted to
        // pixels.
        guideBuilder.setTargetView(targetView)
                .setAutoDismiss(false)
                .setAlpha(150)
                .setHighTargetCorner(DensityUtils.dip2px(requireContext(), 15));
        guideBuilder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
                DebugLog.d(TAG, "showGuideView() onShown");
            }

            @Override
            public void onDismiss() {
                DebugLog.d(TAG, "showGuideView() onDismiss");
            }
        });
        DeviceListGuideComponent guideComponent = new DeviceListGuideComponent();
        // The tap dismisses the overlay, clears mGuide so a later guide can be created, and
        // re-enables home refresh.
        guideComponent.setClickListener(() -> {
            DebugLog.d(TAG, "OnOverlayClickListener() onClick dismiss");
            mGuide.dismiss();
            mGuide = null;
            if (mActivity instanceof MainActivity) {
                ((MainActivity) mActivity).setHomeEnableRefresh(true);
            }
        });
        // Any item type other than 628 or 629 leaves the tip empty.
        String tip = "";
        if (itemType == 628) {
            tip = ResourceUtils.getString(R.string.home_guide_device_card_conn);
        } else if (itemType == 629) {
            tip = ResourceUtils.getString(R.string.home_guide_device_card_add);
        }
        //显示过就放行了
        SPUtils.setShowedGuide("key_showed_card_list_guide_info", mUserId, true);
        // Both flags are set whichever guide is shown, so seeing either guide stops the other one
        // from appearing for this user.
        SPUtils.setShowedGuide("key_showed_card_list_guide_add", mUserId, true);
        guideComponent.setTipText(tip);
        guideBuilder.addComponent(guideComponent);
        Guide guide = guideBuilder.createGuide();
        //createGuide 每次都会创建一个遮罩层，这里始终只显示一个遮罩层
        if (mGuide == null) {
            // The card's context is cast to MainActivity to host the overlay.
            guide.show((MainActivity) targetView.getContext());
            DebugLog.d(TAG, "showGuideView() guide = " + guide);
            mGuide = guide;
        }
    }


    /**
     * 更新已连接设备的电量
     *
     * @param batteryLevel 电量
     */
    public void updateBattery(int batteryLevel) {
        DebugLog.d(TAG, "updateBattery() batteryLevel = " + batteryLevel);
        // Stored even when the adapter is missing or empty, so the next updateUI still applies it.
        mBatteryLevel = batteryLevel;
        if (mAdapter != null) {
            if (mAdapter.getData().size() > 0) {
                // Cards are changed in place and the same list is passed back to setNewData to
                // redraw; entries with no status are skipped.
                List<LittleUVO> showList = mAdapter.getData();
                DebugLog.d(TAG, "updateBattery() showList.size = " + showList.size());
                for (LittleUVO uvo : showList) {
                    if (uvo.getStatus() == null) {
                        continue;
                    }
                    if (uvo.getStatus().equals(ResourceUtils.getString(R.string.common_connected))) {
                        uvo.setBatteryLevel(batteryLevel);
                    }
                }
                mAdapter.setNewData(showList);
            }
        }
    }

    /**
     * checkPermission
     * 1、登录
     * 2、蓝牙
     * 3、网络
     * 4、定位权限
     *
     * @param appCompatActivity
     */
    private void checkPermission(AppCompatActivity appCompatActivity) {
        // Checks run in order and stop at the first failure; login is required only when cloud is
        // enabled, and when Bluetooth is off the enable request is made and the user must tap scan
        // again.
        if (AppConfig.isHasCloud() && !LoginHelper.getInstance().isLogin()) {
            ToastUtils.showLong(ResourceUtils.getString(R.string.toast_please_login));
            return;
        }
        if (!BluetoothHelper.getInstance().isEnabledBluetooth()) {
            BluetoothHelper.getInstance().enableBluetooth(appCompatActivity);
            return;
        }
        boolean network = NetWorkUtils.isNetwork(getContext());
        if (!network) {
            ToastUtils.showShort(getString(R.string.network_web_error));
            return;
        }
        RxPermissions rxPermissions = new RxPermissions(appCompatActivity);
        // Without fine location, a dialog that can't be dismissed by touch is shown first, and its
        // callback continues to toCommonScan.
        boolean granted = rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
        if (granted) {
            toCommonScan(appCompatActivity);
        } else {
            PermissionDialogFragment fragment = PermissionDialogFragment.newInstance()
                    .setCallBack(() -> toCommonScan(appCompatActivity))
                    .setTouchCancelable(false);
            appCompatActivity.getSupportFragmentManager()
                    .beginTransaction()
                    .add(fragment, "permissionDialogFragment")
                    .commitAllowingStateLoss();
        }
    }

    /**
     * 通用扫码
     */
    private void toCommonScan(AppCompatActivity appCompatActivity) {
        RxPermissions rxPermissions = new RxPermissions(appCompatActivity);
        String[] permissionIn;
        // On API level S and above, the permission set defined in MainViewModel is requested;
        // below that, only fine location is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionIn = MainViewModel.BT_LOCATION_PERMISSIONS;
        } else {
            permissionIn = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        }
        rxPermissions.request(permissionIn).subscribe(isPermission -> {
            DebugLog.d(TAG, "toCommonScan() isPermission = " + isPermission);
            if (isPermission) {
                //请求定位权限后还需要开启定位开关
                boolean gpsEnabled = LocationUtils.isGpsEnabled();
                DebugLog.d(TAG, "toCommonScan() gpsEnabled = " + gpsEnabled);
                if (gpsEnabled) {
                    // The scanner opens only after the center-control protocol has been agreed to;
                    // otherwise the agreement screen opens in its place.
                    if (MainSpUtil.isAgreeCenterControlProtocol()) {
                        IntentRouter.toCommonScan(mActivity);
                    } else {
                        IntentRouter.toCenterControlAgreement(mActivity);
                    }
                } else {
                    ToastUtils.showLong(ResourceUtils.getString(R.string.common_switch_location));
                }
            } else {
                ToastUtils.showLong(ResourceUtils.getString(R.string.common_permission_location));
            }
        });
    }
}
