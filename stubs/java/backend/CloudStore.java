/*
 * Stands in for the app's cloud backend, which is not part of this source. This is its in-memory
 * state (accounts, verification codes, tokens, switches, devices, brush records, published app and
 * firmware versions, uploaded events and files) and the rules the endpoints apply to it; CloudServer
 * maps the HTTP calls onto it. JSON field names are those of the app's beans (see CloudServer).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

public class CloudStore {

    // Reply codes, as com.galvirex.health.network.exception.StatusCode names them.
    static final int SUCCESS = 20000;
    static final int ERROR = 20001;
    static final int LOGIN_ERROR = 20002;
    static final int ACCESS_ERROR = 20003;
    static final int TOKEN = 20007;
    static final int EMAIL_EMPTY = 30003;
    static final int WRONG_EMAIL_ADDRESS = 30004;
    static final int EMPTY_PASSWORD = 30005;
    static final int WRONG_PASSWORD = 30006;
    static final int EMAIL_EXIST = 30007;
    static final int EMAIL_NOT_EXIST = 30008;
    static final int WRONG_CODE = 30010;
    static final int INVALID_CODE = 30012;

    /** A verification code is good for this long, and for one successful use. */
    static final long CODE_LIFETIME_MS = TimeUnit.MINUTES.toMillis(10);

    /** A refused call: the reply carries this code and message and no data. */
    public static class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A file this server handed out a URL for. */
    public static class StoredFile {
        final String contentType;
        final byte[] bytes;

        StoredFile(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private static class Account {
        final String id;
        final long registeredMs = System.currentTimeMillis();
        String phone;
        String email;
        String pwdSalt;
        String pwdHash;
        String nickName;
        String imgUrl;
        String hasPwd = "0";
        final Map<String, JsonObject> switches = new LinkedHashMap<>(); // SwitchItemDTO by switchId
        final Map<String, JsonObject> records = new LinkedHashMap<>();  // by deviceId|createTime
        final Map<String, JsonObject> devices = new LinkedHashMap<>();  // RequestDeviceRspBody by deviceId

        Account(String id) {
            this.id = id;
        }
    }

    private static class Code {
        final String value;
        final long issuedMs = System.currentTimeMillis();

        Code(String value) {
            this.value = value;
        }
    }

    private static class Firmware {
        final int modelId;
        final int hardwareId;
        final String dfuAddress;
        final JsonObject meta; // MetaDataBean

        Firmware(int modelId, int hardwareId, String dfuAddress, JsonObject meta) {
            this.modelId = modelId;
            this.hardwareId = hardwareId;
            this.dfuAddress = dfuAddress;
            this.meta = meta;
        }
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Account> byPhone = new HashMap<>();
    private final Map<String, Account> byEmail = new HashMap<>();
    private final Map<String, Code> phoneCodes = new HashMap<>();
    private final Map<String, Code> emailCodes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>(); // token -> account id
    private final Map<String, StoredFile> files = new HashMap<>(); // by path under the base URL
    private final List<JsonObject> appVersions = new ArrayList<>(); // CheckAppVersionDTO
    private final List<Firmware> firmware = new ArrayList<>();
    private final Map<String, List<String>> bluetoothFilters = new HashMap<>();
    private final List<JsonObject> events = new ArrayList<>();
    private final List<String> installReports = new ArrayList<>();
    private long nextAccountId = 10000001L;
    private long nextId = 1;
    private long lastTimestamp;
    private String baseUrl = "";

    synchronized void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    // ---- verification codes and sign-in ----

    /**
     * getVerificationCode (SMS): a new random 6-digit code for the phone. No SMS goes out, so the
     * code is also the reply's data, for a test (or a person) to type in.
     */
    public synchronized String issuePhoneCode(String phone) {
        if (isEmpty(phone)) {
            throw new Refusal(ERROR, "phone is empty");
        }
        String code = sixDigits();
        phoneCodes.put(phone, new Code(code));
        return code;
    }

    /**
     * email/getVerificationCode: action "0" is for registering (the email must be free), "1" for
     * resetting the password (the email must be registered). The code is the reply's data too.
     */
    public synchronized String issueEmailCode(JsonObject req) {
        String email = checkEmail(str(req, "email"));
        String action = str(req, "action");
        if ("0".equals(action) && byEmail.containsKey(email)) {
            throw new Refusal(EMAIL_EXIST, "email already registered");
        }
        if ("1".equals(action) && !byEmail.containsKey(email)) {
            throw new Refusal(EMAIL_NOT_EXIST, "email not registered");
        }
        String code = sixDigits();
        emailCodes.put(email, new Code(code));
        return code;
    }

    /**
     * v2/userAccount/login with a RequestLoginBean: the phone and a code issued for it. Signing in
     * creates the account on first use. Sign-in by one-tap token or WeChat alone is not available
     * here, as those outside services are not rebuilt.
     */
    public synchronized JsonObject login(JsonObject req) {
        String phone = str(req, "phone");
        String code = str(req, "code");
        if (isEmpty(phone) || isEmpty(code)) {
            throw new Refusal(LOGIN_ERROR, "sign-in needs a phone and the code sent to it");
        }
        useCode(phoneCodes, phone, code);
        Account account = byPhone.get(phone);
        if (account == null) {
            account = newAccount();
            account.phone = phone;
            String wxNickName = str(req, "wxNickName");
            account.nickName = isEmpty(wxNickName) ? maskPhone(phone) : wxNickName;
            account.imgUrl = str(req, "wxImgUrl");
            byPhone.put(phone, account);
        }
        return userDto(account, issueToken(account));
    }

    public synchronized void emailRegister(JsonObject req) {
        String email = checkEmail(str(req, "email"));
        String pwd = checkPwd(str(req, "pwd"));
        if (byEmail.containsKey(email)) {
            throw new Refusal(EMAIL_EXIST, "email already registered");
        }
        useCode(emailCodes, email, str(req, "code"));
        Account account = newAccount();
        account.email = email;
        account.nickName = email.substring(0, email.indexOf('@'));
        setPassword(account, pwd);
        byEmail.put(email, account);
    }

    /** email/login: the pwd the app sends is the MD5 of the password; only a hash of it is kept. */
    public synchronized JsonObject emailLogin(JsonObject req) {
        String email = checkEmail(str(req, "email"));
        String pwd = checkPwd(str(req, "pwd"));
        Account account = byEmail.get(email);
        if (account == null) {
            throw new Refusal(EMAIL_NOT_EXIST, "email not registered");
        }
        if (!hash(account.pwdSalt, pwd).equals(account.pwdHash)) {
            throw new Refusal(WRONG_PASSWORD, "wrong password");
        }
        return userDto(account, issueToken(account));
    }

    public synchronized void emailUpdatePwd(JsonObject req) {
        String email = checkEmail(str(req, "email"));
        String pwd = checkPwd(str(req, "pwd"));
        Account account = byEmail.get(email);
        if (account == null) {
            throw new Refusal(EMAIL_NOT_EXIST, "email not registered");
        }
        useCode(emailCodes, email, str(req, "code"));
        setPassword(account, pwd);
    }

    /** registrationCheck: whether the phone (or email) given has an account. */
    public synchronized boolean isRegistered(Map<String, String> form) {
        String phone = form.get("phone");
        String email = form.get("email");
        return (phone != null && byPhone.containsKey(phone)) || (email != null && byEmail.containsKey(email));
    }

    // ---- tokens and account ----

    /** The account a token was issued for; any other token is refused with code 20007. */
    synchronized Account accountFor(String token) {
        String id = token == null ? null : tokens.get(token);
        Account account = id == null ? null : accounts.get(id);
        if (account == null) {
            throw new Refusal(TOKEN, "token is not valid, please sign in again");
        }
        return account;
    }

    /** refreshToken: a new token; the one presented stays valid until logout. */
    public synchronized JsonObject refreshToken(String token) {
        Account account = accountFor(token);
        JsonObject rsp = new JsonObject();
        rsp.addProperty("token", issueToken(account));
        return rsp;
    }

    public synchronized void logout(String token) {
        accountFor(token);
        tokens.remove(token);
    }

    public synchronized JsonObject userInformation(String token) {
        return userDto(accountFor(token), token);
    }

    /**
     * changeAccountInfo with a ChangeAccountInfoBean: status "0" changes the nickname, status "1"
     * deletes the account (its tokens go with it). The reply is the UserInfoBean.
     */
    public synchronized JsonObject changeAccountInfo(String token, JsonObject req) {
        Account account = accountFor(token);
        checkAccountId(account, str(req, "accountId"));
        if ("1".equals(str(req, "status"))) {
            accounts.remove(account.id);
            byPhone.values().remove(account);
            byEmail.values().remove(account);
            tokens.values().removeAll(Collections.singleton(account.id));
            return userInfo(account);
        }
        String nickName = str(req, "nickName");
        if (!isEmpty(nickName)) {
            account.nickName = nickName;
        }
        return userInfo(account);
    }

    /** changeAccountImg: the picture is kept as a file of this server, whose URL is the answer. */
    public synchronized String changeImage(String token, String accountId, String name, String type, byte[] bytes) {
        Account account = accountFor(token);
        checkAccountId(account, accountId);
        account.imgUrl = putFile(name, type, bytes);
        return account.imgUrl;
    }

    /** user/target/status/get with a RequestPhoneNumberBean {id}: the masked phone of that account. */
    public synchronized JsonObject maskedPhone(String token, JsonObject req) {
        accountFor(token);
        Account target = accounts.get(str(req, "id"));
        JsonObject rsp = new JsonObject();
        boolean hasPhone = target != null && !isEmpty(target.phone);
        rsp.addProperty("status", hasPhone ? 1 : 0);
        if (hasPhone) {
            rsp.addProperty("maskedPhone", maskPhone(target.phone));
        }
        return rsp;
    }

    // ---- switches ----

    /** switch/getAccountAllSwitchs: AllSwitchDTO {name, status, switchId} for each stored switch. */
    public synchronized JsonArray switches(String token) {
        JsonArray list = new JsonArray();
        for (JsonObject s : accountFor(token).switches.values()) {
            JsonObject dto = new JsonObject();
            dto.add("status", s.get("status"));
            dto.add("switchId", s.get("switchId"));
            list.add(dto);
        }
        return list;
    }

    /** switch/changeAccountSwitchStatus with a ChangeSwitchStatus {accountId, switchStatus, switchCode}. */
    public synchronized void changeSwitch(String token, JsonObject req) {
        Account account = accountFor(token);
        checkAccountId(account, str(req, "accountId"));
        String code = str(req, "switchCode");
        String status = str(req, "switchStatus");
        if (isEmpty(code) || !("0".equals(status) || "1".equals(status))) {
            throw new Refusal(ERROR, "switchCode and a switchStatus of \"0\" or \"1\" are needed");
        }
        JsonObject s = account.switches.get(code);
        if (s == null) {
            s = new JsonObject();
            s.addProperty("id", String.valueOf(nextId++));
            s.addProperty("mebId", account.id);
            s.addProperty("switchId", code);
            account.switches.put(code, s);
        }
        s.addProperty("status", status);
    }

    // ---- brush records ----

    /**
     * v2/brushRecord/saveRecord with {data: [BrushRecord]}: each record is kept under its deviceId
     * and createTime (the key the app's own table has), all of one call with one new update
     * timestamp. The answer is an UploadRecordRspBody per record.
     */
    public synchronized JsonArray saveRecords(String token, JsonObject req) {
        Account account = accountFor(token);
        List<JsonObject> data = objects(req);
        for (JsonObject r : data) {
            if (isEmpty(str(r, "deviceId"))) {
                throw new Refusal(ERROR, "a record has no deviceId");
            }
        }
        long timestamp = nextTimestamp();
        JsonArray answer = new JsonArray();
        for (JsonObject sent : data) {
            JsonObject r = sent.deepCopy();
            String deviceId = str(r, "deviceId");
            int createTime = num(r, "createTime").intValue();
            String key = deviceId + "|" + createTime;
            JsonObject old = account.records.get(key);
            r.addProperty("id", old != null ? old.get("id").getAsLong() : nextId++);
            r.addProperty("userId", account.id);
            r.addProperty("updateTimestamp", timestamp);
            account.records.put(key, r);

            JsonObject rsp = new JsonObject();
            rsp.add("id", r.get("id"));
            rsp.addProperty("deviceId", deviceId);
            rsp.addProperty("createTime", String.valueOf(createTime));
            rsp.addProperty("updateTimestamp", timestamp);
            for (String field : new String[]{"cariesRate", "habitBrushTime", "habitCoverageRate", "cariesRateAlgo"}) {
                rsp.addProperty(field, num(r, field).intValue());
            }
            answer.add(rsp);
        }
        return answer;
    }

    /** getNewerTimestampList (records or devices) with a RequestVersionListBean {userId, updateTimestamp}. */
    public synchronized JsonArray newerTimestamps(String token, JsonObject req, boolean devices) {
        Account account = accountFor(token);
        long after = num(req, "updateTimestamp").longValue();
        TreeSet<Long> newer = new TreeSet<>();
        for (JsonObject o : (devices ? account.devices : account.records).values()) {
            long t = o.get("updateTimestamp").getAsLong();
            if (t > after) {
                newer.add(t);
            }
        }
        JsonArray list = new JsonArray();
        for (Long t : newer) {
            list.add(t);
        }
        return list;
    }

    /** The records (or devices) stored with exactly the update timestamp asked for. */
    public synchronized JsonArray byTimestamp(String token, JsonObject req, boolean devices) {
        Account account = accountFor(token);
        long asked = num(req, "updateTimestamp").longValue();
        JsonArray list = new JsonArray();
        for (JsonObject o : (devices ? account.devices : account.records).values()) {
            if (o.get("updateTimestamp").getAsLong() == asked) {
                list.add(o.deepCopy());
            }
        }
        return list;
    }

    // ---- devices ----

    /**
     * device/saveAccountDevice/v2 with {data: [UploadDeviceBean]}: each device is kept (by deviceId)
     * as a RequestDeviceRspBody; the answer is an UploadDeviceRspBody per device.
     */
    public synchronized JsonArray saveDevices(String token, JsonObject req) {
        Account account = accountFor(token);
        List<JsonObject> data = objects(req);
        for (JsonObject d : data) {
            if (isEmpty(str(d, "deviceId"))) {
                throw new Refusal(ERROR, "a device has no deviceId");
            }
        }
        long timestamp = nextTimestamp();
        JsonArray answer = new JsonArray();
        for (JsonObject sent : data) {
            String deviceId = str(sent, "deviceId");
            JsonObject d = account.devices.get(deviceId);
            if (d == null) {
                d = new JsonObject();
                d.addProperty("id", nextId++);
                d.addProperty("deviceId", deviceId);
                d.addProperty("createTimestamp", (int) (System.currentTimeMillis() / 1000));
                account.devices.put(deviceId, d);
            }
            d.addProperty("mebId", account.id);
            d.addProperty("modelId", num(sent, "modelId").intValue());
            d.addProperty("deviceNickname", str(sent, "deviceNickname"));
            d.addProperty("brushheadResetTime", num(sent, "brushheadResetTime").longValue());
            d.addProperty("status", num(sent, "status").intValue());
            d.addProperty("updateTimestamp", timestamp);

            JsonObject rsp = new JsonObject();
            for (String field : new String[]{"id", "mebId", "deviceId", "createTimestamp", "brushheadResetTime", "updateTimestamp"}) {
                rsp.add(field, d.get(field));
            }
            answer.add(rsp);
        }
        return answer;
    }

    // ---- versions, firmware, filters ----

    /**
     * Makes an app version known: the package is served by this server. checkAppVersion answers the
     * newest published version of the platform ("2" Android, "1" iOS) above the caller's versionCode.
     * Returns the package URL.
     */
    public synchronized String publishAppVersion(String platform, int versionCode, String versionName,
                                                 byte[] apk, boolean enforced, String remark) {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        JsonObject v = new JsonObject();
        v.addProperty("id", nextId++);
        v.addProperty("platform", platform);
        v.addProperty("versionCode", versionCode);
        v.addProperty("versionId", "V" + versionCode);
        v.addProperty("versionName", versionName);
        v.addProperty("versionUrl", putFile("app-" + versionCode + ".apk", "application/vnd.android.package-archive", apk));
        v.addProperty("md5", md5(apk));
        v.addProperty("status", 1);
        v.addProperty("remark", remark);
        v.addProperty("enforced", enforced ? 1 : 0);
        v.addProperty("updateTime", now);
        v.addProperty("createTime", now);
        appVersions.add(v);
        return v.get("versionUrl").getAsString();
    }

    /** version/requestAppUpdate/v1 with a CheckAppUpdateBean: a CheckAppVersionDTO, or null for no update. */
    public synchronized JsonObject checkAppVersion(JsonObject req) {
        String platform = str(req, "platform");
        int current = num(req, "versionCode").intValue();
        JsonObject newest = null;
        for (JsonObject v : appVersions) {
            int code = v.get("versionCode").getAsInt();
            if (v.get("platform").getAsString().equals(platform) && code > current
                    && (newest == null || code > newest.get("versionCode").getAsInt())) {
                newest = v;
            }
        }
        return newest == null ? null : newest.deepCopy();
    }

    /**
     * Makes a firmware package (versionType 201) or UI resource (202) known for a model and hardware.
     * md5 is that of the package as served; md5D that of its unpacked content (the md5 when null).
     * Returns the package URL.
     */
    public synchronized String publishFirmware(int modelId, int hardwareId, int versionType, int versionCode,
                                               byte[] pkg, String md5D, String dfuAddress) {
        JsonObject meta = new JsonObject();
        meta.addProperty("versionType", versionType);
        meta.addProperty("versionCode", versionCode);
        meta.addProperty("url", putFile("fw-" + modelId + "-" + versionType + "-" + versionCode + ".bin",
                "application/octet-stream", pkg));
        meta.addProperty("md5", md5(pkg));
        meta.addProperty("md5D", md5D != null ? md5D : md5(pkg));
        meta.addProperty("size", pkg.length);
        firmware.add(new Firmware(modelId, hardwareId, dfuAddress, meta));
        return meta.get("url").getAsString();
    }

    /**
     * version/requestFirmwareUpdate/v1 with a RequestFirmwareUpdateBean: for the model and hardware,
     * the newest firmware package of each versionType and every UI resource (202) above the
     * versionCode asked, as the metaData list
     * (a JSON string of MetaDataBean) of a RequestFirmwareUpdateRspBody; null for no update.
     */
    public synchronized JsonObject requestFirmwareUpdate(JsonObject req) {
        int modelId = num(req, "modelId").intValue();
        int hardwareId = num(req, "hardwareId").intValue();
        int current = num(req, "versionCode").intValue();
        Map<Integer, Firmware> newest = new LinkedHashMap<>();
        List<Firmware> packages = new ArrayList<>();
        for (Firmware f : firmware) {
            int type = f.meta.get("versionType").getAsInt();
            int code = f.meta.get("versionCode").getAsInt();
            Firmware best = newest.get(type);
            if (f.modelId != modelId || f.hardwareId != hardwareId || code <= current) {
                continue;
            }
            if (type == 202) {
                packages.add(f);
            } else if (best == null || code > best.meta.get("versionCode").getAsInt()) {
                newest.put(type, f);
            }
        }
        packages.addAll(0, newest.values());
        if (packages.isEmpty()) {
            return null;
        }
        JsonArray metaData = new JsonArray();
        String dfuAddress = null;
        for (Firmware f : packages) {
            metaData.add(f.meta.deepCopy());
            dfuAddress = f.dfuAddress != null ? f.dfuAddress : dfuAddress;
        }
        JsonObject rsp = new JsonObject();
        rsp.addProperty("metaData", gson.toJson(metaData));
        rsp.addProperty("dfuAddress", dfuAddress);
        return rsp;
    }

    /** The Bluetooth device-name list getBluetoothFilterList answers for a platform (empty if none). */
    public synchronized void setBluetoothFilterList(String platform, List<String> names) {
        bluetoothFilters.put(platform, new ArrayList<>(names));
    }

    public synchronized JsonArray bluetoothFilterList(String platform) {
        JsonArray list = new JsonArray();
        List<String> names = bluetoothFilters.get(platform);
        if (names != null) {
            for (String name : names) {
                list.add(name);
            }
        }
        return list;
    }

    // ---- events and reports ----

    /** buriedpoint/buriedRaw with a list of BuriedRawBean: kept as sent; answers how many. */
    public synchronized int addEvents(JsonElement body) {
        List<JsonObject> sent = new ArrayList<>();
        for (JsonElement e : body.isJsonArray() ? body.getAsJsonArray() : singleton(body)) {
            if (!e.isJsonObject()) {
                throw new Refusal(ERROR, "an event is not an object");
            }
            sent.add(e.getAsJsonObject().deepCopy());
        }
        events.addAll(sent);
        return sent.size();
    }

    public synchronized void addInstallReport(String installType) {
        installReports.add(installType);
    }

    // ---- files ----

    /** Keeps a file and answers the URL on this server that serves it. */
    synchronized String putFile(String name, String contentType, byte[] bytes) {
        String safe = name == null ? "" : name.replaceAll("[^A-Za-z0-9._-]", "");
        String path = "files/" + hex(randomBytes(12)) + "/" + (safe.isEmpty() ? "file" : safe);
        files.put(path, new StoredFile(contentType == null ? "application/octet-stream" : contentType, bytes));
        return baseUrl + path;
    }

    synchronized StoredFile file(String path) {
        return files.get(path);
    }

    // ---- getters for tests ----

    public synchronized String lastPhoneCode(String phone) {
        Code code = phoneCodes.get(phone);
        return code == null ? null : code.value;
    }

    public synchronized String lastEmailCode(String email) {
        Code code = emailCodes.get(email);
        return code == null ? null : code.value;
    }

    public synchronized String accountIdByPhone(String phone) {
        Account account = byPhone.get(phone);
        return account == null ? null : account.id;
    }

    public synchronized String accountIdByEmail(String email) {
        Account account = byEmail.get(email);
        return account == null ? null : account.id;
    }

    public synchronized boolean isTokenValid(String token) {
        return token != null && tokens.containsKey(token);
    }

    /** The brush records stored for an account, as JSON in BrushRecord's field names. */
    public synchronized List<JsonObject> records(String accountId) {
        return copies(accounts.get(accountId) == null ? null : accounts.get(accountId).records);
    }

    /** The devices stored for an account, as JSON in RequestDeviceRspBody's field names. */
    public synchronized List<JsonObject> devices(String accountId) {
        return copies(accounts.get(accountId) == null ? null : accounts.get(accountId).devices);
    }

    /** The uploaded events, as JSON in BuriedRawBean's field names. */
    public synchronized List<JsonObject> events() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject e : events) {
            list.add(e.deepCopy());
        }
        return list;
    }

    public synchronized List<String> installReports() {
        return new ArrayList<>(installReports);
    }

    // ---- helpers ----

    private Account newAccount() {
        Account account = new Account(String.valueOf(nextAccountId++));
        accounts.put(account.id, account);
        return account;
    }

    private String issueToken(Account account) {
        String token = hex(randomBytes(24));
        tokens.put(token, account.id);
        return token;
    }

    /** UserDTO {userInfo, token, switchList}. */
    private JsonObject userDto(Account account, String token) {
        JsonObject dto = new JsonObject();
        dto.add("userInfo", userInfo(account));
        dto.addProperty("token", token);
        JsonArray switchList = new JsonArray();
        for (JsonObject s : account.switches.values()) {
            switchList.add(s.deepCopy());
        }
        dto.add("switchList", switchList);
        return dto;
    }

    /** UserInfoBean; registerDay counts days from 1 on the day of registration. */
    private JsonObject userInfo(Account account) {
        JsonObject info = new JsonObject();
        info.addProperty("id", account.id);
        info.addProperty("nickName", account.nickName);
        info.addProperty("imgUrl", account.imgUrl);
        info.addProperty("phone", account.phone);
        long days = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - account.registeredMs) + 1;
        info.addProperty("registerDay", String.valueOf(days));
        info.addProperty("registerTimestampMS", account.registeredMs);
        info.addProperty("hasPwd", account.hasPwd);
        return info;
    }

    private void useCode(Map<String, Code> codes, String key, String given) {
        Code code = codes.get(key);
        if (code == null || System.currentTimeMillis() - code.issuedMs > CODE_LIFETIME_MS) {
            throw new Refusal(INVALID_CODE, "verification code expired or never requested");
        }
        if (!code.value.equals(given)) {
            throw new Refusal(WRONG_CODE, "wrong verification code");
        }
        codes.remove(key);
    }

    private void checkAccountId(Account account, String accountId) {
        if (!isEmpty(accountId) && !accountId.equals(account.id)) {
            throw new Refusal(ACCESS_ERROR, "accountId is not the signed-in account");
        }
    }

    private static String checkEmail(String email) {
        if (isEmpty(email)) {
            throw new Refusal(EMAIL_EMPTY, "email is empty");
        }
        if (email.indexOf('@') < 1 || email.indexOf('@') == email.length() - 1) {
            throw new Refusal(WRONG_EMAIL_ADDRESS, "not an email address");
        }
        return email.trim().toLowerCase();
    }

    private static String checkPwd(String pwd) {
        if (isEmpty(pwd)) {
            throw new Refusal(EMPTY_PASSWORD, "password is empty");
        }
        return pwd;
    }

    private void setPassword(Account account, String pwd) {
        account.pwdSalt = hex(randomBytes(16));
        account.pwdHash = hash(account.pwdSalt, pwd);
    }

    private long nextTimestamp() {
        lastTimestamp = Math.max(System.currentTimeMillis(), lastTimestamp + 1);
        return lastTimestamp;
    }

    private String sixDigits() {
        return String.format("%06d", random.nextInt(1000000));
    }

    private byte[] randomBytes(int n) {
        byte[] bytes = new byte[n];
        random.nextBytes(bytes);
        return bytes;
    }

    private static String maskPhone(String phone) {
        return phone.length() < 7 ? phone : phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    private static List<JsonObject> objects(JsonObject req) {
        JsonElement data = req.get("data");
        if (data == null || !data.isJsonArray()) {
            throw new Refusal(ERROR, "data list is missing");
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray()) {
            if (!e.isJsonObject()) {
                throw new Refusal(ERROR, "a data item is not an object");
            }
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    private static List<JsonObject> copies(Map<String, JsonObject> map) {
        List<JsonObject> list = new ArrayList<>();
        if (map != null) {
            for (JsonObject o : map.values()) {
                list.add(o.deepCopy());
            }
        }
        return list;
    }

    private static JsonArray singleton(JsonElement e) {
        JsonArray array = new JsonArray();
        array.add(e);
        return array;
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static Number num(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsNumber();
    }

    static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String hash(String salt, String pwd) {
        return hex(digest("SHA-256", (salt + pwd).getBytes(StandardCharsets.UTF_8)));
    }

    private static String md5(byte[] bytes) {
        return hex(digest("MD5", bytes));
    }

    private static byte[] digest(String algorithm, byte[] bytes) {
        try {
            return MessageDigest.getInstance(algorithm).digest(bytes);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            builder.append(String.format("%02x", b));
        }
        return builder.toString();
    }
}
