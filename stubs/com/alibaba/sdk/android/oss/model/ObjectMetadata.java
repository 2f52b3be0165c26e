// Stand-in for the Alibaba Cloud OSS SDK (com.alibaba.sdk.android.oss): an object's metadata.
package com.alibaba.sdk.android.oss.model;

public class ObjectMetadata {
    private String contentType;

    public void setContentType(String type) {
        contentType = type;
    }

    public String getContentType() {
        return contentType;
    }
}
