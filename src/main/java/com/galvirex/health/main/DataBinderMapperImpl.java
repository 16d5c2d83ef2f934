/*
 * Picks the data binding class for each inflated layout of this module, so that the androidx data
 * binding runtime can create the matching ViewDataBinding for a view. A static SparseIntArray
 * turns each R.layout id into a small local index from 1 to 57. getDataBinder switches on that
 * index, checks the root view's tag string and constructs the matching BindingImpl. getLayoutId
 * maps a tag string back to its R.layout id, convertBrIdToString maps binding variable ids to
 * their names, and collectDependencies returns two further mappers that the runtime uses alongside
 * this one. All tables are static, filled once during class initialisation and only read
 * afterwards.
 */
package com.galvirex.health.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvirex.health.main.databinding.ActivityBrushGuideF2BindingImpl;
import com.galvirex.health.main.databinding.ActivityBrushGuideQf1BindingImpl;
import com.galvirex.health.main.databinding.ActivityBrushingBindingImpl;
import com.galvirex.health.main.databinding.ActivityBrushingChildBindingImpl;
import com.galvirex.health.main.databinding.ActivityBrushingNewBindingImpl;
import com.galvirex.health.main.databinding.ActivityBrushingQd1pBindingImpl;
import com.galvirex.health.main.databinding.ActivityCentercontrolAgreementBindingImpl;
import com.galvirex.health.main.databinding.ActivityComQrBindingImpl;
import com.galvirex.health.main.databinding.ActivityCommonBindingImpl;
import com.galvirex.health.main.databinding.ActivityConfigWaitWifiBindingImpl;
import com.galvirex.health.main.databinding.ActivityConfigWifiBindingImpl;
import com.galvirex.health.main.databinding.ActivityDeveloperBindingImpl;
import com.galvirex.health.main.databinding.ActivityFlutterBindingImpl;
import com.galvirex.health.main.databinding.ActivityMainBindingImpl;
import com.galvirex.health.main.databinding.ActivityMoreHistoryBindingImpl;
import com.galvirex.health.main.databinding.ActivityPreImgBindingImpl;
import com.galvirex.health.main.databinding.ActivityRecordShareBindingImpl;
import com.galvirex.health.main.databinding.ActivityReportDetailBindingImpl;
import com.galvirex.health.main.databinding.ActivitySettingBindingImpl;
import com.galvirex.health.main.databinding.ActivitySmartReminderBindingImpl;
import com.galvirex.health.main.databinding.ActivityWebBindingImpl;
import com.galvirex.health.main.databinding.DialogBrushNicknameLayoutBindingImpl;
import com.galvirex.health.main.databinding.DialogBrushRecordDeviceListLayoutBindingImpl;
import com.galvirex.health.main.databinding.DialogChangeToothBabyColorLayoutBindingImpl;
import com.galvirex.health.main.databinding.DialogChangenameLayoutBindingImpl;
import com.galvirex.health.main.databinding.DialogCommonLayoutBindingImpl;
import com.galvirex.health.main.databinding.DialogDiyModeBindingImpl;
import com.galvirex.health.main.databinding.DialogFrimupLayoutBindingImpl;
import com.galvirex.health.main.databinding.DialogLogoutLayoutBindingImpl;
import com.galvirex.health.main.databinding.DialogModeDetailBindingImpl;
import com.galvirex.health.main.databinding.DialogPermissionLayoutBindingImpl;
import com.galvirex.health.main.databinding.DialogProtocolLayoutBindingImpl;
import com.galvirex.health.main.databinding.DialogScanbleLayoutBindingImpl;
import com.galvirex.health.main.databinding.DialogSmartremindLayoutBindingImpl;
import com.galvirex.health.main.databinding.DialogTipBrushstopLayoutBindingImpl;
import com.galvirex.health.main.databinding.FragmentAboutUsBindingImpl;
import com.galvirex.health.main.databinding.FragmentBleInfoBindingImpl;
import com.galvirex.health.main.databinding.FragmentCalendarReportBindingImpl;
import com.galvirex.health.main.databinding.FragmentCommonBindingImpl;
import com.galvirex.health.main.databinding.FragmentDayBindingImpl;
import com.galvirex.health.main.databinding.FragmentDeviceHomeBindingImpl;
import com.galvirex.health.main.databinding.FragmentHomeBindingImpl;
import com.galvirex.health.main.databinding.FragmentMineBindingImpl;
import com.galvirex.health.main.databinding.FragmentMineDeviceBindingImpl;
import com.galvirex.health.main.databinding.FragmentMonthBindingImpl;
import com.galvirex.health.main.databinding.FragmentPersonalSettingLayoutBindingImpl;
import com.galvirex.health.main.databinding.FragmentReportBindingImpl;
import com.galvirex.health.main.databinding.FragmentServiceBindingImpl;
import com.galvirex.health.main.databinding.FragmentWebBindingImpl;
import com.galvirex.health.main.databinding.FragmentWeekBindingImpl;
import com.galvirex.health.main.databinding.ItemBrushRecordDeviceBindingImpl;
import com.galvirex.health.main.databinding.ItemDeviceListBindingImpl;
import com.galvirex.health.main.databinding.ItemHomeDeviceAddBindingImpl;
import com.galvirex.health.main.databinding.ItemHomeDeviceListBindingImpl;
import com.galvirex.health.main.databinding.ItemNotifySetBindingImpl;
import com.galvirex.health.main.databinding.ItemSettingListLayoutBindingImpl;
import com.galvirex.health.main.databinding.ItemSettingLittleUEmptyLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout is named in four places that must stay in step: an index constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. To add a layout, add all four. If one is missing, that layout either
 * resolves to null or throws an IllegalArgumentException at inflation time.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes run from 1 to 57 with no gaps. Index 0 is left unused because SparseIntArray.get
   * returns 0 for a key it does not hold, and getDataBinder reads 0 as "not a layout of this
   * mapper". An index of 0 here would make that layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYBRUSHGUIDEF2 = 1;

  private static final int LAYOUT_ACTIVITYBRUSHGUIDEQF1 = 2;

  private static final int LAYOUT_ACTIVITYBRUSHING = 3;

  private static final int LAYOUT_ACTIVITYBRUSHINGCHILD = 4;

  private static final int LAYOUT_ACTIVITYBRUSHINGNEW = 5;

  private static final int LAYOUT_ACTIVITYBRUSHINGQD1P = 6;

  private static final int LAYOUT_ACTIVITYCENTERCONTROLAGREEMENT = 7;

  private static final int LAYOUT_ACTIVITYCOMQR = 8;

  private static final int LAYOUT_ACTIVITYCOMMON = 9;

  private static final int LAYOUT_ACTIVITYCONFIGWAITWIFI = 10;

  private static final int LAYOUT_ACTIVITYCONFIGWIFI = 11;

  private static final int LAYOUT_ACTIVITYDEVELOPER = 12;

  private static final int LAYOUT_ACTIVITYFLUTTER = 13;

  /**
   * The value 14 has no meaning beyond selecting the LAYOUT_ACTIVITYMAIN case in getDataBinder.
   * Renumbering is harmless as long as every constant stays unique and positive, because the
   * lookup table and the switch both use these names, not literal numbers.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 14;

  private static final int LAYOUT_ACTIVITYMOREHISTORY = 15;

  private static final int LAYOUT_ACTIVITYPREIMG = 16;

  private static final int LAYOUT_ACTIVITYRECORDSHARE = 17;

  private static final int LAYOUT_ACTIVITYREPORTDETAIL = 18;

  private static final int LAYOUT_ACTIVITYSETTING = 19;

  private static final int LAYOUT_ACTIVITYSMARTREMINDER = 20;

  /**
   * Index 21 is the last activity layout; the dialog layouts continue from 22, so all 57 indexes
   * stay distinct.
   */
  private static final int LAYOUT_ACTIVITYWEB = 21;

  /**
   * The dialog layouts take indexes 22 through 35, fourteen entries in all. Their order matches
   * both the puts in the static block and the cases in the switch.
   */
  private static final int LAYOUT_DIALOGBRUSHNICKNAMELAYOUT = 22;

  private static final int LAYOUT_DIALOGBRUSHRECORDDEVICELISTLAYOUT = 23;

  private static final int LAYOUT_DIALOGCHANGETOOTHBABYCOLORLAYOUT = 24;

  private static final int LAYOUT_DIALOGCHANGENAMELAYOUT = 25;

  private static final int LAYOUT_DIALOGCOMMONLAYOUT = 26;

  private static final int LAYOUT_DIALOGDIYMODE = 27;

  private static final int LAYOUT_DIALOGFRIMUPLAYOUT = 28;

  private static final int LAYOUT_DIALOGLOGOUTLAYOUT = 29;

  private static final int LAYOUT_DIALOGMODEDETAIL = 30;

  private static final int LAYOUT_DIALOGPERMISSIONLAYOUT = 31;

  private static final int LAYOUT_DIALOGPROTOCOLLAYOUT = 32;

  private static final int LAYOUT_DIALOGSCANBLELAYOUT = 33;

  private static final int LAYOUT_DIALOGSMARTREMINDLAYOUT = 34;

  private static final int LAYOUT_DIALOGTIPBRUSHSTOPLAYOUT = 35;

  /**
   * The fragment layouts take indexes 36 through 50, fifteen entries, including fragment_common
   * and fragment_web, whose names resemble activity_common and activity_web but are separate
   * layouts with separate indexes and tags.
   */
  private static final int LAYOUT_FRAGMENTABOUTUS = 36;

  private static final int LAYOUT_FRAGMENTBLEINFO = 37;

  private static final int LAYOUT_FRAGMENTCALENDARREPORT = 38;

  private static final int LAYOUT_FRAGMENTCOMMON = 39;

  private static final int LAYOUT_FRAGMENTDAY = 40;

  private static final int LAYOUT_FRAGMENTDEVICEHOME = 41;

  private static final int LAYOUT_FRAGMENTHOME = 42;

  private static final int LAYOUT_FRAGMENTMINE = 43;

  private static final int LAYOUT_FRAGMENTMINEDEVICE = 44;

  private static final int LAYOUT_FRAGMENTMONTH = 45;

  private static final int LAYOUT_FRAGMENTPERSONALSETTINGLAYOUT = 46;

  private static final int LAYOUT_FRAGMENTREPORT = 47;

  private static final int LAYOUT_FRAGMENTSERVICE = 48;

  private static final int LAYOUT_FRAGMENTWEB = 49;

  private static final int LAYOUT_FRAGMENTWEEK = 50;

  /**
   * The list item layouts take the last block, indexes 51 through 57.
   */
  private static final int LAYOUT_ITEMBRUSHRECORDDEVICE = 51;

  private static final int LAYOUT_ITEMDEVICELIST = 52;

  private static final int LAYOUT_ITEMHOMEDEVICEADD = 53;

  private static final int LAYOUT_ITEMHOMEDEVICELIST = 54;

  private static final int LAYOUT_ITEMNOTIFYSET = 55;

  private static final int LAYOUT_ITEMSETTINGLISTLAYOUT = 56;

  /**
   * 57 is the highest index and equals the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys. A new layout would take 58; the capacities are only sizing hints,
   * and both collections grow past them.
   */
  private static final int LAYOUT_ITEMSETTINGLITTLEUEMPTYLAYOUT = 57;

  /**
   * Keyed by R.layout resource id and valued by local index. SparseIntArray keeps its keys sorted
   * and finds them by binary search, so each lookup costs O(log n) over the 57 keys and boxes no
   * ints. The capacity of 57 lets the static block fill it without reallocating.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(57);

  static {
    // The block runs once, when the class is initialised. The JVM finishes class initialisation
    // before any thread can call a method of the class, so getDataBinder never reads a half-filled
    // table. Example: this first put stores R.layout.activity_brush_guide_f2 with value 1, which
    // later selects the LAYOUT_ACTIVITYBRUSHGUIDEF2 case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvirex.health.main.R.layout.activity_brush_guide_f2, LAYOUT_ACTIVITYBRUSHGUIDEF2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvirex.health.main.R.layout.activity_brush_guide_qf1, LAYOUT_ACTIVITYBRUSHGUIDEQF1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvirex.health.main.R.layout.activity_brushing, LAYOUT_ACTIVITYBRUSHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvirex.health.main.R.layout.activity_brushing_child, LAYOUT_ACTIVITYBRUSHINGCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvirex.health.main.R.layout.activity_brushing_new, LAYOUT_ACTIVITYBRUSHINGNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvirex.health.main.R.layout.activity_brushing_qd1p, LAYOUT_ACTIVITYBRUSHINGQD1P);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvirex.health.main.R.layout.activity_centercontrol_agreement, LAYOUT_ACTIVITYCENTERCONTROLAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvirex.health.main.R.layout.activity_com_qr, LAYOUT_ACTIVITYCOMQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvirex.health.main.R.layout.activity_common, LAYOUT_ACTIVITYCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvirex.health.main.R.layout.activity_config_wait_wifi, LAYOUT_ACTIVITYCONFIGWAITWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvirex.health.main.R.layout.activity_config_wifi, LAYOUT_ACTIVITYCONFIGWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvirex.health.main.R.layout.activity_developer, LAYOUT_ACTIVITYDEVELOPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvirex.health.main.R.layout.activity_flutter, LAYOUT_ACTIVITYFLUTTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvirex.health.main.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvirex.health.main.R.layout.activity_more_history, LAYOUT_ACTIVITYMOREHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvirex.health.main.R.layout.activity_pre_img, LAYOUT_ACTIVITYPREIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvirex.health.main.R.layout.activity_record_share, LAYOUT_ACTIVITYRECORDSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvirex.health.main.R.layout.activity_report_detail, LAYOUT_ACTIVITYREPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvirex.health.main.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvirex.health.main.R.layout.activity_smart_reminder, LAYOUT_ACTIVITYSMARTREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvirex.health.main.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    // From here the dialog layouts are registered. Each resource id may appear only once: a second
    // put with the same key would silently replace the earlier index, and the first layout would
    // then get the wrong binding class or throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvirex.health.main.R.layout.dialog_brush_nickname_layout, LAYOUT_DIALOGBRUSHNICKNAMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvirex.health.main.R.layout.dialog_brush_record_device_list_layout, LAYOUT_DIALOGBRUSHRECORDDEVICELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvirex.health.main.R.layout.dialog_change_tooth_baby_color_layout, LAYOUT_DIALOGCHANGETOOTHBABYCOLORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvirex.health.main.R.layout.dialog_changename_layout, LAYOUT_DIALOGCHANGENAMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvirex.health.main.R.layout.dialog_common_layout, LAYOUT_DIALOGCOMMONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvirex.health.main.R.layout.dialog_diy_mode, LAYOUT_DIALOGDIYMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvirex.health.main.R.layout.dialog_frimup_layout, LAYOUT_DIALOGFRIMUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvirex.health.main.R.layout.dialog_logout_layout, LAYOUT_DIALOGLOGOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvirex.health.main.R.layout.dialog_mode_detail, LAYOUT_DIALOGMODEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvirex.health.main.R.layout.dialog_permission_layout, LAYOUT_DIALOGPERMISSIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvirex.health.main.R.layout.dialog_protocol_layout, LAYOUT_DIALOGPROTOCOLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvirex.health.main.R.layout.dialog_scanble_layout, LAYOUT_DIALOGSCANBLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvirex.health.main.R.layout.dialog_smartremind_layout, LAYOUT_DIALOGSMARTREMINDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvirex.health.main.R.layout.dialog_tip_brushstop_layout, LAYOUT_DIALOGTIPBRUSHSTOPLAYOUT);
    // Fragment layouts start here with index 36. Only the resource id is stored, not the tag; the
    // tag is checked separately in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvirex.health.main.R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvirex.health.main.R.layout.fragment_ble_info, LAYOUT_FRAGMENTBLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvirex.health.main.R.layout.fragment_calendar_report, LAYOUT_FRAGMENTCALENDARREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvirex.health.main.R.layout.fragment_common, LAYOUT_FRAGMENTCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvirex.health.main.R.layout.fragment_day, LAYOUT_FRAGMENTDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvirex.health.main.R.layout.fragment_device_home, LAYOUT_FRAGMENTDEVICEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvirex.health.main.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvirex.health.main.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvirex.health.main.R.layout.fragment_mine_device, LAYOUT_FRAGMENTMINEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvirex.health.main.R.layout.fragment_month, LAYOUT_FRAGMENTMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvirex.health.main.R.layout.fragment_personal_setting_layout, LAYOUT_FRAGMENTPERSONALSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvirex.health.main.R.layout.fragment_report, LAYOUT_FRAGMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvirex.health.main.R.layout.fragment_service, LAYOUT_FRAGMENTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvirex.health.main.R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvirex.health.main.R.layout.fragment_week, LAYOUT_FRAGMENTWEEK);
    // List item layouts start here with index 51. These are the last group registered.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvirex.health.main.R.layout.item_brush_record_device, LAYOUT_ITEMBRUSHRECORDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvirex.health.main.R.layout.item_device_list, LAYOUT_ITEMDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvirex.health.main.R.layout.item_home_device_add, LAYOUT_ITEMHOMEDEVICEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvirex.health.main.R.layout.item_home_device_list, LAYOUT_ITEMHOMEDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvirex.health.main.R.layout.item_notify_set, LAYOUT_ITEMNOTIFYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvirex.health.main.R.layout.item_setting_list_layout, LAYOUT_ITEMSETTINGLISTLAYOUT);
    // Last of the 57 puts. A layout id that was never put here makes both getDataBinder overloads
    // return null before they read any view tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvirex.health.main.R.layout.item_setting_little_u_empty_layout, LAYOUT_ITEMSETTINGLITTLEUEMPTYLAYOUT);
  }

  /**
   * Turns a layout id and its inflated root view into a binding. First the id is translated to a
   * local index. An unknown id returns null. For a known id the view's tag must be non-null and
   * equal the one expected string for that layout, otherwise the method throws. Example: layoutId
   * = R.layout.fragment_home gives index 42; with tag "layout/fragment_home_0" this returns a new
   * FragmentHomeBindingImpl built from bindingComponent and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For an id never put into the table, SparseIntArray.get returns its default of 0, for example
    // any layout that some other mapper handles.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive index means the layout belongs to this mapper. With 0 the method skips the
    // tag check entirely and falls through to return null, so a foreign view with no tag does not
    // throw here.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in, not from any child. Each expected tag has
      // the form "layout/" plus the layout name plus "_0", and the comparison is exact and case
      // sensitive.
      final Object tag = view.getTag();
      // A missing tag is reported before the switch with its own message. Without this check,
      // equals(null) in each case would just be false, and the caller would get the less specific
      // "tag is invalid" error instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every index stored in INTERNAL_LAYOUT_ID_LOOKUP, from 1 to 57, has a case here. So for a
      // known layout the switch always either returns a binding or throws, and never reaches the
      // final return null. There is no default branch.
      switch(localizedLayoutId) {
        // Each case follows the same two steps: compare the tag literal with the view's tag, and
        // construct the binding if they match. The literal is the receiver of equals, so a
        // non-String tag object just fails the match instead of raising an error.
        case  LAYOUT_ACTIVITYBRUSHGUIDEF2: {
          if ("layout/activity_brush_guide_f2_0".equals(tag)) {
            return new ActivityBrushGuideF2BindingImpl(bindingComponent, view);
          }
          // A tag that does not match, for example the view of a different layout passed with this
          // layout's id, throws IllegalArgumentException. The message includes the received tag,
          // which tells which layout the view really came from.
          throw new IllegalArgumentException("The tag for activity_brush_guide_f2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBRUSHGUIDEQF1: {
          if ("layout/activity_brush_guide_qf1_0".equals(tag)) {
            return new ActivityBrushGuideQf1BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_brush_guide_qf1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBRUSHING: {
          if ("layout/activity_brushing_0".equals(tag)) {
            return new ActivityBrushingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_brushing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBRUSHINGCHILD: {
          if ("layout/activity_brushing_child_0".equals(tag)) {
            return new ActivityBrushingChildBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_brushing_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBRUSHINGNEW: {
          if ("layout/activity_brushing_new_0".equals(tag)) {
            return new ActivityBrushingNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_brushing_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBRUSHINGQD1P: {
          if ("layout/activity_brushing_qd1p_0".equals(tag)) {
            return new ActivityBrushingQd1pBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_brushing_qd1p is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCENTERCONTROLAGREEMENT: {
          if ("layout/activity_centercontrol_agreement_0".equals(tag)) {
            return new ActivityCentercontrolAgreementBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_centercontrol_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMQR: {
          if ("layout/activity_com_qr_0".equals(tag)) {
            return new ActivityComQrBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_com_qr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMON: {
          if ("layout/activity_common_0".equals(tag)) {
            return new ActivityCommonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_common is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIGWAITWIFI: {
          if ("layout/activity_config_wait_wifi_0".equals(tag)) {
            return new ActivityConfigWaitWifiBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_config_wait_wifi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIGWIFI: {
          if ("layout/activity_config_wifi_0".equals(tag)) {
            return new ActivityConfigWifiBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_config_wifi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVELOPER: {
          if ("layout/activity_developer_0".equals(tag)) {
            return new ActivityDeveloperBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_developer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLUTTER: {
          if ("layout/activity_flutter_0".equals(tag)) {
            return new ActivityFlutterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_flutter is invalid. Received: " + tag);
        }
        // activity_main follows the same check-then-construct pattern as every other case. Its tag
        // "layout/activity_main_0" must also appear in InnerLayoutIdLookup, or getLayoutId would
        // return 0 for a tag that getDataBinder accepts.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOREHISTORY: {
          if ("layout/activity_more_history_0".equals(tag)) {
            return new ActivityMoreHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREIMG: {
          if ("layout/activity_pre_img_0".equals(tag)) {
            return new ActivityPreImgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pre_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDSHARE: {
          if ("layout/activity_record_share_0".equals(tag)) {
            return new ActivityRecordShareBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_record_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTDETAIL: {
          if ("layout/activity_report_detail_0".equals(tag)) {
            return new ActivityReportDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMARTREMINDER: {
          if ("layout/activity_smart_reminder_0".equals(tag)) {
            return new ActivitySmartReminderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_smart_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        // First dialog case. The dialog bindings are built the same way as the activity bindings,
        // from the same bindingComponent and root view. The mapper makes no distinction between
        // window types.
        case  LAYOUT_DIALOGBRUSHNICKNAMELAYOUT: {
          if ("layout/dialog_brush_nickname_layout_0".equals(tag)) {
            return new DialogBrushNicknameLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_brush_nickname_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBRUSHRECORDDEVICELISTLAYOUT: {
          if ("layout/dialog_brush_record_device_list_layout_0".equals(tag)) {
            return new DialogBrushRecordDeviceListLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_brush_record_device_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANGETOOTHBABYCOLORLAYOUT: {
          if ("layout/dialog_change_tooth_baby_color_layout_0".equals(tag)) {
            return new DialogChangeToothBabyColorLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_tooth_baby_color_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANGENAMELAYOUT: {
          if ("layout/dialog_changename_layout_0".equals(tag)) {
            return new DialogChangenameLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_changename_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONLAYOUT: {
          if ("layout/dialog_common_layout_0".equals(tag)) {
            return new DialogCommonLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDIYMODE: {
          if ("layout/dialog_diy_mode_0".equals(tag)) {
            return new DialogDiyModeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_diy_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRIMUPLAYOUT: {
          if ("layout/dialog_frimup_layout_0".equals(tag)) {
            return new DialogFrimupLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_frimup_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGOUTLAYOUT: {
          if ("layout/dialog_logout_layout_0".equals(tag)) {
            return new DialogLogoutLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_logout_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMODEDETAIL: {
          if ("layout/dialog_mode_detail_0".equals(tag)) {
            return new DialogModeDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mode_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONLAYOUT: {
          if ("layout/dialog_permission_layout_0".equals(tag)) {
            return new DialogPermissionLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROTOCOLLAYOUT: {
          if ("layout/dialog_protocol_layout_0".equals(tag)) {
            return new DialogProtocolLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_protocol_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCANBLELAYOUT: {
          if ("layout/dialog_scanble_layout_0".equals(tag)) {
            return new DialogScanbleLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_scanble_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSMARTREMINDLAYOUT: {
          if ("layout/dialog_smartremind_layout_0".equals(tag)) {
            return new DialogSmartremindLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_smartremind_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIPBRUSHSTOPLAYOUT: {
          if ("layout/dialog_tip_brushstop_layout_0".equals(tag)) {
            return new DialogTipBrushstopLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip_brushstop_layout is invalid. Received: " + tag);
        }
        // First fragment case. Note that fragment_common and activity_common have different tags,
        // so a view inflated from one cannot be bound with the other's id; it throws instead.
        case  LAYOUT_FRAGMENTABOUTUS: {
          if ("layout/fragment_about_us_0".equals(tag)) {
            return new FragmentAboutUsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLEINFO: {
          if ("layout/fragment_ble_info_0".equals(tag)) {
            return new FragmentBleInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ble_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALENDARREPORT: {
          if ("layout/fragment_calendar_report_0".equals(tag)) {
            return new FragmentCalendarReportBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMON: {
          if ("layout/fragment_common_0".equals(tag)) {
            return new FragmentCommonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAY: {
          if ("layout/fragment_day_0".equals(tag)) {
            return new FragmentDayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_day is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICEHOME: {
          if ("layout/fragment_device_home_0".equals(tag)) {
            return new FragmentDeviceHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_home is invalid. Received: " + tag);
        }
        // Example: index 42 is reached only via R.layout.fragment_home. Any tag other than
        // "layout/fragment_home_0" throws with the received value, including a null-safe but empty
        // string tag.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEDEVICE: {
          if ("layout/fragment_mine_device_0".equals(tag)) {
            return new FragmentMineDeviceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMONTH: {
          if ("layout/fragment_month_0".equals(tag)) {
            return new FragmentMonthBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_month is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALSETTINGLAYOUT: {
          if ("layout/fragment_personal_setting_layout_0".equals(tag)) {
            return new FragmentPersonalSettingLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_setting_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORT: {
          if ("layout/fragment_report_0".equals(tag)) {
            return new FragmentReportBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICE: {
          if ("layout/fragment_service_0".equals(tag)) {
            return new FragmentServiceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEB: {
          if ("layout/fragment_web_0".equals(tag)) {
            return new FragmentWebBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEEK: {
          if ("layout/fragment_week_0".equals(tag)) {
            return new FragmentWeekBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_week is invalid. Received: " + tag);
        }
        // First list item case. Item layouts are bound one view at a time through this overload,
        // like every other layout here.
        case  LAYOUT_ITEMBRUSHRECORDDEVICE: {
          if ("layout/item_brush_record_device_0".equals(tag)) {
            return new ItemBrushRecordDeviceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_brush_record_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICELIST: {
          if ("layout/item_device_list_0".equals(tag)) {
            return new ItemDeviceListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_device_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEDEVICEADD: {
          if ("layout/item_home_device_add_0".equals(tag)) {
            return new ItemHomeDeviceAddBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_device_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEDEVICELIST: {
          if ("layout/item_home_device_list_0".equals(tag)) {
            return new ItemHomeDeviceListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_device_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFYSET: {
          if ("layout/item_notify_set_0".equals(tag)) {
            return new ItemNotifySetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_notify_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGLISTLAYOUT: {
          if ("layout/item_setting_list_layout_0".equals(tag)) {
            return new ItemSettingListLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_list_layout is invalid. Received: " + tag);
        }
        // Last case, index 57. A layout added after this one needs its own case here, or its index
        // would fall out of the switch and the method would return null for a view that passed the
        // null-tag check.
        case  LAYOUT_ITEMSETTINGLITTLEUEMPTYLAYOUT: {
          if ("layout/item_setting_little_u_empty_layout_0".equals(tag)) {
            return new ItemSettingLittleUEmptyLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_little_u_empty_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Returning null instead
    // of throwing lets the runtime try the other mappers for that id.
    return null;
  }

  /**
   * Overload for layouts whose binding spans several root views. A null or empty array returns
   * null at once. For a layout of this mapper, the first view must carry a tag. In every case the
   * method returns null, because this mapper builds no binding from more than one root view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checked first, so views[0] below is never read from a null or empty array. For a zero-length
    // array the method returns null without touching the layout table.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: an unknown id gives 0, and the tag check is
    // skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on views[1] and later are never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Even though no binding is produced, a known layout whose first view lacks a tag still
        // throws. This matches the single-view overload's error for the same condition.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for unknown layouts and for known layouts with a tagged first view alike.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: from a root view's tag string to the R.layout id it
   * names. A null tag or a tag not in the table both give 0. Example: "layout/fragment_week_0"
   * gives R.layout.fragment_week, while "layout/fragment_week_1" gives 0 because only the _0 form
   * is registered.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before touching the map, so the holder class is not loaded just to
    // answer a null query.
    if (tag == null) {
      return 0;
    }
    // First access to InnerLayoutIdLookup triggers its class initialisation. The 57-entry HashMap
    // is built only when getLayoutId is first called, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null test is needed: returning tmpVal directly as an int would unbox a null for
    // an unknown tag and throw NullPointerException. With the test, unknown tags map to 0, the
    // same value INTERNAL_LAYOUT_ID_LOOKUP uses for a missing key.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. There is no null or range check:
   * SparseArray.get returns null for any id not stored. So 3 gives "layoutViewModel", while 5 or
   * -1 give null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call loads the nested holder class and fills its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns two further mappers on every call: the androidx base adapters mapper first and the
   * com.galvirex.health.base mapper second. A new list and new mapper instances are created each
   * time, and nothing here caches them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Layouts and ids this class does not know, which make getDataBinder return null and
    // getLayoutId return 0, are meant to be handled by mappers such as these two.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The base module's mapper is created by its fully qualified name, because its simple name is
    // the same as this class's name.
    result.add(new com.galvirex.health.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the tag-to-layout-id map. Being a static nested class, it is initialised on first
   * use by getLayoutId, and the JVM's class-initialisation lock makes the fill run once even under
   * concurrent first calls.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for its 57 entries. The keys are the same tag literals that getDataBinder compares, so
     * a tag changed in one place must be changed in the other, or the two lookups disagree about
     * that layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(57);

    static {
      // Example: the key "layout/activity_brush_guide_f2_0" maps to
      // R.layout.activity_brush_guide_f2, and that resource id maps to index 1 in
      // INTERNAL_LAYOUT_ID_LOOKUP. Together they let a tag lead to its binding class.
      sKeys.put("layout/activity_brush_guide_f2_0", com.galvirex.health.main.R.layout.activity_brush_guide_f2);
      sKeys.put("layout/activity_brush_guide_qf1_0", com.galvirex.health.main.R.layout.activity_brush_guide_qf1);
      sKeys.put("layout/activity_brushing_0", com.galvirex.health.main.R.layout.activity_brushing);
      sKeys.put("layout/activity_brushing_child_0", com.galvirex.health.main.R.layout.activity_brushing_child);
      sKeys.put("layout/activity_brushing_new_0", com.galvirex.health.main.R.layout.activity_brushing_new);
      sKeys.put("layout/activity_brushing_qd1p_0", com.galvirex.health.main.R.layout.activity_brushing_qd1p);
      sKeys.put("layout/activity_centercontrol_agreement_0", com.galvirex.health.main.R.layout.activity_centercontrol_agreement);
      sKeys.put("layout/activity_com_qr_0", com.galvirex.health.main.R.layout.activity_com_qr);
      sKeys.put("layout/activity_common_0", com.galvirex.health.main.R.layout.activity_common);
      sKeys.put("layout/activity_config_wait_wifi_0", com.galvirex.health.main.R.layout.activity_config_wait_wifi);
      sKeys.put("layout/activity_config_wifi_0", com.galvirex.health.main.R.layout.activity_config_wifi);
      sKeys.put("layout/activity_developer_0", com.galvirex.health.main.R.layout.activity_developer);
      sKeys.put("layout/activity_flutter_0", com.galvirex.health.main.R.layout.activity_flutter);
      sKeys.put("layout/activity_main_0", com.galvirex.health.main.R.layout.activity_main);
      sKeys.put("layout/activity_more_history_0", com.galvirex.health.main.R.layout.activity_more_history);
      sKeys.put("layout/activity_pre_img_0", com.galvirex.health.main.R.layout.activity_pre_img);
      sKeys.put("layout/activity_record_share_0", com.galvirex.health.main.R.layout.activity_record_share);
      sKeys.put("layout/activity_report_detail_0", com.galvirex.health.main.R.layout.activity_report_detail);
      sKeys.put("layout/activity_setting_0", com.galvirex.health.main.R.layout.activity_setting);
      sKeys.put("layout/activity_smart_reminder_0", com.galvirex.health.main.R.layout.activity_smart_reminder);
      sKeys.put("layout/activity_web_0", com.galvirex.health.main.R.layout.activity_web);
      sKeys.put("layout/dialog_brush_nickname_layout_0", com.galvirex.health.main.R.layout.dialog_brush_nickname_layout);
      sKeys.put("layout/dialog_brush_record_device_list_layout_0", com.galvirex.health.main.R.layout.dialog_brush_record_device_list_layout);
      sKeys.put("layout/dialog_change_tooth_baby_color_layout_0", com.galvirex.health.main.R.layout.dialog_change_tooth_baby_color_layout);
      sKeys.put("layout/dialog_changename_layout_0", com.galvirex.health.main.R.layout.dialog_changename_layout);
      sKeys.put("layout/dialog_common_layout_0", com.galvirex.health.main.R.layout.dialog_common_layout);
      sKeys.put("layout/dialog_diy_mode_0", com.galvirex.health.main.R.layout.dialog_diy_mode);
      sKeys.put("layout/dialog_frimup_layout_0", com.galvirex.health.main.R.layout.dialog_frimup_layout);
      sKeys.put("layout/dialog_logout_layout_0", com.galvirex.health.main.R.layout.dialog_logout_layout);
      sKeys.put("layout/dialog_mode_detail_0", com.galvirex.health.main.R.layout.dialog_mode_detail);
      sKeys.put("layout/dialog_permission_layout_0", com.galvirex.health.main.R.layout.dialog_permission_layout);
      sKeys.put("layout/dialog_protocol_layout_0", com.galvirex.health.main.R.layout.dialog_protocol_layout);
      sKeys.put("layout/dialog_scanble_layout_0", com.galvirex.health.main.R.layout.dialog_scanble_layout);
      sKeys.put("layout/dialog_smartremind_layout_0", com.galvirex.health.main.R.layout.dialog_smartremind_layout);
      sKeys.put("layout/dialog_tip_brushstop_layout_0", com.galvirex.health.main.R.layout.dialog_tip_brushstop_layout);
      // Fragment tags start here. Every value is an R.layout id, never a local index, so
      // getLayoutId's result can be passed directly back into getDataBinder.
      sKeys.put("layout/fragment_about_us_0", com.galvirex.health.main.R.layout.fragment_about_us);
      sKeys.put("layout/fragment_ble_info_0", com.galvirex.health.main.R.layout.fragment_ble_info);
      sKeys.put("layout/fragment_calendar_report_0", com.galvirex.health.main.R.layout.fragment_calendar_report);
      sKeys.put("layout/fragment_common_0", com.galvirex.health.main.R.layout.fragment_common);
      sKeys.put("layout/fragment_day_0", com.galvirex.health.main.R.layout.fragment_day);
      sKeys.put("layout/fragment_device_home_0", com.galvirex.health.main.R.layout.fragment_device_home);
      sKeys.put("layout/fragment_home_0", com.galvirex.health.main.R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", com.galvirex.health.main.R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine_device_0", com.galvirex.health.main.R.layout.fragment_mine_device);
      sKeys.put("layout/fragment_month_0", com.galvirex.health.main.R.layout.fragment_month);
      sKeys.put("layout/fragment_personal_setting_layout_0", com.galvirex.health.main.R.layout.fragment_personal_setting_layout);
      sKeys.put("layout/fragment_report_0", com.galvirex.health.main.R.layout.fragment_report);
      sKeys.put("layout/fragment_service_0", com.galvirex.health.main.R.layout.fragment_service);
      sKeys.put("layout/fragment_web_0", com.galvirex.health.main.R.layout.fragment_web);
      sKeys.put("layout/fragment_week_0", com.galvirex.health.main.R.layout.fragment_week);
      sKeys.put("layout/item_brush_record_device_0", com.galvirex.health.main.R.layout.item_brush_record_device);
      sKeys.put("layout/item_device_list_0", com.galvirex.health.main.R.layout.item_device_list);
      sKeys.put("layout/item_home_device_add_0", com.galvirex.health.main.R.layout.item_home_device_add);
      sKeys.put("layout/item_home_device_list_0", com.galvirex.health.main.R.layout.item_home_device_list);
      sKeys.put("layout/item_notify_set_0", com.galvirex.health.main.R.layout.item_notify_set);
      sKeys.put("layout/item_setting_list_layout_0", com.galvirex.health.main.R.layout.item_setting_list_layout);
      // Last of the 57 tag entries. A duplicate key added later would overwrite this mapping in
      // the HashMap without any error.
      sKeys.put("layout/item_setting_little_u_empty_layout_0", com.galvirex.health.main.R.layout.item_setting_little_u_empty_layout);
    }
  }

  /**
   * Holder for the binding variable id-to-name table used by convertBrIdToString. It is loaded
   * lazily on first use, the same way as InnerLayoutIdLookup.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 5 matches the five ids 0 to 4 put below. A SparseArray is used because the keys are
     * small ints, and it avoids boxing them.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is stored under the name "_all". The remaining ids 1 to 4 follow in alphabetical
      // order of their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "item");
      sKeys.put(3, "layoutViewModel");
      // Highest stored id. Any larger id passed to convertBrIdToString gets null back.
      sKeys.put(4, "viewModel");
    }
  }
}
