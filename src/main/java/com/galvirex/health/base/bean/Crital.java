/*
 * Lombok-generated data, builder and constructors for a Serializable bean of navigation and dialog
 * parameters. viewType is 0 unless set.
 */
package com.galvirex.health.base.bean;

import java.io.Serializable;
import java.util.HashMap;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Serialization succeeds only if every value in params is itself serializable, since the map is
 * typed HashMap<String, Object>.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Crital implements Serializable {

    /**
     * 校验的类型
     */
    @Builder.Default
    private int viewType = 0;

    /**
     * 跳转需要传入的参数
     */
    private HashMap<String, Object> params;

    /**
     * 跳转需要的mac地址
     */
    public String mac;

    /**
     * 跳转需要的WifiName
     */
    public String wifiName;

    /**
     * 网页标题
     */
    public String webTitle;


    /**
     * 网页Url
     */
    public String webUrl;


    /**
     * 弹框标题
     */
    public String title;
    /**
     * 弹框取消按钮文案
     */
    public String cancel;
    /**
     * 弹框确认按钮文案
     */
    public String confirm;
    /**
     * 弹框提示内容
     */
    public String tipContent;
}
