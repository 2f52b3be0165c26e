/*
 * Parcelable description of one image to browse, with its ids, storage keys, paths, size, caption,
 * flags and the thumbnail rectangle used for the opening transition. writeToParcel and the private
 * Parcel constructor form a pair that must write and read fields in the same order. CREATOR routes
 * Android's unparceling to that constructor. clone builds a field-by-field copy.
 */
package app.imagebrowse;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import app.text.StringHelper;

public class ImageInfo implements Parcelable, Cloneable {

    /**
     * 图片所属会话 ID
     */
    public long dialogId;
    /**
     * 图片消息本地 ID
     */
    public long localMsgId;
    public String groupKey;
    /**
     * 图片原图在 OSS 上的 key
     */
    public String originalKey;
    public String localPath;
    public String extraKey;
    /**
     * 用于浏览图片时的动效显示
     */
    public Rect thumbRect;
    public boolean expired;
    public String url;
    public String cachePath;
    public boolean fullScreen;
    public int width;
    public int height;
    /**
     * 水印内容
     */
    public String caption;

    public ImageInfo() {
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Builds a new object instead of calling super.clone, so CloneNotSupportedException is
        // never thrown here; strings are shared because they cannot change.
        ImageInfo info = new ImageInfo();
        info.dialogId = dialogId;
        info.localMsgId = localMsgId;
        info.groupKey = groupKey;
        info.originalKey = originalKey;
        info.localPath = localPath;
        info.extraKey = extraKey;
        info.expired = expired;
        info.url = url;
        info.cachePath = cachePath;
        info.fullScreen = fullScreen;
        // The rect gets its own copy, so moving the clone's thumbRect leaves the original
        // untouched; a null rect stays null.
        if (thumbRect != null) {
            info.thumbRect = new Rect();
            info.thumbRect.set(thumbRect.left, thumbRect.top, thumbRect.right, thumbRect.bottom);
        }
        info.width = width;
        info.height = height;
        info.caption = caption;
        return info;
    }


    @Override
    public String toString() {
        // Prints only the two ids and originalKey.
        return StringHelper.startBuilder("dialogId: ")
                .append(dialogId)
                .append(" localMsgId: ")
                .append(localMsgId)
                .append(" originalKey: ")
                .append(originalKey).toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor exactly, so a new field goes in at
        // the same position in both.
        dest.writeLong(dialogId);
        dest.writeLong(localMsgId);
        dest.writeString(groupKey);
        dest.writeString(originalKey);
        dest.writeString(localPath);
        dest.writeString(extraKey);
        // writeParcelable accepts null, so a missing thumbRect reads back as null.
        dest.writeParcelable(thumbRect, 0);
        // Booleans are written as ints, 1 for true and 0 for false; reading treats any nonzero
        // value as true.
        dest.writeInt(expired ? 1 : 0);
        dest.writeString(url);
        dest.writeString(cachePath);
        dest.writeInt(fullScreen ? 1 : 0);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(caption);
    }

    public static final Parcelable.Creator<ImageInfo> CREATOR =
            new Parcelable.Creator<ImageInfo>() {

                @Override
                public ImageInfo createFromParcel(Parcel source) {
                    return new ImageInfo(source);
                }

                @Override
                public ImageInfo[] newArray(int size) {
                    return new ImageInfo[size];
                }
            };

    private ImageInfo(Parcel source) {
        dialogId = source.readLong();
        localMsgId = source.readLong();
        groupKey = source.readString();
        originalKey = source.readString();
        localPath = source.readString();
        extraKey = source.readString();
        // Rect's class loader is passed so readParcelable can rebuild the Rect.
        thumbRect = source.readParcelable(Rect.class.getClassLoader());
        expired = source.readInt() != 0;
        url = source.readString();
        cachePath = source.readString();
        fullScreen = source.readInt() != 0;
        width = source.readInt();
        height = source.readInt();
        caption = source.readString();
    }
}
