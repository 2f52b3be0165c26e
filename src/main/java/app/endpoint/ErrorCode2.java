/*
 * Defines a fixed set of result codes, each pairing an int code with a Chinese message text, for
 * general request handling, database and remote calls, accounts, wallet payments, red packets,
 * chats, groups, rewards, VIP features, mall orders and moments. Most codes pack a 16-bit group
 * number into the high half and a detail number into the low half. General codes and some wallet
 * codes are small plain numbers instead. The constructor stores both values in public fields that
 * callers read straight from a constant; nothing here maps a number back to its constant.
 */
package app.endpoint;

/**
 * Each constant's ordinal follows its place in this list, not its code, so inserting a constant
 * shifts the ordinals of all later ones while their code values stay the same.
 */
public enum ErrorCode2 {

    //通用异常

    SUCCESS(0, "成功"),

    /**
     * These three values fit in 16 bits: 65521 is 0xFFF1 and 65523 is 0xFFF3. So they cannot clash
     * with the shifted group codes further down, all of which have a non-zero high half.
     */
    SEND_TIMEOUT_ERR(65521, "发送超时"),

    SEND_ERR(65522, "发送失败"),

    SEND_TOO_OFTEN_ERR(65523, "此消息发送太频繁"),
    /**
     * The general codes count up from 1 as plain decimals. They share no bit layout with the
     * grouped codes.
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

    //消息重复
    ERR_MESSAGE_REPEAT(11, "消息重复"),

    //口令过期

    ERR_XCODE_EXPIRED(1879113744, "口令已失效"),

    //数据库异常
    ERR_DB_CONNECTION_FAILURE(0x1001, "数据库连接异常"),
    /**
     * The database codes use hex 0x1001 to 0x1003, which is 4097 to 4099 in decimal. The method
     * and remote call codes that follow use 0x1101 to 0x1104.
     */
    ERR_DB_WRITE_FAILURE(0x1002, "数据库insert异常"),
    ERR_DB_UPDATE_FAILURE(0x1003, "数据库update异常"),

    ERR_METHOD_INVOKE_EXCEPTION(0x1101, "方法调用异常"),
    ERR_IDL_CONNECTION_TEXCEPTION(0x1102, "连接远程服务失败"),
    ERR_IDL_INVOKE_TEXCEPTION(0x1103, "IDL调用异常"),
    ERR_CONTAINS_SENSITIVE_EXCEPTION(0x1104, "含有敏感词汇,请重新输入"),

    //用户帐号相关

    ERR_USER_ALREADY_EXIST(0x3001 << 16 | 0x0001, "帐号已存在"),
    /**
     * Shift binds tighter than bitwise or in Java, so this is (0x3001 << 16) | 0x0003, which is
     * 0x30010003, or 805371907. Every account code keeps 0x3001 in the high half and varies only
     * the low half.
     */
    ERR_LOGIN_ERROR(0x3001 << 16 | 0x0003, "帐号不存在或密码错误"),

    ERR_USER_NOT_EXIST(0x3001 << 16 | 0x0004, "用户不存在"),
    ERR_NICKNAME_DUPLICATE(0x3001 << 16 | 0x0005, "昵称重复"),

    ERR_EXTERNAL_QRCODE(0x3001 << 16 | 0x0006, "不是内部的QRCODE"),
    ERR_QRCODE_NOT_EXIST(0x3001 << 16 | 0x0007, "QRCODE对应的内部用户不存在"),
    ERR_PASSWORD_NOT_MATCH(0x3001 << 16 | 0x0008, "密码不匹配"),
    ERR_VERIFY_CODE_ALREADY_EXIST(0x3001 << 16 | 0x0009, "一段时间内不能重复获取验证码"),
    ERR_USER_CREATION_FAILED(0x3001 << 16 | 0x000a, "用户创建失败"),

