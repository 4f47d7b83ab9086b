/*
 * Keeps a single eagerly created instance that forwards messages onto greenrobot's default
 * EventBus: UI-bound events are posted as EventCenter objects and controller-bound ones as
 * WiMessage objects, and EventBus routes each to subscribers by its class.
 */
package com.dorvetec.yzy.messagebus;

import com.dorvetec.yzy.eventbus.EventCenter;
import com.dorvetec.yzy.eventbus.WiMessage;

import de.greenrobot.event.EventBus;

public class MessageBus implements MessageBusBase{

	private static MessageBus ourInstance = new MessageBus();

	public static MessageBus getInstance() {
		return ourInstance;
	}

	private MessageBus() {
	}

	/**
	 *  发送消息到UI模块
	 */
	public void postMsgToUIModel(EventCenter eventCenter) {
		EventBus.getDefault().post(eventCenter);
	}

	/**
	 *  发送消息到控制模块
	 */
	public void postMsgToControllerModel(WiMessage aidlMessageBean) {
		EventBus.getDefault().post(aidlMessageBean);
	}

	public void postMsgToUIModel(int eventCode,Object object){
		// Builds a new EventCenter around the code and payload on every call; the code-only
		// overload below does the same without a payload.
		EventBus.getDefault().post(new EventCenter<>(eventCode,object));
	}

	public void postMsgToUIModel(int eventCode){
		EventBus.getDefault().post(new EventCenter<>(eventCode));
	}
}
