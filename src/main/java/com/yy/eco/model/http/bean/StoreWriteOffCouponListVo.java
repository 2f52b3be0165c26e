/*
 * One redeemed-coupon record for a store: who redeemed it, the coupon and flow ids, redemption
 * time, store and script details, the coupon code, a rejection reason and the coupon type. All
 * fields are public and serialize through VO.toJsonString.
 */
package com.yy.eco.model.http.bean;

public class StoreWriteOffCouponListVo extends VO {
    /**
     * 用户头像Url
     */
    public String userAvatarUrl;
    /**
     * 用户昵称
     */
    public String userNickName;

    /**
     * 用户优惠券使用流水id
     */
    public long userCouponCashbackId;

    /**
     * 用户优惠券id
     */
    public long couponId;

    /**
     * 核销时间
     */
    public long createTime;


    /**
     * 商家公司名/个体名
     */
    public String storeName;

    /**
     * 商家门店头像
     */
    public String storeImg;

    /**
     * 剧本名
     */
    public String scriptName;
    /**
    * 剧本id
    */
    public long scriptId;
    /**
     * 券核销码
     */
    public  String couponCode;

    /**
     * 审核不通过原因
     */
    public String reason;

    /**
     * 0.满减券
     * 1.折扣券
     * 2.免单券
     * 101:花币券
     */
    public int couponType;


}
