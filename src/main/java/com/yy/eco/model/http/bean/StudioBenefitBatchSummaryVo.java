package com.yy.eco.model.http.bean;

import java.util.List;

/**
 * @ClassName StudioBenefitBatchSummaryVo
 * @Description 批次的实体类
 */
public class StudioBenefitBatchSummaryVo extends VO {
    /**
     * 批次业务标识
     */
    public long id;
    /**
     * 批次id
     */
    public long benefitBatchId;
    /**
     * 内容标题
     */
    public String title;
    /**
     * 礼物图片
     */
    public String giftImg;
    /**
     * 效果类型：1优惠券，2实物礼品，3上门折扣，会员卡等'
     */
    public int benefitBatchType;
    /**
     * '状态（1上架，0下架，另外领取中的券无下架状态，只存库，不在接口显示）：此字段主端枚举在接口无用（customStatus 为主端枚举 非此字段） 因前后端约定 原数据库字段沿用'
     */
    public int batchStatus;
    /**
     * 使用状态：1 不可使用 2 即将过期 3 可使用 4 已过期'
     */
    public int expireStatus;
    /**
     * 优惠券过期时间：-1 永久；时间戳：限时长
     */
    public long invalidTime;
    /**
     * 优惠券间隔时间（永久-1，单位d ）
     */
    public int invalidType;
    /**
     * 优惠券有效期(天数)
     */
    public int validDays;
    /**
     * 抵扣说明或券描述
     */
    public String desc;
    /**
     * 适用剧本
     */
    public List<ScriptIdAndScriptNameVo> scriptList;
    /**
     * 工作室id
     */
    public String studioId;
    /**
     * 工作室名称
     */
    public String studioName;
    /**
     * 创建人ID
     */
    public String founderUserId;
    /**
     * 创建人名称
     */
    public String founderUserName;
    /**
     * 最后更新时间
     */
    public long lastUpdateTime;

    /**
     * 实际优惠金额
     */
    public long discountAmount;
    /**
     *折扣规则类型：1折购百分百，2折扣金额
     */
    public int discountRuleType;
    /**
     * 券生效类型：1领取后生效，2自定义生效时间
     */
    public int effectiveType;
    /**
     * 券生效时间: （生效类型为自定义时生效），时间戳：限时长：后端自行定义
     */
    public long effectiveTime;
    /**
     *发放数量
     */
    public int grantNum;
    /**
     * 购买数
     */
    public int usedNum;
    /**
     * 总发放量（只有平台向商家的批次视角下才有）
     */
    public int totalNum;
    /**
     * 券礼包原价
     */
    public long packageSalePrice;
    /**
     * 数据来源类型：1平台，2工作室
     */
    public int issuanceType;
    /**
     * 创建时间（领取时间）
     */
    public long createTime;
    /**
     * '已领取数量（只有平台向商家的批次视角下才有）';
     */
    public int receiveNum;
    /**
     * 优惠券类型：满减券，折扣券，免单券
     */
    public int couponType;
    /**
     * 上下柜状态 （1上架，0下架）
     */
    public int shelfStatus;
}
