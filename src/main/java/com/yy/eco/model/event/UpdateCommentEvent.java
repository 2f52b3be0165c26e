/*
 * Event extending AppLiveEvent that carries a famousId and an int add; getInstance only wraps the
 * constructor.
 */
package com.yy.eco.model.event;

import app.event.AppLiveEvent;

public class UpdateCommentEvent extends AppLiveEvent {

    public long famousId;

    /**
     * An int rather than a flag, so it can hold any signed change passed in.
     */
    public int add;

    public UpdateCommentEvent(long famousId, int add) {
        this.famousId = famousId;
        this.add = add;
    }

    public static UpdateCommentEvent getInstance(long famousId, int add) {
        return new UpdateCommentEvent(famousId, add);
    }
}
