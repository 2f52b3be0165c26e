/*
 * Event extending AppLiveEvent that carries a name and an address; getInstance only wraps the
 * constructor.
 */
package com.yy.eco.model.event;

import app.event.AppLiveEvent;

public class AddressEvent extends AppLiveEvent {

    public String name;

    public String address;

    /**
     * Neither constructor sets the coordinates, so they read 0.0 until a caller assigns them.
     */
    public double latitude;

    public double longitude;

    public AddressEvent(String name, String address) {
        this.name = name;
        this.address = address;
    }

    public static AddressEvent getInstance(String name, String address) {
        return new AddressEvent(name, address);
    }
}
