/*
 * Event extending AppLiveEvent with the same shape as UpdateCommentEvent, a famousId and an int
 * add; getInstance only wraps the constructor.
 */
package com.yy.eco.model.event;

import app.event.AppLiveEvent;

public class UpdateRemarkEvent extends AppLiveEvent {

    public long famousId;

    public int add;

    public UpdateRemarkEvent(long famousId, int add) {
        this.famousId = famousId;
        this.add = add;
    }

    public static UpdateRemarkEvent getInstance(long famousId, int add) {
        return new UpdateRemarkEvent(famousId, add);
    }
}
