/*
 * Holds a gateway reply: the command id and the response body as a string, which OSSManger parses
 * as JSON.
 */
package com.yy.comm.net.http.bean;

/**
 * 网络加解密 response 封装
 */
public class EncryptResponseBean {
    public String cmdId;
    public String response;

    public String getCmdId() {
        return this.cmdId;
    }

    public String getResponse() {
        return this.response;
    }

    public void setCmdId(String cmdId) {
        this.cmdId = cmdId;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
