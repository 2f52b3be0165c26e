/*
 * Event extending AppLiveEvent that holds one NotificationObject.RPayTemplateOneNotification by
 * reference; getInstance only wraps the constructor.
 */
package com.yy.eco.model.event;

import com.yy.imui.message.notification.NotificationObject;

import app.event.AppLiveEvent;

public class UpdateNotifyEvent extends AppLiveEvent {


    /**
     * Stored exactly as passed in, with no null check, so a receiver can get null here.
     */
    public NotificationObject.RPayTemplateOneNotification notification;


    public UpdateNotifyEvent(NotificationObject.RPayTemplateOneNotification notification) {
        this.notification = notification;
    }

    public static UpdateNotifyEvent getInstance(NotificationObject.RPayTemplateOneNotification notification) {
        return new UpdateNotifyEvent(notification);
    }



}
