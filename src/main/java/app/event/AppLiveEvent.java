/*
 * Empty marker type that lets app events travel through the LiveEventBus library.
 */
package app.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

public class AppLiveEvent implements LiveEvent{
}
