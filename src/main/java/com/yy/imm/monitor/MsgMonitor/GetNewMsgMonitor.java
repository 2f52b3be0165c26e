/*
 * Singleton monitor for new-message fetch records. Through MsgLifeMonitor it pools GetMsgRecord
 * objects, and convert() turns a finished record into a ConnectionInfo row.
 */
package com.yy.imm.monitor.MsgMonitor;

import android.app.Application;

import com.alibaba.fastjson.JSON;

import app.util.AppUtils;
import app.debug.log.ConnectionInfo;

/**
 * 拉新消息情况的监控(持久化)
 */

public class GetNewMsgMonitor extends MsgLifeMonitor<GetMsgRecord> {

    public static class Holder {
        public static final GetNewMsgMonitor INSTANCE = new GetNewMsgMonitor();
    }

    public static GetNewMsgMonitor getInstance() {
        return Holder.INSTANCE;
    }

    private GetNewMsgMonitor() {
        super(GetMsgRecord.class);
    }

    @Override
    public ConnectionInfo convert(Application application, GetMsgRecord getMsgRecord) {
        ConnectionInfo info = new ConnectionInfo();
        // Each row is stamped with the app version code, the record's only-key and its type.
        info.code = AppUtils.getVersionCode();
        info.name = getMsgRecord.getOnlyKey();
        // The response time, not the request time, becomes the row's start time. The whole record
        // is serialized to JSON in the host field.
        info.startTime = getMsgRecord.respTime;
        info.type = GetMsgRecord.TYPE;
        info.host = JSON.toJSONString(getMsgRecord);
        return info;
    }

}
