/*
 * Holds a snapshot of a quoted chat message (ids, names, text or media description, type and send
 * time) and moves it as JSON through Gson or between Android components as a Parcelable. The
 * Parcel constructor and writeToParcel must keep the same field order, and CREATOR is what Android
 * calls to rebuild instances.
 */
package com.yy.imm.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;

/**
 *
 * 消息引用引用对象
 */
public class ReferenceDialogMessage implements Parcelable {

    /*被引用消息Id*/
    public long msgId;
    /*被引用消息的发送者Id*/
    public long srcId;
    /*被引用消息的发送者名称*/
    public String srcName;
    /*被引用消息的接收者Id*/
    public long destId;
    /*被引用消息的接收者名称*/
    public String destName;
    /*文本消息内容*/
    public String msgPreContent;
    /*媒体消息 ---> 媒体描述 图片|audio|contact 文件url信息|file 货币单位+币值|redpacket*/
    public String msgPostContent;
    /*text => false media => true*/
    public boolean mediaFlag;
    /*消息类型（text，image）*/
    public int mediaConstructor;
    /*媒体消息 ---> 媒体Url 多媒体消息*/
    public String mediaAttribute;
    /*消息发送的时间戳*/
    public long msgSendTime;

    public ReferenceDialogMessage() {

    }


    /**
     * Returns null for a null or empty string; otherwise Gson maps JSON fields by name, and fields
     * absent from the input keep their defaults (0, false or null).
     */
    public static ReferenceDialogMessage parse(String json) {
        if(TextUtils.isEmpty(json)){
            return null;
        }
        return new Gson().fromJson(json, ReferenceDialogMessage.class);
    }

    public String toJson() {
        return new Gson().toJson(this);
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or moving a field in
     * only one of the two shifts every later read.
     */
    public ReferenceDialogMessage(Parcel in) {
        msgId = in.readLong();
        srcId = in.readLong();
        srcName = in.readString();
        destId = in.readLong();
        destName = in.readString();
        msgPreContent = in.readString();
        msgPostContent = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false, so any nonzero byte reads
        // back as true.
        mediaFlag = in.readByte()!=0;
        mediaConstructor = in.readInt();
        mediaAttribute = in.readString();
        msgSendTime = in.readLong();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(msgId);
        parcel.writeLong(srcId);
        parcel.writeString(srcName);
        parcel.writeLong(destId);
        parcel.writeString(destName);
        parcel.writeString(msgPreContent);
        parcel.writeString(msgPostContent);
        parcel.writeByte( (byte) (mediaFlag ? 1 : 0));
        parcel.writeInt(mediaConstructor);
        parcel.writeString(mediaAttribute);
        parcel.writeLong(msgSendTime);
    }

    public static final Parcelable.Creator<ReferenceDialogMessage> CREATOR = new Parcelable.Creator<ReferenceDialogMessage>() {

        @Override
        public ReferenceDialogMessage createFromParcel(Parcel in) {
            return new ReferenceDialogMessage(in);
        }

        @Override
        public ReferenceDialogMessage[] newArray(int size) {
            return new ReferenceDialogMessage[size];
        }
    };



}
