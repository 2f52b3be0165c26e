package com.yy.comm.net.http.bean;

/**
 * An answer of the path-based API: an error code (0 is success), its message and the typed
 * payload.
 */
public class NetworkResponse2<T> {
    public int errorCode;
    public String errorMessage;
    public T response;
}
