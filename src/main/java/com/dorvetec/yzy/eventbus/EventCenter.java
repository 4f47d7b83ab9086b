package com.dorvetec.yzy.eventbus;

/**
 * The event posted on the EventBus: a code (one of MessageBusBase's) and an optional payload.
 * Subclassed by the message.* events.
 */
public class EventCenter<T> {

    /**
     * reserved data
     */
    private T data;

    /**
     * this code distinguish between different events
     */
    private int eventCode = -1;

    /**
     * An event with no payload; getData returns null.
     */
    public EventCenter(int eventCode) {
        this(eventCode, null);
    }

    /**
     * data may be null. Subscribers tell events apart only by eventCode.
     */
    public EventCenter(int eventCode, T data) {
        this.eventCode = eventCode;
        this.data = data;
    }

    /**
     * get event code
     */
    public int getEventCode() {
        return this.eventCode;
    }

    /**
     * get event reserved data
     */
    public T getData() {
        return this.data;
    }
}
