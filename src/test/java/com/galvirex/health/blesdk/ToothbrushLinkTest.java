package com.galvirex.health.blesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageManager;

import com.galvirex.health.BleData;
import com.galvirex.health.base.bean.BleInfoData;
import com.galvirex.health.base.bean.DeviceInfo;
import com.galvirex.health.blesdk.manager.BtDeviceManager;
import com.galvirex.health.host.Toothbrush;
import com.galvirex.health.main.util.BleCommandUtil;
import com.galvirex.health.router.common.IBtResultCallback;
import com.galvirex.health.router.model.BluetoothHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app and the stand-in brush over Bluetooth, through BluetoothHelper as the screens use it.
 */
@RunWith(RobolectricTestRunner.class)
public class ToothbrushLinkTest {

    private static final String USER_ID = "20240611";

    private final Home home = new Home();
    private Toothbrush brush;

    @Before
    public void bindTheBluetoothService() {
        // The phone: Bluetooth LE on, its permissions granted, and the manifest's service bound.
        System.setProperty("robolectric.bindRealServices", "true");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The process's device manager outlives a test and keeps the adapter of the test that
        // built it; this phone has a new one.
        BtDeviceManager.getInstance().clear();
        brush = new Toothbrush("C0:FF:EE:00:F2:01");

        BluetoothHelper.getInstance().bindService(app, home);
        assertTrue(Toothbrush.runUntil(() -> home.bound));
    }

    @After
    public void leave() {
        BluetoothHelper.getInstance().exit();
        long end = System.currentTimeMillis() + 300;
        Toothbrush.runUntil(() -> System.currentTimeMillis() > end);
        System.clearProperty("robolectric.bindRealServices");
    }

    /** A list scan lists the brush by the app's name filter and passes over another device. */
    @Test
    public void listScanFindsTheBrushByItsName() {
        Toothbrush speaker = new Toothbrush("C0:FF:EE:00:00:02", "Soundbar 300");
        BluetoothHelper.getInstance().startListScan();
        brush.advertise();
        speaker.advertise();

        assertTrue(Toothbrush.runUntil(() -> speaker.heard() && home.last(604) != null));
        List<BleInfoData> found = home.last(604);
        assertEquals(1, found.size());
        assertEquals(brush.name(), found.get(0).getName());
        assertEquals(brush.address(), found.get(0).getAddress());
    }

    /**
     * Connecting runs the home screen's handshake: the brush gets the user's id, answers the
     * connect and service negotiation and the time sync, and its device info and the report of a
     * session brushed offline reach the callback decoded; the app then deletes that report.
     */
    @Test
    public void connectingCompletesTheHandshakeAndFetchesInfoAndReport() {
        brush.startBrushing();
        brush.stopBrushing(125, BleData.BrushSide.LEFT_UP_IN, 2);
        home.handshake = true;

        BluetoothHelper.getInstance().autoConnect(brush.address());

        assertTrue(Toothbrush.runUntil(() -> brush.reportCount() == 0
                && home.last(BleData.CommandId.GET_DEVICE_INFO) != null));
        assertEquals(Integer.valueOf(0), home.last(601));
        assertEquals(Long.parseLong(USER_ID), brush.userId());
        assertEquals(BleData.ProductId.F2, home.last(BleData.CommandId.CONNECT_PRO).getConnectPro().getModelId());
        BleData.TimeSync timeSync = home.last(BleData.CommandId.TIME_SYNC).getTimeSync();
        assertEquals(BleData.ErrorCode.SUCCESS, timeSync.getSyncResult());
        assertEquals(brush.clock(), timeSync.getTimestamp());

        int battery = -1;
        for (BleData.DeviceInfoValue value : home.last(BleData.CommandId.GET_DEVICE_INFO).getGetDeviceInfo().getInfoValueList()) {
            if (value.getInfoItem() == BleData.DeviceInfoItem.BATTERY_PERCENT) {
                battery = value.getBatteryPercent();
            }
        }
        assertEquals(brush.battery(), battery);

        BleData.ReportData report = home.last(BleData.CommandId.BRUSHING_REPORT).getBrushingReport().getReportDataList().get(0);
        assertEquals(125, report.getBrushingRealTime());
        // The app turns the brush's pressure reminds into counts per side.
        BleData.RemindSingleResult pressure = report.getAlgorithmReport().getRemindSingleResultList().get(0);
        assertEquals(BleData.RemindType.OVER_PRESSURE, pressure.getType());
        assertEquals(2, pressure.getRemindDetailResult().byteAt(BleData.BrushSide.LEFT_UP_IN.getNumber()));
    }

    /** A pressure warning on the first side (LEFT_UP_OUT, side 0) is kept: one entry, counted in slot 0. */
    @Test
    public void aWarningOnTheFirstSideIsKept() {
        brush.startBrushing();
        brush.stopBrushing(125, BleData.BrushSide.LEFT_UP_OUT, 3);
        home.handshake = true;
        BluetoothHelper.getInstance().autoConnect(brush.address());

        assertTrue(Toothbrush.runUntil(() -> brush.reportCount() == 0));
        List<BleData.RemindSingleResult> reminds = home.last(BleData.CommandId.BRUSHING_REPORT).getBrushingReport()
                .getReportDataList().get(0).getAlgorithmReport().getRemindSingleResultList();
        assertEquals(1, reminds.size());
        assertEquals(BleData.RemindType.OVER_PRESSURE, reminds.get(0).getType());
        assertEquals(3, reminds.get(0).getRemindDetailResult().byteAt(BleData.BrushSide.LEFT_UP_OUT.getNumber()));
    }

