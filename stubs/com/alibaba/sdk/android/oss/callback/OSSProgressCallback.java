// Stand-in for the Alibaba Cloud OSS SDK (com.alibaba.sdk.android.oss): upload progress.
package com.alibaba.sdk.android.oss.callback;

public interface OSSProgressCallback<T> {
    void onProgress(T request, long currentSize, long totalSize);
}
