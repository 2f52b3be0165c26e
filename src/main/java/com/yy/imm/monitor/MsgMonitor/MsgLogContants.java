/*
 * Type codes for monitor log entries. Codes 2 to 5 equal the TYPE constants of GetMsgRecord,
 * RedPackDisplayRecord, HttpRecord and HttpStatisticsRecord.
 */
package com.yy.imm.monitor.MsgMonitor;

public class MsgLogContants {
    public static final transient int TYPE_NET_CHECK = 1;       // 网络探测情况
    public static final transient int TYPE_GET_NEW_MSG = 2;     // 拉取新消息信息
    public static final transient int TYPE_RED_PACK = 3;        // 红包消息接收和展示情况
    public static final transient int TYPE_HTTP = 4;            // http请求发送的回包质量
    public static final transient int TYPE_HTTP_STATISTICS = 5; // http 请求发送点名回包和 http与https 优先级策略
    public static final transient int TYPE_FORCE_HTTP = 6; // 强制http开关情况
    public static final transient int TYPE_UPLOAD_DB = 7; // 上传db情况
    public static final transient int TYPE_CHANGE_CONFIG = 99; // 配置变更情况


    public static final transient int TYPE_LOG = 100; //本地日志
    public static final transient int TYPE_UPLOAD_LOG = 101;// 上传日志到服务器
}
