/*
 * Records one stored file linked to a dialog and a message by dialogId and msgLocalId, with
 * original and small keys, an encrypt key, a burn-after-reading flag, a category byte, a creation
 * time and an extension. It is a plain bean of public fields whose getters and setters assign
 * values without checks. Unlike LDialog, it does not override equals.
 */
package com.yy.imm.bean;

public class LFile {

    /**
     * Boxed so it can be null until assigned. The primitive ids below default to 0.
     */
    public Long id;
    public long dialogId;
    public long msgLocalId;
    public String originalKey;
    public String smallKey;
    public String encryptKey;
    public  boolean  burnAfterReadingFlag;
    public byte category;
    public long createTime;
    public String extension;

    public boolean getBurnAfterReadingFlag() {
        return this.burnAfterReadingFlag;
    }

    public byte getCategory() {
        return this.category;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public long getDialogId() {
        return this.dialogId;
    }

    public String getEncryptKey() {
        return this.encryptKey;
    }

    public String getExtension() {
        return this.extension;
    }

    public Long getId() {
        return this.id;
    }

    public long getMsgLocalId() {
        return this.msgLocalId;
    }

    public String getOriginalKey() {
        return this.originalKey;
    }

    public String getSmallKey() {
        return this.smallKey;
    }

    public void setBurnAfterReadingFlag(boolean b) {
        this.burnAfterReadingFlag = b;
    }

    public void setCategory(byte b) {
        this.category = b;
    }

    public void setCreateTime(long val) {
        this.createTime = val;
    }

    public void setDialogId(long val) {
        this.dialogId = val;
    }

    public void setEncryptKey(String val) {
        this.encryptKey = val;
    }

    public void setExtension(String val) {
        this.extension = val;
    }

    /**
     * Stores null as well as values.
     */
    public void setId(Long val) {
        this.id = val;
    }

    public void setMsgLocalId(long val) {
        this.msgLocalId = val;
    }

    public void setOriginalKey(String val) {
        this.originalKey = val;
    }

    public void setSmallKey(String val) {
        this.smallKey = val;
    }
}
