/*
 * A chat message model that Android components pass to each other through a Parcel. The pair of
 * dialogId and localId identifies a message, and equals and hashCode use only those two fields.
 * initDialogIdAndLocalId and initLocalId fill that pair in. They share the static lastLocalId, so
 * local ids made in one process keep rising even when many are made in the same millisecond. The
 * Parcel constructor and writeToParcel must handle the same fields in the same order. copy moves a
 * larger set of fields from one existing instance to another, including some that are never
 * parceled.
 */
package com.yy.imm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class LMessage implements android.os.Parcelable {
    /**
     * Android's Parcelable system uses this to rebuild messages. createFromParcel hands the whole
     * job to the Parcel constructor, so it depends on that constructor's read order. newArray only
     * allocates an array of nulls.
     */
    public static final Creator<LMessage> CREATOR = new Creator<LMessage>() {
        @Override
        public LMessage createFromParcel(Parcel source) {
            return new LMessage(source);
        }

        @Override
        public LMessage[] newArray(int size) {
            return new LMessage[size];
        }
    };
    /**
     * Static, so every instance in the process shares it, and it starts at 0 each time the process
     * starts. It holds the last local id given out by initDialogIdAndLocalId or initLocalId, so a
     * new timestamp id that is not larger is raised to this value plus one.
     */
    public static long lastLocalId = 0L;
    /**
     * 本地Id
     */
    public Long id;
    public long dialogId;                //所属于会话的Id
    public long associateId;             //所属于会话的关联ID
    public int readState;                //阅读状态
    public int sendState;                //发送状态
    public int receiveState;             //接收状态
    public boolean undisposedFlag = false;//是否待处理 / 撤回或重发再编辑
    public boolean decryptFailFlag = false;//是否解密失败
    public long msgId;                   //消息的唯一Id
    public long localId;                 //本地的消息Id
    public byte msgStatus;               //消息的状态
    public long srcId;                   //发送者的Id
    public long destId;                  //发送目的Id
    public boolean isOut;                //是否为发出的消息
    public byte senderCategory;          //消息来源
    public byte msgCategory;             //消息类型
    public String msgPreContent;         //消息的前缀内容
    public String msgPostContent;        //消息后缀内容
    public boolean mediaFlag;            //是否包含媒体
    public boolean uploadFlag;           //是否已上传
    public int mediaConstructor;         //媒体消息体的标识
    public String mediaAttribute;        //消息体内的属性
    public long msgSendTime;             //消息发送的时间戳
    public boolean burnAfterReadingFlag; //阅后即焚
    public boolean atFlag;               //是否包含@
    public boolean replyFlag;
    public boolean referenceFlag;        //是否包含引用
    public long msgIdReferenced;         //被引用的消息id
    public String referenceMsgJson;      //引用的消息体json
    public boolean isRecordEncrypt;      //是否开启了端对端加密
    /**
     * Not written by writeToParcel, not moved by copy and not printed by toString, so it only
     * lives on the instance it was set on.
     */
    public Object mediaObject;

    /**
     * Left out of the parcel and of copy, but toString prints it.
     */
    public SendImageBuffer imageBuffer;

    /**
     * 群聊消息序列号
     */
    public long groupMsgSeqno;

    /**
     * selected, isResend and sharingGroupFlag are left out of both writeToParcel and copy. An
     * unparceled message has them false, and copy keeps the target's own values.
     */
    public boolean selected;

    public boolean isResend;

    public boolean sharingGroupFlag;

    /**
     * 是否为转发消息
     */
    public boolean isForward;

    /**
     * 转发消息后原消息的所属会话id
     */
    public long associateDialogId;

    /**
     * 被引用的消息体
     */
    public ReferenceDialogMessage referenceMsg;
    /**
     * 创建时间
     */
    public long createTime = 0;
    /**
     * The two sizes are neither parceled nor copied, so a rebuilt or copied message starts with 0
     * or keeps its old values.
     */
    public int textWidth; //图文消息展示用的尺寸
    public int textHeight;

    /**
     * 展示类型
     */
    public int displayType = -1;

    public String msgSendTimeDate;       //消息发送时间的前端字段

    /**
     * Starts empty with capacity 1. It is not parceled, so an unparceled message gets a fresh
     * empty list, while copy makes both messages share one list.
     */
    public ArrayList<Long> atList = new ArrayList<>(1);

    /**
     * 是否是更多操作模式，  true代表是更多操作模式，  false代表是普通模式
     */
    public boolean isMoreActionMode = false;
    /**
     * 更多模式下的选中状态
     */
    public MoreMode moreModeState = MoreMode.NO;
    /**
     * 是否是撤回消息
     */
    public boolean mRecallFlag;
    /**
     * 保存文件路径
     */
    public String filePath;
    /**
     * 是否为收藏分享的消息
     */
    public boolean isFromCollection;

    /**
     * All ids stay 0 until they are set or until one of the init methods runs. Two fresh instances
     * therefore compare equal, because dialogId and localId are both 0.
     */
    public LMessage() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, dropping or reordering
     * a field on one side without doing the same on the other shifts every later read. Booleans
     * come back from single bytes, where any nonzero value means true. Fields that are never
     * written keep their initializer values, for example displayType comes from the parcel but
     * moreModeState is NO.
     */
    public LMessage(Parcel in) {
        dialogId = in.readLong();
        associateId = in.readLong();
        readState = in.readInt();
        sendState = in.readInt();
        receiveState = in.readInt();
        undisposedFlag = in.readByte() != 0;
        decryptFailFlag = in.readByte() != 0;
        msgId = in.readLong();
        localId = in.readLong();
        msgStatus = in.readByte();
        srcId = in.readLong();
        destId = in.readLong();
        isOut = in.readByte() != 0;
        senderCategory = in.readByte();
        msgCategory = in.readByte();
        msgPreContent = in.readString();
        msgPostContent = in.readString();
        mediaFlag = in.readByte() != 0;
        uploadFlag = in.readByte() != 0;
        mediaConstructor = in.readInt();
        mediaAttribute = in.readString();
        msgSendTime = in.readLong();
        burnAfterReadingFlag = in.readByte() != 0;
        atFlag = in.readByte() != 0;
        replyFlag = in.readByte() != 0;
        referenceFlag = in.readByte() != 0;
        msgIdReferenced = in.readLong();
        referenceMsgJson = in.readString();
        isRecordEncrypt = in.readByte() != 0;
        isMoreActionMode = in.readByte() != 0;
        filePath = in.readString();
        isForward = in.readByte() != 0;
        associateDialogId = in.readLong();
        createTime = in.readLong();
        displayType = in.readInt();
        // Uses ReferenceDialogMessage's class loader so the nested Parcelable can be found and
        // created. A null that writeParcelable wrote reads back as null.
        referenceMsg = in.readParcelable(ReferenceDialogMessage.class.getClassLoader());
        isFromCollection = in.readByte() != 0;
        msgSendTimeDate = in.readString();
    }

    /**
     * Copies field by field from lMessage, which must not be null or a NullPointerException
     * follows. It leaves out id, mediaObject, imageBuffer, groupMsgSeqno, selected, isResend,
     * sharingGroupFlag, textWidth, textHeight and isFromCollection. Since dialogId and localId are
     * copied, this instance equals lMessage afterwards.
     */
    public void copy(LMessage lMessage) {
        this.dialogId = lMessage.dialogId;
        this.associateId = lMessage.associateId;
        this.readState = lMessage.readState;
        this.sendState = lMessage.sendState;
        this.receiveState = lMessage.receiveState;
        this.undisposedFlag = lMessage.undisposedFlag;
        this.decryptFailFlag = lMessage.decryptFailFlag;
        this.msgId = lMessage.msgId;
        this.localId = lMessage.localId;
        this.msgStatus = lMessage.msgStatus;
        this.srcId = lMessage.srcId;
        this.destId = lMessage.destId;
        this.isOut = lMessage.isOut;
        this.senderCategory = lMessage.senderCategory;
        this.msgCategory = lMessage.msgCategory;
        this.msgPreContent = lMessage.msgPreContent;
        this.msgPostContent = lMessage.msgPostContent;
        this.mediaFlag = lMessage.mediaFlag;
        this.uploadFlag = lMessage.uploadFlag;
        this.mediaConstructor = lMessage.mediaConstructor;
        this.mediaAttribute = lMessage.mediaAttribute;
        this.msgSendTime = lMessage.msgSendTime;
        this.burnAfterReadingFlag = lMessage.burnAfterReadingFlag;
        this.atFlag = lMessage.atFlag;
        this.replyFlag = lMessage.replyFlag;
        this.referenceFlag = lMessage.referenceFlag;
        this.msgIdReferenced = lMessage.msgIdReferenced;
        this.referenceMsgJson = lMessage.referenceMsgJson;
        this.isRecordEncrypt = lMessage.isRecordEncrypt;
        // The reference is assigned, not cloned, so changing the list through either message is
        // seen by both.
        this.atList = lMessage.atList;
        this.isMoreActionMode = lMessage.isMoreActionMode;
        this.moreModeState = lMessage.moreModeState;
        this.filePath = lMessage.filePath;
        this.isForward = lMessage.isForward;
        this.associateDialogId = lMessage.associateDialogId;
        // The same referenced object is shared by both messages from here on.
        this.referenceMsg = lMessage.referenceMsg;
        this.mRecallFlag = lMessage.mRecallFlag;
        this.createTime = lMessage.createTime;
        this.displayType = lMessage.displayType;
        this.msgSendTimeDate = lMessage.msgSendTimeDate;
    }

    /**
     * dialogId 与 localId 都相同时视为同一条消息
     */
    @Override
    public boolean equals(Object obj) {
        // Two messages match when both dialogId and localId agree; otherwise falls back to
        // identity. hashCode is built from the same two fields, so equal messages share a hash
        // bucket.
        if (obj != null && obj instanceof LMessage) {
            LMessage lMessage = (LMessage) obj;
            if (lMessage.dialogId == dialogId && lMessage.localId == localId) {
                return true;
            }
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR-ing its high and low halves. Example: dialogId
        // 0x0000000100000002 has 1 as its high half, 0x100000002 ^ 1 = 0x100000003, and the int
        // cast keeps 3. The second line mixes in localId the same way with the usual multiplier
        // 31.
        int result = (int) (dialogId ^ (dialogId >>> 32));
        result = 31 * result + (int) (localId ^ (localId >>> 32));
        return result;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getDialogId() {
        return dialogId;
    }

    public void setDialogId(long dialogId) {
        this.dialogId = dialogId;
    }

    public long getAssociateId() {
        return associateId;
    }

    public void setAssociateId(long associateId) {
        this.associateId = associateId;
    }

    public int getReadState() {
        return readState;
    }

    public void setReadState(int readState) {
        this.readState = readState;
    }

    public int getSendState() {
        return sendState;
    }

    public void setSendState(int sendState) {
        this.sendState = sendState;
    }

    public int getReceiveState() {
        return receiveState;
    }

    public void setReceiveState(int receiveState) {
        this.receiveState = receiveState;
    }

    /**
     * 是否待处理 / 撤回消息 / 重发再编辑 true表示待处理或重发再编辑 / false表示不用处理
     */
    public boolean getUndisposedFlag() {
        return undisposedFlag;
    }

    /**
     * 是否待处理 / 撤回消息 / 重发再编辑 true表示待处理或重发再编辑 / false表示不用处理
     */
    public void setUndisposedFlag(boolean undisposedFlag) {
        this.undisposedFlag = undisposedFlag;
    }

    /**
     * 此消息是否解密失败
     */
    public boolean getDecryptFailFlag() {
        return this.decryptFailFlag;
    }

    /**
     * 设置消息解密状态
     */
    public void setDecryptFailFlag(boolean decryptFailFlag) {
        this.decryptFailFlag = decryptFailFlag;
    }

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public long getLocalId() {
        return localId;
    }

    public void setLocalId(long localId) {
        this.localId = localId;
    }

    /**
     * 消息的状态
     */
    public byte getMsgStatus() {
        return msgStatus;
    }

    /**
     * 消息的状态
     */
    public void setMsgStatus(byte msgStatus) {
        this.msgStatus = msgStatus;
    }

    /**
     * Reads and writes srcId under the Uin name, and getDestUin and setDestUin do the same for
     * destId.
     */
    public long getSrcUin() {
        return srcId;
    }

    public void setSrcUin(long srcId) {
        this.srcId = srcId;
    }

    public long getDestUin() {
        return destId;
    }

    public void setDestUin(long destId) {
        this.destId = destId;
    }

    /**
     * 初始化 本地会话 id 以及 本地消息id
     */
    public void initDialogIdAndLocalId() {
        // Outgoing messages belong to the dialog named by destId. Incoming ones belong to the
        // sender's dialog, and their localId is replaced by the server msgId. Example: an incoming
        // message with srcId 42 and msgId 900 ends with dialogId 42 and localId 900.
        if (this.isOut) {
            this.dialogId = destId;
        } else {
            this.dialogId = srcId;
            //接收到的消息, 直接用服务端的msgId
            this.localId = msgId;
        }
        // Reached by outgoing messages that have no localId yet and by incoming ones whose msgId
        // was 0. A nonzero localId already set on an outgoing message is kept.
        if (localId == 0) {
            this.localId = System.currentTimeMillis();
            // Keeps ids strictly rising inside the process. Example: if lastLocalId is 1000 and
            // the clock also reads 1000, the id becomes 1001 and lastLocalId becomes 1001.
            if (this.localId <= lastLocalId) {
                localId = lastLocalId + 1;
            }
            lastLocalId = localId;
        }
    }

    /**
     * 初始化本地消息
     */
    public void initLocalId() {
        // Same allocation as in initDialogIdAndLocalId, but it leaves dialogId alone and only acts
        // while localId is 0.
        if (localId == 0) {
            this.localId = System.currentTimeMillis();
            if (this.localId <= lastLocalId) {
                localId = lastLocalId + 1;
            }
            lastLocalId = localId;
        }
    }

    public boolean getIsOut() {
        return isOut;
    }

    public void setIsOut(boolean isOut) {
        this.isOut = isOut;
    }

    /**
     * 消息来源
     */
    public byte getSenderCategory() {
        return senderCategory;
    }

    /**
     * 消息来源
     */
    public void setSenderCategory(byte senderCategory) {
        this.senderCategory = senderCategory;
    }


    /**
     * 消息类型
     */
    public byte getMsgCategory() {
        return msgCategory;
    }

    /**
     * 消息类型
     */
    public void setMsgCategory(byte msgCategory) {
        this.msgCategory = msgCategory;
    }

    public String getMsgPreContent() {
        return msgPreContent;
    }

    public void setMsgPreContent(String msgPreContent) {
        this.msgPreContent = msgPreContent;
    }

    public String getMsgPostContent() {
        return msgPostContent;
    }

    public void setMsgPostContent(String msgPostContent) {
        this.msgPostContent = msgPostContent;
    }

    public boolean getMediaFlag() {
        return mediaFlag;
    }

    public void setMediaFlag(boolean mediaFlag) {
        this.mediaFlag = mediaFlag;
    }

    public boolean getUploadFlag() {
        return uploadFlag;
    }

    public void setUploadFlag(boolean uploadFlag) {
        this.uploadFlag = uploadFlag;
    }

    /**
     * 媒体消息体的标识/构造器ID
     */
    public int getMediaConstructor() {
        return mediaConstructor;
    }

    /**
     * 媒体消息体的标识/构造器ID
     */
    public void setMediaConstructor(int mediaConstructor) {
        this.mediaConstructor = mediaConstructor;
    }

    public String getMediaAttribute() {
        return mediaAttribute;
    }

    /**
     * json数据
     */
    public void setMediaAttribute(String mediaAttribute) {
        this.mediaAttribute = mediaAttribute;
    }

    public long getMsgSendTime() {
        return msgSendTime;
    }

    public void setMsgSendTime(long msgSendTime) {
        this.msgSendTime = msgSendTime;
    }

    public boolean getBurnAfterReadingFlag() {
        return burnAfterReadingFlag;
    }

    public void setBurnAfterReadingFlag(boolean burnAfterReadingFlag) {
        this.burnAfterReadingFlag = burnAfterReadingFlag;
    }

    public boolean getAtFlag() {
        return atFlag;
    }

    public void setAtFlag(boolean atFlag) {
        this.atFlag = atFlag;
    }

    public boolean getReplyFlag() {
        return replyFlag;
    }

    public void setReplyFlag(boolean replyFlag) {
        this.replyFlag = replyFlag;
    }

    public boolean getReferenceFlag() {
        return referenceFlag;
    }

    public void setReferenceFlag(boolean referenceFlag) {
        this.referenceFlag = referenceFlag;
    }

    public long getMsgIdReferenced() {
        return msgIdReferenced;
    }

    public void setMsgIdReferenced(long msgIdReferenced) {
        this.msgIdReferenced = msgIdReferenced;
    }

    public String getReferenceMsgJson() {
        return referenceMsgJson;
    }

    public void setReferenceMsgJson(String referenceMsgJson) {
        this.referenceMsgJson = referenceMsgJson;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setIsRecordEncrypt(boolean isRecordEncrypt) {
        this.isRecordEncrypt = isRecordEncrypt;
    }

    public boolean getIsRecordEncrypt() {
        return this.isRecordEncrypt;
    }

    public String getMsgSendTimeDate() {
        return msgSendTimeDate;
    }

    public void setMsgSendTimeDate(String msgSendTimeDate) {
        this.msgSendTimeDate = msgSendTimeDate;
    }

    /**
     * Null fields print as null. String fields are wrapped in single quotes, so an empty string
     * shows as two quotes. id and imageBuffer are printed even though neither is parceled.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("LMessage{");
        sb.append("id=").append(id).append(", dialogId=").append(dialogId).append(", associateId=").append(associateId)
                .append(", readState=").append(readState).append(", sendState=").append(sendState)
                .append(", receiveState=").append(receiveState).append(", undisposedFlag=").append(undisposedFlag)
                .append(", decryptFailFlag=").append(decryptFailFlag).append(", msgId=").append(msgId)
                .append(", localId=").append(localId).append(", msgStatus=").append(msgStatus).append(", srcId=")
                .append(srcId).append(", destId=").append(destId).append(", isOut=").append(isOut)
                .append(", senderCategory=").append(senderCategory).append(", msgCategory=").append(msgCategory)
                .append(", msgPreContent='").append(msgPreContent).append('\'').append(", msgPostContent='")
                .append(msgPostContent).append('\'').append(", mediaFlag=").append(mediaFlag).append(", uploadFlag=")
                .append(uploadFlag).append(", mediaConstructor=").append(mediaConstructor).append(", mediaAttribute='")
                .append(mediaAttribute).append('\'').append(", msgSendTime=").append(msgSendTime)
                .append(", burnAfterReadingFlag=").append(burnAfterReadingFlag).append(", atFlag=").append(atFlag)
                .append(", replyFlag=").append(replyFlag).append(", referenceFlag=").append(referenceFlag)
                .append(", msgIdReferenced=").append(msgIdReferenced).append(", referenceMsgJson='")
                .append(referenceMsgJson).append('\'').append(", isRecordEncrypt=").append(isRecordEncrypt)
                .append(", atList=").append(atList).append(", isMoreActionMode=").append(isMoreActionMode)
                .append(", moreModeState=").append(moreModeState).append(", filePath='").append(filePath).append('\'')
                .append(", isForward=").append(isForward).append(", associateDialogId=").append(associateDialogId)
                .append(", referenceMsg=").append(referenceMsg).append(", createTime=").append(createTime)
                .append(", msgSendTimeDate=").append(msgSendTimeDate).append(", displayType=").append(displayType)
                .append(", mRecallFlag=").append(mRecallFlag).append(", imageBuffer=").append(imageBuffer).append('}');
        return sb.toString();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the Parcel constructor's read order field for field. The flags are only
        // passed on to referenceMsg.
        dest.writeLong(dialogId);
        dest.writeLong(associateId);
        dest.writeInt(readState);
        dest.writeInt(sendState);
        dest.writeInt(receiveState);
        // Each boolean is stored as one byte, 1 or 0, and the reader turns it back with a nonzero
        // test.
        dest.writeByte((byte) (undisposedFlag ? 1 : 0));
        dest.writeByte((byte) (decryptFailFlag ? 1 : 0));
        dest.writeLong(msgId);
        dest.writeLong(localId);
        dest.writeByte(msgStatus);
        dest.writeLong(srcId);
        dest.writeLong(destId);
        dest.writeByte((byte) (isOut ? 1 : 0));
        dest.writeByte(senderCategory);
        dest.writeByte(msgCategory);
        dest.writeString(msgPreContent);
        dest.writeString(msgPostContent);
        dest.writeByte((byte) (mediaFlag ? 1 : 0));
        dest.writeByte((byte) (uploadFlag ? 1 : 0));
        dest.writeInt(mediaConstructor);
        dest.writeString(mediaAttribute);
        dest.writeLong(msgSendTime);
        dest.writeByte((byte) (burnAfterReadingFlag ? 1 : 0));
        dest.writeByte((byte) (atFlag ? 1 : 0));
        dest.writeByte((byte) (replyFlag ? 1 : 0));
        dest.writeByte((byte) (referenceFlag ? 1 : 0));
        dest.writeLong(msgIdReferenced);
        dest.writeString(referenceMsgJson);
        dest.writeByte((byte) (isRecordEncrypt ? 1 : 0));
        dest.writeByte((byte) (isMoreActionMode ? 1 : 0));
        dest.writeString(filePath);
        dest.writeByte((byte) (isForward ? 1 : 0));
        dest.writeLong(associateDialogId);
        dest.writeLong(createTime);
        dest.writeInt(displayType);
        // writeParcelable records the object's class name before its content, and the reader uses
        // that name with the class loader it is given to create the object again.
        dest.writeParcelable(referenceMsg, flags);
        dest.writeByte((byte) (isFromCollection ? 1 : 0));
        dest.writeString(msgSendTimeDate);
    }

    /**
     * 更多模式下 视图的状态枚举
     */
    public enum MoreMode {
        /**
         * 非更多模式下
         */
        NO,
        /**
         * 更多模式下，未选中 状态
         */
        NORMAL,
        /**
         * 更多模式下，选中 状态
         */
        SELECTED,
        /**
         * 更多模式下，不可以选中 状态
         */
        BAN
    }
}
