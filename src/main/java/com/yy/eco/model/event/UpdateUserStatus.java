package com.yy.eco.model.event;

import app.event.AppLiveEvent;

/**
 * Posted when a system notification of that type changes the user's status.
 */
public class UpdateUserStatus extends AppLiveEvent {

    public int type;

    public UpdateUserStatus(int type) {
        this.type = type;
    }
}