    /**
     * A mode change sent as the settings screen sends it reaches the brush decoded and is
     * acknowledged; what the brush then sends unasked (real-time data as it starts, its state
     * frame) reaches the callback in the new mode.
     */
    @Test
    public void modeChangeReachesTheBrushAndItsPackagesComeBack() {
        connect();
        BleCommandUtil.sendDeviceInfoMessage(BleData.DeviceInfoValue.newBuilder()
                .setInfoItem(BleData.DeviceInfoItem.GUM_MODEL_INFO)
                .setGumModelInfo(BleData.ModelInfo.newBuilder()
                        .setBrushingTime(BleData.BrushingTime.TWO_MIN)
                        .setBrushingPowerPercent(70)
                        .build())
                .build());

        assertTrue(Toothbrush.runUntil(() -> home.last(BleData.CommandId.SET_DEVICE_INFO) != null));
        assertEquals(5, brush.mode());
        assertEquals(70, brush.power());
        assertEquals(BleData.ErrorCode.SUCCESS,
                home.last(BleData.CommandId.SET_DEVICE_INFO).getSetDeviceInfo().getSettingResult());

        brush.startBrushing();
        brush.sendState();
        assertTrue(Toothbrush.runUntil(() -> home.last(BleData.CommandId.ALGORITHM_REAL_TIME) != null
                && home.last(609) != null));
        BleData.AlgorithmRealTime realTime = home.last(BleData.CommandId.ALGORITHM_REAL_TIME).getAlgorithmRealTime();
        assertEquals(BleData.SwitchState.OPEN, realTime.getMotorState());
        assertEquals(5, realTime.getBrushingModeValue());
        DeviceInfo state = home.last(609);
        assertEquals(0, state.getMotorStart()); // running
        assertEquals("5", state.getBrushingMode());
        assertEquals(brush.battery(), state.getBatteryLevel());
    }

    /** Disconnecting from the app tells the brush to close, and is reported as a normal drop. */
    @Test
    public void disconnectFromTheAppIsReported() {
        connect();
        BluetoothHelper.getInstance().disconnectBle();

        assertTrue(Toothbrush.runUntil(() -> home.last(603) != null));
        assertEquals(Integer.valueOf(0), home.last(603));
        assertEquals(BleData.SwitchState.CLOSE.getNumber(),
                brush.received(BleData.CommandId.DEVICE_STATE_SET).get(0).getDeviceStateSet().getSetStateValue());
        assertFalse(brush.connected());
        assertFalse(BluetoothHelper.getInstance().isConnectedBle());
    }

    /** A brush gone out of range is reported as a lost link (1), on which the app reconnects. */
    @Test
    public void lostLinkIsReported() {
        connect();
        brush.walkAway();

        assertTrue(Toothbrush.runUntil(() -> home.last(603) != null));
        assertEquals(Integer.valueOf(1), home.last(603));
        assertFalse(BluetoothHelper.getInstance().isConnectedBle());
    }

    /** Connects as the app reconnects a known brush, by its address. */
    private void connect() {
        BluetoothHelper.getInstance().autoConnect(brush.address());
        assertTrue(Toothbrush.runUntil(() -> home.last(601) != null && brush.notifying()));
        assertEquals(Integer.valueOf(0), home.last(601));
    }

    /**
     * The home screen's side: it keeps what arrives and, for the handshake, answers as
     * MainActivity and FragmentHome do.
     */
    private static final class Home implements IBtResultCallback {
        boolean bound;
        boolean handshake;
        private final Map<Integer, Object> results = new HashMap<>();
        private final Map<BleData.CommandId, BleData.DataPackage> packages = new EnumMap<>(BleData.CommandId.class);

        @SuppressWarnings("unchecked")
        <T> T last(int code) {
            return (T) results.get(code);
        }

        BleData.DataPackage last(BleData.CommandId commandId) {
            return packages.get(commandId);
        }

        @Override
        public void onBindResult(int status) {
            bound = status == 0;
        }

        @Override
        public void onBtResult(int code, Object msg) {
            results.put(code, msg);
            // FragmentHome.connectResult: an F2 brush is asked for its user first.
            if (handshake && code == 601 && Integer.valueOf(0).equals(msg)) {
                BluetoothHelper.getInstance().getUserId();
            }
        }

        @Override
        public void onBtPbResult(BleData.DataPackage msg) {
            packages.put(msg.getCommandId(), msg);
            if (!handshake) {
                return;
            }
            switch (msg.getCommandId()) {
                case GET_USER_INFO:
                    // FragmentHome.getUserInfo: a brush without a user gets this one.
                    if (msg.getGetUserInfo().getUserId() == 0) {
                        BleCommandUtil.setPbUserId(USER_ID);
                    }
                    BluetoothHelper.getInstance().connectProtocol();
                    BluetoothHelper.getInstance().serviceProtocol();
                    BleCommandUtil.syncTime();
                    break;
                case SERVICE_PRO:
                    BleCommandUtil.setGetDeviceInfo();
                    BleCommandUtil.getChargingState();
                    break;
                case TIME_SYNC:
                    if (msg.getTimeSync().getSyncResult() == BleData.ErrorCode.SUCCESS) {
                        BleCommandUtil.getReport(0xFF);
                    }
                    break;
                case BRUSHING_REPORT:
                    // FragmentHome.brushingReport: what was taken is deleted from the brush.
                    int taken = msg.getBrushingReport().getReportDataList().size();
                    if (taken > 0) {
                        BleCommandUtil.delReportCount(taken);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
