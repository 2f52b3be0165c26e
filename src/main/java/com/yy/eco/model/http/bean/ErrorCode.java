/*
 * Enum that maps each error case to a numeric code and a Chinese message; the constructor sets
 * both, and they are read through the public fields or the getters. The codes fall into ranges:
 * small decimals for base service errors, 0x00001xxx for database and service-call errors, and
 * 0x7001xxxx and 0x5001xxxx for account and SMS errors. No method maps a number back to a
 * constant.
 */
package com.yy.eco.model.http.bean;

public enum ErrorCode {

    SUCCESS(0, "成功"),

    /**
     * 基础服务异常
     */
    ERR_UNKNOWN_ERROR(1, "系统异常"),
    ERR_CMDID_INVALID(2, "指令不合法"),
    ERR_ARGUMENTS_INVALID(3, "参数不合法"),
    ERR_BODY_DATAGRAM_INVALID(4, "数据报文错误"),
    ERR_ILLEGAL_DATA(5, "异常数据导致功能异常"),
    ERR_PERMISSION_DENY(6, "没有操作权限"),
    ERR_UID_INVALID(7, "UID错误"),
    ERR_SESSIONID_INVALID(8, "sessionId错误"),
    ERR_DEVICEID_INVALID(9, "deviceId错误"),
    ERR_IDLHEADER_INVALID(10, "IdlHeader错误"),
    ERR_MESSAGE_REPEAT(11, "消息重复"),
    ERR_MERCHANT_INVALID(12, "商户不存在"),
    ERR_NOTIFY_VALIDATE_FAILURE(13, "异步返回结果的验签不通过"),
    ERR_SYSTEM_BUSY(14, "系统繁忙"),
    /**
     * 数据库异常
     */
    ERR_DB_CONNECTION_FAILURE(0x00001001, "数据库连接异常"),
    /**
     * The database codes are written in hex; 0x00001002, for example, is 4098 in decimal.
     */
    ERR_DB_WRITE_FAILURE(0x00001002, "数据库insert异常"),
    ERR_DB_UPDATE_FAILURE(0x00001003, "数据库update异常"),
    ERR_DB_DATA_NOT_FOUND(0x00001050, "数据查询异常"),
    /**
     * 接口、服务依赖
     */
    ERR_METHOD_INVOKE_EXCEPTION(0x00001101, "方法调用异常"),
    ERR_IDL_CONNECTION_TEXCEPTION(0x00001102, "连接远程服务失败"),
    ERR_IDL_INVOKE_TEXCEPTION(0x00001103, "IDL调用异常"),

    THE_USER_NAME_OR_PASSWORD_IS_INCORRECT(0x70010100, "用户名或者密码错误"),
    USER_NAME_NULL(0x70010101, "手机号码不能为空"),
    PASSWORD_IS_EMPTY(0x70010102, "密码不能为空"),
    THE_DEVICE_TYPE_DOES_NOT_EXIST(0x70010103, "设备类型不存在"),
    THE_MOBILE_PHONE_NUMBER_AND_EMAIL_ADDRESS_ALREADY_EXIST(0x70010104, "手机号码和邮箱已存在"),
    MESSAGE_REPEAT_SEND(0x70010105, "短信已发送，请勿频繁操作"),
    MESSAGE_CODE_NULL(0x70010106, "短信验证码不能为空"),
    MESSAGE_CODE_NOT_EXIST(0x70010107, "短信验证码不存在"),
    MESSAGE_CODE_EXCEED_MAX_COUNT(0x70010108, "短信验证次数以达到最大，请重新发送短信验证码"),
    MESSAGE_CODE_IS_INCORRECT(0x70010109, "短信验证码错误"),

    /**
     * These two use the 0x5001 prefix, which keeps them apart from the 0x7001 account and SMS
     * codes above.
     */
    ERR_TELEPHONE_NOT_REGISTER(0x5001020F, "该手机号未注册 该手机号未在创作控件注册，请注册后再重试"),
    ERR_TELEPHONE_ALREADY_REGISTER(0x50010210, "该手机号已被绑定 该手机号未在创作控件已被绑定创作者，请解绑后再试"),


    /**
     * The lone semicolon ends the constant list so that the fields and methods can follow.
     */
    ;
    public int errorCode;
    public String errorMessage;

    ErrorCode(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
