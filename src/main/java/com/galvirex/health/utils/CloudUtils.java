/*
 * Detects whether the phone has a usable network. When offline with no saved user, it switches to
 * a local mode by saving a fixed list of device names and creating a placeholder user.
 */
package com.galvirex.health.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.galvirex.health.app.AppSpUtil;
import com.galvirex.health.network.NetSpUtils;
import com.galvirex.health.base.bean.userinfo.UserDTO;
import com.galvirex.health.base.bean.userinfo.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

public class CloudUtils {


    /**
     * 判断手机是否有网络
     */
    public static boolean isNetwork(Context context) {
        // A null context, no active network, or an active network that is not available all count
        // as no network.
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    public static boolean isNoCloudMode(Context context) {
        // The device list is written whenever the phone is offline, even if a user already exists.
        // The method returns true only when offline with no stored user, so it returns false on
        // later offline calls once the placeholder exists.
        if (!isNetwork(context)) {
            List<String> list = new ArrayList<>();
            list.add("US-P3A");
            list.add("F1");
            AppSpUtil.putObject("key_ble_list", list);

            UserDTO user = NetSpUtils.getInstance().getUser();
            if(user == null) {
                CloudUtils.createCustomer();
                return true;
            }
        }

        return false;
    }

    /**
     * 没有用户时创建默认用户
     */
    public static void createCustomer() {
        // The user is checked again, so an existing user is never overwritten. The placeholder has
        // fixed fields, and its brush age is seeded at "89".
        UserDTO user = NetSpUtils.getInstance().getUser();
        if(user == null) {
            UserDTO userDTO = new UserDTO();
            UserInfoBean infoBean = new UserInfoBean();
            infoBean.setNickName("Galvirex");
            infoBean.setImgUrl("");
            infoBean.setId("default_id");
            infoBean.setRegisterDay("1");
            infoBean.setPhone("no phone");
            infoBean.setHasPwd("0");
            userDTO.setUserInfo(infoBean);
            userDTO.setToken("1234567890");
            NetSpUtils.getInstance().setUser(userDTO);
            AppSpUtil.saveRemindDay("89");
        }
    }

}
