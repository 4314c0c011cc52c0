package com.nordalio.android.common.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus 注册工具: registering twice or unregistering an unknown subscriber does nothing.
 */
public class EventBusUtils {

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }
}
