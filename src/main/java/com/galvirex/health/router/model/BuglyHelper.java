/*
 * Lazily creates one shared helper that looks up an IBuglyManager through ARouter at
 * /bugly/manager and forwards initBugly and installTinker to it. Both calls do nothing when that
 * lookup returned null.
 */
package com.galvirex.health.router.model;

import com.galvirex.health.router.ARouterManager;
import com.galvirex.health.router.common.IBuglyManager;

/**
 * Bugly
 */
public class BuglyHelper {

  private IBuglyManager mIBuglyManager;

  /**
   * Marked volatile so the double-checked locking in getInstance publishes a complete instance.
   */
  private static volatile BuglyHelper sInstance;

  public static BuglyHelper getInstance() {
    if (sInstance == null) {
      synchronized (BuglyHelper.class) {
        if (sInstance == null) {
          sInstance = new BuglyHelper();
        }
      }
    }
    return sInstance;
  }

  private BuglyHelper() {
    mIBuglyManager = (IBuglyManager) ARouterManager.getARouterObject("/bugly/manager");
  }

  /**
   * 初始化Bugly
   */
  public void initBugly (int env) {
    if (mIBuglyManager != null) {
      mIBuglyManager.initBugly(env);
    }
  }

  /**
   * 安装Tinker
   */
  public void installTinker () {
    if (mIBuglyManager != null) {
      mIBuglyManager.installTinker();
    }
  }

}
