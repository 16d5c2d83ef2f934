/*
 * Posts app-wide notifications on the default EventBus. Each one is an Event carrying a code from
 * Constants.Event, and sometimes a payload, so senders need no reference to subscribers.
 */
package com.galvirex.health.base.util;

import com.galvirex.health.base.bean.Event;

import org.greenrobot.eventbus.EventBus;

public class EventRouter {

    public static void postDismissHistoryDialog() {
        EventBus.getDefault().post(Event.builder().code(Constants.Event.DISMISS_HISTORY_DIALOG).build());
    }

    public static void postShowHistoryDialog(boolean isFinish) {
        EventBus.getDefault().post(Event.builder().data(isFinish).code(Constants.Event.SHOW_HISTORY_DIALOG).build());
    }

    public static void postClosePersonSetting() {
        EventBus.getDefault().post(Event.builder().code(Constants.Event.CLOSE_PERSON_SETTING).build());
    }

    public static void postToLoginOut() {
        EventBus.getDefault().post(Event.builder().code(Constants.Event.LOGIN_OUT).build());
    }

    public static void postAllHistory() {
        EventBus.getDefault().post(Event.builder().code(Constants.Event.REFRESH_HISTORY).build());
    }

    public static void postNotifyLoginOut(String data) {
        // Sticky: EventBus keeps this event and delivers it to subscribers that register later,
        // until it is removed or replaced by another sticky Event.
        EventBus.getDefault().postSticky(Event.builder().code(Constants.Event.NOTIFY_LOGIN_OUT).data(data).build());
    }

    public static void postTaskList() {
        EventBus.getDefault().post(Event.builder().code(Constants.Event.TASK_LIST).build());
    }
}