    ERR_XIANLIAO_ID_ALREADY_EXIST(0x3001 << 16 | 0x000c, "闲聊号已存在"),
    ERR_VERIFICATION_TOKEN_EXPIRED(0x3001 << 16 | 0x0010, "随机校验码已过期"),
    ERR_VERIFICATION_TOKEN_NOT_MATCH(0x3001 << 16 | 0x0011, "随机校验码不匹配"),
    ERR_VERIFY_USER_NUM_NOT_ENOUGH(0x3001 << 16 | 0x0012, "辅助验证成功的好友个数不够"),
    ERR_USER_ALREADY_HELP(0x3001 << 16 | 0x0013, "您已帮助此好友,不能重复帮助"),
    ERR_USER_HELP_TIMES_USED_UP(0x3001 << 16 | 0x0014, "每人每天只能帮好友成功验证5次"),
    ERR_USER_CONTACT_TIME_NOT_ENOUGH(0x3001 << 16 | 0x0015, "只有互为好友关系超过7个自然日的好友发送验证才可成功"),
    ERR_USER_VALID_STR_NOT_MATCH(0x3001 << 16 | 0x0016, "短信码校验串不正确"),
    ERR_QRCODE_TOKEN_EXPIRED(0x3001 << 16 | 0x0017, "二维码已过期"),
    ERR_USER_MOBILE_LANGCODE(0x3001 << 16 | 0x0018, "手机号码选择的地区不正确"),
    ERR_INVALID_PHONE_NUMBER(0x3001 << 16 | 0x0019, "无效的手机号码"),
    ERR_USER_FROZEN(0x3001 << 16 | 0x0020, "您被封号,请联系客服"),
    ERR_ADD_FROZEN_USER(0x3001 << 16 | 0x0021, "该用户已被封禁,无法添加"),

    /**
     * 0x22 is written without leading zeros but still yields 0x30010022, the same layout as its
     * neighbours. The limit of 3 lives only in the message text; nothing in this enum enforces it.
     */
    ERR_USER_FROZEN_APPLY_WITHDRAW_OUT_OF_TIMES(0x3001 << 16 | 0x22, "用户封禁后申请提现不能超过3次"),
    ERR_PHONENUM_EXIST(0x3001 << 16 | 0x0023, "该手机号已被注册"),
    ERR_PASSCODE_INVALID(0x3001 << 16 | 0x0024, "验证码已失效，请重新获取"),
    ERR_RESTRICTION_LOGIN_BY_PASSCODE(0x3001 << 16 | 0x0025, "此账号限制验证码登录"),

    ERR_FUNCTION_NOT_AVAILABLE(0x3001 << 16 | 0x0026, "当前账号异常，无法使用该功能"),

    ERR_BANK_CARD_INFO_VALIDATE_WRONG(0x3001 << 16 | 0x0028, "银行卡信息验证错误"),
    ERR_USER_HAS_BEEN_FROZEN(0x3001 << 16 | 0x0029, "该用户已被封禁"),

    ERR_USER_SELF_FREEZE(0x3001 << 16 | 0x002a, "该用户已冻结"),

    ERR_USER_UN_SELF_FREEZE(0x3001 << 16 | 0x002b, "该用户未冻结"),

    ERR_DIFFERENT_DEVICE(0x3001 << 16 | 0x002c, "设备不一致"),

    ERR_OPERATION_TIMED_OUT(0x3001 << 16 | 0x002d, "操作超时"),

    ERR_REALNAME_CERTNO_ERROR(0x3001 << 16 | 0x002e, "身份信息验证错误，请重试"),

    /**
     * Several wallet codes such as this 0x2006 (8198) are unshifted 16-bit numbers. They sit
     * beside shifted 0x3002 codes that carry the same meanings under names ending in _OLD.
     */
    ERR_PACKET_PAYPASSWD_WRONG(0x2006, "支付密码错误"),

    //余额不足
    ERR_PACKET_ACCOUNT_NOT_ENOUGH(0x2005, "账户余额不足"),
    /**
     * The 0x3002 group holds wallet and bill codes. Its low half is not in declaration order: the
     * numbers jump between constants spread across the file.
     */
    ERR_ID_USED(0x3002 << 16 | 0x0006, "此Id已被占用"),

    ERR_PACKET_GET_PREPAY_FAIL(0x3002 << 16 | 0x0017, "获取预付款Id/二维码失败"),
    /**
     * The message names the company Acme as the side whose recorded amount is compared with the
     * payer's. The enum only stores this text and does no comparison itself.
     */
    FAIL_CHANNEL_MONEY_AMOUNT_NOT_SAME(0x3002 << 16 | 0x0018, "支付方充值金额与Acme记录的金额不一致"),

    //从网络上下载对账单失败
    FAIL_DOWNLOAD_BILL_NET(0x3002 << 16 | 0x0019, "网络原因导致下载对账单失败,账单内容为空或者格式不正确"),
    ERR_GROUPBILL_REPEAT(0x3002 << 16 | 0x0020, "重复操作"),
    //账单发布后,所有付款用户均付完款之后才能收款
    ERR_GROUPBILL_NOT_ALL_PAY(0x3002 << 16 | 0x0021, "所有付款用户均付完款之后才能收款"),
    //人均模式下,所有参与人必须都是付款
    ERR_GROUPBILL_AVG_ACTIONTYPE_WRONG(0x3002 << 16 | 0x0022, "人均模式下,所有参与人必须都是付款"),

