// Stand-in for the Alibaba Cloud OSS SDK (com.alibaba.sdk.android.oss): an upload is an HTTP PUT of the file to the
// object's public address on the token's endpoint (the stand-in server's, see stubs/server/OssArea.java); copies
// fail with a ClientException. Public addresses are made as the service makes them: bucket.host/key, or host/bucket/key
// when the endpoint's host is an IP address.
package com.alibaba.sdk.android.oss;

import android.content.Context;
import android.net.Uri;

import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.CopyObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;

public class OSSClient implements OSS {
    private final String endpoint;

    public OSSClient(Context context, String endpoint, OSSStsTokenCredentialProvider credentials, ClientConfiguration config) {
        this.endpoint = endpoint;
    }

    @Override
    public PutObjectResult putObject(PutObjectRequest request) throws ClientException, ServiceException {
        int status;
        try {
            byte[] bytes = Files.readAllBytes(Paths.get(request.uploadFilePath));
            HttpURLConnection put = (HttpURLConnection) new URL(presignPublicObjectURL(request.bucketName, request.objectKey)).openConnection();
            put.setRequestMethod("PUT");
            put.setDoOutput(true);
            if (request.getMetadata() != null && request.getMetadata().getContentType() != null) {
                put.setRequestProperty("Content-Type", request.getMetadata().getContentType());
            }
            try (OutputStream out = put.getOutputStream()) {
                out.write(bytes);
            }
            status = put.getResponseCode();
            put.disconnect();
        } catch (IOException e) {
            throw new ClientException(e.toString());
        }
        if (status / 100 != 2) {
            throw new ServiceException("upload refused: HTTP " + status);
        }
        PutObjectResult result = new PutObjectResult();
        result.eTag = request.objectKey;
        return result;
    }

    @Override
    public void copyObject(CopyObjectRequest request) throws ClientException {
        throw new ClientException("copies are not served here");
    }

    @Override
    public String presignPublicObjectURL(String bucketName, String objectKey) {
        Uri uri = Uri.parse(endpoint.contains("://") ? endpoint : "https://" + endpoint);
        String port = uri.getPort() > 0 ? ":" + uri.getPort() : "";
        String key = Uri.encode(objectKey, "/");
        if (uri.getHost().matches("[0-9.]+")) {
            return uri.getScheme() + "://" + uri.getHost() + port + "/" + bucketName + "/" + key;
        }
        return uri.getScheme() + "://" + bucketName + "." + uri.getHost() + port + "/" + key;
    }
}
