/*
 * Deletes monitor records older than two days at most once per two days. The time of the last
 * clear is stored under the LastClearTime key.
 */
package com.yy.imm.monitor.MsgMonitor;

import android.content.Context;

import app.push.net.ViewUtils;

/**
 * 清除超过48小时的异常网络监控信息的定时任务
 */
public class ClearAbnormalMonitorInfoTask implements Runnable {

	public static final String LastClearTime = "LastClearAbnormalInfoTime";

	public static long lastClearTime = System.currentTimeMillis();  // 上次执行删除的时间

	public Context context;

	public ClearAbnormalMonitorInfoTask(Context context) {
		this.context = context.getApplicationContext();
	}

	@Override
	public void run() {
		lastClearTime = ViewUtils.getLong(
				context,
				LastClearTime,
				0L);
		// Two days is 172,800,000 ms, which fits in an int. If the stored read yields 0, the
		// difference is the full current epoch time, so the clear runs.
		if (System.currentTimeMillis() - lastClearTime >
				1000 * 60 * 60 * 24 * 2) {  // 如果大于2天，则删除
			AbnormalMonitorDBUtils.clearOldAbnormalMoniterRecords(System.currentTimeMillis() - 1000 * 60 * 60 * 24 * 2);
			ViewUtils.putLong(
					context,
					LastClearTime,
					System.currentTimeMillis());
		}
	}	
}
