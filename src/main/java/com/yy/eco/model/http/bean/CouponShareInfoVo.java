/*
 * Data holder extending VO that carries a single coupon share id.
 */
package com.yy.eco.model.http.bean;

public class CouponShareInfoVo extends VO {


    public long couponShareId;

}
