/*
 * Defines the payload types a chat message can carry, such as images, audio, contacts,
 * invitations, payment cards, shared cards and chat records, each as a subclass of one abstract
 * base. Each subclass keeps its data in public fields and returns a static integer through
 * getConstructor, which callers can use to tell payload kinds apart. Static fields are not looked
 * up polymorphically, so every subclass overrides getConstructor to return its own value.
 * toJSONString turns any instance into JSON with fastjson, which reads public fields and public
 * getters. Player, BriefChatMsgItem, ChatMsgItem and the group-buy nested types are plain carriers
 * rather than payloads, and Player and ChatMsgItem can also travel through an Android Parcel.
 */
package com.yy.imm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of every payload kind. It implements Serializable so each subclass can be written with Java
 * serialization, but only if every field type it holds is serializable too, which is why the
 * nested helper types implement Serializable themselves.
 */
public abstract class SGMediaObject implements Serializable {
    /**
     * Serializes the runtime subclass, not just the base, because fastjson inspects the object's
     * actual class. Fields that are null are left out under fastjson's default settings, and
     * fields marked JSONField(serialize = false) are skipped. Because getConstructor is a public
     * no-argument getter, fastjson also writes its value as a constructor property.
     */
    public String toJSONString(){
        return JSON.toJSONString(this);
    }

    /**
     * Each subclass answers with its own static constructor field, read at call time, so the value
     * is shared by every instance of that class rather than stored per object.
     */
    public abstract int getConstructor();

    /**
     * Still-image payload. Width and height are floats here, unlike the int dimensions of ThirdImg
     * and Sticker. GifImage and ShareImage extend this class and inherit all six fields.
     */
    public static class Image extends SGMediaObject {
        /**
         * Static, so Java serialization does not write it with the instance; in JSON it still
         * shows up through the getConstructor getter.
         */
        public static int constructor = 268439552;
        public float width;
        public float height;
        public String extension;
        public String thumbnailObjectKey;
        public String originalObjectKey;
        public String encryptKey;

        /**
         * Returns Image.constructor. A subclass that declares its own static constructor field
         * only hides this one, so it must also override this method, or it would keep reporting
         * the Image value.
         */
        @Override
        public int getConstructor() {
            return constructor;
        }

        /**
         * Builds a log string from all six fields; null fields print as the text null rather than
         * failing.
         */
        @Override
        public String toString() {
            return "Image{" +
                    ", originalObjectKey=" + originalObjectKey +
                    ", thumbnailObjectKey=" + thumbnailObjectKey +
                    ", extension=" + extension + ", width=" + width +
                    ", height=" + height + ", dialogKey=" + encryptKey +
                    '}';
        }
    }

    /**
     * Animated-image payload that reuses every Image field but reports its own constructor value.
     */
    public static class GifImage extends Image {
        public static int constructor = 268439563;

        { // initialize block
            // The instance initializer runs after Image's field initializers and before any
            // constructor body, so each GifImage starts with a non-null thumbnail key while a
            // plain Image starts with null. Any later assignment overwrites it.
            thumbnailObjectKey = ""; // default value
        }

        /**
         * The override is needed so the GifImage value, not Image's, is returned.
         */
        @Override
        public int getConstructor() {
            return constructor;
        }

        /**
         * Leaves out thumbnailObjectKey, unlike Image.toString.
         */
        @Override
        public String toString() {
            return "Image{" +
                    ", originalObjectKey=" + originalObjectKey +
                    ", extension=" + extension + ", width=" + width +
                    ", height=" + height + ", dialogKey=" + encryptKey +
                    '}';
        }
    }

    /**
     * Sound clip payload. length is a long whose unit is not set anywhere in this class.
     */
    public static class Audio extends SGMediaObject {
        public static int constructor = 268439553;
        public String extension;
        public long length;
        public String audioObjectKey;
        public String encryptKey;

        @Override
        public int getConstructor() {
            return constructor;
        }

        @Override
        public String toString() {
            return "Audio{" +
                    ", audioObjectKey=" + audioObjectKey + ", extension=" + extension +
                    ", length=" + length + ", dialogKey=" + encryptKey + '}';
        }
    }


    /**
     * Contact card payload. gender is a single byte, so in JSON it appears as a small number
     * rather than text.
     */
    public static class Contact extends SGMediaObject {
        public static int constructor = 268439554;

        public long uid;
        public String nickname;
        public String phoneNumber;
        public String langcode;
        public String smallAvatarUrl;
        public byte gender;
        public String addFriendToken;

