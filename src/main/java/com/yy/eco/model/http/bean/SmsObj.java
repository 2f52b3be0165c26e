package com.yy.eco.model.http.bean;

/**
 * @ClassName SmsObj
 * @Description 验证码数据
 */
public class SmsObj {
    /**
     * Given in seconds, so 60 means one minute until a new code can be asked for.
     */
    public int timeout;//单位是s,
}
