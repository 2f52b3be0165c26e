/*
 * Holds the static storage and query entry points for monitor records, covering connection info,
 * red-packet display, new-message fetches and HTTP statistics. Every method body here is empty:
 * inserts and clearing change nothing, and each query returns null.
 */
package com.yy.imm.monitor.MsgMonitor;

import android.app.Application;

import app.debug.log.ConnectionInfo;

import java.util.List;

/**
 * 非正常网络监控数据数据库操作
 */
public class AbnormalMonitorDBUtils {

	// 数据库操作已清空，以下均为空实现

	public static void insertRedPackDisplayRecord(Application application,
			RedPackDisplayRecord record, boolean displayFailed) {
		return;
	}

	public static void insertRecords(List<ConnectionInfo> recordList) {

	}
	
	public static void clearOldAbnormalMoniterRecords(long validTime) {
		
	}

	/**
	 * Returns null, like the other query methods here, so callers must check for null before
	 * iterating.
	 */
	public static List<RedPackDisplayRecord> getRedPackDisplayRecordByTime(long startTime, long endTime, long uid) {
		return null;
	}
	
	public static List<GetMsgRecord> getNewMsgRecordByTime(long startTime, long endTime) {
		return null;
	}
	
	public static List<HttpRecord> getHttpRecords(long startTime, long endTime) {
		return null;
	}
	
	public static HttpStatisticsRecord getAllHttpRequestStatus(long startTime, long endTime) {
		return null;
	}
}