    //自定义模式下,收款和付款金额必须相等
    ERR_GROUPBILL_CUSTOM_PAY_REV_EQUAL(0x3002 << 16 | 0x0023, "自定义模式下,收款和付款金额必须相等"),

    //当日累计提现超过限额
    ERR_PACKET_WITHWRAW_LIMIT_NOT_ENOUGH(0x3002 << 16 | 0x0024, "当日累计提现已超过限额"),

    //用户没有充值记录
    ERR_PACKET_WITHWRAW_OPENID_NULL(0x3002 << 16 | 0x0025, "用户没有充值记录"),

    //提现失败
    ERR_PACKET_WITHWRAW_FAIL(0x3002 << 16 | 0x0026, "提现失败"),

    ERR_PAYPASSWD_NOT_SET(0x2003, "没有设置过支付密码"),
    ERR_PACKET_PAYPASSWD_ALREADY_SET(0x2004, "用户已经设置过支付密码"),

    ERR_PACKET_PASSWD_RESET_LOCK(0x2007, "重置支付密码，一段时间内账户被锁定"),

    ERR_PACKET_PASSWD_WRONG_LOCK(0x2008, "由于密码三次输入错误，钱包账户被锁定"),

    //钱包账户kcode校验失败
    ERR_PACKET_ACCOUNT_KCODE_CHECK_FAIL(0x2009, "账户kcode校验失败"),

    /**
     * A high half of 0x8000 or more sets the int sign bit. Here 0x8001 << 16 | 0x4009 is
     * 0x80014009, which Java reads as a negative int. Any code comparing ranges or printing these
     * values as decimals sees negative numbers.
     */
    ERR_PACKET_BANKCARD_LIMIT(0x8001 << 16 | 0x4009, "银行卡支出已达今日限额"),


    /**
     * The message holds the literal token #Count#. Nothing in this enum replaces it with a number,
     * so any substitution has to happen wherever the message is read.
     */
    ERR_EXCEED_MAX_ONGOING_COUNT(0x2202, "进行中的充值最多#Count#笔"),


    //old error code

    ERR_PACKET_PASSWD_WRONG_LOCK_OLD(0x3002 << 16 | 0x0007, "由于密码三次输入错误，钱包账户被锁定"),

    /**
     * This code covers the same case as ERR_PACKET_PAYPASSWD_WRONG, but in the shifted 0x3002
     * layout. Keeping both constants lets either numeric form stand for that case.
     */
    ERR_PACKET_PAYPASSWD_WRONG_OLD(0x3002 << 16 | 0x0001, "支付密码错误"),

    ERR_PACKET_PASSWD_RESET_LOCK_OLD(0x3002 << 16 | 0x0027, "重置支付密码，一段时间内账户被锁定"),

    //余额不足
    ERR_PACKET_ACCOUNT_NOT_ENOUGH_OLD(0x3002 << 16 | 0x0002, "账户余额不足"),

    /**
     * This code and ERR_PACKET_TYPE_UNKNOWN share the low half 0x4024 but differ in the high half,
     * 0x8001 against 0x8008. The full int values therefore stay distinct.
     */
    ERR_ACCOUNT_CARD_BLOCK_BANLANCE_NOT_ENOUGH(0x8001 << 16 | 0x4024, "银行卡交易失败次数超限，请完善身份信息以享受更全面的零钱支付服务。"),


    //红包相关
    ERR_PACKET_EXPIRED(0x8008 << 16 | 0x4001, "已过期"),
    /**
     * Worked value: 0x8008 << 16 | 0x4001 is 0x80084001, which is 2148024321 unsigned. As a Java
     * int that becomes 2148024321 - 4294967296 = -2146942975.
     */
    ERR_PACKET_EMPTY(0x8008 << 16 | 0x4002, "红包已领完"),
    ERR_PACKET_EXCESS(0x8008 << 16 | 0x4003, "红包超额"),
    ERR_PACKET_ALREADY_REV(0x8008 << 16 | 0x4004, "此用户已经抢过此红包"),
    ERR_ID_NOT_EXIST(0x8008 << 16 | 0x4005, "Id不存在"),
    ERR_PACKET_USER_NOT_MATCH(0x8008 << 16 | 0x4006, "用户与红包/账单不匹配"),
    ERR_PACKET_PAYPASSWD_NOT_SET(0x8008 << 16 | 0x4007, "用户没有设置过支付密码，不允许发红包"),
    ERR_PACKET_ACCOUNT_EXCEPTION(0x8008 << 16 | 0x4008, "账户异常"),
    ERR_PACKET_PARAM_NOT_MATCH(0x8008 << 16 | 0x4009, "参数不匹配"),