        @Override
        public int getConstructor() {
            return constructor;
        }

        /**
         * Wraps string fields in single quotes, so an empty value shows as two quotes instead of
         * vanishing from the log line.
         */
        @Override
        public String toString() {
            return "Contact{" +
                    "uid=" + uid +
                    ", nickname='" + nickname + '\'' +
                    ", phoneNumber='" + phoneNumber + '\'' +
                    ", langcode='" + langcode + '\'' +
                    ", smallAvatarUrl='" + smallAvatarUrl + '\'' +
                    ", gender=" + gender +
                    ", addFriendToken='" + addFriendToken + '\'' +
                    '}';
        }
    }


    /**
     * Group invitation payload with the group's identity, the inviter and the member count.
     * createTime is a long whose unit this class does not fix.
     */
    public static class GroupInvitation extends SGMediaObject {
        public static int constructor = 268439555;

        public long groupUin; // group id
        public String groupTitle; // group tittle
        public String groupAvatarKey; // group avatar
        public long inviteFromUin; // who invite us
        public String inviteFromNickName;
        public int totalMemberCount;
        public long createTime;
        public boolean isAlreadyAccepted;

        @Override
        public int getConstructor() {
            return constructor;
        }

        @Override
        public String toString() {
            return "GroupInvitation{" +
                    "groupUin=" + groupUin +
                    ", groupTitle='" + groupTitle + '\'' +
                    ", groupAvatarKey='" + groupAvatarKey + '\'' +
                    ", inviteFromUin=" + inviteFromUin +
                    ", inviteFromNickName='" + inviteFromNickName + '\'' +
                    ", totalMemberCount=" + totalMemberCount +
                    ", createTime=" + createTime +
                    ", isAlreadyAccepted=" + isAlreadyAccepted +
                    '}';
        }
    }


    /**
     * Link preview payload; toString prints all four fields without quotes.
     */
    public static class Link extends SGMediaObject {
        public static int constructor = 268439556;
        public String url;
        public String title;
        public String content;
        public String imageKey;

        @Override
        public int getConstructor() {
            return constructor;
        }

        @Override
        public String toString() {
            return "Link{" +
                    "url=" + url +
                    ", title=" + title +
                    ", content=" + content +
                    ", imageKey=" + imageKey +
                    '}';
        }
    }


    /**
     * Location payload. lat and lon are doubles, locationType is a plain int with no constants
     * defined here, and toString leaves out encryptKey.
     */
    public static class Location extends SGMediaObject {
        public static int constructor = 268439557;
        public String thumbnailObjectKey;
        public String title;
        public String desc;
        public int locationType;
        public double lat;
        public double lon;
        public String encryptKey;

        @Override
        public int getConstructor() {
            return constructor;
        }

        @Override
        public String toString() {
            return "Location{" +
                    "thumbnailObjectKey=" + thumbnailObjectKey +
                    ", title=" + title +
                    ", desc=" + desc +
                    ", locationType=" + locationType +
                    ", lat=" + lat +
                    ", lon=" + lon +
                    '}';
        }
    }


    /**
     * Video payload. during is stored as a String rather than a number, so any parsing of it
     * happens outside this class.
     */
    public static class Video extends SGMediaObject {
        public static int constructor = 268439558;
        public String extension;
        public String thumbnailObjectKey;
        public String videoObjectKey;
        public String encryptKey;
        public String during;

        @Override
        public int getConstructor() {
            return constructor;
        }

        @Override
        public String toString() {
            return "Video{" +
                    ",during=" + during +
                    ", originalObjectKey=" + videoObjectKey +
                    ", extension=" + extension +
                    ", thumbnailObjectKey=" + thumbnailObjectKey +
                    '}';
        }
    }


    /**
     * Red packet payload. state is meant to take one of the STATE_ constants below, and its
     * default of 0 matches none of them, so a packet whose state was never set is in none of those
     * states.
     */
    public static class RedPacket extends SGMediaObject {
        public static int constructor = 268439664;

        /**
         * State values 1 to 3. RewardGoldenBean declares the same three values separately, so
         * changing one set does not change the other.
         */
        public static final byte STATE_RECEIVED = 1;
        public static final byte STATE_ALL_RECEIVED = 2;
        public static final byte STATE_EXPIRED = 3;

        public byte category;
        public long redPacketId;
        public long senderId;
        public long destId;
        public boolean groupFlag;
        public String blessing;
        public byte state;
        public long packetSendTime;
        public boolean appointedFlag;
        public long appointedId;
        public String appointedName;
        public String appointedIdList;
        public String appointedNameList;

