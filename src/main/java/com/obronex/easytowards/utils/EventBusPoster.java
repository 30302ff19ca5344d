/*
 * Posts any event object to the default EventBus for its subscribers.
 */
package com.obronex.easytowards.utils;

import de.greenrobot.event.EventBus;

/**
 * 通过EventBus发送事件（如 IntValue：2 隐藏、1 显示首页底部标签）
 */
public class EventBusPoster {

	public static void post(Object event) {
		EventBus.getDefault().post(event);
	}
}
