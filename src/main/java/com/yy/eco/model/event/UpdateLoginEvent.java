/*
 * Event extending AppLiveEvent that carries a single login flag; getInstance only wraps the
 * constructor.
 */
package com.yy.eco.model.event;

import app.event.AppLiveEvent;

public class UpdateLoginEvent extends AppLiveEvent {


    public boolean login;


    public UpdateLoginEvent(boolean login) {
        this.login = login;
    }

    public static UpdateLoginEvent getInstance(boolean login) {
        return new UpdateLoginEvent(login);
    }



}
