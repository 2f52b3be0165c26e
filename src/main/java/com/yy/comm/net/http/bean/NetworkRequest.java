package com.yy.comm.net.http.bean;

import com.alibaba.fastjson.JSON;

public abstract class NetworkRequest {

    /**
     * Every request sends these fields, and fastjson serializes them through toJSONString.
     */
    public int osCode = 1;
    // uid
    public long userId;

    // device id
    public long deviceId;

    public long sessionId;

    // message sequence
    public long messageSeq;


    /**
     * cmd type id
     */
    public abstract long getConstructor();


    /**
     * 转成发送消息
     */
    public String toJSONString() {
        return JSON.toJSONString(this);
    }

}
