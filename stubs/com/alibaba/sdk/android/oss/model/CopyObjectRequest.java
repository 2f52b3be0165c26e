// Stand-in for the Alibaba Cloud OSS SDK (com.alibaba.sdk.android.oss): copying an object.
package com.alibaba.sdk.android.oss.model;

public class CopyObjectRequest {
    public final String sourceBucketName;
    public final String sourceKey;
    public final String destinationBucketName;
    public final String destinationKey;

    public CopyObjectRequest(String sourceBucketName, String sourceKey, String destinationBucketName, String destinationKey) {
        this.sourceBucketName = sourceBucketName;
        this.sourceKey = sourceKey;
        this.destinationBucketName = destinationBucketName;
        this.destinationKey = destinationKey;
    }
}
