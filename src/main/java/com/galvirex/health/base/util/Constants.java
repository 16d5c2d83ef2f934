/*
 * Central table of values shared across the app: web page addresses, Flutter channel and route
 * names, event, view and switch codes, device name prefixes, status codes and storage keys. The
 * values are grouped in nested interfaces, so callers write forms such as
 * Constants.Event.LOGIN_OUT. Every interface field is implicitly public, static and final. Fields
 * set from a String or primitive literal are compile-time constants, copied into the code that
 * reads them. Fields that call DebugLog.isDebug() or System.currentTimeMillis() are computed once,
 * when the interface is first initialised, and keep that value for the rest of the process.
 * Several groups reuse the same numbers, so a bare code only has meaning together with its group.
 */
package com.galvirex.health.base.util;

public interface Constants {
    String UNKNOWN = "unknown";

    String SUBSCRIBE_URL = "https://shop.store-site.example/v2/showcase/homepage?alias=SHOP_ALIAS";
    /**
     * DebugLog.isDebug() returns false, so this resolves to the brand-site address, the same text
     * as URL_USER_AGREEMENT_PRO. The choice is made once, when the interface initialises.
     */
    String URL_USER_AGREEMENT = DebugLog.isDebug() ? "http://test.dev-site.example/new_app/app/user-agreement.html"
        : "https://www.brand-site.example/app/app/user-agreement.html";
    String URL_USER_AGREEMENT_OVERSEA = "file:///android_asset/useragreement/index.html";
    /**
     * Chosen the same way as URL_USER_AGREEMENT, so with isDebug() false it equals
     * URL_PRIVACY_POLICY_PRO.
     */
    String URL_PRIVACY_POLICY = DebugLog.isDebug() ? "http://test.dev-site.example/new_app/app/privacypolicy.html"
        : "https://www.brand-site.example/app/app/privacypolicy.html";
    /**
     * Unlike its neighbours, this address is fixed to the test host and does not depend on
     * DebugLog.isDebug().
     */
    String URL_CENTER_CONTROL_AGREEMENT = "http://test.dev-site.example/userguide/toothbrush_test/index.html#/pages/controler/controler";
    /**
     * Same asset file as URL_USER_AGREEMENT_OVERSEA. The part after # selects the privacy view
     * inside that one page, so no separate file is loaded.
     */
    String URL_PRIVACY_POLICY_OVERSEA = "file:///android_asset/useragreement/index.html#/pages/Privacy/index";
    String URL_USER_AGREEMENT_PRO = "https://www.brand-site.example/app/app/user-agreement.html";
    String URL_PRIVACY_POLICY_PRO = "https://www.brand-site.example/app/app/privacypolicy.html";
    String URL_USER_AGREEMENT_TEST = "http://test.dev-site.example/new_app/app/user-agreement.html";
    String URL_PRIVACY_POLICY_TEST = "http://test.dev-site.example/new_app/app/privacypolicy.html";
    /**
     * Contains a %s placeholder for the device type, so it must go through String.format before
     * use; String.format(INSTRUCTION_URL, "Q10P") ends in ?deviceType=Q10P. With isDebug() false,
     * the guide-site address is used, equal to INSTRUCTION_URL_RELEASE.
     */
    String INSTRUCTION_URL = DebugLog.isDebug() ? "http://test.dev-site.example/userguide/toothbrush_test/index.html?deviceType=%s"
        : "http://guide-site.example/userguide/toothbrush/index.html?deviceType=%s";
    String INSTRUCTION_URL_TEST = "http://test.dev-site.example/userguide/toothbrush_test/index.html?deviceType=%s";
    String INSTRUCTION_URL_RELEASE = "http://guide-site.example/userguide/toothbrush/index.html?deviceType=%s";
    /**
     * The only instruction address without a %s placeholder. Formatting it with an argument leaves
     * it unchanged, because String.format ignores extra arguments.
     */
    String INSTRUCTION_URL_LOCAL = "file:///android_asset/specification/index.html";

