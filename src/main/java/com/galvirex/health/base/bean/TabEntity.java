package com.galvirex.health.base.bean;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * One tab of the main screen's tab bar: its title and the icons shown when it is selected and
 * when it is not.
 */
@Data
@AllArgsConstructor
public class TabEntity {
    private String title;
    private int selectedIcon;
    private int unSelectedIcon;
}
