/*
 * Event extending AppLiveEvent that carries a pet id, an int type and an optional untyped object.
 * There are three constructors, each with a matching getInstance, and they fill none, two or all
 * three of the fields.
 */
package com.yy.eco.model.event;

import app.event.AppLiveEvent;

public class UpdatePetEvent extends AppLiveEvent {

    public long petId;
    public int type;
    /**
     * Stays null unless the three-argument form is used; with the no-argument form petId and type
     * also stay 0.
     */
    public Object obj;

    public UpdatePetEvent() {
    }

    public UpdatePetEvent(long petId, int type) {
        this.petId = petId;
        this.type = type;
    }

    public UpdatePetEvent(long petId, int type, Object obj) {
        this.petId = petId;
        this.type = type;
        this.obj = obj;
    }

    public static UpdatePetEvent getInstance() {
        return new UpdatePetEvent();
    }

    public static UpdatePetEvent getInstance(long petId, int type) {
        return new UpdatePetEvent(petId, type);
    }

    public static UpdatePetEvent getInstance(long petId, int type, Object obj) {
        return new UpdatePetEvent(petId, type, obj);
    }
}
