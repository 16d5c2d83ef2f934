package com.galvirex.health.base.permissions;

/** The answer for one permission. */
public class Permission {

    public final String name;
    public final boolean granted;
    /** True when the user denied it but may be asked again with an explanation. */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
