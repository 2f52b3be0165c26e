/*
 * Temporary OSS credentials with their bucket, upload path, expiry time and endpoint, deserialised
 * from JSON.
 */
package com.yy.comm.oss;

/**
 * oss token 配置
 */
public class OSSTokenBean {
    public String accessKeyId;
    public String secretAccessKey;
    public String bucketName;
    public long duration;
    public long expiration;
    public String securityToken;
    public String uploadPath;
    /**
     * Used when the JSON gives no endpoint.
     */
    public String endpoint = "https://oss-cn-shenzhen.aliyuncs.com";
}
