package com.yy.eco.model.event

import app.event.AppLiveEvent

/*
type, 类型，0 文字类消息，1 线索类消息 ，2音频/图片类消息,3 剧本的线索操作
tab, 0 剧本，1 角色，2 道具，3 笔记， 4素材 每一个tab的的展示
  * id, groupid, 对应的id
isShow: 是否展示小红点
 */
class GameRedDotEvent(var isShow: Boolean) : AppLiveEvent() {
    /**
     * Both type and tab stay null until the sender sets them.
     */
    var type: Type? = null
    var tab: Tab? = null
    var id: Long = 0
    var groupId: Long = 0

    /**
     * Untyped payload; the receiver must know what to cast it to.
     */
    var obj: Any? = null

    var actId: Long = 0

    var roomId: Long = 0
    var roleId: Long = 0

    enum class Type {
        text,
        clue,
        media,
        other
    }

    enum class Tab {
        story,
        role,
        goods,
        note,
        material
    }
}
