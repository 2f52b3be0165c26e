package com.yy.eco.model.event

import app.event.AppLiveEvent

/**
 *  房间下一步操作
 */
class RoomNextStepEvent(var roomId: Long, var type: Int) : AppLiveEvent()