    ERR_PACKET_SEND_LIMIT(0x8008 << 16 | 0x4010, "当前发红包人数太多啦，请稍后再试"),

    ERR_PACKET_RECEIVE_LIMIT(0x8008 << 16 | 0x4011, "当前领红包人数太多啦，请稍后再试"),

    /**
     * The 200 limit appears only in this message; no check in this enum compares an amount against
     * it.
     */
    ERR_PACKET_GT_MAX_REDPACKET_AMOUNT(0x8008 << 16 | 0x4018, "单个红包金额不能超过200"),

    ERR_PACKET_ALREADY_SENT(0x8008 << 16 | 0x4019, "红包已发送过"),

    ERR_PACKET_NOT_EXIST(0x8008 << 16 | 0x4020, "红包记录不存在"),

    ERR_PACKET_ORDER_NOT_EXIST(0x8008 << 16 | 0x4021, "订单不存在"),

    ERR_PACKET_ORDER_NOT_MATCH(0x8008 << 16 | 0x4022, "订单与红包不匹配"),

    ERR_PACKET_STATUS_WRONG(0x8008 << 16 | 0x4023, "红包状态异常"),

    ERR_PACKET_TYPE_UNKNOWN(0x8008 << 16 | 0x4024, "红包类型不存在"),

    ERR_PACKET_ORDER_FAIL(0x8008 << 16 | 0x4025, "订单打款失败"),

    ERR_PACKET_ORDER_TIMEOUT(0x8008 << 16 | 0x4026, "订单打款超时"),

    ERR_PACKET_ORDER_NOTIFY_TIMEOUT(0x8008 << 16 | 0x4027, "订单回调超时"),

    ERR_PACKET_ORDER_TYPE_UNKNOWN(0x8008 << 16 | 0x4028, "订单类型无效"),

    ERR_PACKET_ORDER_NOTIFY_DONE(0x8008 << 16 | 0x4029, "订单回调已处理"),

    ERR_PACKET_CARD_NOT_EXIST(0x8008 << 16 | 0x4030, "未找到绑定的银行卡"),

    ERR_PACKET_ALLIN_ACCOUNT_NOT_EXIST(0x8008 << 16 | 0x4031, "请先绑定银行卡"),

    ERR_PACKET_USER_SEND_AMOUNT_LIMIT(0x8008 << 16 | 0x4034, "红包总额已达今日限额"),

    ERR_PACKET_USER_SEND_COUNT_LIMIT(0x8008 << 16 | 0x4035, "红包个数已达今日限额"),

    ERR_PACKET_USER_MULTISEND_COUNT_LIMIT(0x8008 << 16 | 0x4036, "一对多红包次数已经达今日限额"),

    /**
     * These 0x3002 codes (0x003a to 0x0040) come between the 0x8008 and 0x8004 blocks in the list,
     * so placement in the file does not follow group number.
     */
    ERR_PACKET_BANK_USER_NOT_SAME(0x3002 << 16 | 0x003a, "所绑定银行卡的持有人与之前不一致"),

    ERR_REQUEST_PROCESSING(0x3002 << 16 | 0x003b, "请求正在处理中"),

    ERR_DEPOSIT_FINISHED(0x3002 << 16 | 0x003c, "充值成功，请耐心等待通知"),

    ERR_PACKET_BANK_VALIDATE_EXPIRED(0x3002 << 16 | 0x0040, "支付密码校验过期"),

    ERR_PACKET_BANK_CARD_NOT_FOUND(0x8004 << 16 | 0x4001, "未能获取到该卡信息"),

    ERR_PACKET_BANK_CARD_REPEAT(0x8004 << 16 | 0x4002, "您已绑过此卡"),

    ERR_BANK_CARD_NOT_PERMIT(0x8004 << 16 | 0x4003, "暂不支持此银行卡"),
    /**
     * With two constants holding one value, a search through values() by code returns whichever is
     * declared first, which is ERR_BANK_CARD_NOT_PERMIT.
     */
    ERR_BANK_CARD_EXISTED(0x8004 << 16 | 0x4003, "此卡已被占用"), //与上面相同

    /**
     * This is a success outcome that is given a grouped code, unlike SUCCESS, which is 0.
     */
    SECOND_BIND_CARD_SUCCESS(0x8004 << 16 | 0x4004, "绑卡成功"),

    ERR_MOBILE_VERIFY_WRONG(0x8004 << 16 | 0x4017, "为保障你的资金安全，请先进行人脸验证"),

    ERR_MOBILE_ACCESSTOKEN_EMPTY(0x8004 << 16 | 0x4018, "请升级最新版本并打开蜂窝移动网络后重试"),

