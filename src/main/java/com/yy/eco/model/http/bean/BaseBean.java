package com.yy.eco.model.http.bean;

/** An answer with only an error code (0 is success) and its message. */
public class BaseBean {
    public int errorCode;
    public String message;
}
