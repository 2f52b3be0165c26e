// Stand-in for the Alibaba Cloud OSS SDK (com.alibaba.sdk.android.oss): client settings.
package com.alibaba.sdk.android.oss;

public class ClientConfiguration {
    public int connectionTimeout;
    public int socketTimeout;
    public int maxConcurrentRequest;
    public int maxErrorRetry;

    public void setConnectionTimeout(int millis) { connectionTimeout = millis; }
    public void setSocketTimeout(int millis) { socketTimeout = millis; }
    public void setMaxConcurrentRequest(int count) { maxConcurrentRequest = count; }
    public void setMaxErrorRetry(int count) { maxErrorRetry = count; }
}
