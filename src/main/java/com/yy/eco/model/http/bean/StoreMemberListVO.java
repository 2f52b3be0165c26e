/*
 * One row of a store's staff list: member id, last open date, role, user id, avatar, nickname and
 * card id, serialized through VO.
 */
package com.yy.eco.model.http.bean;

public class StoreMemberListVO extends VO {

    /**
     * 店铺员工id
     */
    public long id;

    /**
     * 最近一次查看该门管理日期
     */
    public long recentOpenDate;

    /**
     * 角色：1admin；2staff;
     */
    public int storeRole;

    /**
     * 用户id
     */
    public long userId;

    /**
     * 用户头像Url
     */
    public String userAvatarUrl;

    /**
     * 用户昵称
     */
    public String userNickName;
    /**
     * dm名片id
     */
    public long dmId;
}
