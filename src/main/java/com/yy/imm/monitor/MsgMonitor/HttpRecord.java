/*
 * Describes one HTTP or HTTPS request: protocol, timing, outcome, URL and method.
 * HttpRecordMonitor pools it and turns it into a ConnectionInfo row.
 */
package com.yy.imm.monitor.MsgMonitor;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 「实时」记录http请求的数据
 */
public class HttpRecord extends AbstractRecord {
    /**
     * Protocol codes for the protocol field; HttpRecordMonitor copies the code into receivedAt.
     */
    public static final transient int HTTP = 0;         // http
    public static final transient int HTTPS = 1;        // https
    /**
     * Matches MsgLogContants.TYPE_HTTP.
     */
    public static final transient int TYPE = 4;         // http请求发送的回包质量的fid

    public int protocol = HTTP;                                    // 协议头
    public long startTime;                                         // 请求时间点的毫秒数
    public long endTime;                                           // 回包详细时间点的毫秒数
    /**
     * Elapsed time is stored separately from start and end, and is copied into the row's sentAt.
     */
    public long elapsedTime;                                       // 耗时
    public boolean isFailed;                                       // 是否失败
    public String url;                                             // url地址
    public String method;                                          // url 方法

    /**
     * Filled only for failed requests, and reset to null rather than to an empty string.
     */
    public String log;                                             // 对于失败的请求，添加一些错误信息

    public HttpRecord() {
        super("");
    }

    /**
     * 获取记录的key
     */
    @Override
    @JSONField(serialize = false)
    public String getOnlyKey() {
        return key;
    }

    @Override
    public void recycle() {
        super.recycle();
        protocol = HTTP;
        startTime = endTime = elapsedTime = 0;
        isFailed = false;
        url = "";
        method = "";
        log = null;
    }

    public HttpRecord(String key) {
        super(key);
    }
}
