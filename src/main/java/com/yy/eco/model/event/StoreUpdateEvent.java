package com.yy.eco.model.event;

import app.event.AppLiveEvent;

/**
 * Posted when the user's stores change, so the screens showing them load them again.
 */
public class StoreUpdateEvent extends AppLiveEvent {
}