    ERR_BIND_CARD_LIMIT_NOT_ENOUGH(0x8004 << 16 | 0x4014, "本月添加银行卡次数已达上限"),

    ERR_BIND_CARD_NOT_VERIFY(0x8004 << 16 | 0x4015, "为保障你的账号安全，完善身份信息以享受更全面的零钱服务"),

    ERR_BIND_CARD_CERT_WRONG(0x8004 << 16 | 0x4016, "身份证号验证不通过，请核对后再试"),

    ERR_PACKET_BANK_CARD_INFO_WRONG(0x8003 << 16 | 0x4001, "银行卡与预留身份信息不符，请重新填写"),

    ERR_PACKET_BANK_CARD_MOBILE_WRONG(0x8003 << 16 | 0x4002, "预留手机号有误，请重新填写"),

    ERR_OPERATION_FREQUENT(0x8003 << 16 | 0x4003, "实名认证操作过于频繁"),

    ERR_PACKET_BANK_CARD_NOT_AVAILABLE(0x8003 << 16 | 0x4004, "该卡未开通银联无卡业务，请开通后再试"),

    /**
     * 0x21 << 8 | 0x01 shifts by 8 rather than 16, giving 0x2101 (8449). It forms a 16-bit value
     * in the same range as the plain 0x2103 and 0x2104 below.
     */
    ERR_PASSCODE_NOT_MATCH(0x21 << 8 | 0x01, "短信验证码不匹配"),

    ERR_PACKET_CODE_IS_EMPTY(0x21 << 8 | 0x02, "验证码已过期，请重新获取"),

    ERR_PACKET_SMSCODE_ALREADY_SEND(0x2103,"短信已发送"),

    /**
     * 0x2104 is also the code of ERR_TASK_COMPLETE, so a code of 8452 alone cannot tell these two
     * constants apart.
     */
    ERR_PACKET_VALID_STR_NOT_MATCH(0x2104,"短信码校验串不正确"),

    /**
     * This sits at 0x30010002, the gap left between ERR_USER_ALREADY_EXIST (0x0001) and
     * ERR_LOGIN_ERROR (0x0003) in the account group.
     */
    ERR_PASSCODE_NOT_MATCH2(0x3001 << 16 | 0x0002, "验证码不匹配"),

    //联系人

    //被允许添加的方式异常
    ERR_CONTACT_ADD_BY_GROUP(0x4001_0001, "由于对方的隐私设置，你无法通过群聊添加对方"),
    /**
     * Underscores in a Java numeric literal are ignored, so 0x4001_0002 equals 0x40010002. That
     * matches the form 0x4001 << 16 | 0x0002.
     */
    ERR_CONTACT_ADD_BY_QRCODE(0x4001_0002, "由于对方的隐私设置，你无法通过扫描二维码添加对方。"),
    ERR_CONTACT_ADD_BY_CONTACT_CARD(0x4001_0003, "由于对方的隐私设置，你无法通过名片添加对方"),
    ERR_CONTACT_ADD_BY_BLOCK(0x4001_0004, "对方拒绝接收你的消息"),

    ERR_ERROR_FROM_THIRD_PARTY(0x3002 << 16 | 0x002a, "第三方支付错误"),

    ERR_DONOT_SUPPORT_CARD_TYPE(0x3002 << 16 | 0x002b, "不支持的卡类型"),

    ERR_CARD_NOT_EXIST(0x3002 << 16 | 0x002c, "银行卡不存在或没有绑定"),

    ERR_DEPOSIT_EXIST(0x3002 << 16 | 0x002d, "充值记录不存在"),

    ERR_DEPOSIT_SIGN_ERROR(0x3002 << 16 | 0x002e, "数据签名不合法"),

    //钱包认证
    ERR_PACKET_PASSCODE_INVALID(0x3001 << 16 | 0x002f, "随机校验码已失效"),


    // 单聊
    ERR_DIALOG_NOT_EXIST(0x6001 << 16 | 0x0001, "会话不存在"),
    ERR_DIALOG_ALREADY_EXIST(0x6001 << 16 | 0x0002, "会话已存在"),
    ERR_DIALOG_MESSAGE_TOO_LONG(0x6001 << 16 | 0x0003, "消息超过长度限制"),
    ERR_DIALOG_BEING_BLOCKED(0x6001 << 16 | 0x0004, "已被对方拉黑"),

    ERR_CHANNELKEY_NOT_AVAILABLE(0x6001 << 16 | 0x0005, "channelkey 生成失败"),

