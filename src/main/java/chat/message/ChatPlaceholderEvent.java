/*
 * Event with no fields of its own beyond its base event.
 */
package chat.message;

import app.event.AppLiveEvent;

public class ChatPlaceholderEvent extends AppLiveEvent {

}
