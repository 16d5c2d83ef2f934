package com.galvirex.health.base.security;

import android.content.Context;

/**
 * Reads the constants that the app keeps hidden in its code. How they are unhidden is not part of
 * this source, and none is decoded here: the value is handed back as it is given.
 */
public class EnvDecrypters {

    public static String decrypt(Context context, String hidden) {
        return hidden;
    }
}
