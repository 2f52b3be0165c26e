/*
 * Event extending AppLiveEvent with no fields, so its type alone carries the meaning; getInstance
 * returns a new instance each call.
 */
package com.yy.eco.model.event;

import app.event.AppLiveEvent;

public class UpdateCashEvent extends AppLiveEvent {

    public UpdateCashEvent() {
    }

    public static UpdateCashEvent getInstance() {
        return new UpdateCashEvent();
    }
}
