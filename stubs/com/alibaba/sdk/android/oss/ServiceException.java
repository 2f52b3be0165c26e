// Stand-in for the Alibaba Cloud OSS SDK (com.alibaba.sdk.android.oss): a failure answered by the service.
package com.alibaba.sdk.android.oss;

public class ServiceException extends Exception {
    public ServiceException(String message) {
        super(message);
    }
}
