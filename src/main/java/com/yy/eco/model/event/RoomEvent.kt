/*
 * An AppLiveEvent that reports something happening in a room. It carries the room id, a TYPE tag
 * from the nested enum, and an optional untyped payload in obj. The secondary constructors
 * delegate to the primary one and then overwrite type, and also obj where one is given. An event
 * built from the room id alone keeps TYPE.Default.
 */
package com.yy.eco.model.event

import app.event.AppLiveEvent

class RoomEvent(var roomId: Long) : AppLiveEvent() {
    /**
     * Defaults to TYPE.Default, code 0, when only the room id is passed.
     */
    var type = TYPE.Default

    /**
     * Becomes non-null only through the three-argument constructor or a later assignment. This
     * class does not fix the payload's type.
     */
    var obj: Any? = null

    /**
     * 指定TYPE 构造函数
     */
    constructor(type: TYPE, roomId: Long) : this(roomId){
        // The delegated primary constructor has already stored roomId, so this assignment writes
        // the same value again.
        this.type = type
        this.roomId = roomId
    }

    /**
     * 指定TYPE & Obj 构造函数
     */
    constructor(type: TYPE, roomId: Long, obj: Any) : this(roomId){
        // Overwrites the Default set by the property initializer.
        this.type = type
        this.roomId = roomId
        // The parameter is non-null Any, so an event built this way always has a payload.
        this.obj = obj
    }

    /**
     * Each constant pairs a numeric code with a label. The codes are not contiguous: 5, 55 to 99
     * and 101 are unused. For example, RoomEvent(TYPE.GameVote, 42) has type.type equal to 9. No
     * code-to-constant lookup is defined here, so mapping an Int back to a constant needs a search
     * over values().
     */
    enum class TYPE(val type: Int, val value: String) {
        Default(0, ""),

        /**
         * 用户相关
         */
        RoomCreate(1, "新建房间"),
        RoomExit(2, "退出房间"),
        RoomReady(3, "用户准备"),
        RoomCancelReady(4, "用户取消准备"),

        /**
         *  游戏相关
         */
        GameStart(6, "游戏开始"),
        GameOver(7, "游戏结束"),
        GameNextStep(8, "游戏下一步"),
        GameVote(9, "投票"),
        GameDiscuss(10, "自由讨论"),
        GameWait(11, "用户等待下一步"),
        GameCollectOver(12, "搜证结束"),
        GameAward(13, "奖励"),

        RoomChangeInfo(14, "修改房间信息"),
        GameCollectWait(15, "搜证等等其他玩家"),
        RoomTickOut(16, "被踢出房间"),
        RoomTickOutOther(17, "有人被踢出房间"),
        RoomBannedVoice(18, "禁言 禁麦"),
        RoomDMSendMaterial(19, "DM 发放素材"),
        RoomDMBGM(20, "DM bgm 控制"),
        GameRoleChangeVar(21, "修改角色变量"),
        RoomUserLeave(22, "用户离开房间"),
        RoomUserEnter(23, "用户进入房间"),
        GameWaitTimeout(24, "下一步等等超时更新房间"),
        GameClueUpdate(25, "线索收藏, 使用"),
        GameOverOnline(26, "线上房间游戏结束或自己退出"),
        GameMechanicUpdate(27, "游戏机制变化"),
        GameStartPrivateChat(28, "开启私聊"),
        GameFinishPrivateChat(29, "结束私聊"),
        GameEnterPrivateChatSuccess(30, "加入私聊成功"),
        GameExitPrivateChatSuccess(31, "离开私聊成功"),
        GameEnterDMPrivateChatApply(32, "加入DM私聊房间申请"),
        GameDMPrivateChatUpdate(33, "DM私聊房间更新"),
        GameDMNextStep(34, "DM下一幕"),
        GameDMChangeBackground(35, "DM设置背景"),
        GameDMSendMaterialPatch(36, "DM批量发送素材"),
        GameDMRecycleMaterial(37, "DM回收素材"),
        RoomUserEnterChat(38, "用户进入聊天"),
        RoomChargeNotify(39, "房间支付完成"),
        RoomChargeReadyNotify(40, "房间成员支付完成准备"),
        NoteOpen(41, "笔记公开"),
        NoteOpenCancel(42, "笔记公开取消"),
        RoomRoleCancel(43, "角色取消选择"),
        RoomClueDecode(44, "线索解密"),
        RoomMechanicUpdate(45, "房间机制变化"),
        RoomApplySwitchRole(46, "房间申请交换角色"),
        RefuseApplySwitchRole(47, "房间申请交换角色被拒绝"),
        AgreeApplySwitchRole(48, "房间申请交换角色被同意"),
        GameDMHandUp(49, "DM控制举手"),
        GameHandUp(50, "玩家举手"),
        GameMaterialReaded(51, "素材已读"),
        GameCluePrivateSend(52, "线索私发"),
        GameCluePublic(53, "线索公开"),
        GameClueRecall(54, "线索素材撤回"),

        GameEnterInterface(100, "进入游戏界面"),
        RoomDismiss(102, "房间被解散"),
        GameMechanicFinish(103, "机制结束"),
        GameLeaveTemp(104, "IDE暂离房间"),
        GameOverTimeout(105, "房间超时解散"),
        /**
         * Uses 1000, well apart from every other code.
         */
        RoomDataUpdateFinish(1000, "房间更新数据完成"),
    }
}
