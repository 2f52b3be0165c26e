package com.yy.comm.oss;

import com.yy.comm.net.http.bean.NetworkResponse;

/**
 * Gateway reply whose resultMap holds the new OSS token.
 */
public class OssResponse extends NetworkResponse {

    public OSSTokenBean resultMap;

    @Override
    public long getConstructor() {
        return 0;
    }
}
