package com.dorvetec.yzy.eventbus;

/**
 * A message for the control module (MessageBus.postMsgToControllerModel): a type code and its
 * content.
 */
public class WiMessage {

    /**
     * Both fields are set once, in the constructor.
     */
    private int what;
    private Object content;

    public WiMessage(int what, Object content) {
        this.what = what;
        this.content = content;
    }
}
