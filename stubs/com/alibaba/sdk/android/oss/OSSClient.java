// Stand-in for the Alibaba Cloud OSS SDK (com.alibaba.sdk.android.oss): no storage service is reached from here, so
// uploads and copies fail with a ClientException; public addresses are made as the service makes them.
package com.alibaba.sdk.android.oss;

import android.content.Context;
import android.net.Uri;

import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.CopyObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

public class OSSClient implements OSS {
    private final String endpoint;

    public OSSClient(Context context, String endpoint, OSSStsTokenCredentialProvider credentials, ClientConfiguration config) {
        this.endpoint = endpoint;
    }

    @Override
    public PutObjectResult putObject(PutObjectRequest request) throws ClientException {
        throw new ClientException("no storage service here");
    }

    @Override
    public void copyObject(CopyObjectRequest request) throws ClientException {
        throw new ClientException("no storage service here");
    }

    @Override
    public String presignPublicObjectURL(String bucketName, String objectKey) {
        Uri uri = Uri.parse(endpoint.contains("://") ? endpoint : "https://" + endpoint);
        return uri.getScheme() + "://" + bucketName + "." + uri.getHost() + "/" + Uri.encode(objectKey, "/");
    }
}
