package com.yy.eco.model.http.bean;

/**
 * @ClassName StoreCouponBatchVo
 * @Description 批次的实体类
 */
public class StoreCouponBatchVo extends VO {
    /**
     *批次id
     */
    public long couponBatchId;
    /**
     * 手机号，同工作室手机号
     */
    public String mobile;
    /**
     * 优惠券类型：满减券，折扣券，免单券
     */
    public int couponType;
    /**
     * 优惠券标题
     */
    public String couponTitle;
    /**
     * 实际优惠金额：折扣券传的是优惠金额上限，单位分
     */
    public long discountAmount;
    /**
     * 优惠券过期状态：1 不过期，0 过期，例如无效时间的券;
     */
    public int expireStatus;
    /**
     * 优惠券最终失效时间
     */
    public long invalidTime;
    /**
     * 优惠券间隔天数
     */
    public int invalidType;
    /**
     * 优惠券生效天数
     */
    public int validDays;
    /**
     * 优惠券描述
     */
    public String couponDesc;
    /**
     * 总的发放量（只有平台向商家的批次视角下才有）
     */
    public int totalNum;
    /**
     * '已领取数量（只有平台向商家的批次视角下才有）';
     */
    public int grantNum;
    /**
     * 剩余可领取数量（只有平台向商家的批次视角下才有）
     */
    public int remainingNum;
    /**
     *  批次状态（接口未传参数据格式）（1上架，0下架，另外领取中的券无下架状态，只存库，不在接口显示）
     */
    public int couponBatchStatus;
}
