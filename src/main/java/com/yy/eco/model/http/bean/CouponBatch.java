/*
 * Data holder extending VO for one coupon batch, covering its status, discount rules, validity
 * window, counts and the scripts it applies to. It has no logic of its own, and every field is
 * public.
 */
package com.yy.eco.model.http.bean;

import java.util.List;

public class CouponBatch extends VO {
    public long couponBatchId;
    public String batchNumber;
    public int issuanceType;
    public String founderUserId;
    public int couponBatchStatus;
    public int deleteFlag;
    public int autoWriteOff;
    public String giftImg;
    public int grantNum;
    public int couponType;

    public int discountRuleType;

    public int discountScriptScopeType;
    /**
     * The script ids are kept here as one String, while scriptList below holds the script id and
     * name pairs as objects.
     */
    public String discountScriptIdList;
    public int discountBusinessType;
    public int discountObjectType;
    public long tagPrice;
    public long salePrice;
    public int discountAmount;
    public int limitNum;
    public int invalidType;
    public int effectiveType;

    /**
     * These boxed types, and lastUpdateTime below, can be null, unlike the primitive fields, which
     * default to 0.
     */
    public Long invalidTime;
    public Long effectiveTime;
    public Integer validDays;
    public int quantity;

    public int PlatformPromotionOff;

    public int AllStoreAvailable;
    public String couponTitle;
    public String couponDesc;
    public String studioId;
    public int totalNum;
    public int receiveNum;
    public int usedNum;
    public Long lastUpdateTime;
    public long createTime;
    public long dataVersion;
    public List<ScriptIdAndScriptNameVo> scriptList;
    public boolean selected;
}
