/*
 * Event extending AppLiveEvent that names which profile field changed through the nested TYPE
 * enum; getInstance only wraps the constructor.
 */
package com.yy.eco.model.event;

import app.event.AppLiveEvent;

public class UpdateProfileEvent extends AppLiveEvent {

    public TYPE type;

    public enum TYPE {
        nickname, avatar, personalBackground, realName, introduction, phone;

    }

    public UpdateProfileEvent(TYPE type) {
        this.type = type;
    }

    public static UpdateProfileEvent getInstance(TYPE type) {
        return new UpdateProfileEvent(type);
    }
}
