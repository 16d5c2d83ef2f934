/*
 * Subclasses the JPush common service without adding or overriding anything, so it behaves exactly
 * like JCommonService.
 */
package com.galvirex.health.jpush;

import cn.jpush.android.service.JCommonService;

public class CustomPushService extends JCommonService {
}