    String DEFAULT_USER_NAME = "galvirex_user";

    /**
     * WeChat OAuth2 endpoints: the first returns an access token for an authorisation code, and
     * the second returns the user's profile for that token.
     */
    String WX_TOKEN = "https://api.weixin.qq.com/sns/oauth2/access_token";
    String WX_USER_INFO = "https://api.weixin.qq.com/sns/userinfo";

    String APP_DOWNLOAD_URL = "https://brand-site.example/app/#/";
    int MIN_BRUSH_TIME = 30;
    int MIN_BRUSH_TIME_P3A = 60;
    /**
     * Held as a String, not an int, so it must be compared with equals against other text values.
     */
    String DEFAULT_REGISTER_DAY = "0";
    int POWER_THRESHOLD_FOR_FIRMWARE_UPGRADE = 5;
    /**
     * Not a compile-time constant. It is the decimal text of System.currentTimeMillis() at the
     * moment the interface is first initialised. It then stays fixed until the process ends, so
     * each new launch yields a different value.
     */
    String DEFAULT_USER_ID = "" + System.currentTimeMillis();

    int BOUNDARY_TIMESTAMP = 1644422400;

    /**
     * A Flutter platform channel only delivers messages when the name here matches the name
     * registered on the Dart side exactly, so renaming one side alone breaks the link.
     */
    interface Flutter {
        String METHOD_CHANNEL_REPORT = "galvirex/methodChannel/report";
        String MESSAGE_CHANNEL_REPORT = "galvirex/messageChannel/report";
        String METHOD_CHANNEL_PAGE_ROUTE = "galvirex/methodChannel/page_route";
        String METHOD_EXP_UPDATE = "galvirex/methodChannel/expupdate";
        String MESSAGE_EXP_UPDATE = "galvirex/messageChannel/expupdate";

        String CONTENT = "content";
        String TITLE = "title";
        String DATE_STR = "dateStr";

        String DEFAULT_ENGINE = "default_engine";
        String ROOT_ENGINE = "root_engine";
    }

    interface Message {
        String MSG_UPDATE_SUCCESS = "msg_update_success";
        String MSG_UPDATE_FAILURE = "msg_update_failure";
        String MSG_USING_RABBIT = "msg_using_rabbit";
        String MSG_USING_PINK = "msg_using_pink";
        String MSG_USING_BLUE = "msg_using_blue";

        /**
         * Both prefixes end in a space, so a prefix plus a name reads as two words; for example,
         * "method " + "back" gives "method back".
         */
        String EVENTBUS_MESSAGE_PREFIX = "message ";
        String EVENTBUS_METHOD_PREFIX = "method ";
    }

    interface Method {
        String SELECT_SHARE_TYPE = "fromflutterPage_selectSharePath";
        String BACK_CALLBACK = "back";
        String SURE_CALLBACK = "sure";
        String PRO_DIALOG_CANCEL_CALLBACK = "proDialogCancel";
        String PRO_DIALOG_RETRY_CALLBACK = "proDialogRetry";
        String BLE_ERROR_DIALOG_CONFIRM_CALLBACK = "bleErrorConfirm";
        String GET_DAY_REPORT = "getOneDayAllReport";
        String GET_MONTH_CALENDAR_REPORT = "getMonthedCalendarReport";

        String REPORT_CALENDAR_DATA = "report_calendar_data";
        String REPORT_ONE_DAY_DATA = "report_oneDayAllReport_data";
        String REPORT_DETAIL_DATA = "report_detail_data";
        String GET_RECENT_HISTORY = "getRecentHistory";
        String GET_EARLIEST_RECORD_TIMESTAMP = "getEarliestRecordTimestamp";
        String TO_BRUSH_RECORD = "toBrushRecord";
        String TO_REPORT_SHARE = "toReportShare";
    }

