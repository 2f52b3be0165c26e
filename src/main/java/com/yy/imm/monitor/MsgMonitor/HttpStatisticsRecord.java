/*
 * Aggregates response counts and duration histograms for HTTP and HTTPS. From them it derives an
 * average per protocol to decide whether HTTPS should be preferred.
 */
package com.yy.imm.monitor.MsgMonitor;

import com.alibaba.fastjson.annotation.JSONField;

import app.text.StringHelper;

public class HttpStatisticsRecord extends AbstractRecord {
	/**
	 * Bucket i covers durations up to (i + 1) × 200 ms, and that upper bound is used as its
	 * weight.
	 */
	public static final transient int RANK = 200;       // 各耗时区间的宽度
	public static final transient int TYPE = 5;         // 点名回包结构的fid
	public static final transient int DEFAULT_DELAY = 350;    // 没有数据时 http/https 的默认平均耗时
	/**
	 * Transient, so it is not serialized, yet it is the only field getOnlyKey() uses.
	 */
	public transient long id;
	
	public long[] httpElapsedTime;                        // http 回包成功在各耗时区间的次数
	public long[] httpsElapsedTime;                       // https 回包成功在各耗时区间的次数

	public long total;                              // 点名请求此时收到总次数
	public long httpSuccess;                              // 点名回包http成功次数
	public long httpFailed;                              // 点名回包http失败次数
	public long httpsSuccess;                         // 点名回包https成功次数 
	public long httpsFailed;                         // 点名回包https失败次数

	public long httpAverage;                         // 点名请求http 成功的平均耗时
	public long httpsAverage;                         // 点名请求 https 成功的平均耗时

	
	
	/**
	 * 计算 http 和https总平均耗时
	 * @param elapsedTime 各耗时区间的次数
	 */
	private long getAverage(long[] elapsedTime) {
		long time = 0; // 各阀值总时间
		long rate = 0; // 各阀值耗时占比
		for (int i = 0; i < elapsedTime.length; i++) {
			time += elapsedTime[i];
			rate = rate + elapsedTime[i] * (i + 1) * RANK;
		}
		if (time == 0 || rate == 0) {
			return DEFAULT_DELAY; // 如果 time 为0的情况，默认平均耗时 DEFAULT_DELAY
		}
		return rate/time;
	}

	@JSONField(serialize = false)
	public boolean isPriorityHttps() {
		return httpAverage > httpsAverage;
	}

	@JSONField(serialize = false)
	public void calculatePriority() {
		httpAverage = getAverage(httpElapsedTime);
		httpsAverage = getAverage(httpsElapsedTime);

	}


	@Override
	@JSONField(serialize = false)
	public String getOnlyKey() {
		// The key is just the id written as text, e.g. id 7 gives "7".
		return StringHelper.startBuilder("").append(id).toString();
	}
	
	public HttpStatisticsRecord() {
		super("");
	}

}
