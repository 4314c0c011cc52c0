package com.nordalio.android.common.base.bean;

/**
 * EventBus消息 that BaseActivity.onEventBus subscribes to; the app posts none, so it carries nothing.
 */
public class Event {
}