    interface CallMethod {
        String CALL_SHOW_BLE_ERROR_DIALOG = "showBleErrorDialog";
        String CALL_HIDE_PRO_DIALOG_CANCEL = "hideProDialogCancel";
        String CALL_SHOW_PRO_DIALOG = "showProDialog";
        String CALL_CLOSE_PRO_DIALOG = "closeProDialog";
        String CALL_RESET_PAGE_DATA = "resetPageData";
    }

    interface PageRoute {
        /**
         * Same text as FlutterType.ROUTE_PAGE_REPORT_SHARE, so equals() against either constant
         * matches the same route string.
         */
        String ROUTE_PAGE_REPORT_SHARE = "page_report_share";

        String Q10P_BRUSH_RECORD_DETAILS = "page_report_detail";
        String Q10P_BRUSH_RECORD_LIST = "page_brush_record_list";
        String QF1_EXP_UPDATE = "page_exp_update";

        String Q10P_BRUSH_RECORD_DETAILS_POP_PAGE = "pushToReportDetailFromeNativeBrushing";
    }

    interface FlutterType {
        String EXP_UPDATE = "exp_update";

        String ROUTE_PAGE_REPORT_ROOT = "page_report_root";
        String ROUTE_PAGE_BRUSHING = "page_brushing";
        String ROUTE_PAGE_BRUSH_RECORD = "page_brush_record";
        String ROUTE_PAGE_BRUSH_RECORD_DETAILS = "page_brush_record_details";
        String ROUTE_PAGE_REPORT_SHARE = "page_report_share";
    }

    // 0-通过；1-未通过，2-点击升级
    interface VersionFlag {
        /**
         * The flags are strings, so a value must be compared with equals rather than ==. An
         * Integer 0 never equals NO_UPGRADE.
         */
        String NO_UPGRADE = "0";
        String HAS_UPGRADE = "1";
        String CLICKED_UPGRADE = "2";
    }

    interface ShareType {
        String PATH_WECHAT = "wechat";
        String PATH_TIMELINE = "timeline";
        String PATH_DOWNLOAD = "downLoad";
        String PATH_CANCEL = "cancel";
    }

    interface QF1ResId {
        int QF1_RES_ID_114 = 114;
        int QF1_RES_ID_115 = 115;
        int Q10P_RES_ID_200 = 200;
    }

    /**
     * Codes carried by the Event objects that EventRouter posts. All seven values differ, so a
     * subscriber can switch on the code alone.
     */
    interface Event {
        int DISMISS_HISTORY_DIALOG = 31;
        int SHOW_HISTORY_DIALOG = 32;

        int CLOSE_PERSON_SETTING = 34;
        int LOGIN_OUT = 19;
        int NOTIFY_LOGIN_OUT = 25;
        int REFRESH_HISTORY = 22;
        int TASK_LIST = 35;
    }

    interface ExtraKey {
        /**
         * Values are plain strings with no type attached, so the code that puts a value under one
         * of these keys and the code that reads it back must agree on its type.
         */
        String CONTENT = "extra_content";
        String URL = "extra_url";
        String TITLE = "extra_title";
        String TIME = "extra_time";
        String GROUP_TIME = "extra_group_time";
        String GROUP_POWER = "extra_group_power";
        String GROUP_MODE = "extra_group_mode";
        String NAME = "extra_name";
        String SET_USER_ID = "extra_set_user_id";
        String SERIALIZABLE = "extra_serializable";
        String MAC_ADDRESS = "extra_mac_address";
        String MODEL_ID = "extra_model_id";
        String IS_SCAN_LIST = "extra_is_scan_list";
        String APPOINT_ADDRESS = "extra_appoint_address";

        String GENERAL_PARAM = "general_param";
        String GENERAL_VALUE = "general_value";
        String VIEW_TYPE = "view_type";
    }

