/*
 * Collects the data of one new-message fetch: request and response times, offsets, sequence
 * numbers and a per-dialog breakdown. It is pooled by MsgLifeMonitor under the key built by
 * getOnlyKey(). recycle() resets every scalar and empties both maps so a reused instance starts
 * blank.
 */
package com.yy.imm.monitor.MsgMonitor;

import com.alibaba.fastjson.annotation.JSONField;

import app.text.StringHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 拉取新消息情况的默认写入数据库的对象实体
 */
public class GetMsgRecord extends AbstractRecord {

    /**
     * Matches MsgLogContants.TYPE_GET_NEW_MSG and is written as the type by
     * GetNewMsgMonitor.convert.
     */
    public static final transient int TYPE = 2;    // 日志的fid

    public String startReqTimeStr = "";            // 发起拉新消息请求的时间
    public String respTimeStr = "";                // 收到拉新消息请求回包的时间

    /**
     * A concurrent map, unlike the plain HashMap used for sharing-dialog ids below.
     */
    public Map<Long, DialogRecord> dialogRecordMap = new ConcurrentHashMap<>(5);   // 各对话的消息处理记录
    public long totalCostTime;                  // 本次消息拉取流程结束的总耗时
    public Map<Long, List<Long>> sharingDialogMsgIdMap = new HashMap<>(5);      // 分享人对话的消息ID列表
    public boolean isSharingMsg;              // 是不是拉取分享人信息的请求
    public boolean handlerException;            // 处理回包有没有异常
    public long getNewMsgOffset;              // 本次拉新消息请求带过去的offset
    public long getNewMsgSeq;                 // 本次拉新消息最新序列号
    public long serverOffset;                 // 服务器返回的offset
    public long startReqTime;                   // 发起拉新消息请求的时间
    public long respTime;                      // 拉新消息请求回包的时间
    public long serverSeqNo;                 // 服务器返回的序列号
    public GetMsgRecord() {
        super("");
    }

    public GetMsgRecord(String onlyKey) {
        super(onlyKey);
    }

    /**
     * 获取 dialog 信息的辅助
     */
    @JSONField(serialize = false)
    public DialogRecord getDialogRecord(long dialogId) {
        DialogRecord dialogRecord = dialogRecordMap.get(dialogId);
        if (dialogRecord == null) {
            dialogRecord = new DialogRecord();
            dialogRecordMap.put(dialogId, dialogRecord);
        }
        return dialogRecord;
    }

    /**
     * Per-dialog details nested in dialogRecordMap and serialized together with the parent record.
     */
    public static class DialogRecord {
        public List<Long> msgIdList = new ArrayList<>();    // 该dialog收到的消息ID列表
        public List<Long> postUIMsgIds = new ArrayList<>(); // 通知UI刷新的消息ID列表
        public int msgCounts;                               // 该dialog收到的消息数
        public String dialogTitle;                          // 该对话的title
        public List<Long> redPackIdList = new ArrayList<>();// 红包的id列表
        public List<String> jrmfRedPackIdList = new ArrayList<>();      // jrmf红包的id列表
        public long startHandlerTime;                       // 开始处理该对话消息的时间戳
        public long costTime;                               // 该对话消息处理花费时间
        public boolean undisposedFlag;                      // 该dialog没处理完消息的标记
        public List<String> exceptionList = new ArrayList<>(); // 这次dialog消息处理可能抛出的异常
    }

    @JSONField(serialize = false)
    @Override
    public String getOnlyKey() {
        // Prefixes the key with the class name, e.g. key "42" gives "GetMsgRecord42".
        // MsgLifeMonitor stores the record under this string.
        return StringHelper.startBuilder("GetMsgRecord").append(key)
                .toString();
    }

    /**
     * 将分享人对话的消息id保存
     */
    public void putSharingMsgId(long sharingDid, long msgId) {
        // The id list for a dialog is created on its first id. Repeated ids are appended again,
        // not de-duplicated.
        List<Long> msgIdList = sharingDialogMsgIdMap.get(sharingDid);
        if (msgIdList == null) {
            msgIdList = new ArrayList<>();
            sharingDialogMsgIdMap.put(sharingDid, msgIdList);
        }
        msgIdList.add(msgId);
    }

    @Override
    public void recycle() {
        super.recycle();
        getNewMsgOffset = serverOffset = serverSeqNo = getNewMsgSeq = 0;
        startReqTime = respTime = totalCostTime = 0;
        startReqTimeStr = respTimeStr = "";
        // Clearing the maps drops the DialogRecord objects and id lists, so nothing from the
        // previous fetch carries over.
        dialogRecordMap.clear();
        sharingDialogMsgIdMap.clear();
        isSharingMsg = handlerException = false;
    }



}
