package com.yy.eco.model.event

import app.event.AppLiveEvent

/**
 * <pre>
 *
 * 笔记相关
 *
 * </pre>
 */

class NoteEvent : AppLiveEvent() {

}