        @Override
        public int getConstructor() {
            return constructor;
        }

        /**
         * Leaves out state, packetSendTime, appointedId and appointedName.
         */
        @Override
        public String toString() {
            return "RedPacket{" +
                    "rewardId=" + redPacketId +
                    ", category=" + category +
                    ", senderId=" + senderId +
                    ", destId=" + destId +
                    ", groupFlag=" + groupFlag +
                    ", blessing='" + blessing + '\'' +
                    ", appointedFlag=" + appointedFlag +
                    ", appointedIdList=" + appointedIdList +
                    ", appointedNameList='" + appointedNameList + '\'' +
                    '}';
        }
    }


    /**
     * Game invitation payload with separate Android and iOS package names, schema links and
     * download links, plus room and inviter details.
     */
    public static class GameInvitation extends SGMediaObject {
        public static int constructor = 268439561;

        public long gameId;
        public String gameName;
        public String iconUrl;
        public String originalImageKey;
        public String androidGamePackageName;
        public String iOSGamePackageName;
        public String androidSchemaUrl;
        public String iOSSchemaUrl;
        public String androidWebDownloadUrl;
        public String iOSWebDownloadUrl;
        public String androidApkDownloadUrl;
        public int androidApkDownloadMode;
        public String openId;
        public String roomId;
        public String roomToken;
        public String gameDescription;
        public long inviterUin;
        public String inviterName;
        /**
         * Marked deprecated but still a public field, so it is still written to JSON, still
         * serialized and still printed by toString.
         */
        @Deprecated
        public String inviteUserList;
        public String disclaimer;
        public String lastUpdateTime;
        public String developerInformation;
        public String inviteTitle;
        public String inviteDesc;
        public String inviteIconUrl;
        public String appId;
        public String encryptKey;

        @Override
        public int getConstructor() {
            return constructor;
        }

        /**
         * Leaves out inviteTitle, inviteDesc, inviteIconUrl, appId and encryptKey.
         */
        @Override
        public String toString() {
            return "GameInvitation{" +
                    "gameId=" + gameId +
                    ", gameName='" + gameName + '\'' +
                    ", logoUrl='" + iconUrl + '\'' +
                    ", originalImageKey='" + originalImageKey + '\'' +
                    ", androidGamePackageName='" + androidGamePackageName + '\'' +
                    ", iOSGamePackageName='" + iOSGamePackageName + '\'' +
                    ", androidSchemaUrl='" + androidSchemaUrl + '\'' +
                    ", iOSSchemaUrl='" + iOSSchemaUrl + '\'' +
                    ", androidWebDownloadUrl='" + androidWebDownloadUrl + '\'' +
                    ", iOSWebDownloadUrl='" + iOSWebDownloadUrl + '\'' +
                    ", androidApkDownloadUrl='" + androidApkDownloadUrl + '\'' +
                    ", androidApkDownloadMode=" + androidApkDownloadMode +
                    ", openId='" + openId + '\'' +
                    ", roomId='" + roomId + '\'' +
                    ", roomToken='" + roomToken + '\'' +
                    ", gameDescription='" + gameDescription + '\'' +
                    ", inviterUin=" + inviterUin +
                    ", inviterName='" + inviterName + '\'' +
                    ", inviteUserList='" + inviteUserList + '\'' +
                    ", disclaimer='" + disclaimer + '\'' +
                    ", lastUpdateTime='" + lastUpdateTime + '\'' +
                    ", developerInformation='" + developerInformation + '\'' +
                    '}';
        }
    }


    /**
     * Shared link card; appid is stored as given, with no checks.
     */
    public static class ShareLink extends SGMediaObject {
        public static int constructor = 268439560;
        public String title;
        public String content;
        public String imageKey;
        public String targetUrl;
        public String appid;

        @Override
        public int getConstructor() {
            return constructor;
        }

        @Override
        public String toString() {
            return "ShareLink{" +
                    "title='" + title + '\'' +
                    ", content='" + content + '\'' +
                    ", imageKey='" + imageKey + '\'' +
                    ", targetUrl='" + targetUrl + '\'' +
                    ", appid='" + appid + '\'' +
                    '}';
        }
    }

    /**
     * Not a payload: it does not extend SGMediaObject and has no getConstructor. It implements
     * both Serializable and Parcelable, so the same object can go through Java serialization or an
     * Android Parcel.
     */
    public static class Player implements Serializable, Parcelable {
        public long uin;
        public String name;
        public String avatarKey;

