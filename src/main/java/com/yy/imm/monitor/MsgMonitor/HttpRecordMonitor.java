/*
 * Monitor for HTTP request records. convert() packs the outcome, duration, protocol and URL of an
 * HttpRecord into ConnectionInfo fields next to its JSON form.
 */
package com.yy.imm.monitor.MsgMonitor;

import android.app.Application;

import com.alibaba.fastjson.JSON;

import app.util.AppUtils;
import app.debug.log.ConnectionInfo;

/**
 * http请求情况的监控(持久化)
 */
public class HttpRecordMonitor extends MsgLifeMonitor<HttpRecord>{
	
	public static class Holder {
		public static final HttpRecordMonitor INSTANCE = new HttpRecordMonitor(); 
	}
	
	public static HttpRecordMonitor getInstance() {
		return Holder.INSTANCE;
	}
	
	/**
	 * The constructor is public, unlike the other monitors, so instances besides the Holder
	 * singleton can be created.
	 */
	public HttpRecordMonitor() {
		super(HttpRecord.class);
	}

	@Override
	public ConnectionInfo convert(Application application,HttpRecord httpRecord) {
		ConnectionInfo info = new ConnectionInfo();
		info.code = AppUtils.getVersionCode();
		info.name = httpRecord.getOnlyKey();
		info.startTime = httpRecord.startTime;
		info.type = HttpRecord.TYPE;
		// Failure is encoded in endTime: -1 for a failed request, 0 otherwise.
		info.endTime = httpRecord.isFailed ? -1 : 0;
		info.sentAt = httpRecord.elapsedTime;
		// The protocol code (0 for HTTP, 1 for HTTPS) is stored in receivedAt and the URL in ip.
		info.receivedAt = httpRecord.protocol;
		info.host = JSON.toJSONString(httpRecord);
		info.ip = httpRecord.url;
		return info;
	}
	
}
