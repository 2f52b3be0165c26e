/*
 * Base for replies with an error code and message; subclasses give their command id.
 */
package com.yy.comm.net.http.bean;

import com.alibaba.fastjson.JSON;

public abstract class NetworkResponse {

    public String errorMessage;
    public int errorCode;

    public abstract long getConstructor();


    public String toJSONString() {
        return JSON.toJSONString(this);
    }
}
