/*
 * Stands in for the Galvirex toothbrush (an F2 brush), a Bluetooth LE device that is not rebuilt
 * here. It plays the brush through Robolectric's Bluetooth shadows: it advertises to the phone's
 * LE scans under its own name, accepts the GATT connection the app opens, shows its command
 * service, and answers what the app writes to it (byte-protocol frames and protobuf packets of
 * com.galvirex.health.BleData) with the notifications the app expects, computed from what it was
 * sent. It also sends its real-time data, its state frame and (when asked) the reports of the
 * sessions brushed on it, when the test tells it to brush, pause or to report its state. It can be
 * built as another model (e.g. the child brush QF1): its name and the model id it gives then
 * follow the model. Built as an SDC01 it plays the Wi-Fi hub (the central controller), which
 * speaks the same protocol and also takes the network to join (WIFI_INFO).
 * It also shows its resource-transfer service (the QF1's colour/resource update): it takes the
 * resource file the app announces there packet by packet, acknowledges the packets and reports
 * whether the whole file came, checked against the size and md5 it was announced with.
 */
package com.galvirex.health.host;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.blankj.utilcode.util.EncryptUtils;
import com.galvirex.health.BleData;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.WireFormat;

import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.BooleanSupplier;

/**
 * A brush near the phone. Everything the brush does runs on the main looper, as the phone's
 * Bluetooth stack hands its callbacks to the app later, not inside the call that caused them.
 */
public final class Toothbrush {

    /** The command service and its characteristic (written by the app, notifying the answers). */
    private static final UUID COMMAND_SERVICE = uuid16(0x1828);
    private static final UUID COMMAND_CHARACTERISTIC = uuid16(0x2ACA);
    /** Client characteristic configuration: the app switches notifications on through it. */
    private static final UUID CLIENT_CONFIG = uuid16(0x2902);
    /**
     * The resource-transfer service: the app writes to one characteristic and gets the answers
     * notified on the other, as protobuf messages in the command service's packets.
     */
    private static final UUID RESOURCE_SERVICE = UUID.fromString("a6ed0101-d344-460a-8075-b9e8ec90d71b");
    private static final UUID RESOURCE_ANSWERS = UUID.fromString("a6ed0102-d344-460a-8075-b9e8ec90d71b");
    private static final UUID RESOURCE_WRITES = UUID.fromString("a6ed0103-d344-460a-8075-b9e8ec90d71b");

    /**
     * Byte protocol: [head << 4][frame length][payload length][command][payload...][checksum], the
     * checksum being the low byte of the sum of the bytes before it.
     */
    private static final int FRAME_HEAD = 0x0D;
    private static final int FRAME_OVERHEAD = 5;
    private static final int CMD_SUPPORT = 0x04;
    private static final int CMD_SET_TIME = 0xA3;
    private static final int CMD_STATE = 0xA4;
    private static final int CMD_STATE_NOTIFY = 0xA6;
    /** Payload of the answer to the state query (CMD_STATE). */
    private static final int STATE_LENGTH = 15;

    /**
     * Protobuf messages travel as a DataPackage followed by one checksum byte, cut into packets of
     * one byte counting the packets still to follow and up to 19 bytes of the message.
     */
    private static final int PACKET_DATA = 19;

    /** Disconnect reason 0x08, connection timeout: the brush went out of range. */
    private static final int CONNECTION_TIMEOUT = 8;

    private static final long ADVERTISING_INTERVAL_MS = 100;
    private static final int AD_TYPE_FLAGS = 0x01;
    private static final int AD_TYPE_COMPLETE_LOCAL_NAME = 0x09;
    /** LE general discoverable, BR/EDR not supported. */
    private static final int AD_FLAGS = 0x06;
    private static final int RSSI = -55;

    private static final int FIRMWARE_TYPE = 'A';
    private static final int FIRMWARE_ID = 102;
    private static final int HARDWARE_ID = 1;
    private static final int UI_RES_ID = 3;

    /** The mode settings in mode order: mode 1 is clean, ..., mode 8 is polishing. */
    private static final List<BleData.DeviceInfoItem> MODE_ITEMS = Arrays.asList(
            BleData.DeviceInfoItem.CLEAN_MODEL_INFO, BleData.DeviceInfoItem.WHITE_MODEL_INFO,
            BleData.DeviceInfoItem.SOFT_MODEL_INFO, BleData.DeviceInfoItem.MASSAGE_MODEL_INFO,
            BleData.DeviceInfoItem.GUM_MODEL_INFO, BleData.DeviceInfoItem.STAIN_MODEL_INFO,
            BleData.DeviceInfoItem.TONGUE_MODEL_INFO, BleData.DeviceInfoItem.POLISHING_MODEL_INFO);
    private static final int[] MODE_FIELDS = {
            BleData.DeviceInfoValue.CLEAN_MODEL_INFO_FIELD_NUMBER, BleData.DeviceInfoValue.WHITE_MODEL_INFO_FIELD_NUMBER,
            BleData.DeviceInfoValue.SOFT_MODEL_INFO_FIELD_NUMBER, BleData.DeviceInfoValue.MASSAGE_MODEL_INFO_FIELD_NUMBER,
            BleData.DeviceInfoValue.GUM_MODEL_INFO_FIELD_NUMBER, BleData.DeviceInfoValue.STAIN_MODEL_INFO_FIELD_NUMBER,
            BleData.DeviceInfoValue.TONGUE_MODEL_INFO_FIELD_NUMBER, BleData.DeviceInfoValue.POLISHING_MODEL_INFO_FIELD_NUMBER};
    /** What ALL_INFO asks for. */
    private static final List<BleData.DeviceInfoItem> ALL_ITEMS = Arrays.asList(
            BleData.DeviceInfoItem.BRUSHING_CURRENT_TIME, BleData.DeviceInfoItem.BRUSHING_CURRENT_MODEL,
            BleData.DeviceInfoItem.BRUSHING_CURRENT_POWER, BleData.DeviceInfoItem.BATTERY_PERCENT,
            BleData.DeviceInfoItem.GET_REPORT_COUNT, BleData.DeviceInfoItem.DEVICE_COLOR_STYLE,
            BleData.DeviceInfoItem.CLEAN_MODEL_INFO, BleData.DeviceInfoItem.WHITE_MODEL_INFO,
            BleData.DeviceInfoItem.SOFT_MODEL_INFO, BleData.DeviceInfoItem.MASSAGE_MODEL_INFO,
            BleData.DeviceInfoItem.GUM_MODEL_INFO, BleData.DeviceInfoItem.STAIN_MODEL_INFO,
            BleData.DeviceInfoItem.TONGUE_MODEL_INFO, BleData.DeviceInfoItem.POLISHING_MODEL_INFO);
    /** The protobuf commands this brush answers (its answer to COMMAND_PRO). */
    private static final List<BleData.CommandId> ANSWERED = Arrays.asList(
            BleData.CommandId.CONNECT_PRO, BleData.CommandId.SERVICE_PRO, BleData.CommandId.COMMAND_PRO,
            BleData.CommandId.TIME_SYNC, BleData.CommandId.GET_DEVICE_INFO, BleData.CommandId.SET_DEVICE_INFO,
            BleData.CommandId.BRUSHING_REPORT, BleData.CommandId.GET_DEVICE_REMIND,
            BleData.CommandId.DEVICE_STATE_SET, BleData.CommandId.GET_USER_INFO,
            BleData.CommandId.SET_USER_INFO, BleData.CommandId.ALGORITHM_PRO,
            BleData.CommandId.ALGORITHM_SETTING);

