/*
 * An AppLiveEvent with no fields, so only its type carries meaning.
 */
package com.yy.eco.model.event

import app.event.AppLiveEvent

class ChatTextClickEvent : AppLiveEvent() {

}
