/*
 * Holds the timing, size, address and result fields of one connection and carries them across
 * Android Parcels. The Parcel constructor reads the fields in exactly the order that writeToParcel
 * writes them.
 */
package app.debug.log;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 连接信息记录
 */
public class ConnectionInfo implements Parcelable {

    public int type;
    public long startTime;
    public long endTime;
    public long sentAt;
    public long receivedAt;
    public long latency;
    public long bytes;
    public String host, ip, protocol, name;
    public int code;

    /**
     * Lets Android rebuild instances from a Parcel by calling the Parcel constructor, and create
     * typed arrays of a requested size.
     */
    public static final Creator<ConnectionInfo> CREATOR = new Creator<ConnectionInfo>() {
        @Override
        public ConnectionInfo createFromParcel(Parcel in) {
            return new ConnectionInfo(in);
        }

        @Override
        public ConnectionInfo[] newArray(int size) {
            return new ConnectionInfo[size];
        }
    };

    /**
     * Reads the fields back in the same order writeToParcel wrote them. Adding, removing or
     * reordering a field in one method but not the other shifts every later value.
     */
    public ConnectionInfo(Parcel in) {
        type = in.readInt();
        startTime = in.readLong();
        endTime = in.readLong();
        sentAt = in.readLong();
        receivedAt = in.readLong();
        latency = in.readLong();
        bytes = in.readLong();
        host = in.readString();
        ip = in.readString();
        protocol = in.readString();
        name = in.readString();
        code = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeLong(sentAt);
        dest.writeLong(receivedAt);
        dest.writeLong(latency);
        dest.writeLong(bytes);
        dest.writeString(host);
        dest.writeString(ip);
        dest.writeString(protocol);
        dest.writeString(name);
        dest.writeInt(code);
    }

    public ConnectionInfo() {

    }
}
