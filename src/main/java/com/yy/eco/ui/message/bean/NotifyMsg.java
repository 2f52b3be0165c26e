package com.yy.eco.ui.message.bean;

/**
 * One row of the NOTIFYMSG table: a notice of some type and whether it was read.
 */
public class NotifyMsg {
    public long id;
    public int notifyType;
    public int readState;
    public String content;
    public long createTime;
}