        /**
         * A public no-argument constructor gives tools that create an object first and fill its
         * fields afterwards a way to instantiate it.
         */
        public Player() {
        }

        @Override
        public String toString() {
            return "Player{" +
                    "uin=" + uin +
                    ", name='" + name + '\'' +
                    ", avatarKey='" + avatarKey + '\'' +
                    '}';
        }

        /**
         * Returns 0 because no file descriptors are written into the Parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes uin, name and avatarKey in that order. Player(Parcel) must read the same types in
         * the same order, or every later value is read from the wrong place.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(uin);
            dest.writeString(name);
            dest.writeString(avatarKey);
        }

        /**
         * Android looks up this public static final field by the name CREATOR to rebuild Player
         * objects from a Parcel, so its name and modifiers must stay as they are.
         */
        public static final Parcelable.Creator<Player> CREATOR = new Parcelable.Creator<Player>() {
            public Player createFromParcel(Parcel in) {
                return new Player(in);
            }

            // Only allocates the array; every element starts as null.
            public Player[] newArray(int size) {
                return new Player[size];
            }
        };

        public Player(long uin, String name, String avatarKey) {
            this.uin = uin;
            this.name = name;
            this.avatarKey = avatarKey;
        }

        /**
         * Mirrors writeToParcel: a long, then two strings. A string written as null comes back as
         * null.
         */
        public Player(Parcel in) {
            uin = in.readLong();
            name = in.readString();
            avatarKey = in.readString();
        }
    }

    /**
     * File attachment payload. size is a long, so sizes past the int range fit.
     */
    public static class File extends SGMediaObject {
        public static int constructor = 268439562;
        public String title;
        public long size;
        public String extension;
        public String fileKey;
        public boolean fromOtherApp;

        @Override
        public int getConstructor() {
            return constructor;
        }

        /**
         * fromOtherApp is a boolean but is wrapped in quotes in the output, the same way the
         * string fields are.
         */
        @Override
        public String toString() {
            return "File{" +
                    "title='" + title + '\'' +
                    ", size=" + size +
                    ", extension='" + extension + '\'' +
                    ", fileKey='" + fileKey + '\'' +
                    ", fromOtherApp='" + fromOtherApp + '\'' +
                    '}';
        }
    }

    /**
     * Sticker payload with int dimensions. It has no toString override, so logging it prints
     * Object's default class-and-hash form.
     */
    public static class Sticker extends SGMediaObject {
        public static int constructor = 268439585;
        public String name;
        public String url;
        public String postfix;
        public int width;
        public int height;

        @Override
        public int getConstructor() {
            return constructor;
        }
    }

    /**
     * Group bill payload. category and billResult are bytes, and participateList is a plain String
     * whose inner format is set wherever it is built.
     */
    public static class Groupbill extends SGMediaObject {
        public static int constructor = 268439564;
        public long billId;
        public byte category;
        public byte billResult;
        public long senderId;
        public long groupId;
        public String descriptionInfo;
        public String participateList;
        public long lastRemindTime;

        @Override
        public int getConstructor() {
            return constructor;
        }

        @Override
        public String toString() {
            return "Groupbill{" +
                    "billId=" + billId +
                    ", category=" + category +
                    ", billResult=" + billResult +
                    ", senderId=" + senderId +
                    ", groupId=" + groupId +
                    ", descriptionInfo='" + descriptionInfo + '\'' +
                    ", participateList='" + participateList + '\'' +
                    ", lastRemindTime=" + lastRemindTime +
                    '}';
        }
    }


    /**
     * Transfer payload. Amount, times and ids are longs, and tradeType is an int with no constants
     * defined here.
     */
    public static class Transfer extends SGMediaObject {
        public static int constructor = 268439680;

        public long transferId;

        public byte category;

        public long senderId;
        public long destId;
        public String transDesc;
        public int tradeType;
        public long transferAmount;
        public long transferSendTime;
        public long tradeId;

        @Override
        public int getConstructor() {
            return constructor;
        }

        /**
         * Leaves out tradeType, transferSendTime and tradeId.
         */
        @Override
        public String toString() {
            return "TransAccounts [transferId=" + transferId + ", category=" + category
                    + ", senderId=" + senderId + ", destId=" + destId + ", transDesc="
                    + transDesc + ", transferAmount=" + transferAmount + "]";
        }
    }

