package com.yy.eco.model.http.bean;

import java.util.List;

/**
 * One finished or expired room with its review entries. The status code decides which fields are
 * meaningful.
 */
public class StoreOpenScriptRoomCommentVo extends VO {

    /**
     * 开局点评id
     */
    public long id;

    /**
     * 开局点评开局点剧本房间id
     */
    public long roomId;

    /**
     * 开局dm用户id
     */
    public long dmUserId;

    /**
     * 开局dm头像地址
     */
    public String dmAvatarUrl;

    /**
     * 开局dm名称
     */
    public String dmNickName;

    /**
     * 剧本封面url
     */
    public String scriptCoverUrl;

    /**
     * 剧本名
     */
    public String scriptName;

    /**
     * 剧本id
     */
    public long scriptId;

    /**
     * 开始游玩时间
     */
    public long startTime;

    /**
     * 游玩结束时间
     */
    public long endTime;

    /**
     * 房间状态: 1:已创建房间 2:已隐藏 3:已离店 4:已取消  5:等待开局 6:解锁中 8:人齐/可开局 9:开局 10:已结束 11战斗开始
     */
    public byte roomStatus;

    /**
     * 开局订金
     */
    public long openScriptMoney;

    /**
     * 1:预约超期未付款过期 2:预约超期-组队失败过期
     */
    public int expanseType;

    /**
     * 开局回溯评价
     */
    public List<CommentListVo> commentList;

    /**
     *是否展开阅读全文
     */
    public boolean expandFlag;
}