    ERR_PRIVATECHAT_VOICE_PREVENT(0x6001 << 16 | 0x0006, "陌生人和黑名单用户，不能拨打对方电话"),
    ERR_PRIVATECHAT_NOT_OPPOSITE_FRIEND(0x6001 << 16 | 0x0007, "你还不是对方的好友，请让对方添加你为好友"),
    ERR_PRIVATECHAT_NOT_YOUR_FRIEND(0x6001 << 16 | 0x0008, "对方还不是你的好友，请添加对方为好友"),

    ERR_PRIVATECHAT_BLOCK_FRIEND(0x6001 << 16 | 0x0009, "对方已拒绝"),

    ERR_PRIVATECHAT_RECALL_EXPIRED(0x6001 << 16 | 0x000a, "消息发出后1分钟内可以撤回,超出后无法撤回"),

    /**
     * Written as one hex literal, 0x30020029 equals 0x3002 << 16 | 0x0029. It belongs to the same
     * 0x3002 group as the shifted codes.
     */
    ERR_PACKET_PAYPASSWORD_NOT_SET(0x30020029, "用户没有设置过支付密码，不允许发转账"),

    ERR_MONEYTRANSFER_EXPIRED(0x30020030, "转账已过期"),

    ERR_MONEYTRANSFER_RECEIVE(0x30020031, "转账已收钱"),

    ERR_MONEYTRANSFER_REFUND(0x30020032, "转账已退款"),

    ERR_MONEYTRANSFER_RESEND_TIME_INTERVAL(0x30020033, "5分钟内不能重发转账"),

    ERR_MONEYTRANSFER_STATUS_ERROR(0x30020034, "状态错误"),

    ERR_MONEYTRANSFER_AMOUNT_LIMIT(0x30020035, "超出单笔转账限额"),

    ERR_PACKET_USER_NOT_MATCH_TA(0x30020039, "用户与转账不匹配"),

    // 群聊相关
    ERR_GROUPCHAT_NOT_EXIST(0x6002 << 16 | 0x0001, "群不存在"),
    /**
     * Group chat codes use high half 0x6002. One-to-one chat codes above use 0x6001.
     */
    ERR_GROUPCHAT_MEMBER_NOT_EXIST(0x6002 << 16 | 0x0002, "群成员不存在"),

    ERR_GROUPCHAT_INVITATION_LINK_EXPIRED(0x6002 << 16 | 0x0003, "群连接已失效"),
    ERR_GROUPCHAT_MEMBER_FULL(0x6002 << 16 | 0x0004, "群人数已满"),
    ERR_GROUPCHAT_AUTH_OPEN(0x6002 << 16 | 0x0005, "管理员已开启进群验证，只可通过邀请进群"),
    ERR_GROUPCHAT_MEMBER_EXIST(0x6002 << 16 | 0x0006, "此用户已加入此群"),
    ERR_GROUPCHAT_RECALL_EXPIRED(0x6002 << 16 | 0x0007, "消息发出后1分钟内可以撤回,超出后无法撤回"),
    ERR_GROUPCHAT_GROUP_FROZEN(0x6002 << 16 | 0x0008, "该群被封了,请您联系客服"),
    ERR_INVITER_HAS_QUIT_GROUP(0x6002 << 16 | 0x0009, "该消息分享者已离开群聊，无法加入"),

    /**
     * This run of group codes counts down from 0x000f to 0x000b. The order of declaration has no
     * effect on the values.
     */
    ERR_GROUP_OPERATOR_NOT_EXIST(0x6002 << 16 | 0x000f, "操作者不存在"),
    ERR_GROUP_OPERATOR_IS_NOT_ADMIN(0x6002 << 16 | 0x000e, "操作者不再是管理员身份"),
    ERR_GROUP_MEMBER_TAG_NOT_EXIST(0x6002 << 16 | 0x000d, "该标签不存在或已被删除"),
    ERR_GROUP_MEMBER_TAGS_MORE_THAN_TEN(0x6002 << 16 | 0x000c, "每个群成员只能设置10个标签"),
    ERR_GROUP_MEMBER_HAS_BEEN_TAGGED(0x6002 << 16 | 0x000b, "该成员已被设置了该标签"),

    /**
     * These two 0x6004 codes use the low halves 0x0013 and 0x0004.
     */
    ERR_DELETE_ALIPAY_AUTH_LOCK(0x6004 << 16 | 0x0013, "支付宝解除授权，一段时间内账户被锁定"),

    ERR_USERS_NO_ALIPAY_AUTH(0x6004 << 16 | 0x0004, "用户没有进行支付宝授权"),



