/*
 * Event extending AppLiveEvent that carries only an int type; it has no getInstance, so callers
 * use the constructor.
 */
package com.yy.eco.model.event;

import app.event.AppLiveEvent;

public class NotifyEvent extends AppLiveEvent {

    public int type;

    public NotifyEvent(int type) {
        this.type = type;
    }
}
