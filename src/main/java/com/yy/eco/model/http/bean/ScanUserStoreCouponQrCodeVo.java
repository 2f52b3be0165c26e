package com.yy.eco.model.http.bean;

/**
 * @ClassName ScanUserStoreCouponQrCodeVo
 * @Description 扫描用户核销商家券码信息
 */
public class ScanUserStoreCouponQrCodeVo extends VO {
    /**
     * 用户券业务标示
     */
    public long couponId;
    /**
     * 券类型： 1:满减券 2:折扣券 3:免单券,101:花币券:传4是用户库中实际的券类型 102:福气值券:传5是用户库中实际的券类型
     */
    public int couponType;
    /**
     * 标题
     */
    public String couponTitle;
    /**
     * 简介
     */
    public String couponDesc;
    /**
     * 优惠金额: 实际优惠金额: 满减券 是减免的金额，折扣券 是最高优惠的金额，免单券 是当次免费的金额，
     * 根据券类型来判断
     */
    public long discountAmount;
    /**
     * 生效时间
     */
    public long effectiveTime;
    /**
     * 失效时间,可空
     */
    public long invalidTime;
    /**
     * 是否已认证 1：已认证，0：未认证
     */
    public boolean storeAuthFlag;
    /**
     * 主题还是线下店铺id
     */
    public long storeId;
    /**
     * 主题还是线下店铺名；店铺视角：是用户的名，用户视角：是门店的名；
     */
    public String storeName;

    /**
     * 本次扫码核销需要返回券状态 其在周边使用时 需要在店铺核销页显示券核销成功还是失败
     * （1不可核销（交易问题），2可核销，3即将失效，4失败（达到最大兑换次数），5过期/已失效（时间不再有效））
     */
    public int couponStatus;
}
