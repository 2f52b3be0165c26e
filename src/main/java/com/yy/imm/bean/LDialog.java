/*
 * Holds the state of one chat dialog as a mutable bean: identity, title and avatars, per-dialog
 * flags, a snapshot of one top message, group sequence offsets, draft input and per-dialog key
 * strings. Every field is public and is also exposed through plain getters and setters, so callers
 * may read or write it either way. Only setGroupMsgSeqOffset adds logic beyond assignment.
 * Equality depends on dialogId alone, so two instances with different titles or counts still
 * compare equal when they share that id. Fastjson leaves the three draft-mention fields out when
 * serializing.
 */
package com.yy.imm.bean;

import com.alibaba.fastjson.annotation.JSONField;

import app.endpoint.member.MemberRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class LDialog {

    /**
     * Boxed so it can stay null until assigned; it is independent of dialogId, which is the only
     * field equals looks at.
     */
    public Long id;
    public long dialogId;
    public long dialogKeyVersion;

    public String dialogTitle;
    public String smallAvatarUrl;
    public int unreadCount;
    public boolean groupFlag;
    public boolean isRecordEncrypt;
    public boolean stickyFlag;
    public boolean muteFlag;
    public boolean takeScreenshotFlag;
    public boolean blockFlag;
    public boolean chatFlag;
    public int deleteFlag;
    public int discussionFlag;
    
    /**
     * These fields store one message's sender, send time, media constructor, status, local id,
     * direction and split pre/post content on the dialog itself. Nothing in this class keeps them
     * consistent with each other, so writers should update them together.
     */
    public long topMessageSrcUin;
    public String topMessageSrcName;
    public long topMessageSendTime;
    public int topMessageMediaConstructor;
    public int topMsgStatus;
    public long topMsgLocalId;
    public boolean topMessageIsOut;
    public String topMessagePreContent;
    public String topMessagePostContent;
    public boolean topMessageMediaFlag;
    

    public int totalMemberNumber;
    public String originalAvatarUrl;
    public String qrCodeUrl;
    /**
     * Both start false, the same as the Java default for boolean.
     */
    public boolean kickFlag = false;
    public boolean sharingGroupFlag = false;
    /**
     * volatile makes each single read or write of these three longs visible across threads. It
     * does not make a multi-step update atomic, such as the compare-then-assign in
     * setGroupMsgSeqOffset.
     */
    public volatile long lastGetNewMsgTime;
    public volatile long groupMsgSeqOffset = 0;
    public volatile long gettingGroupMsgSeqOffset = 0;
    /**
     * msgLifetimeFlag and msgLifetime start off and at 0, and lastClearTime starts at 0 until a
     * setter or direct write changes it.
     */
    public boolean  msgLifetimeFlag = false;
    public long msgLifetime = 0;
    public long lastClearTime = 0;
    public  boolean  burnAfterReadingFlag;

    public String draftText;
    public byte referenceFlag;
    public String aesKey;
    public String aesIV;
    public long lastMsgSeqNo;
    public long lastPokeTime;
    public String backgroundImage;
    /**
     * Starts as an empty list so callers can add to it without a null check. There is no setter,
     * so only a direct field write replaces it.
     */
    public List<String> groupMemberSmallAvatarUrlList = new ArrayList<>();


    /**
     * serialize = false only drops this map from fastjson output; the annotation does not mention
     * deserialization.
     */
    @JSONField(serialize = false)
    public HashMap<Long, List<MemberRecord>> drafAtContactMap;

    /**
     * Also excluded from fastjson serialization. It is a Set despite the List in its name.
     */
    @JSONField(serialize = false)
    public Set<Long> draftAtContactUinList;

    /**
     * Held as a CharSequence rather than a String and kept out of serialized output.
     */
    @JSONField(serialize = false)
    public CharSequence draftAtText;

    public String inputTip;

    /**
     * Identity is dialogId only. Two dialogs with ids 7 and 7 are equal even if every other field
     * differs.
     */
    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false. A subclass instance also
        // matches when its dialogId is the same.
        if (o instanceof LDialog) {
            return dialogId == ((LDialog)o).dialogId;
        }

        return false;
    }

    public String getAesIV() {
        return aesIV;
    }

    public String getAesKey() {
        return aesKey;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    /**
     * Boolean getters here use the get prefix rather than is.
     */
    public boolean getBlockFlag() {
        return this.blockFlag;
    }

    public boolean getBurnAfterReadingFlag() {
        return this.burnAfterReadingFlag;
    }

    public boolean getChatFlag() {
        return this.chatFlag;
    }

    public int getDeleteFlag() {
        return this.deleteFlag;
    }

    public long getDialogId() {
        return this.dialogId;
    }

    public long getDialogKeyVersion() {
        return this.dialogKeyVersion;
    }

    public String getDialogTitle() {
        return this.dialogTitle;
    }

    public String getDraftText() {
        return this.draftText;
    }

    /**
     * Read of the volatile field. Its setter assigns unconditionally, unlike the guarded setter
     * for groupMsgSeqOffset.
     */
    public long getGettingGroupMsgSeqOffset() {
        return this.gettingGroupMsgSeqOffset;
    }

    public boolean getGroupFlag() {
        return this.groupFlag;
    }

    public long getGroupMsgSeqOffset() {
        return this.groupMsgSeqOffset;
    }

    /**
     * May return null, since id is a boxed Long with no initial value.
     */
    public Long getId() {
        return this.id;
    }

    public boolean getIsRecordEncrypt() {
        return this.isRecordEncrypt;
    }

    public boolean getKickFlag() {
        return this.kickFlag;
    }

    public long getLastClearTime() {
        return this.lastClearTime;
    }

    public long getLastPokeTime() {
        return this.lastPokeTime;
    }

    public long getMsgLifetime() {
        return this.msgLifetime;
    }

    public boolean getMsgLifetimeFlag() {
        return this.msgLifetimeFlag;
    }

    public boolean getMuteFlag() {
        return this.muteFlag;
    }

    public String getOriginalAvatarUrl() {
        return this.originalAvatarUrl;
    }

    public String getQrCodeUrl() {
        return this.qrCodeUrl;
    }

    /**
     * Returns the raw byte. This class gives no meaning to particular values.
     */
    public byte getReferenceFlag() {
        return this.referenceFlag;
    }

    public boolean getSharingGroupFlag() {
        return this.sharingGroupFlag;
    }

    public String getSmallAvatarUrl() {
        return this.smallAvatarUrl;
    }

    public boolean getStickyFlag() {
        return this.stickyFlag;
    }

    public boolean getTakeScreenshotFlag() {
        return this.takeScreenshotFlag;
    }

    public boolean getTopMessageIsOut() {
        return this.topMessageIsOut;
    }

    public int getTopMessageMediaConstructor() {
        return this.topMessageMediaConstructor;
    }

    public boolean getTopMessageMediaFlag() {
        return this.topMessageMediaFlag;
    }

    public String getTopMessagePostContent() {
        return this.topMessagePostContent;
    }

    public String getTopMessagePreContent() {
        return this.topMessagePreContent;
    }

    public long getTopMessageSendTime() {
        return this.topMessageSendTime;
    }

    public String getTopMessageSrcName() {
        return this.topMessageSrcName;
    }

    public long getTopMessageSrcUin() {
        return this.topMessageSrcUin;
    }

    public long getTopMsgLocalId() {
        return this.topMsgLocalId;
    }

    public int getTopMsgStatus() {
        return this.topMsgStatus;
    }

    public int getTotalMemberNumber() {
        return this.totalMemberNumber;
    }

    public int getUnreadCount() {
        return this.unreadCount;
    }

    public void setAesIV(String val) {
        this.aesIV = val;
    }

    public void setAesKey(String val) {
        this.aesKey = val;
    }

    public void setBackgroundImage(String val) {
        this.backgroundImage = val;
    }

    public void setBlockFlag(boolean b) {
        this.blockFlag = b;
    }

    public void setBurnAfterReadingFlag(boolean b) {
        this.burnAfterReadingFlag = b;
    }

    public void setChatFlag(boolean b) {
        this.chatFlag = b;
    }

    /**
     * Any int is stored; no range is enforced.
     */
    public void setDeleteFlag(int i) {
        this.deleteFlag = i;
    }

    public void setDialogId(long val) {
        this.dialogId = val;
    }

    public void setDialogKeyVersion(long val) {
        this.dialogKeyVersion = val;
    }

    public void setDialogTitle(String str) {
        this.dialogTitle = str;
    }

    public void setDraftText(String val) {
        this.draftText = val;
    }

    /**
     * Plain volatile write with no ordering check, so this value can move backward.
     */
    public void setGettingGroupMsgSeqOffset(long val) {
        this.gettingGroupMsgSeqOffset = val;
    }

    public void setGroupFlag(boolean b) {
        this.groupFlag = b;
    }

    // Only moves the offset forward, except that 0 resets it
    public void setGroupMsgSeqOffset(long val) {
        // Example: with offset 50, setting 40 is ignored, 60 is stored, and 0 resets to 0. A
        // negative value when the offset is 0 fails both tests and is ignored.
        if (this.groupMsgSeqOffset < val || val == 0) {
            this.groupMsgSeqOffset = val;
        }
    }

    /**
     * Accepts null, which puts id back into its unassigned state.
     */
    public void setId(Long val) {
        this.id = val;
    }

    public void setIsRecordEncrypt(boolean b) {
        this.isRecordEncrypt = b;
    }

    public void setKickFlag(boolean b) {
        this.kickFlag = b;
    }

    public void setLastClearTime(long val) {
        this.lastClearTime = val;
    }

    public void setLastPokeTime(long val) {
        this.lastPokeTime = val;
    }

    public void setMsgLifetime(long val) {
        this.msgLifetime = val;
    }

    public void setMsgLifetimeFlag(boolean b) {
        this.msgLifetimeFlag = b;
    }

    public void setMuteFlag(boolean b) {
        this.muteFlag = b;
    }

    public void setOriginalAvatarUrl(String val) {
        this.originalAvatarUrl = val;
    }

    public void setQrCodeUrl(String val) {
        this.qrCodeUrl = val;
    }

    /**
     * Stores the byte as given; no values are rejected.
     */
    public void setReferenceFlag(byte b) {
        this.referenceFlag = b;
    }

    public void setSharingGroupFlag(boolean b) {
        this.sharingGroupFlag = b;
    }

    public void setSmallAvatarUrl(String str) {
        this.smallAvatarUrl = str;
    }

    public void setStickyFlag(boolean b) {
        this.stickyFlag = b;
    }

    public void setTakeScreenshotFlag(boolean b) {
        this.takeScreenshotFlag = b;
    }

    public void setTopMessageIsOut(boolean b) {
        this.topMessageIsOut = b;
    }

    public void setTopMessageMediaConstructor(int i) {
        this.topMessageMediaConstructor = i;
    }

    public void setTopMessageMediaFlag(boolean b) {
        this.topMessageMediaFlag = b;
    }

    public void setTopMessagePostContent(String str) {
        this.topMessagePostContent = str;
    }

    public void setTopMessagePreContent(String str) {
        this.topMessagePreContent = str;
    }

    public void setTopMessageSendTime(long val) {
        this.topMessageSendTime = val;
    }

    public void setTopMessageSrcName(String str) {
        this.topMessageSrcName = str;
    }

    /**
     * Stored without checks. Keeping it consistent with topMessageSrcName is up to the caller.
     */
    public void setTopMessageSrcUin(long val) {
        this.topMessageSrcUin = val;
    }

    public void setTopMsgLocalId(long val) {
        this.topMsgLocalId = val;
    }

    public void setTopMsgStatus(int i) {
        this.topMsgStatus = i;
    }

    public void setTotalMemberNumber(int i) {
        this.totalMemberNumber = i;
    }

    /**
     * Stored as given with no clamping, so a negative count is kept.
     */
    public void setUnreadCount(int i) {
        this.unreadCount = i;
    }
}