    /**
     * Image referenced by URL instead of by object key, with int width, height and size.
     */
    public static class ThirdImg extends SGMediaObject {
        public static int constructor = 268439570;

        public String url;
        public String fixedUrl;
        public String extension;
        public int width;
        public int height;
        public int size;

        @Override
        public int getConstructor() {
            return constructor;
        }

        @Override
        public String toString() {
            return "Transfer{" +
                    "url=" + url +
                    ", fixedUrl=" + fixedUrl +
                    ", extension=" + extension +
                    ", width=" + width +
                    ", height=" + height +
                    ", size=" + size +
                    "}";
        }
    }


    /**
     * Robot reply card. buttonList is a single String, so any structure inside it is encoded by
     * whoever fills it and decoded by whoever reads it. There is no toString override.
     */
    public static class RobotReplyCard extends SGMediaObject {
        public static int constructor = 268439571;
        public String msgType;
        public String cardTitle;
        public String buttonList;
        public String partnerAvatarUrl;
        public String briefDescription;
        public String description;
        public String bottomTitile;
        public String bottomAvatarUrl;

        @Override
        public int getConstructor() {
            return constructor;
        }
    }

    /**
     * width and height are boxed Integers, so they can be null when unknown. fastjson leaves null
     * fields out by default, while the int fields of other classes are always written, as 0 if
     * never set.
     */
    public static class RobotShareImage extends SGMediaObject {
        public static int constructor = 268439572;
        public String imageUrl;
        public Integer width;
        public Integer height;

        @Override
        public int getConstructor() {
            return constructor;
        }
    }

    /**
     * Robot share card with separate Android and iOS callback schemas and backup URLs; it has no
     * toString override.
     */
    public static class RobotShareCard extends SGMediaObject {
        public static int constructor = 268439574;
        public String appName;
        public String appImageUrl;
        public String title;
        public String androidCallbackSchema;
        public String iosCallbackSchema;
        public String androidBackupUrl;
        public String iosBackupUrl;
        public String contentTitle;
        public String content;
        public String disclaimer;
        public String description;
        public String buttonName;

        @Override
        public int getConstructor() {
            return constructor;
        }
    }


    /**
     * Robot combat card; all five fields are Strings and there is no toString override.
     */
    public static class RobotShareCombatCard extends SGMediaObject {
        public static int constructor = 268439575;
        public String title;
        public String littleTitle;
        public String content;
        public String appName;
        public String appImageUrl;

        @Override
        public int getConstructor() {
            return constructor;
        }
    }


    /**
     * Robot card that opens targetUrl; robotId is a String, unlike the long ids used elsewhere in
     * this file.
     */
    public static class RobotShareCardWithH5 extends SGMediaObject {
        public static int constructor = 268439576;
        public String title;
        public String content;
        public String targetUrl;
        public String appName;
        public String appImageUrl;
        public String robotId;

        @Override
        public int getConstructor() {
            return constructor;
        }
    }

    //数据结构 L1
    public static class ChatRecord extends SGMediaObject {
        /**
         * Forwarded chat history payload. msgList holds short per-message summaries that go into
         * the JSON. msgDataFileKey names a separate binary message file, and encryptKey holds that
         * file's key.
         */
        public static int constructor = 268439577;
        public String msgDataFileKey; //消息文件二进制key
        public String encryptKey;    //消息文件密钥
        public String chatTitle;  //消息会话名
        public ArrayList<BriefChatMsgItem> msgList;  //摘要消息列表
        /**
         * Keeps detailMsgList out of toJSONString output, so an object rebuilt from that JSON has
         * it as null. Java serialization still writes the field, because it is not transient.
         */
        @JSONField(serialize = false)
        public ArrayList<ChatMsgItem> detailMsgList; //不写入json字段

        @Override
        public int getConstructor() {
            return constructor;
        }
    }

    //数据结构 L2
    public static class BriefChatMsgItem implements Serializable {
        /**
         * One summary line per message. It implements Serializable so ChatRecord's msgList can be
         * written with Java serialization.
         */
        public long srcId;      //消息源端ID
        public String senderNickname; //发送方昵称
        public String msgPostContent; //消息显示摘要文本
        public int mediaConstructor;
    }