    interface GeneralParam {
        /**
         * Typed as byte so each value can go straight into a byte array. All four are below 0x80,
         * so the casts never change their sign.
         */
        byte PRESSURE_ON_OFF = (byte) 0x0e;
        byte BRUSH_MODE = (byte) 0x03;
        byte CHANGE_AREA_ON_OFF = (byte) 0x0c;
        byte DELETE_HISTORICAL_DATA = (byte) 0x0b;
    }

    interface SwitchType {
        /**
         * These strings are the decimal text of SwitchId.MESSAGE_CONTROL and
         * SwitchId.BRUSH_HEAD_REMIND; String.valueOf(10000) equals MESSAGE_NOTIFY, so each group
         * converts into the other.
         */
        String MESSAGE_NOTIFY = "10000";
        String BRUSH_HEAD_MIND = "10001";
    }

    interface SwitchId {
        /**
         * The values are unique within this group, but 10001 also appears as
         * RequestCode.TO_PERMISSION, so a bare number does not identify its group.
         */
        int MESSAGE_CONTROL = 10000;
        int BRUSH_HEAD_REMIND = 10001;
        int KIDS_MODE = 20000;

        int LOW_POWER_ALARM = 11000;
        int LOW_POWER_ALARM_P3A = 11001;
        int LOW_POWER_ALARM_F1 = 11002;
    }

    interface ViewType {
        int WEB_ELECTRONIC = 1;
        int OWNER_SETTING = 5;
        int ABOUT_US = 10;
        int PERSON_SET = 12;
        int NOTIFY_SET = 13;
        int MY_DEVICES = 6;
    }

    interface ViewItem {
        int BRUSH_MODE_ITEM = 625;
        /**
         * SETTING_LISTING_ITEM and SETTING_DEVICE_ITEM share 614 and 615 with
         * BlueView.GENERIC_SETTINGS_RESULT and GENERIC_SET_GROUP_RESULT. One switch handling both
         * groups could not tell them apart.
         */
        int SETTING_LISTING_ITEM = 614;
        int SETTING_DEVICE_ITEM = 615;
        int HOME_DEVICE_ITEM = 628;
        int NOTIFY_SET_ITEM = 627;
        int HOME_DEVICE_ADD_ITEM = 629;
    }

    interface BrushType {
        /**
         * F1 begins with an upper-case G while the other galvirex entries are lower case, so any
         * case-sensitive comparison treats it differently.
         */
        String F1 = "Galvirex-F1-";
        String F2 = "galvirex-F2-";
        String QF1 = "galvirex-QF1-";
        /**
         * The trailing hyphen keeps F10 from matching F10P text:
         * "galvirex-F10P-01".startsWith(F10) is false, because P follows F10 where the hyphen is
         * expected. SDC01 has no trailing hyphen.
         */
        String F10 = "galvirex-F10-";
        String Q10P = "galvirex-Q10P-";
        String F10P = "galvirex-F10P-";
        String SDC01 = "galvirex-SDC01";
        String P3A = "US-P3A";
        String M62 = "KittyAnnie-M62";
    }

    interface DBErrCode {
        /**
         * SUCCESS is 0 and every other value here names a distinct error, so any non-zero code
         * from this group means failure.
         */
        int SUCCESS = 0;
        int ERR_PARAMETER_ERROR = 1;
        int ERR_DATA_INSERT = 2;
        int ERR_DATA_READ = 3;
        int ERR_DATA_DELETE = 4;
        int ERR_NETWORK = 5;
    }

    interface SyncStatus {
        int SYNC_NONE = 0;
        int SYNC_DONE = 1;
    }

    interface BindStatus {
        /**
         * Here 0 means bound and 1 means unbound, the reverse of reading the value as a boolean
         * flag.
         */
        int BIND = 0;
        int UNBIND = 1;
    }

    interface TableNameType {
        int TABLE_BRUSH_RECORD = 1001;
        int TABLE_DEVICE_INFO = 1002;
    }

