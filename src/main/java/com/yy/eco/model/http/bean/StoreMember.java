/*
 * Holds one store membership record: store and member ids, join type, role, last manage time and a
 * delete flag, all public fields filled directly or by JSON parsing.
 */
package com.yy.eco.model.http.bean;

/**
 * @ClassName StoreMember
 * @Description 店铺成员
 */
public class StoreMember extends VO {

    public long serialVersionUID;

    //PK    
    public long id;

    public long storeId;

    public long dmId;

    /**
     * 业务链路--入住类型：1主动邀请，2申请加入，3转移团队，4转移单店
     */
    public int applyStatus;

    /**
     * 最近一次查看该门管理日期
     */
    public long recentManageTime;

    /**
     * 删除标识
     */
    public boolean deleteFlag;

    /**
     * dm名片id
     */
    public long dmUserId;

    /**
     * 角色：1admin；2staff;
     */
    public int storeRole;

    public long userStoreId;
}
