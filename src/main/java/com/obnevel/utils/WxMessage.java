package com.obnevel.utils;

import android.graphics.Bitmap;

import lombok.Data;

/**
 * What to share to WeChat: messageType 0 web page, 1 text, 2 image; type 0 to a friend, otherwise
 * to the moments. Empty fields get WxShareUtils' defaults.
 */
@Data
public class WxMessage {
    private int messageType;
    private int type;
    private String url;
    private String title;
    private String description;
    private int image_resourse;
    private Bitmap thumb;
}
