// Stand-in for the Alibaba Cloud OSS SDK (com.alibaba.sdk.android.oss): an upload's result.
package com.alibaba.sdk.android.oss.model;

public class PutObjectResult {
    public String eTag;
}
