/*
 * Event extending AppLiveEvent that pairs a message id with an int state; callers build it only
 * through its constructor.
 */
package com.yy.eco.model.event;

import app.event.AppLiveEvent;

public class UpdateNotifyStateEvent extends AppLiveEvent {


    public String msgId;
    public int state;

    public UpdateNotifyStateEvent(String msgId, int state) {
        this.msgId = msgId;
        this.state = state;
    }
}
