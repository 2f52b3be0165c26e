/*
 * Base record that holds the lookup key and an end flag. isEnd is transient and hidden from
 * fastjson, and recycle() empties the key and clears the flag so a pooled instance can be reused.
 */
package com.yy.imm.monitor.MsgMonitor;

import com.alibaba.fastjson.annotation.JSONField;

public abstract class AbstractRecord implements Record {

	public String key;
	public transient boolean isEnd;

	public AbstractRecord(String key) {
		this.key = key;
	}

	@Override
	public void setKey(String key) {
		this.key = key;
	}

	@Override
	@JSONField(serialize = false)
	public boolean isEnd() {
		return isEnd;
	}

	@Override
	@JSONField(serialize = false)
	public void setEnd(){
		isEnd = true;
	}
	
	@Override
	public void recycle() {
		key = "";
		isEnd = false;
	}

}