    //数据结构 L3
    public static class ChatMsgItem implements Serializable, Parcelable {
        /**
         * Full per-message record. It is Parcelable, so a detail list can be handed between
         * Android components, and Serializable for Java serialization.
         */
        public long msgId;           //消息ID
        public long srcId;          //消息源端ID
        public long destId;         //消息目的端ID
        public String senderAvatar;   //发送方头像key
        public String senderNickname; //发送方昵称
        public long msgSendTime;      //消息发送时间
        public String msgPreContent;  //消息前置显示（包含时间等）
        public String msgPostContent; //消息正文
        public int mediaConstructor;
        public String mediaAttribute;

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes ten values: three longs, two strings, a long, two strings, an int and a string.
         * createFromParcel reads the same sequence, so a new field must be added at the same
         * position in both.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(msgId);
            dest.writeLong(srcId);
            dest.writeLong(destId);
            dest.writeString(senderAvatar);
            dest.writeString(senderNickname);
            dest.writeLong(msgSendTime);
            dest.writeString(msgPreContent);
            dest.writeString(msgPostContent);
            dest.writeInt(mediaConstructor);
            dest.writeString(mediaAttribute);

        }
        public static final Parcelable.Creator<ChatMsgItem> CREATOR = new Parcelable.Creator<ChatMsgItem>() {
            // Creates the item with the no-argument constructor, then assigns the fields one by
            // one in write order.
            public ChatMsgItem createFromParcel(Parcel in) {
                ChatMsgItem item = new ChatMsgItem();
                item.msgId = in.readLong();
                item.srcId = in.readLong();
                item.destId = in.readLong();
                item.senderAvatar = in.readString();
                item.senderNickname = in.readString();
                item.msgSendTime = in.readLong();
                item.msgPreContent = in.readString();
                item.msgPostContent = in.readString();
                item.mediaConstructor = in.readInt();
                item.mediaAttribute = in.readString();
                return item;
            }

            public ChatMsgItem[] newArray(int size) {
                return new ChatMsgItem[size];
            }
        };

