/* Stand-in for FlycoTabLayout (com.flyco.tablayout), not served by any registry: only what this project calls. */
package com.flyco.tablayout.listener;

/** One tab of a CommonTabLayout: its title and its icons when selected and not. */
public interface CustomTabEntity {

    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
