/*
 * Declares two startup calls as an ARouter provider: one takes an int start value and one takes no
 * arguments.
 */
package com.galvirex.health.router.common;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IBuglyManager extends IProvider {

    void initBugly(int appStart);

    void installTinker();
}