    interface Result {
        /**
         * SUCCESS and FAIL have the same numbers as DBErrCode.SUCCESS and ERR_PARAMETER_ERROR.
         * SUPPORT and NO_SUPPORT are bytes, with 1 meaning supported.
         */
        int SUCCESS = 0;
        int FAIL = 1;

        byte SUPPORT = 1;
        byte NO_SUPPORT = 0;
    }

    interface CalendarSchemeType {
        /**
         * Zero means no mark. The non-zero values rise from gold 1 through silver 2 to bronze 3.
         */
        int TYPE_NONE = 0;
        int TYPE_GOLD_ONE = 1;
        int TYPE_SILVER_TWO = 2;
        int TYPE_BRONZE_THREE = 3;
    }

    /**
     * Upper-case ISO 3166-1 alpha-2 region codes, the same form that Locale.getCountry() returns,
     * so the two compare directly with equals.
     */
    interface CountryCode {
        String CHINA = "CN";
        String CHINA_HK = "HK";
        String CHINA_TW = "TW";
        String JAPAN = "JP";
        String KOREA = "KR";
        String AMERICAN = "US";
        String RUSSIAN = "RU";
        String CZECHIA = "CZ";
        String UNITED_KINGDOM = "GB";
        String GERMANY = "DE";
        String SINGAPORE = "SG";
    }

    interface RequestCode {
        /**
         * Both values fit in the lower 16 bits that Android's fragment-aware activities accept for
         * request codes.
         */
        int TO_PERMISSION = 10001;
        int DEVICE_TO_MAIN_SCAN = 10002;
    }

    interface ResultCode {
        /**
         * Result codes start at 20001, apart from the 10000 range of RequestCode. They also differ
         * from Activity.RESULT_OK (-1) and RESULT_CANCELED (0).
         */
        int DEVICE_TO_MAIN_SCAN = 20001;
        int DEVICE_TO_MAIN_RECONNECT = 20002;
    }

    interface DeviceVersionType {
        /**
         * 牙刷手柄-测试-101
         */
        int TOOTHBRUSH_HANDLE_TEST = 0x65;
        /**
         * 牙刷手柄-正式-102
         */
        int TOOTHBRUSH_HANDLE_REGULAR = 0x66;
        /**
         * 设备程序包-201
         */
        int DEVICE_PROGRAM_PACKAGE = 0xc9;
        /**
         * 设备UI资源包-202
         */
        int DEVICE_UI_RES_PACKAGE = 0xca;
        /**
         * 中控蓝牙固件-203
         */
        int CENTRAL_CONTROL_BLUETOOTH_FIRMWARE = 0xcb;
        /**
         * 中控语言包-204
         */
        int CENTRAL_CONTROL_LANGUAGE_PACKAGE = 0xcc;
    }

    interface SideState {
        /*
         * 起始状态
         */
        int START_STATE = 0;
        /*
         * 中间状态
         */
        int MIDDLE_STATE = 1;
        /*
         * 末尾状态
         */
        int END_STATE = 2;
    }

    interface MotorStart {
        /**
         * ON is 0 and OFF is 1, the reverse of a boolean reading, as with BindStatus.
         */
        int ON = 0;
        int OFF = 1;
    }