    private final String address;
    private final String name;
    private final BleData.ProductId model;
    private final BluetoothDevice device;
    private final Handler radio = new Handler(Looper.getMainLooper());

    private long userId;
    /** Seconds since the epoch, as the app last set them. */
    private int clock;
    /** The phone's uptime when the clock was set: the brush's clock runs on from there. */
    private long clockSetAt = SystemClock.elapsedRealtime();
    private int mode = 1;
    private final int[] modePower = {0, 60, 60, 60, 60, 60, 60, 60, 60};
    private int brushingTime = BleData.BrushingTime.TWO_MIN.getNumber();
    private int battery = 80;
    private int colorStyle;
    private int handHabit;
    private boolean motorOn;
    private final List<Session> sessions = new ArrayList<>();
    private final List<BleData.DataPackage> received = new ArrayList<>();

    private boolean advertising;
    private boolean heard;
    private Link link;
    private boolean notifying;
    private final ByteArrayOutputStream inbound = new ByteArrayOutputStream();
    private boolean resourceNotifying;
    private final ByteArrayOutputStream resourceInbound = new ByteArrayOutputStream();
    /** The fields of the resource file announced (ROTAS_FILE_STATUS_REQ); null while none comes. */
    private Map<Integer, Object> resourceFile;
    /** The announced file's packets received so far, in order. */
    private final ByteArrayOutputStream resource = new ByteArrayOutputStream();
    private int resourcePackets;

    /** An F2 brush, named as F2 brushes are: "galvirex-F2-" and the end of its address. */
    public Toothbrush(String address) {
        this(address, BleData.ProductId.F2);
    }

    /** A brush of the given model, named as its model's brushes are: "galvirex-QF1-..." for a QF1. */
    public Toothbrush(String address, BleData.ProductId model) {
        this(address, model, "galvirex-" + model.name() + "-" + address.replace(":", "").substring(8));
    }

    public Toothbrush(String address, String name) {
        this(address, BleData.ProductId.F2, name);
    }

    private Toothbrush(String address, BleData.ProductId model, String name) {
        this.address = address;
        this.name = name;
        this.model = model;
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        ShadowBluetoothDevice shadow = shadowOf(device);
        shadow.setName(name);
        shadow.setType(BluetoothDevice.DEVICE_TYPE_LE);
        shadow.setGattConnectionInterceptor(this::accept);
    }

    public String address() {
        return address;
    }

    public String name() {
        return name;
    }

    public boolean connected() {
        return link != null;
    }

    /** Whether the app has switched the command characteristic's notifications on. */
    public boolean notifying() {
        return notifying;
    }

    public long userId() {
        return userId;
    }

    public int clock() {
        return clock;
    }

    public int mode() {
        return mode;
    }

    public int power() {
        return modePower[mode];
    }

    public int battery() {
        return battery;
    }

    /** Reports kept on the brush until the app deletes them. */
    public int reportCount() {
        return sessions.size();
    }

    /** The app's protobuf commands the brush has received with this id, decoded, oldest first. */
    public List<BleData.DataPackage> received(BleData.CommandId commandId) {
        List<BleData.DataPackage> packages = new ArrayList<>();
        for (BleData.DataPackage dataPackage : received) {
            if (dataPackage.getCommandId() == commandId) {
                packages.add(dataPackage);
            }
        }
        return packages;
    }

    /** Whether a scan of the phone has received the brush's advertisement. */
    public boolean heard() {
        return heard;
    }

    /** Starts advertising, every 100 ms while nobody is connected. */
    public void advertise() {
        if (!advertising) {
            advertising = true;
            radio.post(this::advertiseOnce);
        }
    }

    /** The motor starts; a connected app gets the real-time data. */
    public void startBrushing() {
        motorOn = true;
        sendRealTime();
    }

    /**
     * The motor stops after a session of the given length, in which the brush was pressed too hard
     * on one side the given number of times; the brush keeps the session's report for the app.
     */
    public void stopBrushing(int seconds, BleData.BrushSide pressedSide, int pressureReminds) {
        motorOn = false;
        sendRealTime();
        sessions.add(new Session(seconds, pressedSide, pressureReminds));
    }

