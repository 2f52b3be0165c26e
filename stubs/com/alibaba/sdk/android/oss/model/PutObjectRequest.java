// Stand-in for the Alibaba Cloud OSS SDK (com.alibaba.sdk.android.oss): uploading a file as an object.
package com.alibaba.sdk.android.oss.model;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;

public class PutObjectRequest {
    public final String bucketName;
    public final String objectKey;
    public final String uploadFilePath;
    private ObjectMetadata metadata;
    private OSSProgressCallback<PutObjectRequest> progressCallback;

    public PutObjectRequest(String bucketName, String objectKey, String uploadFilePath) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.uploadFilePath = uploadFilePath;
    }

    public void setMetadata(ObjectMetadata metadata) { this.metadata = metadata; }
    public ObjectMetadata getMetadata() { return metadata; }
    public void setProgressCallback(OSSProgressCallback<PutObjectRequest> callback) { progressCallback = callback; }
}
