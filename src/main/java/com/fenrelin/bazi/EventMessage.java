package com.fenrelin.bazi;

/**
 * EventBus message. The one-argument form uses the text as both key and message.
 */
public class EventMessage {
    private final String eventStrKey;
    public String msg;

    public EventMessage(String msg) {
        this(msg, msg);
    }

    public EventMessage(String key, String msg) {
        this.eventStrKey = key;
        this.msg = msg;
    }

    public String getEventStrKey() {
        return eventStrKey;
    }

    public String getMsg() {
        return msg;
    }
}
