/*
 * Singleton monitor for red-packet display records. It overrides saveToDB to write every tracked
 * record, not only ended ones, and stamps the display time each time a record is fetched.
 */
package com.yy.imm.monitor.MsgMonitor;

import android.app.Application;

import com.alibaba.fastjson.JSON;

import app.util.AppUtils;
import app.debug.log.ConnectionInfo;

import java.util.Set;

/**
 * 红包情况监控，目前只包括红包消息接收情况和展示情况
 */
public class RedPackDisplayMonitor extends MsgLifeMonitor<RedPackDisplayRecord>{
	
	
	public static class Holder {
		public static final RedPackDisplayMonitor INSTANCE = new RedPackDisplayMonitor(); 
	}
	
	public static RedPackDisplayMonitor getInstance() {
		return Holder.INSTANCE;
	}
	
	private RedPackDisplayMonitor() {
		super(RedPackDisplayRecord.class);
	}

	@Override
	public void saveToDB(Application application) {
		Set<String> keys = map.keySet();
		for (String key : keys) {
			RedPackDisplayRecord record = map.get(key);
			if (record != null) {
				AbnormalMonitorDBUtils.insertRedPackDisplayRecord(application, record,!record.isVisible);
			}
		}
		
	}


	@Override
	public ConnectionInfo convert(Application application,RedPackDisplayRecord redPackDisplayRecord) {
		ConnectionInfo info = new ConnectionInfo();
		info.code = AppUtils.getVersionCode();
		info.name = redPackDisplayRecord.getOnlyKey();
		info.startTime = redPackDisplayRecord.createTime;
		info.type = RedPackDisplayRecord.TYPE;
		// The red packet id, server state, dialog id, display count and latest display time go
		// into numeric fields of the row.
		info.endTime = redPackDisplayRecord.redPacketId;
		info.sentAt = redPackDisplayRecord.state;
		info.receivedAt = redPackDisplayRecord.dialogId;
		info.latency = redPackDisplayRecord.displayCounts;
		info.bytes = redPackDisplayRecord.latelyDisplayTime;
		info.host = JSON.toJSONString(redPackDisplayRecord);
		return info;
	}

	@Override
	public RedPackDisplayRecord getRecord(String key) {
		final RedPackDisplayRecord record = super.getRecord(key);
		// Runs on every fetch, including fetches of an existing record, so each lookup counts as a
		// fresh display time.
		record.latelyDisplayTime = System.currentTimeMillis(); // 设置最近一次的展示时间
		return record;
	}

}