    /**
     * The 0x8001 reward, demand and donation codes use small low halves, 0x0001 to 0x0014. The
     * 0x8001 bank and gesture codes elsewhere use 0x4000 and up, so the two sets share a high half
     * without overlapping.
     */
    ERR_BEAN_NOT_ENOUGH(0x8001 << 16 | 0x0001, "金豆数量不足"),
            ERR_INVALID_REWARDID(0x8001 << 16 | 0x0002, "无效的打赏ID"),
            ERR_REWARD_SINGLE_MAX_NUM(0x8001 << 16 | 0x0003, "单次打赏不能超过200金豆"),
            ERR_REWARD_INVALID(0x8001 << 16 | 0x0004, "打赏已失效"),
            ERR_REWARD_EMPTY(0x8001 << 16 | 0x0005, "打赏已领完"),
            ERR_REWARD_USER_NOT_MATCH(0x8001 << 16 | 0x0006, "用户与打赏不匹配"),
            ERR_REWARD_ALREADY_RECEIVE(0x0800 << 16 | 0x1007, "用户已领过此打赏"),

            ERR_INVALID_DEMANDID(0x8001 << 16 | 0x0008, "无效的索要ID"),
            ERR_DEMAND_MAX_NUM(0x8001 << 16 | 0x0009, "单次索要不能超过200金豆"),
            ERR_DEMAND_INVALID(0x8001 << 16 | 0x000a, "索要已失效"),
            ERR_DEMAND_USER_NOT_MATCH(0x8001 << 16 | 0x000b, "用户与索要不匹配"),


            ERR_INVALID_DONATEID(0x8001 << 16 | 0x000c, "无效的捐献ID"),
            ERR_DONATE_MAX_NUM(0x8001 << 16 | 0x000d, "单次捐献不能超过200金豆"),
            ERR_DONATE_RECEIVED(0x8001 << 16 | 0x000e, "捐献已领取"),
            ERR_DONATE_REFUSED(0x8001 << 16 | 0x000f, "捐献已拒绝"),
            ERR_DONATE_USER_NOT_MATCH(0x8001 << 16 | 0x0010, "用户与捐献不匹配"),

            ERR_GROUP_PRIVILEGE_EXPIRED(0x8001 << 16 | 0x0011, "群特权已过期"),

            ERR_GROUP_CHARM_NOT_ENOUGH(0x8001 << 16 | 0x0012, "贡献值不足"),

    ERR_REWARD_EXPIRED(0x8001 << 16 | 0x0013, "打赏已过期"),
            ERR_DEMAND_EXPIRED(0x8001 << 16 | 0x0014, "索要已过期"),


    /**
     * VIP codes use high half 0x7001, which stays below 0x8000, so these values are positive ints.
     */
    ERR_USER_NOT_OPEN_VIP_OR_EXPIRATION(0x7001 << 16 | 0x0001, "用户未开通vip业务"),
            ERR_USER_CANNOT_OPEN_MORE_VIP_GROUP(0x7001 << 16 | 0x0003, "开通特权群已达上限"),
            ERR_USER_CANNOT_OPEN_MORE_VIP_GROUP_HIGHEST(0x7001 << 16 | 0x0004, "开通特权群已达上限，且VIP等级已是最高"),

            ERR_SHOP_FUNCTION_APPLY_CLOSED(0x7001 << 16 | 0x000c, "群商店申请关闭中"),


    /**
     * Withdrawal codes use high half 0x8005 and change-account codes use 0x8006. Both come out
     * negative as Java ints.
     */
    ERR_PACKET_WITHDRAW_LIMIT_NOT_ENOUGH(0x8005 << 16 | 0x4001, "当日累计提现超过限额"),
    ERR_WITHDRAW_LIMIT_NEED_VERIFY(0x8005 << 16 | 0x4014, "银行卡提现累计达到上限需要进行人脸识别"),

    ERR_LQT_ACCOUNT_NOT_ENOUGH(0x8006 << 16 | 0x4001, "零钱通余额不足"),

    ERR_LQT_NOT_ZERO(0x8006 << 16 | 0x4002, "零钱通余额不为零，不能关闭"),

    /**
     * Mall order codes run 0x4001 to 0x4008 under high half 0x8007, declared in increasing order.
     */
    ERR_XMALL_ORDER_EXIST(0x8007 << 16 | 0x4001, "订单已存在"),
            ERR_XMALL_ORDER_NOT_EXIST(0x8007 << 16 | 0x4002, "订单不存在"),
            ERR_XMALL_ORDER_IN_PAYMENT(0x8007 << 16 | 0x4003, "订单处理中"),
            ERR_XMALL_ORDER_PAYMENT_SUCCESS(0x8007 << 16 | 0x4004, "订单已支付"),
            ERR_XMALL_ORDER_EXPIRE(0x8007 << 16 | 0x4005, "订单已过期"),
            ERR_XMALL_ORDER_MSG_MISMATCH(0x8007 << 16 | 0x4006, "信息不一致"),
            ERR_XMALL_ORDER_SETTLE(0x8007 << 16 | 0x4007, "结算异常"),
            ERR_XMALL_ORDER_SETTLE_AMOUNT_MISMATCH(0x8007 << 16 | 0x4008, "结算金额不一致"),

