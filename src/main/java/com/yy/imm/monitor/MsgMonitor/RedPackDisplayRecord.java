/*
 * State of one red packet's receipt and display: ids, server state, dialog, display count and
 * times. RedPackDisplayMonitor pools it, stores it under a class-prefixed key and converts it into
 * a ConnectionInfo row.
 */
package com.yy.imm.monitor.MsgMonitor;

import com.alibaba.fastjson.annotation.JSONField;

import app.text.StringHelper;

/**
 * 记录红包实时的展示状态
 */
public class RedPackDisplayRecord extends AbstractRecord {

	public static final transient int TYPE = 3;       // 日志的fid
	/**
	 * Step codes are grouped in tens: 1 to 3 for deserialization, 10 to 15 for the Ali flow and 20
	 * to 25 for the other sending flow.
	 */
	public static enum DisplayState {
		
		Deserialize(1),       // 反序列化
		DeserializeExcept(2), // 反序列化异常
		Deserialized(3),      // 已反序列化
		
		SendAliRedPacket(10),              // 发起阿里红包
		StartAliSendRedPacket(11),         // 开始发送阿里红包
		GetAliRedPacketIdOk(12),           // 获取阿里红包id成功
		GetAliRedPacketIdFailed(13),         // 获取阿里红包id失败

		AliNotifyServerOk(14),           // 通知服务器成功
		AliNotifyServerFailed(15),       // 通知服务器失败
		
		
		SendRedPacket(20),              // 发起红包
		GetRedPacketIdOk(21),           // 获取红包id成功
		GetRedPacketIdFailed(22),       // 获取红包id失败
		StartSendRedPacket(23),         // 开始发送红包
		NotifyServerOk(24),             // 通知服务器成功
		NotifyServerFailed(25);         // 通知服务器失败
		
		public int value;
		DisplayState(int value) {
			this.value = value;
		}
	}
	public int displayState;      // 展示状态
	public int type;              // 红包类型 
	public long redPacketId;      // 服务器生成的红包ID
	public String jrmfRedPacketId;// jrmf红包id
	public byte   state;          // 服务端红包状态
	public long   dialogId;       // 对话id
	public long   latelyDisplayTime;     // 最近一次展示时间
	public long   createTime;     // 创建红包记录的时间
	/**
	 * Transient and so left out of the JSON; the monitor passes its negation as the display-failed
	 * flag.
	 */
	public transient boolean isVisible; // 是否展示了红包
	public String latelyDisplayTimeStr = ""; // 最近一次展示时间字符串
	public int displayCounts = 0;            // 展示次数
	public String createTimeStr = "";
	
	/**
	 * 获取记录的key
	 */
	@JSONField(serialize=false)
	@Override
	public String getOnlyKey() {
		// Prefixed with the class name, e.g. key "9" gives "RedPackDisplayRecord9".
		return StringHelper.startBuilder("RedPackDisplayRecord").append(key).toString();
	}

	@Override
	public void recycle() {
		// Sets the numeric fields to 0 and the text fields, including jrmfRedPacketId, to empty
		// strings before the record is reused.
		type = 0;
		latelyDisplayTime = redPacketId = dialogId = displayCounts = 0;
		displayState = 0;
		latelyDisplayTimeStr = createTimeStr = jrmfRedPacketId = "";
		state = 0;
	}

	public RedPackDisplayRecord() {
		super("");
	}

	public RedPackDisplayRecord(String key) {
		super(key);
	}
	
	
}
