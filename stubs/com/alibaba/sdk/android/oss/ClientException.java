// Stand-in for the Alibaba Cloud OSS SDK (com.alibaba.sdk.android.oss): a failure on this side (no storage service is reached here).
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {
    public ClientException(String message) {
        super(message);
    }
}