        /**
         * Declared explicitly because createFromParcel calls it; adding any other constructor
         * later would remove the implicit one the compiler would otherwise supply.
         */
        public ChatMsgItem(){

        }
    }

    /**
     * Bean request payload. It has the same fields as DonateGoldenBean apart from the id name, and
     * toString leaves out groupFlag.
     */
    public static class DemandGoldenBean extends SGMediaObject {
        public static int constructor = 268439641;
        public long demandId;
        public byte category;
        public long senderId;
        public long destId;
        public boolean groupFlag;
        public String desc;
        public long beanNum;

        @Override
        public int getConstructor() {
            return constructor;
        }

        @Override
        public String toString() {
            return "DemandGoldenBean [demandId=" + demandId + ", category=" + category + ", senderId="
                    + senderId + ", destId=" + destId + ", desc=" + desc + ", beanNum=" + beanNum + "]";
        }
    }

    /**
     * Bean donation payload. It has the same shape as DemandGoldenBean with a different
     * constructor value, and toString likewise leaves out groupFlag.
     */
    public static class DonateGoldenBean extends SGMediaObject {
        public static int constructor = 268439640;
        public long donateId;
        public byte category;
        public long senderId;
        public long destId;
        public boolean groupFlag;
        public String desc;
        public long beanNum;

        @Override
        public int getConstructor() {
            return constructor;
        }

        @Override
        public String toString() {
            return "DonateGoldenBean [donateId=" + donateId + ", category=" + category + ", senderId="
                    + senderId + ", destId=" + destId + ", desc=" + desc + ", beanNum=" + beanNum + "]";
        }
    }

    /**
     * Shares RedPacket's three state values and appointed fields but has no send time.
     */
    public static class RewardGoldenBean extends SGMediaObject {
        public static int constructor = 268439642;

        public static final byte STATE_RECEIVED = 1;
        public static final byte STATE_ALL_RECEIVED = 2;
        public static final byte STATE_EXPIRED = 3;

        public byte category;
        public long rewardId;
        public long senderId;
        public long destId;
        public boolean groupFlag;
        public String blessing;
        public byte state;
        public boolean appointedFlag;
        public long appointedId;
        public String appointedName;
        public String appointedIdList;
        public String appointedNameList;

        @Override
        public int getConstructor() {
            return constructor;
        }

        /**
         * Unlike RedPacket.toString, includes appointedId and appointedName, but it still omits
         * state.
         */
        @Override
        public String toString() {
            return "RewardGoldenBean{" +
                    "redPacketId=" + rewardId +
                    ", category=" + category +
                    ", senderId=" + senderId +
                    ", destId=" + destId +
                    ", groupFlag=" + groupFlag +
                    ", blessing='" + blessing + '\'' +
                    ", appointedFlag=" + appointedFlag +
                    ", appointedId=" + appointedId +
                    ", appointedName='" + appointedName + '\'' +
                    ", appointedIdList='" + appointedIdList + '\'' +
                    ", appointedNameList='" + appointedNameList + '\'' +
                    '}';
        }
    }

    /**
     * Plain shared text with a title; both fields may be null.
     */
    public static class ShareText extends SGMediaObject {
        public static int constructor = 268439567;
        public String title;
        public String text;

        @Override
        public int getConstructor() {
            return constructor;
        }

        @Override
        public String toString() {
            return "ShareText{" +
                    "title='" + title + '\'' +
                    "text='" + text + '\'' +
                    '}';
        }
    }


    /**
     * Extends Image, so it carries every Image field plus a URL, a title and text. Its own
     * constructor field hides Image.constructor, which is why getConstructor is overridden again.
     */
    public static class ShareImage extends Image {
        public static int constructor = 268439568;
        public String imageUrl;
        public String text;
        public String title;

        @Override
        public int getConstructor() {
            return constructor;
        }

        @Override
        public String toString() {
            return "Image{" + ", imageUrl=" + imageUrl +
                    ", originalObjectKey=" + originalObjectKey +
                    ", thumbnailObjectKey=" + thumbnailObjectKey +
                    ", extension=" + extension + ", width=" + width +
                    ", height=" + height + ", dialogKey=" + encryptKey +
                    ", title=" + title + ", text=" + text +
                    '}';
        }
    }
    /**
     * text starts as a non-null String, so toString and JSON do not show it as null unless it is
     * later set to null. stringId stays 0 unless set.
     */
    public static class VoiceChat extends SGMediaObject {
        public static int constructor = 268439565;
        public String text = "";
        public int stringId;

        @Override
        public int getConstructor() {
            return constructor;
        }

        @Override
        public String toString() {
            return "VoiceChat{" +
                    "text='" + text + '\'' +
                    '}';
        }
    }

    /**
     * Same shape as VoiceChat with its own constructor value, and the same non-null default for
     * text.
     */
    public static class VideoChat extends SGMediaObject {
        public static int constructor = 268439566;
        public String text = "";
        public int stringId;

        @Override
        public int getConstructor() {
            return constructor;
        }

        @Override
        public String toString() {
            return "VideoChat{" +
                    "text='" + text + '\'' +
                    '}';
        }
    }

    /**
     * The only class here with bean getters and setters. fastjson sees both the public fields and
     * the getters, and they name the same properties fileName and fileId, so each is written once.
     */
    public static class CommonFile extends SGMediaObject {
        public static int constructor = 0x00001000;

        public String  fileName;
        public long fileId;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long getFileId() {
            return fileId;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileId(long fileId) {
            this.fileId = fileId;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }
    }

    public static class ChatCoupons extends  SGMediaObject {
        public static int constructor = 268439705;
        public long ownerId; //领取人id
        public long groupId;//群id
        public long templateId;//优惠券模板id
        public long discountAmount; //优惠券总金额(聊币)
        public long invitedFromUid;//邀请优惠券的人
        public long sendId;//发券人id
        public long createTime;//优惠券创建时间

        @Override
        public int getConstructor() {
            return constructor;
        }
    }

    /**
     * goldCoinUnit is an int while originalPrice is a long, so the two prices have different
     * ranges.
     */
    public static class CoinGoods extends  SGMediaObject {
        public static int constructor = 268439587;

        public long      goodsId; //商品Id
        public long      activityId; //营销Id
        public String  coverImageUrl;//商品封面图
        public String        goodsName; //商品名称
        public int  goldCoinUnit; //售价 给聊币为单位
        public long originalPrice; // 商品原价（原来售价）

        @Override
        public int getConstructor() {
            return constructor;
        }
    }


    /**
     * groupBuyInfo is a nested object, so toJSONString writes it as a JSON object inside the goods
     * object, and Java serialization needs GroupBuyInfo to be Serializable.
     */
    public static class GroupBuyGoods extends  SGMediaObject {
        public static int constructor = 268439586;

        public long                     goodsId; //商品ID
        public String                   goodsTitle; //商品标题
        public String                   imageUrl; //商品图片连接
        public long                   oriPrice; //原价
        public long                   groupId; //群聊ID
        public String                   groupBuyAlis; //拼购标签信息
        public long                   authorUid; //发布人uuid
        public long                   showPrice; //展示价格
        public long                   buyNum; //总购买数量
        public GroupBuyInfo groupBuyInfo;//点击卡片拼团信息


        /**
         * Static nested class, so it holds no reference to a GroupBuyGoods and can be created and
         * serialized on its own. memberUsers is declared as the List interface, so Java
         * serialization works only if the actual list class is serializable, as ArrayList is.
         */
        public static class GroupBuyInfo implements Serializable {
            public long systemTimestamp; //当前系统时间戳
            public long realMemberNum; //参团成功的人数
            public long memberNumLimit; //开团限制的人数
            public String groupbuyQrCode; //开团二维码
            public List<MemberUsers> memberUsers; //参团者UID+头像信息
            public long groupbuyId; //拼团ID
            public long teamId; //开团ID（参团使用）
            public long teamStartTime; //开团时间ms
            public long teamExpireTime; //拼团结束时间ms
            public long authorUid; //开团人uid
        }
        /**
         * Implements Serializable because instances sit inside GroupBuyInfo.memberUsers and are
         * written along with it.
         */
        public static class MemberUsers implements Serializable {
            public long userId;    //用户id
            public String smallAvatarUrl; //用户头像
            public String nickName; //用户昵称
        }

        @Override
        public int getConstructor() {
            return constructor;
        }
    }

    /**
     * Goods card with separate tag, minimum sale and minimum group-buy prices, each a long, plus
     * three boolean flags; it has no toString override.
     */
    public static class GroupGoods extends SGMediaObject {
        public static int constructor = 268439602;

        public long goodsId;
        public long activityId;
        public long promoActivityId;
        public String goodsName;
        public String goodsSmallPhotoUrl;
        public String goodsDetailToken;
        public String activityPriceName;
        public String groupbuyPriceAlias;
        public String h5Url;
        public long groupId;
        public long tagPrice;
        public long minSalePrice;
        public long minGroupbuyPrice;
        public long goldenbeanNum;
        public long totalSoldNumber;
        public boolean groupbuyFlag;
        public boolean selfDefinedFlag;
        public boolean isKillDiscountGoods;

        @Override
        public int getConstructor() {
            return constructor;
        }
    }

    /**
     * Holds two sets of post fields: the moment itself, and under the shared prefix the post it
     * shares in turn. Each set has its own media constructor, media flag and media attribute
     * string.
     */
    public static class ShareMoment extends SGMediaObject {
        public static int constructor = 268439600;

        public long userId;
        public String  pageName; //界面展示名称
        public String  pageAvatarUrl; //界面展示头像
        public long  pageId; //分享时的聊时uuid
        public long  groupId; //分享的群id
        public long  seqno; //分享动态id
        public String postId; //分享动态id
        public String nickName; //动态发帖用户昵称
        public String  smallAvatarUrl; //动态发贴用户头像
        public byte  postType; //动态type
        public String   content; //动态内容
        public int   mediaConstructor;
        public boolean  mediaFlag; //带分享图片
        public String   mediaAttribute; //图片字段
        public String   shareStateInfo; //分享动态
        public long   sharedUserId; //分享动态发帖者ID
        public String   sharedPostId; //分享的动态ID
        public String     sharedNickName;  //分享动态发帖用户昵称
        public String   sharedSmallAvatarUrl; //分享动态发帖者头像
        public long     sharedSeqno; //分享动态的id
        public String   sharedContent; //分享动态的内容
        public int    shareMediaConstructor; //分享动态图片的构造函数
        public boolean   shareMediaFlag; //分享动态是否带图片
        public String   shareMediaAttribute; //分享动态的图片拼接字符串
        public String     stateInfo; //分享动态的主体内容
        public int fromPage;  //来源页面

        @Override
        public int getConstructor() {
            return constructor;
        }
    }

    /**
     * Run-share payload with a title and text content only.
     */
    public static class OKShareRunModel extends SGMediaObject {
        public static int constructor = 268439601;

        public String title; //标题
        public String content; //文本内容

        @Override
        public int getConstructor() {
            return constructor;
        }
    }

    //创建群聊链接消息体
    public static class GroupInviteLink extends SGMediaObject {
        public static int constructor = 268439648;
        public String   link;        //邀请链接
        /**
         * Has no Override annotation but still implements the abstract getConstructor, so it
         * behaves like the others.
         */
        public int getConstructor(){
            return constructor;
        }
        @Override
        public String toString() {
            return "GroupInviteLink " + "link=" + link;
        }
    }
}