    interface Key {
        /**
         * Each value is the lower-case form of its constant's name, so a key seen at run time maps
         * straight back to its constant.
         */
        String KEY_BRUSHING = "key_brushing";
        String KEY_UPGRADE_VERSION_INFO = "key_upgrade_version_info";
        String KEY_UPGRADE_VERSION_UPDATE = "key_upgrade_version_update";
        String KEY_USER = "key_user";
        String KEY_USER_ID = "key_user_id";
        String KEY_PROTOCOL = "key_protocol";
        String KEY_PRODUCT_ID = "key_product_id";
        String KEY_CENTER_CONTROL = "key_center_control";
        String KEY_CENTER_CONTROL_PROTOCOL = "key_center_control_protocol";
        String KEY_FIRST_INSTALL = "key_first_install";
        String KEY_THEME = "key_theme";
        String KEY_FILTER_PARAMS = "key_filter_params";
        String KEY_SHOWED_BRUSH_GUIDE_QF1 = "key_showed_brush_guide_qf1";
        String KEY_SHOWED_BRUSH_GUIDE_F2 = "key_showed_brush_guide_f2";
        String KEY_SHOWED_DEVICE_INFO_GUIDE = "key_showed_device_info_guide";
        String KEY_CURRENT_COUNTRY_CODE = "key_current_country_code";
        String KEY_SHOWED_CARD_LIST_GUIDE_INFO = "key_showed_card_list_guide_info";
        String KEY_SHOWED_CARD_LIST_GUIDE_ADD = "key_showed_card_list_guide_add";
        String KEY_CURRENT_TAB_ID = "key_current_tab_id";
        String KEY_BRUSH_FIRMWARE_VERSION = "key_brush_firmware_version";
        String KEY_BRUSH_FIRMWARE_INFO = "key_brush_firmware_info";
        String KEY_IS_UPGRADE_RECONNECT = "key_is_upgrade_reconnect";
        String KEY_IS_RECTIFIED_BRUSH_RECORD = "key_is_rectified_brush_record";
        String KEY_IS_AUTO_CONNECT = "key_is_auto_connect";
        String KEY_SHOW_DEVICE_ID = "key_show_device_id";
        String KEY_SHOW_DEVICE_MODEL_ID = "key_show_device_model_id";
        String KEY_PROTOCOL_ID = "key_protocol_id";
        String KEY_BRUSH_TIME = "key_brush_time";
    }

    /**
     * Codes run from 600 to 621, and 606, 607 and 610 are not assigned in this group.
     */
    interface BlueView {
        /**
         * 扫描结果
         */
        int SCAN_RESULT = 600;
        /**
         * 设备连接结果
         */
        int CONNECT_RESULT = 601;
        int CONNECTING = 602;
        /**
         * 蓝牙断开结果
         */
        int DISCONNECT_BLE_RESULT = 603;
        /**
         * 设备通用信息
         */
        int RESPONSE_LIST_RESULT = 604;
        /**
         * 手柄状态信息通知
         */
        int TOOTHBRUSH_STATE_RESULT = 605;
        /**
         * 设备通知结果
         */
        int NOTIFY_STATE_RESULT = 608;
        /**
         * 设备命令结果
         */
        int ORDER_NORMAL_NOTIFY_RESULT = 609;
        /**
         * 固件信息
         */
        int FIRMWARE_INFO_RESULT = 611;
        /**
         * 牙刷时光轴查询
         */
        int TIME_TOOTHBRUSH_RESULT = 612;
        /**
         * 牙刷使用记录查询
         */
        int TOOTHBRUSH_HISTORY_RESULT = 613;
        /**
         * 通用设置
         */
        int GENERIC_SETTINGS_RESULT = 614;
        /**
         * 组合设置
         * 查询通用数据设置项结果
         */
        int GENERIC_SET_GROUP_RESULT = 615;
        /**
         * 查询通用数据设置组合结果
         */
        int QUERY_SET_GROUP_RESULT = 616;
        /**
         * 查询通用数据设置与结果
         */
        int GENERIC_QUERY_ITEM_RESULT = 617;
        /**
         * 是否刷牙中
         */
        int IS_BRUSH_TOOTH_RESULT = 618;
        /**
         * 设备支持的命令
         * 查询设备扩展命令是否支持
         */
        int COMMAND_SUPPORT_RESULT = 619;
        /**
         * 设置UserID
         */
        int SET_USER_ID_RESULT = 620;
        /**
         * protobuf解析
         */
        int PB_RESULT = 621;
    }

}
