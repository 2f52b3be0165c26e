/*
 * Event extending AppLiveEvent that carries only a famousId; getInstance only wraps the
 * constructor.
 */
package com.yy.eco.model.event;

import app.event.AppLiveEvent;

public class UpdateFamousEvent extends AppLiveEvent {

    public long famousId;

    public UpdateFamousEvent(long famousId) {
        this.famousId = famousId;
    }

    public static UpdateFamousEvent getInstance(long famousId) {
        return new UpdateFamousEvent(famousId);
    }
}