    /**
     * The motor stops for a pause (BleData.BrushingState.PAUSE or SHORT_PAUSE) within the session;
     * startBrushing goes on with it.
     */
    public void pauseBrushing(BleData.BrushingState pause) {
        motorOn = false;
        sendRealTime(pause);
    }

    /**
     * Sends the state frame: motor (0 while it runs, as the app reads it), mode, brushing time,
     * power, battery, charging.
     */
    public void sendState() {
        sendFrame(CMD_STATE_NOTIFY, (byte) (motorOn ? 0 : 1), (byte) mode, (byte) Math.min(brushingTime, 0xFF),
                (byte) power(), (byte) battery, (byte) 0, (byte) 0, (byte) 0);
    }

    /** The brush goes out of range: the link drops with a connection timeout. */
    public void walkAway() {
        shadowOf(device).simulateGattConnectionChange(CONNECTION_TIMEOUT, BluetoothProfile.STATE_DISCONNECTED);
    }

    /**
     * Runs the phone's main looper, moving its clock on 10 ms a step while the app's own threads
     * run, until the condition holds; false if it does not within ten seconds.
     */
    public static boolean runUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return true;
    }

    // ---------------------------------------------------------------------------------------------
    // Radio

    private void advertiseOnce() {
        if (!advertising) {
            return;
        }
        if (link == null) {
            BluetoothLeScanner scanner = BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
            if (scanner != null) {
                try {
                    ScanResult advertisement = advertisement();
                    for (ShadowBluetoothLeScanner.ScanParams scan : new ArrayList<>(shadowOf(scanner).getActiveScans())) {
                        if (scan.scanCallback() != null && matches(scan.scanFilters(), advertisement)) {
                            heard = true;
                            scan.scanCallback().onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, advertisement);
                        }
                    }
                } catch (ConcurrentModificationException e) {
                    // A scan started or stopped on the app's scan thread meanwhile: heard next time.
                }
            }
        }
        radio.postDelayed(this::advertiseOnce, ADVERTISING_INTERVAL_MS);
    }

    private static boolean matches(List<ScanFilter> filters, ScanResult result) {
        if (filters.isEmpty()) {
            return true;
        }
        for (ScanFilter filter : filters) {
            if (filter.matches(result)) {
                return true;
            }
        }
        return false;
    }

    /** Flags and the complete local name, as advertising data structures. */
    private ScanResult advertisement() {
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        data.write(2);
        data.write(AD_TYPE_FLAGS);
        data.write(AD_FLAGS);
        data.write(nameBytes.length + 1);
        data.write(AD_TYPE_COMPLETE_LOCAL_NAME);
        data.write(nameBytes, 0, nameBytes.length);
        return new ScanResult(device, ScanRecord.parseFromBytes(data.toByteArray()), RSSI,
                SystemClock.elapsedRealtimeNanos());
    }

    /**
     * The app opened a GATT client on the brush (called on the app's thread): the brush shows its
     * service on it and, if it is not already connected, accepts the connection.
     */
    private void accept(BluetoothGatt gatt) {
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        BluetoothGattService service = commandService();
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(service.getCharacteristic(COMMAND_CHARACTERISTIC));
        BluetoothGattService resources = resourceService();
        shadow.addDiscoverableService(resources);
        shadow.allowCharacteristicNotification(resources.getCharacteristic(RESOURCE_ANSWERS));
        Link client = new Link(gatt, shadow.getGattCallback());
        shadow.setGattCallback(client);
        radio.post(() -> {
            if (link == null) {
                link = client;
                shadow.notifyConnection(address);
            }
        });
    }

    private static BluetoothGattService commandService() {
        BluetoothGattService service = new BluetoothGattService(COMMAND_SERVICE,
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic characteristic = commandCharacteristic();
        characteristic.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(characteristic);
        return service;
    }

    private static BluetoothGattCharacteristic commandCharacteristic() {
        return new BluetoothGattCharacteristic(COMMAND_CHARACTERISTIC,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
    }

    private static BluetoothGattService resourceService() {
        BluetoothGattService service = new BluetoothGattService(RESOURCE_SERVICE,
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic answers = resourceAnswers();
        answers.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(answers);
        service.addCharacteristic(new BluetoothGattCharacteristic(RESOURCE_WRITES,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        return service;
    }

    private static BluetoothGattCharacteristic resourceAnswers() {
        return new BluetoothGattCharacteristic(RESOURCE_ANSWERS, BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_READ);
    }

    private void notifyApp(byte[] value) {
        notifyApp(commandCharacteristic(), notifying, value);
    }

    /**
     * One notification to the app, if it is connected and listening. The value travels in its own
     * characteristic object, so it cannot mix with a write the app is making at the same moment.
     */
    private void notifyApp(BluetoothGattCharacteristic characteristic, boolean listening, byte[] value) {
        Link client = link;
        if (client == null || !client.up || !listening || client.closed()) {
            return;
        }
        characteristic.setValue(value);
        client.app.onCharacteristicChanged(client.gatt, characteristic);
    }

    /**
     * The shadow's side of one GATT client: what the app's requests make the shadow report comes
     * here at once (on the app's thread) and is handed to the brush and to the app's callback on
     * the main looper; as on a phone, a client the app has closed by then gets no more callbacks.
     */
    private final class Link extends BluetoothGattCallback {
        final BluetoothGatt gatt;
        final BluetoothGattCallback app;
        volatile boolean up;

        Link(BluetoothGatt gatt, BluetoothGattCallback app) {
            this.gatt = gatt;
            this.app = app;
        }

        boolean closed() {
            return shadowOf(gatt).isClosed();
        }

        private void toApp(Runnable callback) {
            if (!closed()) {
                callback.run();
            }
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                up = true;
            } else if (up) {
                // A link goes down once, whatever else asks it to later.
                up = false;
                radio.post(() -> {
                    if (link == this) {
                        link = null;
                        notifying = false;
                        inbound.reset();
                        resourceNotifying = false;
                        resourceInbound.reset();
                        resourceFile = null;
                    }
                });
            } else {
                return;
            }
            radio.post(() -> toApp(() -> app.onConnectionStateChange(g, status, newState)));
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            radio.post(() -> toApp(() -> app.onMtuChanged(g, mtu, status)));
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            radio.post(() -> toApp(() -> app.onServicesDiscovered(g, status)));
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            byte[] value = descriptor.getValue().clone();
            boolean config = CLIENT_CONFIG.equals(descriptor.getUuid());
            UUID characteristic = descriptor.getCharacteristic().getUuid();
            radio.post(() -> {
                boolean on = Arrays.equals(value, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                if (config && link == this && COMMAND_CHARACTERISTIC.equals(characteristic)) {
                    notifying = on;
                } else if (config && link == this && RESOURCE_ANSWERS.equals(characteristic)) {
                    resourceNotifying = on;
                }
                toApp(() -> app.onDescriptorWrite(g, descriptor, status));
            });
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            if (!up) {
                return;
            }
            byte[] value = characteristic.getValue().clone();
            boolean command = COMMAND_CHARACTERISTIC.equals(characteristic.getUuid());
            boolean resourceWrite = RESOURCE_WRITES.equals(characteristic.getUuid());
            radio.post(() -> {
                toApp(() -> app.onCharacteristicWrite(g, characteristic, status));
                if (command) {
                    onWrite(value);
                } else if (resourceWrite) {
                    onResourceWrite(value);
                }
            });
        }
    }

    // ---------------------------------------------------------------------------------------------
    // What the app writes

    private void onWrite(byte[] value) {
        if (value.length == 0) {
            return;
        }
        if ((value[0] & 0xFF) >> 4 == FRAME_HEAD) {
            onFrame(value);
            return;
        }
        inbound.write(value, 1, value.length - 1);
        if (value[0] != 0) {
            return;
        }
        byte[] message = inbound.toByteArray();
        inbound.reset();
        byte[] body = Arrays.copyOf(message, message.length - 1);
        if ((byte) crc16(body) != message[message.length - 1]) {
            reply(BleData.CommandId.COMMAND_EXCEPTION, BleData.DataPackage.COMMAND_EXCEPTION_FIELD_NUMBER,
                    new Pb().field(BleData.CommandPro.ERROR_CODE_FIELD_NUMBER, BleData.ErrorCode.CRC_ERROR.getNumber()));
            return;
        }
        try {
            BleData.DataPackage request = BleData.DataPackage.parseFrom(body);
            received.add(request);
            answer(request);
        } catch (InvalidProtocolBufferException e) {
            // Not a message the brush can read: it stays silent.
        }
    }

    private void onFrame(byte[] frame) {
        if (frame.length < FRAME_OVERHEAD || (frame[1] & 0xFF) != frame.length
                || (frame[2] & 0xFF) != frame.length - FRAME_OVERHEAD
                || (byte) sum(frame, frame.length - 1) != frame[frame.length - 1]) {
            return;
        }
        int command = frame[3] & 0xFF;
        byte[] payload = Arrays.copyOfRange(frame, 4, frame.length - 1);
        switch (command) {
            case CMD_SUPPORT:
                break;
            case CMD_SET_TIME:
                clock = (payload[0] & 0xFF) << 24 | (payload[1] & 0xFF) << 16 | (payload[2] & 0xFF) << 8
                        | payload[3] & 0xFF;
                clockSetAt = SystemClock.elapsedRealtime();
                sendFrame(CMD_SET_TIME, (byte) 0);
                break;
            case CMD_STATE:
                byte[] state = new byte[STATE_LENGTH];
                state[0] = (byte) (motorOn ? 1 : 0);
                state[1] = (byte) mode;
                state[2] = (byte) Math.min(brushingTime, 0xFF);
                state[3] = (byte) power();
                state[5] = (byte) battery;
                state[9] = (byte) sessions.size();
                sendFrame(CMD_STATE, state);
                break;
            default:
                // Not a command of this brush: it says so.
                sendFrame(CMD_SUPPORT, (byte) command, (byte) 0);
                break;
        }
    }

    private void answer(BleData.DataPackage request) {
        BleData.CommandId id = request.getCommandId();
        switch (id) {
            case GET_USER_INFO:
                reply(id, BleData.DataPackage.GET_USER_INFO_FIELD_NUMBER,
                        new Pb().int64(BleData.UserInfo.USER_ID_FIELD_NUMBER, userId));
                break;
            case SET_USER_INFO:
                userId = request.getSetUserInfo().getUserId();
                reply(id, BleData.DataPackage.SET_USER_INFO_FIELD_NUMBER, new Pb()
                        .int64(BleData.UserInfo.USER_ID_FIELD_NUMBER, userId)
                        .field(BleData.UserInfo.SETTING_RESULT_FIELD_NUMBER, BleData.ErrorCode.SUCCESS.getNumber()));
                break;
            case CONNECT_PRO:
                reply(id, BleData.DataPackage.CONNECT_PRO_FIELD_NUMBER, new Pb()
                        .field(BleData.ConnectPro.PROTOCOL_ID_FIELD_NUMBER, request.getConnectPro().getProtocolId().getNumber())
                        .field(BleData.ConnectPro.MODEL_ID_FIELD_NUMBER, model.getNumber())
                        .field(BleData.ConnectPro.FIRMWARE_ID_FIELD_NUMBER, FIRMWARE_ID)
                        .field(BleData.ConnectPro.FIRMWARE_TYPE_FIELD_NUMBER, FIRMWARE_TYPE)
                        .field(BleData.ConnectPro.HARDWARE_ID_FIELD_NUMBER, HARDWARE_ID)
                        .field(BleData.ConnectPro.UI_RES_ID_FIELD_NUMBER, UI_RES_ID));
                break;
            case SERVICE_PRO:
                reply(id, BleData.DataPackage.SERVICE_PRO_FIELD_NUMBER, new Pb()
                        .field(BleData.ServicePro.SERVICE_ID_FIELD_NUMBER, BleData.ServiceId.ALL_SERVICE.getNumber())
                        .message(BleData.ServicePro.SERVICE_SUPPORT_LIST_FIELD_NUMBER, new Pb()
                                .field(BleData.SupportData.SERVICE_ID_FIELD_NUMBER, BleData.ServiceId.ALL_SERVICE.getNumber())
                                .field(BleData.SupportData.SUPPORT_RESULT_FIELD_NUMBER, BleData.SwitchState.OPEN.getNumber())));
                break;
            case COMMAND_PRO:
                Pb commands = new Pb().field(BleData.CommandPro.COMMAND_ID_FIELD_NUMBER, BleData.CommandId.ALL_COMMAND.getNumber());
                for (BleData.CommandId answered : ANSWERED) {
                    commands.message(BleData.CommandPro.COMMAND_SUPPORT_LIST_FIELD_NUMBER, new Pb()
                            .field(BleData.SupportData.COMMAND_ID_FIELD_NUMBER, answered.getNumber())
                            .field(BleData.SupportData.SUPPORT_RESULT_FIELD_NUMBER, BleData.SwitchState.OPEN.getNumber()));
                }
                reply(id, BleData.DataPackage.COMMAND_PRO_FIELD_NUMBER, commands);
                break;
            case TIME_SYNC:
                clock = request.getTimeSync().getTimestamp();
                clockSetAt = SystemClock.elapsedRealtime();
                reply(id, BleData.DataPackage.TIME_SYNC_FIELD_NUMBER, new Pb()
                        .field(BleData.TimeSync.TIMESTAMP_FIELD_NUMBER, clock)
                        .field(BleData.TimeSync.SYNC_RESULT_FIELD_NUMBER, BleData.ErrorCode.SUCCESS.getNumber()));
                break;
            case GET_DEVICE_INFO:
                Pb info = new Pb();
                for (BleData.DeviceInfoValue asked : request.getGetDeviceInfo().getInfoValueList()) {
                    List<BleData.DeviceInfoItem> items = asked.getInfoItem() == BleData.DeviceInfoItem.ALL_INFO
                            ? ALL_ITEMS : Arrays.asList(asked.getInfoItem());
                    for (BleData.DeviceInfoItem item : items) {
                        info.message(BleData.DeviceInfo.INFO_VALUE_FIELD_NUMBER, infoValue(item));
                    }
                }
                reply(id, BleData.DataPackage.GET_DEVICE_INFO_FIELD_NUMBER, info);
                break;
            case SET_DEVICE_INFO:
                Pb set = new Pb();
                for (BleData.DeviceInfoValue value : request.getSetDeviceInfo().getInfoValueList()) {
                    apply(value);
                    set.message(BleData.DeviceInfo.INFO_VALUE_FIELD_NUMBER, value.toByteArray());
                }
                reply(id, BleData.DataPackage.SET_DEVICE_INFO_FIELD_NUMBER,
                        set.field(BleData.DeviceInfo.SETTING_RESULT_FIELD_NUMBER, BleData.ErrorCode.SUCCESS.getNumber()));
                break;
            case BRUSHING_REPORT:
                int count = Math.min(request.getBrushingReport().getReportCount(), sessions.size());
                Pb report = new Pb().field(BleData.BrushingReport.REPORT_COUNT_FIELD_NUMBER, count);
                for (Session session : sessions.subList(0, count)) {
                    report.message(BleData.BrushingReport.REPORT_DATA_FIELD_NUMBER, session.reportData());
                }
                reply(id, BleData.DataPackage.BRUSHING_REPORT_FIELD_NUMBER, report);
                break;
            case GET_DEVICE_REMIND:
                reply(BleData.CommandId.DEVICE_REMIND, BleData.DataPackage.DEVICE_REMIND_FIELD_NUMBER,
                        remind(request.getDeviceRemind().getRemindType()));
                break;
            case DEVICE_STATE_SET:
                reply(id, BleData.DataPackage.DEVICE_STATE_SET_FIELD_NUMBER, new Pb()
                        .field(BleData.DeviceStateInfo.SET_STATE_FIELD_NUMBER, request.getDeviceStateSet().getSetStateValue())
                        .field(BleData.DeviceStateInfo.SETTING_RESULT_FIELD_NUMBER, BleData.ErrorCode.SUCCESS.getNumber()));
                break;
            case ALGORITHM_PRO:
                reply(id, BleData.DataPackage.ALGORITHM_PRO_FIELD_NUMBER,
                        new Pb().field(BleData.AlgorithmPro.BRUSH_HAND_HABIT_FIELD_NUMBER, handHabit));
                break;
            case ALGORITHM_SETTING:
                handHabit = request.getAlgorithmSetting().getBrushHandHabitValue();
                reply(id, BleData.DataPackage.ALGORITHM_SETTING_FIELD_NUMBER, new Pb()
                        .field(BleData.AlgorithmPro.BRUSH_HAND_HABIT_FIELD_NUMBER, handHabit)
                        .field(BleData.AlgorithmPro.SETTING_RESULT_FIELD_NUMBER, BleData.ErrorCode.SUCCESS.getNumber()));
                break;
            case WIFI_INFO:
                if (model != BleData.ProductId.SDC01) {
                    break;
                }
                // It joins the network it is given and says so.
                reply(id, BleData.DataPackage.WIFI_INFO_FIELD_NUMBER, new Pb()
                        .message(BleData.WifiInfo.WIFI_NAME_FIELD_NUMBER,
                                request.getWifiInfo().getWifiName().getBytes(StandardCharsets.UTF_8))
                        .field(BleData.WifiInfo.SETTING_RESULT_FIELD_NUMBER, BleData.ErrorCode.SUCCESS.getNumber()));
                break;
            default:
                // A command this brush does not have goes unanswered.
                break;
        }
    }

    private Pb infoValue(BleData.DeviceInfoItem item) {
        Pb value = new Pb().field(BleData.DeviceInfoValue.INFO_ITEM_FIELD_NUMBER, item.getNumber());
        int itemMode = MODE_ITEMS.indexOf(item) + 1;
        if (itemMode > 0) {
            return value.message(MODE_FIELDS[itemMode - 1], new Pb()
                    .field(BleData.ModelInfo.BRUSHING_TIME_FIELD_NUMBER, brushingTime)
                    .field(BleData.ModelInfo.BRUSHING_POWER_PERCENT_FIELD_NUMBER, modePower[itemMode]));
        }
        switch (item) {
            case BRUSHING_CURRENT_TIME:
                return value.field(BleData.DeviceInfoValue.BRUSHING_CURRENT_TIME_FIELD_NUMBER, brushingTime);
            case BRUSHING_CURRENT_MODEL:
                return value.field(BleData.DeviceInfoValue.BRUSHING_CURRENT_MODEL_FIELD_NUMBER, mode);
            case BRUSHING_CURRENT_POWER:
                return value.field(BleData.DeviceInfoValue.BRUSHING_CURRENT_POWER_FIELD_NUMBER, power());
            case BATTERY_PERCENT:
                return value.field(BleData.DeviceInfoValue.BATTERY_PERCENT_FIELD_NUMBER, battery);
            case GET_REPORT_COUNT:
                return value.field(BleData.DeviceInfoValue.GET_REPORT_COUNT_FIELD_NUMBER, sessions.size());
            case DEVICE_COLOR_STYLE:
                return value.field(BleData.DeviceInfoValue.COLOR_STYLE_FIELD_NUMBER, colorStyle);
            default:
                return value;
        }
    }

    /** A mode's settings make it the brush's mode, at that power. */
    private void apply(BleData.DeviceInfoValue value) {
        switch (value.getInfoItem()) {
            case BRUSHING_CURRENT_TIME:
                brushingTime = value.getBrushingCurrentTimeValue();
                break;
            case DEL_REPORT_COUNT:
                sessions.subList(0, Math.min(value.getDelReportCount(), sessions.size())).clear();
                break;
            case DEVICE_COLOR_STYLE:
                colorStyle = value.getColorStyleValue();
                break;
            default:
                BleData.ModelInfo settings = modeSettings(value);
                if (settings != null) {
                    mode = MODE_ITEMS.indexOf(value.getInfoItem()) + 1;
                    modePower[mode] = settings.getBrushingPowerPercent();
                }
                break;
        }
    }

    private static BleData.ModelInfo modeSettings(BleData.DeviceInfoValue value) {
        switch (value.getInfoItem()) {
            case CLEAN_MODEL_INFO:
                return value.getCleanModelInfo();
            case WHITE_MODEL_INFO:
                return value.getWhiteModelInfo();
            case SOFT_MODEL_INFO:
                return value.getSoftModelInfo();
            case MASSAGE_MODEL_INFO:
                return value.getMassageModelInfo();
            case GUM_MODEL_INFO:
                return value.getGumModelInfo();
            case STAIN_MODEL_INFO:
                return value.getStainModelInfo();
            case TONGUE_MODEL_INFO:
                return value.getTongueModelInfo();
            case POLISHING_MODEL_INFO:
                return value.getPolishingModelInfo();
            default:
                return null;
        }
    }

    private Pb remind(BleData.RemindType type) {
        Pb remind = new Pb().field(BleData.DeviceRemind.REMIND_TYPE_FIELD_NUMBER, type.getNumber());
        switch (type) {
            case CHARGING_STATE:
                return remind.field(BleData.DeviceRemind.CHARGING_STATE_FIELD_NUMBER,
                        BleData.ChargingState.NOT_CHARGING.getNumber());
            case MODEL_TYPE:
                return remind.field(BleData.DeviceRemind.BRUSHING_MODEL_FIELD_NUMBER, mode);
            case POWER_TYPE:
                return remind.field(BleData.DeviceRemind.BRUSHING_POWER_FIELD_NUMBER, power());
            default:
                return remind;
        }
    }

    private void sendRealTime() {
        sendRealTime(motorOn ? BleData.BrushingState.DEFAULT_STATE : BleData.BrushingState.STOP);
    }

    private void sendRealTime(BleData.BrushingState state) {
        reply(BleData.CommandId.ALGORITHM_REAL_TIME, BleData.DataPackage.ALGORITHM_REAL_TIME_FIELD_NUMBER, new Pb()
                .field(BleData.AlgorithmRealTime.BRUSHING_STATE_FIELD_NUMBER, state.getNumber())
                .field(BleData.AlgorithmRealTime.MOTOR_STATE_FIELD_NUMBER,
                        (motorOn ? BleData.SwitchState.OPEN : BleData.SwitchState.CLOSE).getNumber())
                .field(BleData.AlgorithmRealTime.BRUSHING_MODE_FIELD_NUMBER, mode)
                .field(BleData.AlgorithmRealTime.BRUSHING_POWER_LEVEL_FIELD_NUMBER, power()));
    }

    // ---------------------------------------------------------------------------------------------
    // The resource file

    /**
     * What the app writes to the resource service, in the command service's packets: a file
     * announced (ROTAS_FILE_STATUS_REQ), then its packets (ROTAS_DATA_REQ) in order.
     */
    private void onResourceWrite(byte[] value) {
        if (value.length == 0) {
            return;
        }
        resourceInbound.write(value, 1, value.length - 1);
        if (value[0] != 0) {
            return;
        }
        byte[] message = resourceInbound.toByteArray();
        resourceInbound.reset();
        byte[] body = Arrays.copyOf(message, message.length - 1);
        // A message that fails its checksum is read as no message at all.
        Map<Integer, Object> request = (byte) crc16(body) == message[message.length - 1] ? fields(body) : new HashMap<>();
        int command = number(request, BleData.DataPackage.COMMAND_ID_FIELD_NUMBER);
        if (command == BleData.CommandId.ROTAS_FILE_STATUS_REQ.getNumber()) {
            Map<Integer, Object> file = fields(bytes(request, BleData.DataPackage.ROTA_FILE_STATUS_REQ_FIELD_NUMBER));
            boolean fits = number(file, BleData.RotasFileStatusReq.FILE_SIZE_FIELD_NUMBER) > 0
                    && number(file, BleData.RotasFileStatusReq.PACKET_NUM_FIELD_NUMBER) > 0
                    && number(file, BleData.RotasFileStatusReq.PACKET_INTERVAL_RSP_FIELD_NUMBER) > 0;
            resourceFile = fits ? file : null;
            resource.reset();
            resourcePackets = 0;
            resourceReply(BleData.CommandId.ROTAS_FILE_STATUS_RSP, BleData.DataPackage.ROTA_FILE_STATUS_RSP_FIELD_NUMBER, new Pb()
                    .field(BleData.RotasFileStatusRsp.FILE_TYPE_FIELD_NUMBER, number(file, BleData.RotasFileStatusReq.FILE_TYPE_FIELD_NUMBER))
                    .field(BleData.RotasFileStatusRsp.RESULT_FIELD_NUMBER, fits ? 0 : 1));
        } else if (resourceFile != null) {
            onResourcePacket(command == BleData.CommandId.ROTAS_DATA_REQ.getNumber()
                    ? fields(bytes(request, BleData.DataPackage.ROTA_DATA_REQ_FIELD_NUMBER)) : null);
        }
    }

    /**
     * One packet of the announced file (null if it came garbled). The brush acknowledges every
     * packet_interval_rsp packets and the last with the index of the packet it took last; a packet
     * out of order ends the transfer with a failed answer. After the last packet it reports whether
     * the file came whole: its size and md5 those announced (the md5 of the file as sent).
     */
    private void onResourcePacket(Map<Integer, Object> packet) {
        int fileType = number(resourceFile, BleData.RotasFileStatusReq.FILE_TYPE_FIELD_NUMBER);
        int index = resourcePackets;
        boolean inOrder = packet != null && number(packet, BleData.RotasDataReq.INDEX_FIELD_NUMBER) == index;
        if (inOrder) {
            byte[] data = bytes(packet, BleData.RotasDataReq.DATA_FIELD_NUMBER);
            resource.write(data, 0, data.length);
            resourcePackets++;
        }
        boolean last = resourcePackets == number(resourceFile, BleData.RotasFileStatusReq.PACKET_NUM_FIELD_NUMBER);
        if (!inOrder || last
                || resourcePackets % number(resourceFile, BleData.RotasFileStatusReq.PACKET_INTERVAL_RSP_FIELD_NUMBER) == 0) {
            resourceReply(BleData.CommandId.ROTAS_DATA_RSP, BleData.DataPackage.ROTA_DATA_RSP_FIELD_NUMBER, new Pb()
                    .field(BleData.RotasDataRsp.FILE_TYPE_FIELD_NUMBER, fileType)
                    .field(BleData.RotasDataRsp.INDEX_FIELD_NUMBER, index)
                    .field(BleData.RotasDataRsp.RESULT_FIELD_NUMBER, inOrder ? 0 : 1));
        }
        if (inOrder && last) {
            byte[] file = resource.toByteArray();
            String md5 = new String(bytes(resourceFile, BleData.RotasFileStatusReq.FILE_ZIP_MD5_FIELD_NUMBER), StandardCharsets.US_ASCII);
            boolean whole = file.length == number(resourceFile, BleData.RotasFileStatusReq.FILE_SIZE_FIELD_NUMBER)
                    && md5.equalsIgnoreCase(EncryptUtils.encryptMD5ToString(file));
            resourceReply(BleData.CommandId.ROTAS_RESULT_REQ, BleData.DataPackage.ROTA_RESULT_REQ_FIELD_NUMBER, new Pb()
                    .field(BleData.RotasResultReq.FILE_TYPE_FIELD_NUMBER, fileType)
                    .field(BleData.RotasResultReq.FILE_VERSION_FIELD_NUMBER,
                            number(resourceFile, BleData.RotasFileStatusReq.FILE_VERSION_FIELD_NUMBER))
                    .field(BleData.RotasResultReq.ROTA_RESULT_FIELD_NUMBER, whole ? 0 : 1));
        }
        if (!inOrder || last) {
            resourceFile = null;
        }
    }

    /**
     * A protobuf message's fields by number: varints as Integer, length-delimited ones as byte[]
     * (the last one of a repeated field); empty if it cannot be read.
     */
    private static Map<Integer, Object> fields(byte[] message) {
        Map<Integer, Object> fields = new HashMap<>();
        CodedInputStream in = CodedInputStream.newInstance(message);
        try {
            for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                if ((tag & 7) == WireFormat.WIRETYPE_VARINT) {
                    fields.put(tag >>> 3, in.readInt32());
                } else if ((tag & 7) == WireFormat.WIRETYPE_LENGTH_DELIMITED) {
                    fields.put(tag >>> 3, in.readByteArray());
                } else {
                    in.skipField(tag);
                }
            }
        } catch (IOException e) {
            fields.clear();
        }
        return fields;
    }

    /** A varint field, 0 (protobuf's default) when absent. */
    private static int number(Map<Integer, Object> fields, int number) {
        Object value = fields.get(number);
        return value instanceof Integer ? (Integer) value : 0;
    }

    /** A length-delimited field, empty when absent. */
    private static byte[] bytes(Map<Integer, Object> fields, int number) {
        Object value = fields.get(number);
        return value instanceof byte[] ? (byte[]) value : new byte[0];
    }

    // ---------------------------------------------------------------------------------------------
    // What the brush sends

    /** A DataPackage carrying the command id and its payload, sent in packets. */
    private void reply(BleData.CommandId commandId, int payloadField, Pb payload) {
        for (byte[] packet : packets(commandId, payloadField, payload)) {
            notifyApp(packet);
        }
    }

    /** The same, notified on the resource service. */
    private void resourceReply(BleData.CommandId commandId, int payloadField, Pb payload) {
        for (byte[] packet : packets(commandId, payloadField, payload)) {
            notifyApp(resourceAnswers(), resourceNotifying, packet);
        }
    }

    private static List<byte[]> packets(BleData.CommandId commandId, int payloadField, Pb payload) {
        byte[] dataPackage = new Pb()
                .field(BleData.DataPackage.COMMAND_ID_FIELD_NUMBER, commandId.getNumber())
                .message(payloadField, payload)
                .toByteArray();
        byte[] data = Arrays.copyOf(dataPackage, dataPackage.length + 1);
        data[dataPackage.length] = (byte) crc16(dataPackage);
        int packets = (data.length + PACKET_DATA - 1) / PACKET_DATA;
        List<byte[]> sent = new ArrayList<>();
        for (int i = 0; i < packets; i++) {
            int from = i * PACKET_DATA;
            int to = Math.min(data.length, from + PACKET_DATA);
            byte[] packet = new byte[1 + to - from];
            packet[0] = (byte) (packets - 1 - i);
            System.arraycopy(data, from, packet, 1, to - from);
            sent.add(packet);
        }
        return sent;
    }

    private void sendFrame(int command, byte... payload) {
        byte[] frame = new byte[payload.length + FRAME_OVERHEAD];
        frame[0] = (byte) (FRAME_HEAD << 4);
        frame[1] = (byte) frame.length;
        frame[2] = (byte) payload.length;
        frame[3] = (byte) command;
        System.arraycopy(payload, 0, frame, 4, payload.length);
        frame[frame.length - 1] = (byte) sum(frame, frame.length - 1);
        notifyApp(frame);
    }

    private static int sum(byte[] bytes, int count) {
        int sum = 0;
        for (int i = 0; i < count; i++) {
            sum += bytes[i] & 0xFF;
        }
        return sum;
    }

    /** CRC-16/CCITT as the brush's firmware computes it (start 0xFFFF); its low byte is sent. */
    private static int crc16(byte[] bytes) {
        int crc = 0xFFFF;
        for (byte b : bytes) {
            crc = (crc >> 8 | crc << 8) & 0xFFFF;
            crc ^= b & 0xFF;
            crc ^= (crc & 0xFF) >> 4;
            crc ^= (crc << 12) & 0xFFFF;
            crc ^= ((crc & 0xFF) << 5) & 0xFFFF;
        }
        return crc;
    }

    private static UUID uuid16(int shortUuid) {
        return UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb", shortUuid));
    }

    /** One session brushed on the brush, kept for its report. */
    private final class Session {
        final int timestamp = clock + (int) ((SystemClock.elapsedRealtime() - clockSetAt) / 1000);
        final int sessionMode = mode;
        final int sessionPower = power();
        final int target = brushingTime;
        final int seconds;
        final BleData.BrushSide pressedSide;
        final int pressureReminds;

        Session(int seconds, BleData.BrushSide pressedSide, int pressureReminds) {
            this.seconds = seconds;
            this.pressedSide = pressedSide;
            this.pressureReminds = pressureReminds;
        }

        Pb reportData() {
            int timeScore = Math.min(100, seconds * 100 / target);
            Pb algorithm = new Pb();
            if (pressureReminds > 0) {
                algorithm.message(BleData.AlgorithmReport.REMIND_RESULT_FIELD_NUMBER, new Pb()
                        .field(BleData.RemindResult.TYPE_FIELD_NUMBER, BleData.RemindType.OVER_PRESSURE.getNumber())
                        .field(BleData.RemindResult.SIDE_FIELD_NUMBER, pressedSide.getNumber())
                        .field(BleData.RemindResult.REMIND_COUNT_FIELD_NUMBER, pressureReminds));
            }
            return new Pb()
                    .field(BleData.ReportData.TIMESTAMP_FIELD_NUMBER, timestamp)
                    .field(BleData.ReportData.BRUSHING_MODEL_FIELD_NUMBER, sessionMode)
                    .field(BleData.ReportData.BRUSHING_POWER_LEVEL_FIELD_NUMBER, sessionPower)
                    .field(BleData.ReportData.BRUSHING_TIME_FIELD_NUMBER, target)
                    .field(BleData.ReportData.BRUSHING_REAL_TIME_FIELD_NUMBER, seconds)
                    .field(BleData.ReportData.BRUSHING_TIME_SCORE_FIELD_NUMBER, timeScore)
                    .field(BleData.ReportData.BRUSHING_SCORE_FIELD_NUMBER, timeScore)
                    .message(BleData.ReportData.ALGORITHM_REPORT_FIELD_NUMBER, algorithm);
        }
    }

    /**
     * A protobuf message as the brush writes it: BleData's field numbers and enum numbers on the
     * wire (BleData's builders offer only what the app itself sets).
     */
    private static final class Pb {
        private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        private final CodedOutputStream out = CodedOutputStream.newInstance(bytes);

        /** A varint field: enums, int32 and uint32 alike. */
        Pb field(int number, int value) {
            try {
                out.writeInt32(number, value);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return this;
        }

        Pb int64(int number, long value) {
            try {
                out.writeInt64(number, value);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return this;
        }

        Pb message(int number, Pb message) {
            return message(number, message.toByteArray());
        }

        Pb message(int number, byte[] message) {
            try {
                out.writeByteArray(number, message);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return this;
        }

        byte[] toByteArray() {
            try {
                out.flush();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return bytes.toByteArray();
        }
    }
}
