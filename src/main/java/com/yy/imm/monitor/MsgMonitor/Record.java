/*
 * Contract for a poolable monitor record: key assignment, an end flag, reset for reuse and the map
 * key.
 */
package com.yy.imm.monitor.MsgMonitor;

public interface Record {
	public void setKey(String key);
	public boolean isEnd();
	public void setEnd();
	public void recycle();
	public String getOnlyKey();
}
