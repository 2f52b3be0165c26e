/*
 * Gateway request asking for OSS credentials, identified by a fixed command id.
 */
package com.yy.comm.oss;

import com.yy.comm.net.http.bean.NetworkRequest;

public class OssRequest extends NetworkRequest {

    public static final long constructor = 1610682410L;

    @Override
    public long getConstructor() {
        return 1610682410L;
    }
}
