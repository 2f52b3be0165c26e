// Stand-in for LiveEventBus (com.jeremyliao.liveeventbus): marker of event classes posted by class.
package com.jeremyliao.liveeventbus.core;

public interface LiveEvent {
}