    ERR_GESTURE_PSD_WRONG(0x8001 << 16 | 0x4017, "零钱锁密码错误"),

    ERR_GESTURE_PSD_RETRY_FAILED(0x8001 << 16 | 0x4018, "重试次数过多"),

    ERR_BIND_CARD_NOT_BIND(0x8004 << 16 | 0x4007, "请先绑定银行卡"),

    /**
     * The two codes in each of these pairs share one message and differ only in the low half, so
     * they are told apart by code, not by text.
     */
    ERR_BCNEWUSER_TODAY_REV_MONEYTRANSFER_AMOUNT_LIMIT(0x800c << 16 | 0x4017, "转账收款已达今日限额，完善身份信息以享受更全面的零钱支付服务"),
    ERR_BCNORMALUSER_TODAY_REV_MONEYTRANSFER_AMOUNT_LIMIT(0x800c << 16 | 0x4018, "转账收款已达今日限额，完善身份信息以享受更全面的零钱支付服务"),

    ERR_BCNEWUSER_TODAY_SEND_MONEYTRANSFER_AMOUNT_LIMIT(0x800c << 16 | 0x4013, "转账已达今日限额，完善身份信息以享受更全面的零钱支付服务"),
    ERR_BCNORMALUSER_TODAY_SEND_MONEYTRANSFER_AMOUNT_LIMIT(0x800c << 16 | 0x4014, "转账已达今日限额，完善身份信息以享受更全面的零钱支付服务"),

    ERR_TODAY_PAY_AMOUNT_BCNEWUSER_LIMIT(0x800b << 16 | 0x4010, "二维码付款已达今日限额，完善身份信息以享受更全面的零钱支付服务"),
    ERR_TODAY_PAY_AMOUNT_BCFORMALUSER_LIMIT(0x800b << 16 | 0x4011, "二维码付款已达今日限额，完善身份信息以享受更全面的零钱支付服务"),


    // 群特权
    ERR_IS_NOT_PRIVILEGE_GROUP(0x7002 << 16 | 0x0001, "不是特权群"),

    // 拉黑处理
    ERR_HAS_BLOCK(0x7002 << 16 | 0x4001, "你已将对方拉入黑名单"),
    /**
     * Block-list codes share high half 0x7002 with ERR_IS_NOT_PRIVILEGE_GROUP but use low halves
     * from 0x4001.
     */
    ERR_BEEN_BLOCK(0x7002 << 16 | 0x4002, "对方已将你拉入黑名单"),


    //朋友圈
    ERR_MOMENT_AUTH_FAIL(0x7003 << 16 | 0x400c, "获取动态权限不够"),
    /**
     * Moment codes run 0x400c to 0x400f under high half 0x7003.
     */
    ERR_MOMENT_DELETED(0x7003 << 16 | 0x400d, "动态已经删除"),
    ERR_COMMENT_DELETED(0x7003 << 16 | 0x400e, "评论已经删除"),
    ERR_REPLY_DELETED(0x7003 << 16 | 0x400f, "回复已经删除"),

    /**
     * This repeats 0x2104, the code of ERR_PACKET_VALID_STR_NOT_MATCH.
     */
    ERR_TASK_COMPLETE(0x2104, "任务已完成"),

    /**
     * 0xe is 14, a plain number in the range of the general codes near the top of the list.
     */
    ERR_SYSTEM_MAINTAINING(0xe, "系统维护中，请稍后再试"),
    ERR_GROUP_CREATE_LIMIT_TODAY(0x6002 << 16 | 0x0022,"你今天创建的群聊已达上限，无法创建新群"),
    /**
     * The semicolon ends the list of constants; anything after it is a member shared by every
     * constant.
     */
    ERR_GROUP_BUY_NON_EXIST(0x7006 << 16 | 0x0004,"拼团不存在");

    /**
     * Numeric code set once by the constructor. It is public and not final, and each constant is a
     * single shared instance, so an assignment anywhere would be seen by every user of that
     * constant.
     */
    public int code;
    /**
     * Message text shown for this outcome, in Chinese. It may contain a placeholder token such as
     * #Count#.
     */
    public String message;

    /**
     * Enum constructors are implicitly private, so the constants above are the only instances.
     * Each one passes its own code and message here when the enum class is first initialised.
     */
    ErrorCode2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
