/*
 * Holds the details of one group member and lets them travel through an Android Parcel.
 * writeToParcel and the Parcel constructor handle the same sixteen fields in the same order and
 * with the same types. A field added, removed or moved in one must change in the other at the same
 * position, or every later read gets the wrong value. The framework rebuilds instances through
 * CREATOR.
 */
package com.yy.imm.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GroupMember implements Parcelable {

    public long memberUid;
    public String memberName;
    public String memberAlias;
    public String memberSmallAvatarUrl;
    public long referenceUid;
    public long joinTime;
    public boolean admin;
    public String referenceNickName;
    public int joinChannel;

    public long ownerId;

    public String mobile;
    public String wxUsername;
    public String aliUsername;
    public String other1;
    public String other2;
    public long lastOnlineTime;

    public GroupMember() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.memberUid);
        dest.writeString(this.memberName);
        dest.writeString(this.memberAlias);
        dest.writeString(this.memberSmallAvatarUrl);
        dest.writeLong(this.referenceUid);
        dest.writeLong(this.joinTime);
        // Parcel has no boolean writer here, so admin is stored as byte 1 or 0 and read back as
        // true for any non-zero byte.
        dest.writeByte(this.admin ? (byte) 1 : (byte) 0);
        dest.writeString(this.referenceNickName);
        dest.writeInt(this.joinChannel);
        dest.writeLong(this.ownerId);
        dest.writeString(this.mobile);
        dest.writeString(this.wxUsername);
        dest.writeString(this.aliUsername);
        dest.writeString(this.other1);
        dest.writeString(this.other2);
        dest.writeLong(this.lastOnlineTime);
    }

    /**
     * Reads must mirror writeToParcel exactly: for example, swapping joinTime and referenceUid on
     * either side would silently exchange their values.
     */
    public GroupMember(Parcel in) {
        this.memberUid = in.readLong();
        this.memberName = in.readString();
        this.memberAlias = in.readString();
        this.memberSmallAvatarUrl = in.readString();
        this.referenceUid = in.readLong();
        this.joinTime = in.readLong();
        this.admin = in.readByte() != 0;
        this.referenceNickName = in.readString();
        this.joinChannel = in.readInt();
        this.ownerId = in.readLong();
        this.mobile = in.readString();
        this.wxUsername = in.readString();
        this.aliUsername = in.readString();
        this.other1 = in.readString();
        this.other2 = in.readString();
        this.lastOnlineTime = in.readLong();
    }

    /**
     * Parcelable needs this static CREATOR field to rebuild instances and to make typed arrays of
     * them.
     */
    public static final Creator<GroupMember> CREATOR = new Creator<GroupMember>() {
        @Override
        public GroupMember createFromParcel(Parcel source) {
            return new GroupMember(source);
        }

        @Override
        public GroupMember[] newArray(int size) {
            return new GroupMember[size];
        }
    };
}
