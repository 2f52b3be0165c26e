/*
 * Data holder extending VO with a coupon batch id, a channel remark and a share count.
 */
package com.yy.eco.model.http.bean;

public class CouponSharePo extends VO {
    public long couponBatchId;
    public String channelRemark;
    public int shareNum;
}
