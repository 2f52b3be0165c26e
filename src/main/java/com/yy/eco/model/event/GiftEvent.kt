/*
 * An AppLiveEvent that pairs a room id with a gift notification.
 */
package com.yy.eco.model.event

import app.event.AppLiveEvent
import com.yy.eco.ui.message.NotificationObject

class GiftEvent(var roomId: Long, var gift: NotificationObject.PresentGiftManNotification) : AppLiveEvent()
