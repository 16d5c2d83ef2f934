package com.galvirex.health.router.common;

import android.app.Application;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The debug tool kit, an ARouter IProvider at "/test/DoKit" that only debug builds carry.
 */
public interface IDoKit extends IProvider {

    void install(Application app);
}
