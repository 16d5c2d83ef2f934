/*
 * Maps this module's six data-bound activity layouts to their binding classes, and maps binding
 * variable ids and layout tags back to names and layout ids. A layout id is first turned into a
 * small local number through INTERNAL_LAYOUT_ID_LOOKUP. The view's tag is then checked against the
 * one expected string before the matching BindingImpl is built. Tag-to-layout and id-to-name
 * lookups use two nested holder classes. collectDependencies returns two more mappers, the
 * AndroidX base adapters one and the base module's one, to be used alongside this mapper.
 */
package com.galvirex.health.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvirex.health.login.databinding.ActivityEmailLoginBindingImpl;
import com.galvirex.health.login.databinding.ActivityEmailRegisterBindingImpl;
import com.galvirex.health.login.databinding.ActivityPhoneLoginBindingImpl;
import com.galvirex.health.login.databinding.ActivityResetEmailPwdBindingImpl;
import com.galvirex.health.login.databinding.ActivityVerPhoneBindingImpl;
import com.galvirex.health.login.databinding.ActivityWxExtryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1. SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYEMAILLOGIN = 1;

  private static final int LAYOUT_ACTIVITYEMAILREGISTER = 2;

  private static final int LAYOUT_ACTIVITYPHONELOGIN = 3;

  private static final int LAYOUT_ACTIVITYRESETEMAILPWD = 4;

  private static final int LAYOUT_ACTIVITYVERPHONE = 5;

  private static final int LAYOUT_ACTIVITYWXEXTRY = 6;

  /**
   * Capacity 6, one entry per data-bound layout here; filled once in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_login, LAYOUT_ACTIVITYEMAILLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_register, LAYOUT_ACTIVITYEMAILREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_login, LAYOUT_ACTIVITYPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_email_pwd, LAYOUT_ACTIVITYRESETEMAILPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ver_phone, LAYOUT_ACTIVITYVERPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx_extry, LAYOUT_ACTIVITYWXEXTRY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_phone_login gives 3, so the view's tag must then equal
    // "layout/activity_phone_login_0". A layout from elsewhere gives 0 and the method returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag throws RuntimeException. A known layout whose tag differs from the expected
      // string throws IllegalArgumentException that names the received tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEMAILLOGIN: {
          if ("layout/activity_email_login_0".equals(tag)) {
            return new ActivityEmailLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_email_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMAILREGISTER: {
          if ("layout/activity_email_register_0".equals(tag)) {
            return new ActivityEmailRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_email_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONELOGIN: {
          if ("layout/activity_phone_login_0".equals(tag)) {
            return new ActivityPhoneLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETEMAILPWD: {
          if ("layout/activity_reset_email_pwd_0".equals(tag)) {
            return new ActivityResetEmailPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_email_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERPHONE: {
          if ("layout/activity_ver_phone_0".equals(tag)) {
            return new ActivityVerPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ver_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWXEXTRY: {
          if ("layout/activity_wx_extry_0".equals(tag)) {
            return new ActivityWxExtryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wx_extry is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout the first view must carry a tag, or RuntimeException is thrown. No
    // binding is built from a view array, so every path returns null or throws.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from InnerLayoutIdLookup both give 0; for example,
    // "layout/activity_ver_phone_0" gives R.layout.activity_ver_phone.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so an unknown id comes back as null
    // rather than as a name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call; capacity 2 matches the two mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galvirex.health.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: its table is filled when the class is first used, not when the outer
   * mapper loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // The literal 0 equals BR._all, so each of the five BR constants gets its own name.
      sKeys.put(0, "_all");
      sKeys.put(BR.bean, "bean");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.layoutViewModel, "layoutViewModel");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  /**
   * Reverse of the tag check in getDataBinder: each tag string maps to its layout resource id. The
   * map is filled lazily on first use of this class.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_email_login_0", R.layout.activity_email_login);
      sKeys.put("layout/activity_email_register_0", R.layout.activity_email_register);
      sKeys.put("layout/activity_phone_login_0", R.layout.activity_phone_login);
      sKeys.put("layout/activity_reset_email_pwd_0", R.layout.activity_reset_email_pwd);
      sKeys.put("layout/activity_ver_phone_0", R.layout.activity_ver_phone);
      sKeys.put("layout/activity_wx_extry_0", R.layout.activity_wx_extry);
    }
  }
}
