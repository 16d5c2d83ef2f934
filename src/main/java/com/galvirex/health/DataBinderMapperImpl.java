/*
 * Resolves layout resource ids to their generated binding classes. getDataBinder turns a resource
 * id into a local number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against
 * that layout's "layout/<name>_0" string, and builds the matching BindingImpl. getLayoutId goes
 * the other way, from tag to resource id, through InnerLayoutIdLookup, and convertBrIdToString
 * turns a binding variable id into its name through InnerBrLookup. collectDependencies returns the
 * mappers of the library and the other modules, which handle layouts this table does not hold. All
 * lookup tables are filled in static initializers and are only read after that.
 */
package com.galvirex.health;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvirex.health.databinding.ActivityCenterControlBindingImpl;
import com.galvirex.health.databinding.ActivityChallengeBindingImpl;
import com.galvirex.health.databinding.ActivityCountryListBindingImpl;
import com.galvirex.health.databinding.ActivitySplashBindingImpl;
import com.galvirex.health.databinding.ActivityUserAgreementBindingImpl;
import com.galvirex.health.databinding.DialogPasswordLayoutBindingImpl;
import com.galvirex.health.databinding.DialogQrLayoutBindingImpl;
import com.galvirex.health.databinding.DialogResetPwdLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves this module's layouts to their binding classes. Each layout must carry the tag
 * "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers serve only as switch labels below. They must stay distinct and nonzero,
   * because 0 is what the lookup yields for an id it does not hold.
   */
  private static final int LAYOUT_ACTIVITYCENTERCONTROL = 1;

  private static final int LAYOUT_ACTIVITYCHALLENGE = 2;

  private static final int LAYOUT_ACTIVITYCOUNTRYLIST = 3;

  private static final int LAYOUT_ACTIVITYSPLASH = 4;

  private static final int LAYOUT_ACTIVITYUSERAGREEMENT = 5;

  private static final int LAYOUT_DIALOGPASSWORDLAYOUT = 6;

  private static final int LAYOUT_DIALOGQRLAYOUT = 7;

  private static final int LAYOUT_DIALOGRESETPWDLAYOUT = 8;

  /**
   * Maps resource ids to local numbers 1 to 8. SparseIntArray returns 0 for an unknown id, which
   * is why the check is > 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // A layout that has a switch case but no entry here never reaches its case, so getDataBinder
    // returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_center_control, LAYOUT_ACTIVITYCENTERCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_challenge, LAYOUT_ACTIVITYCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country_list, LAYOUT_ACTIVITYCOUNTRYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_agreement, LAYOUT_ACTIVITYUSERAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_password_layout, LAYOUT_DIALOGPASSWORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_qr_layout, LAYOUT_DIALOGQRLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reset_pwd_layout, LAYOUT_DIALOGRESETPWDLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a resource id from another module is not in the table, so this gives 0, the
    // block is skipped, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root has no tag counts as an error rather than as unknown, so it
      // throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag of its own layout. For example,
      // "layout/activity_splash_0" reaching the activity_challenge case throws
      // IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCENTERCONTROL: {
          if ("layout/activity_center_control_0".equals(tag)) {
            return new ActivityCenterControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_center_control is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHALLENGE: {
          if ("layout/activity_challenge_0".equals(tag)) {
            return new ActivityChallengeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_challenge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUNTRYLIST: {
          if ("layout/activity_country_list_0".equals(tag)) {
            return new ActivityCountryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_country_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERAGREEMENT: {
          if ("layout/activity_user_agreement_0".equals(tag)) {
            return new ActivityUserAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPASSWORDLAYOUT: {
          if ("layout/dialog_password_layout_0".equals(tag)) {
            return new DialogPasswordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_password_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGQRLAYOUT: {
          if ("layout/dialog_qr_layout_0".equals(tag)) {
            return new DialogQrLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_qr_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRESETPWDLAYOUT: {
          if ("layout/dialog_reset_pwd_layout_0".equals(tag)) {
            return new DialogResetPwdLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reset_pwd_layout is invalid. Received: " + tag);
        }
      }
    }
    // Every case above either returns or throws, so this line is reached only when the lookup gave
    // 0.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // going out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. A known layout with a null tag throws, and every
      // other path ends in the null return below.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before auto-unboxing, so an unknown tag returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 4 map to names. Any other id gets null from the SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight mappers added. The library's base adapters mapper comes
    // first, followed by the module mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galvirex.health.base.DataBinderMapperImpl());
    result.add(new com.galvirex.health.blesdk.DataBinderMapperImpl());
    result.add(new com.galvirex.health.bugly.DataBinderMapperImpl());
    result.add(new com.galvirex.health.dataservice.DataBinderMapperImpl());
    result.add(new com.galvirex.health.jpush.DataBinderMapperImpl());
    result.add(new com.galvirex.health.login.DataBinderMapperImpl());
    result.add(new com.galvirex.health.main.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holding the table in a nested class means it is built on first access to sKeys, not when the
   * outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "item");
      sKeys.put(3, "layoutViewModel");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * The keys are the same tag strings that getDataBinder compares. Adding a layout means updating
   * this map, the id lookup and the switch together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_center_control_0", com.galvirex.health.R.layout.activity_center_control);
      sKeys.put("layout/activity_challenge_0", com.galvirex.health.R.layout.activity_challenge);
      sKeys.put("layout/activity_country_list_0", com.galvirex.health.R.layout.activity_country_list);
      sKeys.put("layout/activity_splash_0", com.galvirex.health.R.layout.activity_splash);
      sKeys.put("layout/activity_user_agreement_0", com.galvirex.health.R.layout.activity_user_agreement);
      sKeys.put("layout/dialog_password_layout_0", com.galvirex.health.R.layout.dialog_password_layout);
      sKeys.put("layout/dialog_qr_layout_0", com.galvirex.health.R.layout.dialog_qr_layout);
      sKeys.put("layout/dialog_reset_pwd_layout_0", com.galvirex.health.R.layout.dialog_reset_pwd_layout);
    }
  }
}
