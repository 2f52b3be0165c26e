/*
 * Groups plain holder classes used by local message code. Seven small body classes each keep a
 * distinct integer in a static constructor field and return it through getConstructor. The others
 * hold data for users, chat dialog details, group bill participants and audio playback. Only
 * LGroupChatDialogDetail has logic of its own. It builds a missing title from its members through
 * LocalRPCHelper and turns the members map into a JSON string with fastjson.
 */
package com.yy.imm.bean;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class LocalRPC {

  /**
   * Log tag used when member JSON conversion fails.
   */
  public static final String TAG = "LocalRPC";

  /**
   * 未读消息体
   */
  public static class UnreadMsgNotification {

    /**
     * The value is static, so all instances share it, and getConstructor only returns it. Each
     * nested body class uses a different number.
     */
    public static int constructor = 268500998;

    /**
     * A plain int counter that defaults to 0. Nothing here checks its range.
     */
    public int count;

    @Override
    public String toString() {
      return "EncryptNotification{}";
    }

    public int getConstructor() {
      return constructor;
    }
  }

  /**
   * 添加新好友提示
   */
  public static class NewFriendTips {

    public static int constructor = 268500997;

    @Override
    public String toString() {
      return "NewFriendTips{}";
    }

    public int getConstructor() {
      return constructor;
    }
  }

  /**
   * 发送失败提示消息体
   */
  public static class SendFailTipsNotification {

    public static int constructor = 268500996;

    @Override
    public String toString() {
      return "SendFailTipsNotification{}";
    }

    public int getConstructor() {
      return constructor;
    }
  }

  public static class StrangerTipsNotification {

    public static int constructor = 268500995;

    @Override
    public String toString() {
      return "BurnAfterReadingToggleNotification{}";
    }

    public int getConstructor() {
      return constructor;
    }
  }

  /**
   * 阅后即焚提示消息体
   */
  public static class BurnAfterReadingToggleNotification {

    public static int constructor = 268500994;

    @Override
    public String toString() {
      return "BurnAfterReadingToggleNotification{}";
    }

    public int getConstructor() {
      return constructor;
    }
  }

  /**
   * 加密通知
   */
  public static class EncryptNotification {

    public static int constructor = 268500993;

    @Override
    public String toString() {
      return "EncryptNotification{}";
    }

    public int getConstructor() {
      return constructor;
    }
  }

  /**
   * 相册
   */
  public static class AlbumPhoto {

    /**
     * Shared by every AlbumPhoto, like the constructor values of the notification classes.
     */
    public static int constructor = 268500999;

    public String originalPath;

    public String smallPath;

    public String originalKey;

    public String smallKey;

    @Override
    public String toString() {
      return "Album{}";
    }

    public int getConstructor() {
      return constructor;
    }
  }

  /**
   * Serializable, and all its fields are primitives or strings, so Java object serialization can
   * write it without extra work.
   */
  public static class LUser implements Serializable {

    public long uin;

    public String alias;

    public String name;

    public String smallAvatarUrl;

  }

  /**
   * 聊天详情基类
   */
  public static class LBaseChatDialogDetail {

    /**
     * 会话Id
     */
    public long dialogId;

    /**
     * 会话标题
     */
    public String dialogTitle;

    /**
     * 小头像
     */
    public String smallAvatarUrl;

    /**
     * 原头像
     */
    public String originalAvatarUrl;

    /**
     * 会话设置 - 是否消息免打扰
     */
    public boolean muteFlag;

    /**
     * 会话设置 - 是否置顶
     */
    public boolean stickFlag;

    /**
     * 是否阅后即焚
     */
    public boolean burnAfterReadingFlag;

    /**
     * 是否禁止截屏
     */
    public boolean takeScreenshotFlag;

    /**
     * 屏蔽状态
     */
    public boolean blockFlag;

    /**
     * 二维码（包含二维码的字节串）
     */
    public String qrcodeString;

  }

  /**
   * 单聊会话详情
   */
  public static class LPrivateChatDialogDetail extends LBaseChatDialogDetail {

  }

  /**
   * 群聊会话详情
   */
  public static class LGroupChatDialogDetail extends LBaseChatDialogDetail {

    public String notice;
    public long noticePostUin;
    public String noticePostUserAvatar;
    public long noticePostTime;
    /**
     * 群主ID
     */
    public long ownerId;

    /**
     * 群管理员ID列表
     */
    public List<Long> adminIdList = new ArrayList<>();

    /**
     * 群聊成员的集合
     */
    public LinkedHashMap<Long, GroupMember> members = new LinkedHashMap<>();


    public int totalMemberNumber;

    /**
     * 当前用户是否是成员
     */
    public boolean memberFlag = true;

    /**
     * 创建时间
     */
    public long createTime;


    public String xlGroupId;

    public long qrCodeExpireTime;

    public boolean isUntitled;//是否为默认标题

    /**
     * 是否开启仅群主和其管理员认证群成员权限
     */
    public boolean groupAuthFlag;

    /**
     * 是否允许群成员互相加好友
     */
    public boolean groupMemberMutualAddFriendFromGroupFlag;

    /**
     * 会话成员限制
     */
    public int groupMemberLimit;

    /**
     * 会话是否有新投诉
     */
    public boolean newComplaintFlag;

    /**
     * 是否是通讯录群
     */
    public boolean groupContactFlag;

    /**
     * 机器人信息
     */
    public String robotJson;

    public long updateRobotTime;

    /**
     * Keeps any title that is already set, because TextUtils.isEmpty treats null and empty alike.
     * With no members, or a null map, the title becomes the empty string. Otherwise the title is
     * built from the members.
     */
    public void createGroupTitle() {
      if (!TextUtils.isEmpty(dialogTitle)) {
        return;
      }
      if (members == null || members.isEmpty()) {
        dialogTitle = "";
      } else {
        // The member values are copied into a new list in the LinkedHashMap's insertion order, so
        // the order in which members were added decides the order used for the title.
        dialogTitle = LocalRPCHelper
            .getFormatDialogTitle(new ArrayList<>(members.values()));
      }
    }

    /**
     * Converts the whole members map, keyed by member id, to a JSON string with fastjson.
     */
    public String parseMemberInfoToDBJson() {
      String json = "";
      try {
        json = JSON.toJSONString(members);
      } catch (Exception e) {
        // Any failure is logged under TAG and swallowed, so the method returns the empty string
        // instead of throwing.
        Log.e(TAG, "LGroupChatDialogDetail - parseMemberInfoToDBJson error=", e);
      }
      return json;
    }
  }

  public static class LGroupbillParticipator implements Serializable {

    public long userId;
    /**
     * The amount is kept as a String with an empty default, so it is never null unless something
     * assigns null.
     */
    public String amount = "";
    public byte participateType;
  }

  public static class LAudio {

    public SGMediaObject.Audio audio;
    /**
     * A float with no range enforced here. It belongs to the message named by dialogId and
     * msgLocalId.
     */
    public float progress;
    public long dialogId;
    public long msgLocalId;
  }

}
