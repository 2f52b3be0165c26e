/*
 * Models the payloads of pushed IM messages: an abstract base split into visible and invisible
 * branches, a MsgType table of display codes, and many nested payload classes whose public fields
 * are filled when convertMessageToNotification hands a message to NotificationStore. Each class
 * reports a class-wide id through getConstructor. Classes that implement HandleNotify turn a
 * received payload into side effects, mostly by posting a RoomEvent (or a gift, store, red-dot or
 * notify event) on LiveEventBus tagged with the chat id, while a few send network requests or show
 * toasts. Visible classes supply getDisplayType and getText for rendering. ClickableNotify classes
 * build a SpannableString with a colored prefix and a tappable name span that reports back through
 * ClickableCallback.
 */
package com.yy.eco.ui.message;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jubens.R;
import com.yy.eco.model.event.GameRedDotEvent;
import com.yy.eco.model.event.GiftEvent;
import com.yy.eco.model.event.NotifyEvent;
import com.yy.eco.model.event.RoomEvent;
import com.yy.eco.model.event.StoreUpdateEvent;
import com.yy.eco.model.event.UpdateUserStatus;
import com.yy.eco.model.http.bean.NetworkRequest;
import com.yy.eco.model.http.bean.NetworkResponse;
import com.yy.eco.model.user.UserCenter;
import com.yy.imm.bean.LMessage;

import app.game.ui.EnterRoomConsumer;
import app.game.ui.ErrorToastConsumer;
import app.game.ui.GameRoomHelper;
import app.network.api.RequestSender;
import app.util.OnSpanClickListener;
import app.ui.base.RouterApplication;
import app.util.ClickSpan;
import app.util.SpannableBuilder;
import app.util.AppUtils;
import app.util.SafeObserver;
import app.util.Logger;
import app.text.StringHelper;
import app.push.net.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.reactivex.functions.Consumer;

/**
 * Root type for every payload. A subclass picks a branch through VisibleNotify or InvisibleNotify,
 * but it may still override the display getters that its branch supplies, as
 * UserGameStartNotification does, so the branch alone does not fix getDisplayType or getText.
 */
public abstract class NotificationObject {
    /**
     * Compile-time command id. Unlike the per-class constructor fields below, it is declared
     * final, so callers can use it in switch cases.
     */
    public static final int NewMessagePushRespCmdId = 0x60018FFF;
    /**
     * Each subclass returns its own static constructor field here, so the value belongs to the
     * class and every instance of one class reports the same id.
     */
    public abstract int getConstructor();
    public abstract String getText();
    /**
     * Returns one of the MsgType codes, which callers use to choose how an item is rendered or
     * whether it is rendered at all. Some subclasses compute it from their payload instead of
     * returning a constant.
     */
    public abstract int getDisplayType();
    /**
     * True for VisibleNotify subclasses and false for InvisibleNotify subclasses. No class in this
     * file overrides it a second time, so the branch a class extends decides the answer.
     */
    public abstract boolean isVisibleNotify();

    /**
     * Implemented by payloads that act when they arrive. Implementations name the argument chatId
     * and mostly forward it in the event they post, though several post their own roomId field
     * instead and ignore the argument.
     */
    public interface HandleNotify {
        void handleNotification(long destId);
    }

    /**
     * Receives a tap on a name span. Most implementers pass the source user's id and name, but
     * DMGiveOutMaterialNotification passes a material element id together with an empty name.
     */
    public interface ClickableCallback {
        void clickItemText(long userId, String nickName);
    }

    /**
     * Builds styled display text in place of getText. Every implementer except
     * UserGameStartNotification returns an empty getText. The callback is captured by span
     * listeners and runs only when a span is tapped, not while the text is being built.
     */
    public interface ClickableNotify {
        SpannableString getClickableText(ClickableCallback callback);
    }

    /**
     * Only fixes visibility to true. Concrete subclasses still have to supply getDisplayType and
     * getText.
     */
    public abstract static class VisibleNotify extends NotificationObject {
        @Override
        public boolean isVisibleNotify() {
            return true;
        }
    }

    /**
     * Supplies defaults so that an invisible payload only has to implement getConstructor: UNKNOWN
     * as the display code, an empty text and visibility false.
     */
    public abstract static class InvisibleNotify extends NotificationObject {
        @Override
        public int getDisplayType() {
            return MsgType.UNKNOWN;
        }

        @Override
        public String getText() {
            return "";
        }

        @Override
        public boolean isVisibleNotify() {
            return false;
        }
    }

    /**
     * Display codes returned by getDisplayType. The two negative values mark items that are not
     * shown as rows, according to the file's own comments: INVISIBLE is chosen per recipient, and
     * UNKNOWN is the invisible default, also returned as the literal -1.
     */
    public interface MsgType {
        int DMInvite = 4;
        int GIFT = 3;
        int INVISIBLE = -2;
        int INVITE_TEST = 5;
        int TEXT = 1;
        int TEXT_SYS = 2;
        int UNKNOWN = -1;
    }

    /**
     * Passes the message's mediaConstructor id and msgPreContent to the NotificationStore
     * singleton, which returns the concrete payload. Both fields are read directly from im, so im
     * must be non-null.
     */
    public static NotificationObject convertMessageToNotification(LMessage im) {
        return NotificationStore.Instance().deserializeNotification(im.mediaConstructor, im.msgPreContent);
    }

    /**
     * Serializes the payload with fastjson. The static constructor field is class state rather
     * than instance state, so it is not written as a field of the output.
     */
    public String toJSONString() {
        return JSON.toJSONString(this);
    }

    /**
     * Carries no fields. Its toString returns a fixed string, so every instance prints the same
     * way.
     */
    public static class ApplogNotification extends InvisibleNotify {
        public static int constructor = 0x70020001;
        @Override
        public int getConstructor() {
            return constructor;
        }

        @Override
        public String toString() {
            return "ApplogNotification{}";
        }
    }

    /**
     * Holds group-join data with no handler. The params list starts out empty, so an instance
     * whose payload leaves out that key still holds a non-null list.
     */
    public static class NewUserApplyAddGroupNotification extends InvisibleNotify {
        public static int constructor = 0x60020011;
        public long operatorUserId;
        public int templateId;
        public long groupUin;
        public List<String> params = new ArrayList<>();

        @Override
        public int getConstructor() {
            return constructor;
        }
    }

    /**
     * The private call payloads from here through TimeOutPrivateAudioCallNotification hold data
     * only and implement no handler. Each pairs a destId with the channel name and key; only the
     * two Start classes add caller and timing fields.
     */
    public static class CancelPrivateVideoCallNotification extends InvisibleNotify {

        public static int constructor = 0x60010021;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long destId;
        public String channelName;
        public String channelKey;
    }
    /**
     * Answer counterpart for video calls. It has the same destId and channel fields as the cancel
     * payload above.
     */
    public static class AnswerPrivateVideoCallNotification extends InvisibleNotify {

        public static int constructor = 0x60010019;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long destId;
        public String channelName;
        public String channelKey;
    }

    /**
     * Marks the end of a video call. It holds data only, with the same three fields as the other
     * call signals.
     */
    public static class EndPrivateVideoCallNotification extends InvisibleNotify {

        public static int constructor = 0x60010022;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long destId;
        public String channelName;
        public String channelKey;
    }
    /**
     * Marks the end of an audio call. Its layout matches the video variant, and only the
     * constructor id differs.
     */
    public static class EndPrivateAudioCallNotification extends InvisibleNotify {

        public static int constructor = 0x60010008;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long destId;
        public String channelName;
        public String channelKey;
    }

    /**
     * Rejection of a video call. It holds data only, with no handler.
     */
    public static class RejectPrivateVideoCallNotification extends InvisibleNotify {

        public static int constructor = 0x60010020;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long destId;
        public String channelName;
        public String channelKey;
    }
    /**
     * Rejection of an audio call. It has the same fields as the video rejection.
     */
    public static class RejectPrivateAudioCallNotification extends InvisibleNotify {

        public static int constructor = 0x60010006;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long destId;
        public String channelName;
        public String channelKey;
    }

    /**
     * Opens a video call. Beyond the shared channel fields it carries the caller srcId, a
     * videoStatus code, an openId, an encryptKey and a start time, all read directly by consumers
     * since no handler is defined.
     */
    public static class StartPrivateVideoCallNotification extends InvisibleNotify {

        public static int constructor = 0x60010018;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long srcId;
        public long destId;
        public int videoStatus;
        public String openId;
        public String channelName;
        public String encryptKey;
        public String channelKey;
        public long startPrivateVideoCallTime;
    }

    /**
     * Audio counterpart of the video start payload. Only the status and time field names differ.
     */
    public static class StartPrivateAudioCallNotification extends InvisibleNotify {

        public static int constructor = 0x60010004;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long srcId;
        public long destId;
        public int audioStatus;
        public String openId;
        public String channelName;
        public String encryptKey;
        public String channelKey;
        public long startPrivateAudioCallTime;
    }
    /**
     * Cancels an audio call. It holds data only.
     */
    public static class CancelPrivateAudioCallNotification extends InvisibleNotify {

        public static int constructor = 0x60010007;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long destId;
        public String channelName;
        public String channelKey;
    }
    /**
     * Answers an audio call. It holds data only.
     */
    public static class AnswerPrivateAudioCallNotification extends InvisibleNotify {

        public static int constructor = 0x60010005;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long destId;
        public String channelName;
        public String channelKey;
    }
    /**
     * Timeout of a video call. It holds data only.
     */
    public static class TimeOutPrivateVideoCallNotification extends InvisibleNotify {

        public static int constructor = 0x60010023;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long destId;
        public String channelName;
        public String channelKey;
    }
    /**
     * Timeout of an audio call. It holds data only.
     */
    public static class TimeOutPrivateAudioCallNotification extends InvisibleNotify {

        public static int constructor = 0x60010009;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long destId;
        public String channelName;
        public String channelKey;
    }

    /**
     * Holds contact counters and a data version. It has no handler, so any refresh has to be
     * driven by whoever reads these fields.
     */
    public static class ContactChangedNotification extends InvisibleNotify {
        public static int constructor = 0x40010001;
        public int newNotCertifiedNum;
        public long contactDataVersion;

        @Override
        public int getConstructor() {
            return constructor;
        }
    }

    /**
     * Carries a single failureToken string and no handler.
     */
    public static class FailureTokenNotification extends InvisibleNotify {
        public static int constructor = 0x30010008;
        public String failureToken;

        @Override
        public int getConstructor() {
            return constructor;
        }
    }

    /**
     * Posts a GameVote RoomEvent for the chat. destId is deserialized but not read by the handler.
     */
    public static class UserVoteNotification extends InvisibleNotify implements HandleNotify {

        public static int constructor = 0x70020021;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long destId;

        @Override
        public void handleNotification(long chatId) {
            Logger.log("----------------------------UserVoteNotification");
            LiveEventBus.get(RoomEvent.class).post(new RoomEvent(RoomEvent.TYPE.GameVote, chatId));
        }
    }

    /**
     * Posts a GameCollectWait RoomEvent with no payload attached, so listeners learn only the chat
     * id.
     */
    public static class PlayerCollectEvidenceWaitResp extends InvisibleNotify implements HandleNotify {

        public static int constructor = 0x70020022;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long destId;

        @Override
        public void handleNotification(long chatId) {
            Logger.log("----------------------------PlayerCollectEvidenceWaitResp");
            LiveEventBus.get(RoomEvent.class).post(new RoomEvent(RoomEvent.TYPE.GameCollectWait, chatId));
        }
    }

    /**
     * A kick notice that is sent to every room member, which is why the handler checks who was
     * kicked before choosing an event.
     */
    public static class MasterKickPlayerNotification extends InvisibleNotify implements HandleNotify {
        public static int constructor = 0x70020024;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long destId;
        public long kickUserId;
        public long launchUserId;

        @Override
        public void handleNotification(long chatId) {
            Logger.log("----------------------------MasterKickPlayerNotification");
            // If the kicked id equals the logged-in UserCenter id, the local user is the one
            // removed and RoomTickOut is posted. Any other id means someone else left, and
            // RoomTickOutOther is posted. For example, with kickUserId 42 and a local id of 42,
            // RoomTickOut is posted.
            if (kickUserId == UserCenter.getInstance().userId) {
                LiveEventBus.get(RoomEvent.class).post(new RoomEvent(RoomEvent.TYPE.RoomTickOut, chatId));
            } else {
                LiveEventBus.get(RoomEvent.class).post(new RoomEvent(RoomEvent.TYPE.RoomTickOutOther, chatId));
            }
        }
    }

    /**
     * 收集证据获得线索推送通知
     */
    public static class CollectEvidenceAcquireClueNotification extends InvisibleNotify implements HandleNotify {
        public static int constructor = 0x70020025;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long destId;

        /**
         * Only logs. No event is posted, so nothing else reacts to this payload.
         */
        @Override
        public void handleNotification(long chatId) {
            Logger.log("---------------------------- CollectEvidenceAcquireClueNotification");
        }
    }

    /**
     * Posts GameWait for the chat, with no payload attached.
     */
    public static class UserWaitNotification extends InvisibleNotify implements HandleNotify {
        public static int constructor = 0x70020023;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long destId;

        @Override
        public void handleNotification(long chatId) {
            Logger.log("----------------------------UserWaitNotification");
            LiveEventBus.get(RoomEvent.class).post(new RoomEvent(RoomEvent.TYPE.GameWait, chatId));
        }
    }


    /**
     * 推送房间游戏结束
     */
    public static class GameOverNotification extends InvisibleNotify implements HandleNotify {
        /**
         * Posts GameOver for the chat. destId is not forwarded.
         */
        public static int constructor = 0x70020026;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long destId;

        @Override
        public void handleNotification(long chatId) {
            Logger.log("----------------------------GameOverNotification");
            LiveEventBus.get(RoomEvent.class).post(new RoomEvent(RoomEvent.TYPE.GameOver, chatId));
        }
    }

    /**
     * 游戏获得奖励通知
     */
    public static class MechanismAcquireRewardNotification extends InvisibleNotify implements HandleNotify {
        /**
         * Posts GameAward for the chat without the payload, so reward details have to come from
         * elsewhere.
         */
        public static int constructor = 0x70020027;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long destId;

        @Override
        public void handleNotification(long chatId) {
            Logger.log("---------------------------- MechanismAcquireRewardNotification");
            LiveEventBus.get(RoomEvent.class).post(new RoomEvent(RoomEvent.TYPE.GameAward, chatId));
        }
    }

    /**
     * 赠送礼物
     */
    public static class PresentGiftManNotification extends VisibleNotify implements HandleNotify {
        /**
         * A visible gift row. Unlike the room payloads, its handler posts on the GiftEvent
         * channel, not the RoomEvent one, and passes itself so that listeners can read the giver,
         * receivers, goods and count.
         */
        public static int constructor = 0x70020029;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long destId;
        public long giveUserId;
        public String giveUserNickName;
        public String giveUserAvatar;
        public String goodsName;
        public String gifUrl;
        public String acceptUserNickName;
        /**
         * Element type is UserSimpleVo, defined at the end of this file.
         */
        public List<UserSimpleVo> acceptUserList;
        public int num; // 数量
        /**
         * Defaults to 1 when the payload does not set it.
         */
        public int displayEffectType = 1;

        @Override
        public int getDisplayType() {
            return MsgType.GIFT;
        }

        /**
         * Joins the nicknames, goods name and count. For example, "A", "B", "Rose" and 3 give "A
         * 送给 B Rose x3". A null field is rendered as the text "null" by Java string concatenation.
         */
        @Override
        public String getText() {
            return giveUserNickName + " 送给 " + acceptUserNickName + " " + goodsName + " x" + num;
        }

        /**
         * Wraps the chat id and this payload in a GiftEvent.
         */
        @Override
        public void handleNotification(long chatId) {
            Logger.log("---------------------------- PresentGiftManNotification");
            LiveEventBus.get(GiftEvent.class).post(new GiftEvent(chatId, this));
        }
    }

    /**
     * 模板测试推送信息
     */
    public static class TestInvitationNotification extends VisibleNotify implements HandleNotify {
        /**
         * Only the INVITE_TEST display code and the field data set this apart: its handler does
         * nothing and its text is empty, so anything that renders it has to read the notice fields
         * itself.
         */
        public static int constructor = 0x70020038;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long destId;
        public Long pushUserId;
        public Long pushId;
        public Long scriptId;
        public int scriptDataType;
        public int operation;
        public String summary;
        public int examineVersionType;
        public String coverUrl;
        public String scriptTitle;
        public String noticeHeader;
        public String noticeTitle;
        public String noticeContent;
        @Override
        public void handleNotification(long chatId) {
        }
        @Override
        public String getText() {
            return "";
        }

        @Override
        public int getDisplayType() {
            return MsgType.INVITE_TEST;
        }
    }

    /**
     * Posts GameCluePublic for the chat. clueId is not forwarded in the event.
     */
    public static class PublicClueNotification extends InvisibleNotify implements HandleNotify {
        public static int constructor = 0x70020035;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long destId;
        public Long clueId;

        @Override
        public void handleNotification(long chatId) {
            Logger.log("----------------------------PublicClueNotification");
            LiveEventBus.get(RoomEvent.class).post(new RoomEvent(RoomEvent.TYPE.GameCluePublic, chatId));
        }
    }

    /**
     * Posts RoomClueDecode with only the chat id. The preprocessing fields stay on this object.
     */
    public static class CheckOfflineCluePreProcessingNotification extends InvisibleNotify implements HandleNotify {
        public static int constructor = 0x7002006F;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long destId;
        public Integer preProcessingType;
        public Long type;
        public Long roleId;
        public Long basicElementId;

        @Override
        public void handleNotification(long chatId) {
            Logger.log("----------------------------CheckOfflineCluePreProcessingNotification");
            LiveEventBus.get(RoomEvent.class).post(new RoomEvent(RoomEvent.TYPE.RoomClueDecode, chatId));
        }
    }

    /**
     * 推送玩家搜证
     */
    public static class CollectionClueNotification extends InvisibleNotify implements HandleNotify {
        /**
         * Posts GameClueUpdate, the same event type UseEffectClueNotification uses, so listeners
         * cannot tell the two causes apart from the event.
         */
        public static int constructor = 0x70020034;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long destId;
        public Long clueId;
        public int collectionStatus;

        @Override
        public void handleNotification(long chatId) {
            Logger.log("----------------------------CollectionClueNotification");
            LiveEventBus.get(RoomEvent.class).post(new RoomEvent(RoomEvent.TYPE.GameClueUpdate, chatId));
        }
    }

    /**
     * Also posts GameClueUpdate. acquireList is not attached to the event.
     */
    public static class UseEffectClueNotification extends InvisibleNotify implements HandleNotify {
        public static int constructor = 0x70020036;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long destId;
        public List<NetworkResponse.AcquirePackageItem> acquireList;

        @Override
        public void handleNotification(long chatId) {
            Logger.log("----------------------------UseEffectClueNotification");
            LiveEventBus.get(RoomEvent.class).post(new RoomEvent(RoomEvent.TYPE.GameClueUpdate, chatId));
        }
    }

    /**
     * 发线索
     */
    public static class PrivateDistributionClueNotification extends InvisibleNotify implements HandleNotify {
        /**
         * Posts GameCluePrivateSend without a payload. UserGiveOutMaterialNotification posts the
         * same type but attaches itself.
         */
        public static int constructor = 0x70020032;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long destId;
        public Long clueId;

        @Override
        public void handleNotification(long chatId) {
            Logger.log("----------------------------PrivateDistributionClueNotification");
            LiveEventBus.get(RoomEvent.class).post(new RoomEvent(RoomEvent.TYPE.GameCluePrivateSend, chatId));
        }
    }

    /**
     * Starts a group of three discussion payloads that all post the same GameDiscuss event with
     * only the chat id, so listeners have to refresh state rather than tell the three apart.
     */
    public static class PlayerOnDiscussNotification extends InvisibleNotify implements HandleNotify {
        public static int constructor = 0x7002001A;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long destId;

        @Override
        public void handleNotification(long chatId) {
            Logger.log("----------------------------PlayerOnDiscussNotification");
            LiveEventBus.get(RoomEvent.class).post(new RoomEvent(RoomEvent.TYPE.GameDiscuss, chatId));
        }
    }

    /**
     * 讨论结束
     */
    public static class PlayerFinishDiscussNotification extends InvisibleNotify implements HandleNotify {
        /**
         * Posts GameDiscuss, the same event as the other discussion payloads.
         */
        public static int constructor = 0x7002001B;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long destId;

        @Override
        public void handleNotification(long chatId) {
            Logger.log("----------------------------PlayerFinishDiscussNotification");
            LiveEventBus.get(RoomEvent.class).post(new RoomEvent(RoomEvent.TYPE.GameDiscuss, chatId));
        }
    }

    /**
     * 推送房间状态到讨论页
     */
    public static class PlayerDiscussWaitNotification extends InvisibleNotify implements HandleNotify {
        /**
         * Posts GameDiscuss as well.
         */
        public static int constructor = 0x7002001C;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long destId;

        @Override
        public void handleNotification(long chatId) {
            Logger.log("----------------------------PlayerDiscussWaitNotification");
            LiveEventBus.get(RoomEvent.class).post(new RoomEvent(RoomEvent.TYPE.GameDiscuss, chatId));
        }
    }

    /**
     * Holds a log time window and a one-byte logType. It has no handler.
     */
    public static class UploadAppLogNotification extends InvisibleNotify {
        public static int constructor = 0x70020010;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long destId;
        public long startTime;
        public long endTime;
        public byte logType;
    }

    /**
     * 系统消息模板一
     */
    public static class SystemTemplateOneNotification extends InvisibleNotify {
        /**
         * Template data with a title, a content and an optional link controlled by urlFlag. It has
         * no handler.
         */
        public static int constructor = 0x70020008;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long time;
        public String title;
        public String content;
        public boolean urlFlag;//是否带跳转链接
        public String url;//链接
    }

    /**
     * 系统消息模板二
     */
    public static class SystemTemplateTwoNotification extends InvisibleNotify {
        /**
         * Like template one but without a title.
         */
        public static int constructor = 0x70020009;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long time;
        public String content;
        public boolean urlFlag;//是否带跳转链接
        public String url;//链接
    }

    /**
     * 系统消息模板三
     */
    public static class SystemTemplateThreeNotification extends InvisibleNotify {
        /**
         * Carries all its links in a single links string rather than a flag plus URL.
         */
        public static int constructor = 0x70020018;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long time;
        public String title;
        public String content;
        public String links;//所有链接
    }

    /**
     * 开始私聊房间
     */
    public static class StartPrivateChatRoomNotification extends InvisibleNotify implements HandleNotify {
        /**
         * Posts GameStartPrivateChat for the chat.
         */
        public static int constructor = 0x7002005C;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long destId;

        @Override
        public void handleNotification(long chatId) {
            Logger.log("----------------------------StartPrivateChatRoomNotification");
            LiveEventBus.get(RoomEvent.class).post(new RoomEvent(RoomEvent.TYPE.GameStartPrivateChat, chatId));
        }
    }

    /**
     * 结束私聊房间
     */
    public static class FinishPrivateChatRoomNotification extends InvisibleNotify implements HandleNotify {
        /**
         * Posts GameFinishPrivateChat for the chat.
         */
        public static int constructor = 0x7002005D;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long destId;

        @Override
        public void handleNotification(long chatId) {
            Logger.log("----------------------------FinishPrivateChatRoomNotification");
            LiveEventBus.get(RoomEvent.class).post(new RoomEvent(RoomEvent.TYPE.GameFinishPrivateChat, chatId));
        }
    }

    /**
     * 私聊房间收到申请
     */
    public static class ApplyJoinDMRoomNotification extends VisibleNotify implements HandleNotify {
        /**
         * A visible system row plus a handler. The handler attaches this payload so that listeners
         * can read the applicant, the role and the private room.
         */
        public static int constructor = 0x7002005E;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long destId;
        public Long applyUserId;
        public Long roleId;
        public Long privateChatRoomId;
        public String privateChatRoomName;

        @Override
        public String getText() {
            // The text is the fixed prefix followed directly by the room name, with no separator.
            return StringHelper.startBuilder("申请加入").append(privateChatRoomName).toString();
        }

        @Override
        public int getDisplayType() {
            return MsgType.TEXT_SYS;
        }

        @Override
        public void handleNotification(long chatId) {
            Logger.log("----------------------------ApplyJoinDMRoomNotification");
            LiveEventBus.get(RoomEvent.class).post(new RoomEvent(RoomEvent.TYPE.GameEnterDMPrivateChatApply, chatId, this));
        }
    }

    /**
     * Visible system row for a successful join. Its text is built like the apply row's, with a
     * different prefix.
     */
    public static class JoinPrivateChatRoomSuccessNotification extends VisibleNotify implements HandleNotify {

        public static int constructor = 0x7002005F;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long destId;
        public long joinUserId;
        public Long joinRoleId;
        public long privateChatRoomId;
        public String privateChatRoomName;
        public int privateRoomType;
        public String srcName;

        @Override
        public String getText() {
            return StringHelper.startBuilder("加入了").append(privateChatRoomName).toString();
        }

        @Override
        public int getDisplayType() {
            return MsgType.TEXT_SYS;
        }

        @Override
        public void handleNotification(long chatId) {
            Logger.log("----------------------------JoinPrivateChatRoomSuccessNotification");
            // Attaches this payload so that listeners receive the joining user, role and room
            // type.
            LiveEventBus.get(RoomEvent.class).post(new RoomEvent(RoomEvent.TYPE.GameEnterPrivateChatSuccess, chatId, this));
        }
    }

    /**
     * Visible system row for leaving a private room. Its handler posts GameExitPrivateChatSuccess
     * with the payload.
     */
    public static class LeavePrivateChatRoomNotification extends VisibleNotify implements HandleNotify {

        public static int constructor = 0x70020061;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public Long leaveUserId;
        public Long leaveRoleId;
        public Long privateChatRoomId;
        public long destId;
        public String srcName;
        public String privateChatRoomName;

        @Override
        public String getText() {
            return StringHelper.startBuilder("离开了").append(privateChatRoomName).toString();
        }

        @Override
        public int getDisplayType() {
            return MsgType.TEXT_SYS;
        }

        @Override
        public void handleNotification(long chatId) {
            Logger.log("----------------------------LeavePrivateChatRoomNotification");
            LiveEventBus.get(RoomEvent.class).post(new RoomEvent(RoomEvent.TYPE.GameExitPrivateChatSuccess, chatId, this));
        }
    }

    /**
     * Visible with code TEXT_SYS but with empty text. The handler posts GameMechanicUpdate
     * carrying this payload.
     */
    public static class DMOpenMadeElementNotification extends VisibleNotify implements HandleNotify {
        public static int constructor = 0x7002004B;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long basicElementId;
        public long rankingId;
        public int status;

        @Override
        public int getDisplayType() {
            return MsgType.TEXT_SYS;
        }

        @Override
        public String getText() {
            return "";
        }

        @Override
        public void handleNotification(long chatId) {
            Logger.log("----------------------------DMOpenMadeElementNotification");
            LiveEventBus.get(RoomEvent.class).post(new RoomEvent(RoomEvent.TYPE.GameMechanicUpdate, chatId, this));
        }
    }

    /**
     * Same shape as DMOpenMadeElementNotification, but it posts RoomMechanicUpdate, the room-level
     * event type, instead.
     */
    public static class DMOpenIcebreakerMadeElementNotification extends VisibleNotify implements HandleNotify {
        public static int constructor = 0x70020079;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long basicElementId;
        public Long id;
        public Integer status;
        public Integer type;

        @Override
        public int getDisplayType() {
            return MsgType.TEXT_SYS;
        }

        @Override
        public String getText() {
            return "";
        }

        @Override
        public void handleNotification(long chatId) {
            Logger.log("----------------------------DMOpenIcebreakerMadeElementNotification");
            LiveEventBus.get(RoomEvent.class).post(new RoomEvent(RoomEvent.TYPE.RoomMechanicUpdate, chatId, this));
        }
    }

    /**
     * Posts GameRoleChangeVar without the payload, so paramType stays on this object.
     */
    public static class DMUpdateParamNotification extends InvisibleNotify implements HandleNotify {
        public static int constructor = 0x7002002C;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long destId;

        public Integer paramType;

        @Override
        public void handleNotification(long chatId) {
            Logger.log("----------------------------DMUpdateParamNotification");
            LiveEventBus.get(RoomEvent.class).post(new RoomEvent(RoomEvent.TYPE.GameRoleChangeVar, chatId));
        }
    }

    /**
     * Posts RoomBannedVoice with only the chat id. prohibitType and prohibitStatus are not
     * forwarded.
     */
    public static class DMProhibitRoleNotification extends VisibleNotify implements HandleNotify {
        public static int constructor = 0x7002002B;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long destId;

        public int prohibitType;
        public int prohibitStatus;

        @Override
        public int getDisplayType() {
            return MsgType.TEXT_SYS;
        }

        @Override
        public String getText() {
            return "";
        }

        @Override
        public void handleNotification(long chatId) {
            Logger.log("----------------------------DMProhibitRoleNotification");
            LiveEventBus.get(RoomEvent.class).post(new RoomEvent(RoomEvent.TYPE.RoomBannedVoice, chatId));
        }
    }

    /**
     * Uses the DMInvite display code and empty text. Its handler only logs, so no bus event is
     * posted for it.
     */
    public static class DMInviteNotification extends VisibleNotify implements HandleNotify {
        public static int constructor = 0x7002002E;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long srcId;
        public String srcAvatarUrl;
        public String srcName;
        public Long roomId;
        public Long openId;
        public String scriptTitle;
        public long scheduleTime;
        public long inviteId;

        public int operation;

        @Override
        public int getDisplayType() {
            return MsgType.DMInvite;
        }

        @Override
        public String getText() {
            return "";
        }

        @Override
        public void handleNotification(long chatId) {
            Logger.log("----------------------------DMInviteNotification");
        }
    }

    /**
     * Holds an invitation response with no handler.
     */
    public static class DMHandleInvitationNotification extends InvisibleNotify {
        public static int constructor = 0x7002002D;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long DMUserId;
        public String DMUserName;
        public String DMUserAvatarUrl;
        public long inviteId;

        public int status;
    }

    /**
     * 用户发言
     */
    public static class UserSendMessageNotification extends VisibleNotify {
        /**
         * A plain chat message row using the TEXT code.
         */
        public static int constructor = 0x70020019;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long destId;
        public String srcName;
        public String content;

        @Override
        public int getDisplayType() {
            return MsgType.TEXT;
        }

        public String getSrcName() {
            // TextUtils.isEmpty covers both null and "", and either gives "".
            return TextUtils.isEmpty(srcName)? "" : srcName;
        }

        @Override
        public String getText() {
            // Joins the name and content with ": ". For example, "Tom" and "hi" give "Tom: hi".
            return srcName + ": " + content;
        }
    }

    /**
     * Material handout that is both clickable and handled. Its row appears only for the users it
     * was sent to.
     */
    public static class DMGiveOutMaterialNotification extends VisibleNotify implements HandleNotify, ClickableNotify {
        public static int constructor = 0x7002002F;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long destId;
        public int type;
        public Set<Long> acceptUserSet;
        public Long basicElementId;

        /**
         * Depends on the current UserCenter user id, so the same payload gives different codes on
         * different devices.
         */
        @Override
        public int getDisplayType() {
            // 不是发给我的不显示
            if (!acceptUserSet.contains(UserCenter.getInstance().userId)) {
                return MsgType.INVISIBLE;
            }
            // Reached only when the current user id is in acceptUserSet.
            return MsgType.TEXT_SYS;
        }

        @Override
        public String getText() {
            return "";
        }

        @Override
        public SpannableString getClickableText(ClickableCallback callback) {
            String itemName;
            // Maps the material type code to an item label. Types 3 and 6 share a label, and any
            // other code falls to an empty label, which later suppresses the clickable item span.
            switch (type) {
                case 101:
                    itemName = "线索X1";
                    break;
                case 4:
                    itemName = "剧情X1";
                    break;
                case 3:
                case 6:
                    itemName = "视图X1";
                    break;
                default:
                    itemName = "";
            }
            // The text is the fixed seven-character prefix followed by the label. Type 101 gives a
            // string of 7 + 4 = 11 characters.
            String text = StringHelper.concatStrings("系统：您获得了", itemName);
            SpannableString textSp = new SpannableString(text);
            int clickColor = AppUtils.getColor2(R.color.color_47D43A);
            // Starts at the prefix length of 3 and is then clamped to the text length, so the
            // first span never runs past the end.
            int final_i2 = "系统：".length();
            if (textSp.length() > 0) {
                final_i2 = 3>textSp.length() ? textSp.length() : 3;
                String itemText = textSp.subSequence(0, final_i2).toString();

                // The prefix span gets the green resource color and a null listener, so it is
                // styled but does nothing when tapped.
                ClickSpan clickSpan = new ClickSpan(itemText, clickColor, null);
                textSp.setSpan(clickSpan, 0, final_i2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            // Length of the fixed prefix, 7 characters, which is where the item label begins.
            int final_i1 = "系统：您获得了".length();
            int final_i = text.length();
            int clickColor2 = AppUtils.getColor2(R.color.color_FFB249);
            // The listener reports basicElementId with an empty name instead of a user id and
            // nickname.
            OnSpanClickListener labelClickListener = new OnSpanClickListener() {
                @Override
                public void onClick(String text, View widget) {
                    callback.clickItemText(basicElementId, "");
                }
            };
            // For type 101 the span is [7, 11). For an unmapped type the text has exactly 7
            // characters, the first test fails, and no item span is added.
            if (textSp.length() > final_i1 && final_i1 < final_i) {
                String itemText = textSp.subSequence(final_i1, final_i).toString();

                ClickSpan clickSpan = new ClickSpan(itemText, clickColor2, labelClickListener);
                textSp.setSpan(clickSpan, final_i1, final_i, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            return textSp;
        }

        @Override
        public void handleNotification(long chatId) {
            Logger.log("----------------------------DMGiveOutMaterialNotification");
            // Attaches this payload so that listeners can read acceptUserSet and the element id.
            LiveEventBus.get(RoomEvent.class).post(new RoomEvent(RoomEvent.TYPE.RoomDMSendMaterial, chatId, this));
        }
    }

    /**
     * Posts RoomDMBGM with only the chat id. The element id and play status stay on this object.
     */
    public static class DMControlAudioNotification extends InvisibleNotify implements HandleNotify {
        public static int constructor = 0x70020031;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long destId;

        public Long basicElementId;
        public int playStatus;

        @Override
        public void handleNotification(long chatId) {
            Logger.log("----------------------------DMControlAudioNotification");
            LiveEventBus.get(RoomEvent.class).post(new RoomEvent(RoomEvent.TYPE.RoomDMBGM, chatId));
        }
    }

    /**
     * A visible system row whose text is the content field as received, so the text is null when
     * the payload lacks content.
     */
    public static class SystemNotification extends VisibleNotify {
        public static int constructor = 0x70020090;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public String content;

        @Override
        public int getDisplayType() {
            return MsgType.TEXT_SYS;
        }

        @Override
        public String getText() {
            return this.content;
        }
    }

    /**
     * Posts GameMaterialReaded with the payload attached.
     */
    public static class PlayerBasicElementReadyNotification extends InvisibleNotify implements HandleNotify {
        public static int constructor = 0x70020091;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public Long roomId;

        public Long basicElementId;
        public Integer type;

        @Override
        public void handleNotification(long chatId) {
            Logger.log("----------------------------PlayerBasicElementReadyNotification");
            LiveEventBus.get(RoomEvent.class).post(new RoomEvent(RoomEvent.TYPE.GameMaterialReaded, chatId, this));
        }
    }

    /**
     * Posts GameClueRecall with the payload. retrieveRoleBasicMap is keyed by strings, as JSON
     * object keys are, and maps each key to a set of ids.
     */
    public static class DmWithdrawMaterialNotification extends InvisibleNotify implements HandleNotify {
        public static int constructor = 0x70020092;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public Long roomId;
        public Long basicElementId;
        public Integer type;

        /**
         * Its keys arrive as JSON object-key strings even if they hold numbers, so a reader has to
         * convert them before comparing them with numeric ids.
         */
        public Map<String, Set<Long>> retrieveRoleBasicMap;

        @Override
        public void handleNotification(long chatId) {
            Logger.log("----------------------------DmWithdrawMaterialNotification");
            LiveEventBus.get(RoomEvent.class).post(new RoomEvent(RoomEvent.TYPE.GameClueRecall, chatId, this));
        }
    }

    /**
     * Posts GameCluePrivateSend with this payload, which carries the element and role ids.
     */
    public static class UserGiveOutMaterialNotification extends InvisibleNotify implements HandleNotify {
        public static int constructor = 0x7002005A;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public Long basicElementId;
        public long roleId;

        @Override
        public void handleNotification(long chatId) {
            Logger.log("----------------------------UserGiveOutMaterialNotification");
            LiveEventBus.get(RoomEvent.class).post(new RoomEvent(RoomEvent.TYPE.GameCluePrivateSend, chatId, this));
        }
    }

    /**
     * Ignores both the chat id and its own fields, and posts an empty StoreUpdateEvent so that
     * listeners reload store data themselves. It does not log.
     */
    public static class StoreChangeNotification extends InvisibleNotify implements HandleNotify {
        public static int constructor = 0x70020095;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public Long newMasterId;
        public Long oldMasterId;
        public Long storeId;

        @Override
        public void handleNotification(long chatId) {
            LiveEventBus.get(StoreUpdateEvent.class).post(new StoreUpdateEvent());
        }
    }

    /**
     * Store deregistration data with no handler.
     */
    public static class LogOffStoreNotification extends InvisibleNotify {
        public static int constructor = 0x7002008E;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public Long storeId;
    }

    /**
     * Store member unbinding data with no handler.
     */
    public static class StoreMemberUnbindingNotification extends InvisibleNotify {
        public static int constructor = 0x7002008B;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public Long dmUserId;
        public Long storeId;
        public Long storeMasterId;
        public String storeName;
    }

    /**
     * Store role update data with no handler.
     */
    public static class StoreUpdateDmRoleNotification extends InvisibleNotify {
        public static int constructor = 0x7002008C;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public Long dmUserId;
        public Long storeId;
        public Long storeMasterId;
        public String storeName;
        public Integer storeRole;
    }

    /**
     * Posts GameHandUp with the payload so that listeners see the role and raise-hand status.
     */
    public static class PlayerRaiseHandNotification extends InvisibleNotify implements HandleNotify {
        public static int constructor = 0x70020086;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long destId;
        public Long roleId;
        public Integer raiseHandStatus;

        @Override
        public void handleNotification(long chatId) {
            Logger.log("----------------------------PlayerRaiseHandNotification");
            LiveEventBus.get(RoomEvent.class).post(new RoomEvent(RoomEvent.TYPE.GameHandUp, chatId, this));
        }
    }

    /**
     * Posts GameDMHandUp with the payload. raiseHandSwitch is boxed and may be null.
     */
    public static class DmRaiseHandSwitchNotification extends InvisibleNotify implements HandleNotify {
        public static int constructor = 0x70020089;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long destId;

        public Integer raiseHandSwitch;

        @Override
        public void handleNotification(long chatId) {
            Logger.log("----------------------------DmRaiseHandSwitchNotification");
            LiveEventBus.get(RoomEvent.class).post(new RoomEvent(RoomEvent.TYPE.GameDMHandUp, chatId, this));
        }
    }

    /**
     * Extends the visible branch, yet it returns -1, the UNKNOWN code, and empty text, so it
     * reports visible while no row is shown for it. Its handler still posts
     * GameDMSendMaterialPatch with the payload.
     */
    public static class CheckboxMaterialGiveOutNotification extends VisibleNotify implements HandleNotify {
        public static int constructor = 0x70020065;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long destId;
        public Long actId;
        public Integer type;
        public Set<Long> basicElementSet;
        public Set<Long> acceptUserSet;

        public Map<String, List<Long>> roleClueMap;

        @Override
        public int getDisplayType() {
            return -1; // don't show message
        }

        @Override
        public String getText() {
            return "";
        }

        @Override
        public void handleNotification(long chatId) {
            Logger.log("----------------------------CheckboxMaterialGiveOutNotification");
            LiveEventBus.get(RoomEvent.class).post(new RoomEvent(RoomEvent.TYPE.GameDMSendMaterialPatch, chatId, this));
        }
    }

    /**
     * The handler tags the event with this payload's roomId rather than the chat id argument.
     */
    public static class EndElementNotification extends VisibleNotify implements HandleNotify {
        public static int constructor = 0x70020067;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public Long roomId;

        public Long basicElementId;

        @Override
        public int getDisplayType() {
            return MsgType.TEXT_SYS;
        }

        @Override
        public String getText() {
            return "";
        }

        @Override
        public void handleNotification(long chatId) {
            Logger.log("----------------------------EndElementNotification");
            // roomId is a Long taken from the payload, and the chatId argument is not used.
            LiveEventBus.get(RoomEvent.class).post(new RoomEvent(RoomEvent.TYPE.GameMechanicFinish, roomId, this));
        }
    }

    /**
     * Like EndElementNotification, it tags the event with its own roomId rather than the chat id.
     */
    public static class ReadyActionChargeNotification extends InvisibleNotify implements HandleNotify {
        public static int constructor = 0x7002006B;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public Long roomId;

        public String orderNo;
        public Long orderId;

        @Override
        public void handleNotification(long chatId) {
            Logger.log("----------------------------ReadyActionChargeNotification");
            LiveEventBus.get(RoomEvent.class).post(new RoomEvent(RoomEvent.TYPE.RoomChargeReadyNotify, roomId, this));
        }
    }

    /**
     * Announces a room charge and then refreshes the room by requesting it again.
     */
    public static class RoomChargeNotification extends InvisibleNotify implements HandleNotify {
        public static int constructor = 0x7002006A;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long roomId;
        public String orderNo;
        public long orderId;
        public String extraRoomInfo;

        @Override
        public void handleNotification(long chatId) {
            Logger.log("----------------------------RoomChargeNotification");
            // Posted before the refresh request is sent, so listeners hear of the charge first.
            LiveEventBus.get(RoomEvent.class).post(new RoomEvent(RoomEvent.TYPE.RoomChargeNotify, roomId, this));

            //主动刷新房间状态
            GameRoomHelper roomHelper = GameRoomHelper.INSTANCE;
            // Copies the field into a local that shadows it, and uses that local for both the
            // request and the response consumer.
            long roomId = this.roomId;
            NetworkRequest.EnterRoomReq req = new NetworkRequest.EnterRoomReq();
            req.roomId = roomId;
            // The EnterRoomResp goes to an EnterRoomConsumer bound to this room id, and errors go
            // to the shared ErrorToastConsumer, both wrapped in a SafeObserver.
            RequestSender.sendRequest(req, NetworkResponse.EnterRoomResp.class)
                    .subscribe(new SafeObserver(new EnterRoomConsumer(roomId), ErrorToastConsumer.INSTANCE));
        }
    }

    /**
     * Posts RoomDismiss with the payload's roomId. The chat id argument is not used.
     */
    public static class RoomDismissNotification extends InvisibleNotify implements HandleNotify {
        public static int constructor = 0x70020069;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public Long roomId;

        @Override
        public void handleNotification(long chatId) {
            Logger.log("----------------------------RoomDismissNotification");
            LiveEventBus.get(RoomEvent.class).post(new RoomEvent(RoomEvent.TYPE.RoomDismiss, roomId));
        }
    }

    /**
     * Posts GameOverTimeout with the payload so that listeners can read the content text.
     */
    public static class RoomOverTimeDismissNotification extends InvisibleNotify implements HandleNotify {
        public static int constructor = 0x70021001;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public String content;

        @Override
        public void handleNotification(long chatId) {
            Logger.log("----------------------------RoomOverTimeDismissNotification");
            LiveEventBus.get(RoomEvent.class).post(new RoomEvent(RoomEvent.TYPE.GameOverTimeout, chatId, this));
        }
    }

	/**
	 * Result of a role swap that was accepted. The payload is attached so that listeners know both
	 * users and the deal status.
	 */
	public static class AgreeApplyExchangeRoleNotification extends InvisibleNotify implements HandleNotify {
        public static int constructor = 0x70020070;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long destId;

        public long exchangeUserId;
        public long applyUserId;
        public Integer dealStatus;

        @Override
        public void handleNotification(long chatId) {
            Logger.log("----------------------------AgreeApplyExchangeRoleNotification");
            LiveEventBus.get(RoomEvent.class).post(new RoomEvent(RoomEvent.TYPE.AgreeApplySwitchRole, chatId, this));
        }
    }

    /**
     * Result of a role swap that was refused. It carries only dealStatus beyond destId.
     */
    public static class RefuseApplyExchangeRoleNotification extends InvisibleNotify implements HandleNotify {
        public static int constructor = 0x7002007B;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long destId;

        public Integer dealStatus;

        @Override
        public void handleNotification(long chatId) {
            Logger.log("----------------------------RefuseApplyExchangeRoleNotification");
            LiveEventBus.get(RoomEvent.class).post(new RoomEvent(RoomEvent.TYPE.RefuseApplySwitchRole, chatId, this));
        }
    }

    /**
     * An incoming role swap request. Both sides' role ids, titles, avatars and nicknames travel
     * with the event.
     */
    public static class ApplyExchangeRoleNotification extends InvisibleNotify implements HandleNotify {
        public static int constructor = 0x7002007A;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long destId;

        public Long applyUserId; // 申请人
        public Long exchangeUserId; // 被申请人
        public Long applyRoleId;
        public Long exchangeRoleId;
        public String applyRoleTitle;
        public String exchangeRoleTitle;
        public String applyRoleAvatarUrl;
        public String exchangeRoleAvatarUrl;
        public String applyNickName;
        public String exchangeNickName;

        @Override
        public void handleNotification(long chatId) {
            Logger.log("----------------------------ApplyExchangeRoleNotification");
            LiveEventBus.get(RoomEvent.class).post(new RoomEvent(RoomEvent.TYPE.RoomApplySwitchRole, chatId, this));
        }
    }

    /**
     * Posts GameDMNextStep with only the chat id. nextActId is not forwarded.
     */
    public static class DMNextActNotification extends InvisibleNotify implements HandleNotify {
        public static int constructor = 0x70020063;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long destId;

        public Long nextActId;

        @Override
        public void handleNotification(long chatId) {
            Logger.log("----------------------------DMNextActNotification");
            LiveEventBus.get(RoomEvent.class).post(new RoomEvent(RoomEvent.TYPE.GameDMNextStep, chatId));
        }
    }

    /**
     * Posts GameDMChangeBackground without the URL, so listeners have to get the background some
     * other way.
     */
    public static class DMUpdateBackgroundNotification extends InvisibleNotify implements HandleNotify {
        public static int constructor = 0x70020064;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long destId;

        public String backgroundUrl;

        @Override
        public void handleNotification(long chatId) {
            Logger.log("----------------------------DMUpdateBackgroundNotification");
            LiveEventBus.get(RoomEvent.class).post(new RoomEvent(RoomEvent.TYPE.GameDMChangeBackground, chatId));
        }
    }

    /**
     * Result of a private chat application review.
     */
    public static class DMExamineApplyPrivateChatRoomNotification extends InvisibleNotify implements HandleNotify {
        public static int constructor = 0x70020062;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long destId;

        public int examineStatus; // 1: 通过  2: 拒绝
        public Long privateChatRoomId;

        @Override
        public void handleNotification(long chatId) {
            Logger.log("----------------------------DMExamineApplyPrivateChatRoomNotification");
            // Status 1 and status 2 each show their own toast, and any other value shows none.
            if (examineStatus == 1) {
                ViewUtils.showToast("您已成功加入私聊");
            } else if (examineStatus == 2) {
                ViewUtils.showToast("您的私聊申请被拒绝");
            }
            // Posted for every status, including ones that showed no toast.
            LiveEventBus.get(RoomEvent.class).post(new RoomEvent(RoomEvent.TYPE.GameDMPrivateChatUpdate, chatId));
        }
    }

    /**
     * A system row for cancelling a role choice. Clicking the name reports srcId and srcName.
     */
    public static class CancelSelectRoleNotification extends VisibleNotify implements HandleNotify, ClickableNotify {
        public static int constructor = 0x7002006E;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long destId;

        public Long srcId;
        public String srcName;

        @Override
        public int getDisplayType() {
            return MsgType.TEXT_SYS;
        }

        @Override
        public String getText() {
            return "";
        }

        @Override
        public void handleNotification(long chatId) {
            Logger.log("----------------------------CancelSelectRoleNotification");
            LiveEventBus.get(RoomEvent.class).post(new RoomEvent(RoomEvent.TYPE.RoomRoleCancel, chatId));
        }

        @Override
        public SpannableString getClickableText(ClickableCallback callback) {
            // Replaces a null name in the field itself, so the length arithmetic and the click
            // callback below both see a non-null string.
            srcName = srcName == null? "" : srcName;
            // The offsets below assume the text starts with the three-character prefix and that
            // srcName follows it directly.
            String text = StringHelper.appendTwoStrings(StringHelper.startBuilder("系统："), srcName, "取消选择角色");
            SpannableString textSp = new SpannableString(text);
            int clickColor = AppUtils.getColor2(R.color.color_47D43A);
            int final_i2 = "系统：".length();
            if (textSp.length() > 0) {
                // With the text longer than 3 characters this stays 3, so the first span covers
                // exactly the prefix.
                final_i2 = 3>textSp.length() ? textSp.length() : 3;
                String itemText = textSp.subSequence(0, final_i2).toString();

                ClickSpan clickSpan = new ClickSpan(itemText, clickColor, null);
                textSp.setSpan(clickSpan, 0, final_i2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            int final_i1 = final_i2;
            // For srcName "Tom" the name span is [3, 6).
            int final_i = final_i2+srcName.length();
            int clickColor2 = AppUtils.getColor2(R.color.color_FFB249);
            OnSpanClickListener labelClickListener = new OnSpanClickListener() {
                @Override
                public void onClick(String text, View widget) {
                    // Reads srcId and srcName when the tap happens, not when the text is built.
                    callback.clickItemText(srcId, srcName);
                }
            };
            // An empty srcName makes final_i equal to final_i1, so no name span is added.
            if (textSp.length() > final_i1 && final_i1 < final_i) {
                String itemText = textSp.subSequence(final_i1, final_i).toString();

                ClickSpan clickSpan = new ClickSpan(itemText, clickColor2, labelClickListener);
                textSp.setSpan(clickSpan, final_i1, final_i, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            return textSp;
        }
    }

    /**
     * Opens or cancels a note and sets the note tab's red dot to match.
     */
    public static class NoteOpenNotification extends InvisibleNotify implements HandleNotify {
        public static int constructor = 0x7002006D;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long roomId;

        public long id; // 便签id
        public int insertFlag; // 1：打开，其他：取消打开

        @Override
        public void handleNotification(long chatId) {
            Logger.log("----------------------------NoteOpenNotification");
            // Only 1 opens the note. Any other value is treated as a cancel.
            if(insertFlag == 1) {
                // The open event carries this payload, and the red dot is switched on for this
                // note id.
                LiveEventBus.get(RoomEvent.class).post(new RoomEvent(RoomEvent.TYPE.NoteOpen, roomId, this));
                GameRedDotEvent event = new GameRedDotEvent(true);
                event.setTab(GameRedDotEvent.Tab.note);
                event.setId(id);
                LiveEventBus.get(GameRedDotEvent.class).post(event);
            } else {
                // The cancel event carries only the boxed note id, and the red dot for that id is
                // switched off.
                LiveEventBus.get(RoomEvent.class).post(new RoomEvent(RoomEvent.TYPE.NoteOpenCancel, roomId, Long.valueOf(id)));
                GameRedDotEvent event = new GameRedDotEvent(false);
                event.setTab(GameRedDotEvent.Tab.note);
                event.setId(id);
                LiveEventBus.get(GameRedDotEvent.class).post(event);
            }
        }
    }

    /**
     * Posts RoomChangeInfo with its own roomId and the payload.
     */
    public static class EditRoomNotification extends InvisibleNotify implements HandleNotify {
        public static int constructor = 0x7002006C;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public Long roomId;

        @Override
        public void handleNotification(long chatId) {
            Logger.log("----------------------------EditRoomNotification");
            LiveEventBus.get(RoomEvent.class).post(new RoomEvent(RoomEvent.TYPE.RoomChangeInfo, roomId, this));
        }
    }

    /**
     * Posts GameDMRecycleMaterial with the chat id and the payload.
     */
    public static class RetrieveMaterialNotification extends InvisibleNotify implements HandleNotify {
        public static int constructor = 0x70020066;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public Long roomId;

        public Long basicElementId; // 物料

        @Override
        public void handleNotification(long chatId) {
            Logger.log("----------------------------RetrieveMaterialNotification");
            LiveEventBus.get(RoomEvent.class).post(new RoomEvent(RoomEvent.TYPE.GameDMRecycleMaterial, chatId, this));
        }
    }

    /**
     * A join row with a clickable name. Its handler posts RoomUserEnter without logging.
     */
    public static class UserEnterRoomNotification extends VisibleNotify implements HandleNotify, ClickableNotify {
        public static int constructor = 0x70020011;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long destId;
        public String srcName;
        public long srcId;

        @Override
        public void handleNotification(long chatId) {
            LiveEventBus.get(RoomEvent.class).post(new RoomEvent(RoomEvent.TYPE.RoomUserEnter, chatId));
        }

        @Override
        public int getDisplayType() {
            return MsgType.TEXT_SYS;
        }

        @Override
        public String getText() {
            return "";
        }

        @Override
        public SpannableString getClickableText(ClickableCallback callback) {
            // Stores "" back into the field when the name is null, so the spans and the callback
            // below use the same non-null value.
            srcName = srcName == null? "" : srcName;
            String text = StringHelper.appendTwoStrings(StringHelper.startBuilder("系统："), srcName, "加入了房间");
            SpannableString textSp = new SpannableString(text);
            int clickColor = AppUtils.getColor2(R.color.color_47D43A);
            int final_i2 = "系统：".length();
            if (textSp.length() > 0) {
                final_i2 = 3>textSp.length() ? textSp.length() : 3;
                String itemText = textSp.subSequence(0, final_i2).toString();

                ClickSpan clickSpan = new ClickSpan(itemText, clickColor, null);
                textSp.setSpan(clickSpan, 0, final_i2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            int final_i1 = final_i2;
            // For srcName "Lee" the text is the prefix, then "Lee", then the suffix, and the name
            // span is [3, 6).
            int final_i = final_i2+srcName.length();
            int clickColor2 = AppUtils.getColor2(R.color.color_FFB249);
            OnSpanClickListener labelClickListener = new OnSpanClickListener() {
                @Override
                public void onClick(String text, View widget) {
                    callback.clickItemText(srcId, srcName);
                }
            };
            // Skipped when srcName is empty, because the start and end offsets are then equal.
            if (textSp.length() > final_i1 && final_i1 < final_i) {
                String itemText = textSp.subSequence(final_i1, final_i).toString();

                ClickSpan clickSpan = new ClickSpan(itemText, clickColor2, labelClickListener);
                textSp.setSpan(clickSpan, final_i1, final_i, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            return textSp;
        }
    }

    /**
     * A leave row built the same way as the join row. It posts RoomUserLeave.
     */
    public static class UserLeaveRoomNotification extends VisibleNotify implements HandleNotify, ClickableNotify {
        public static int constructor = 0x70020012;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long destId;
        public String srcName;
        public long srcId;

        @Override
        public void handleNotification(long chatId) {
            Logger.log("----------------------------UserLeaveRoomNotification");
            LiveEventBus.get(RoomEvent.class).post(new RoomEvent(RoomEvent.TYPE.RoomUserLeave, chatId));
        }

        @Override
        public int getDisplayType() {
            return MsgType.TEXT_SYS;
        }

        @Override
        public String getText() {
            return "";
        }

        @Override
        public SpannableString getClickableText(ClickableCallback callback) {
            srcName = srcName == null? "" : srcName;
            // Same layout as the join text: prefix, then name, then a fixed suffix.
            String text = StringHelper.appendTwoStrings(StringHelper.startBuilder("系统："), srcName, "离开了房间");
            SpannableString textSp = new SpannableString(text);
            int clickColor = AppUtils.getColor2(R.color.color_47D43A);
            int final_i2 = "系统：".length();
            if (textSp.length() > 0) {
                final_i2 = 3>textSp.length() ? textSp.length() : 3;
                String itemText = textSp.subSequence(0, final_i2).toString();

                ClickSpan clickSpan = new ClickSpan(itemText, clickColor, null);
                textSp.setSpan(clickSpan, 0, final_i2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            int final_i1 = final_i2;
            // The name span ends 3 + srcName.length characters in.
            int final_i = final_i2+srcName.length();
            int clickColor2 = AppUtils.getColor2(R.color.color_FFB249);
            OnSpanClickListener labelClickListener = new OnSpanClickListener() {
                @Override
                public void onClick(String text, View widget) {
                    callback.clickItemText(srcId, srcName);
                }
            };
            // With an empty name no clickable span is added and only the prefix is styled.
            if (textSp.length() > final_i1 && final_i1 < final_i) {
                String itemText = textSp.subSequence(final_i1, final_i).toString();

                ClickSpan clickSpan = new ClickSpan(itemText, clickColor2, labelClickListener);
                textSp.setSpan(clickSpan, final_i1, final_i, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            return textSp;
        }
    }

    /**
     * Its handler posts RoomReady, the same event type as UserReadyNotification.
     */
    public static class UserSelectRoleNotification extends VisibleNotify implements HandleNotify, ClickableNotify {
        public static int constructor = 0x70020013;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long destId;
        public String srcName;
        /**
         * Starts as "" when the payload omits roleName, but an explicit null from the payload is
         * possible, which the text builder guards against.
         */
        public String roleName = "";
        public long srcId;
        public long roleId;

        @Override
        public void handleNotification(long chatId) {
            Logger.log("---------------------------- 收到 UserSelectRoleNotification 下一步通知");
            LiveEventBus.get(RoomEvent.class).post(new RoomEvent(RoomEvent.TYPE.RoomReady, chatId));
        }

        @Override
        public int getDisplayType() {
            return MsgType.TEXT_SYS;
        }

        @Override
        public String getText() {
            return "";
        }

        @Override
        public SpannableString getClickableText(ClickableCallback callback) {
            srcName = srcName == null? "" : srcName;
            // Guards against a null set explicitly by the payload, which the field's initializer
            // does not cover.
            roleName = roleName == null? "" : roleName;
            String text = StringHelper.startBuilder("系统：").append(srcName)
                    .append("已经选择了角色").append(roleName).toString();
            // Adds three colored ranges with null listeners, so this text is styled but never
            // calls the callback.
            SpannableBuilder textSp = new SpannableBuilder(text);
            int clickColor = AppUtils.getColor2(R.color.color_47D43A);
            textSp.addLink(0, "系统：".length(), clickColor, null);

            int clickColor2 = AppUtils.getColor2(R.color.color_FFB249);
            textSp.addLink("系统：".length(), "系统：".length() + srcName.length(), clickColor2, null);

            int clickColor3 = AppUtils.getColor2(R.color.color_D8FEE4);
            // The role span is the tail of the text. For srcName "A" and roleName "B" the text has
            // 12 characters and the span is [11, 12). An empty roleName gives the empty range [12,
            // 12).
            textSp.addLink(text.length() - roleName.length(), text.length(), clickColor3, null);

            return textSp.spannable;
        }
    }

    /**
     * Ready row with a clickable name. Its handler posts RoomReady.
     */
    public static class UserReadyNotification extends VisibleNotify implements HandleNotify, ClickableNotify{
        public static int constructor = 0x70020015;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long destId;
        public String srcName;
        public long srcId;

        @Override
        public void handleNotification(long chatId) {
            Logger.log("----------------------------UserReadyNotification");
            LiveEventBus.get(RoomEvent.class).post(new RoomEvent(RoomEvent.TYPE.RoomReady, chatId));
        }

        @Override
        public int getDisplayType() {
            return MsgType.TEXT_SYS;
        }

        @Override
        public String getText() {
            return "";
        }

        @Override
        public SpannableString getClickableText(ClickableCallback callback) {
            // TextUtils.isEmpty also catches null, so the field is normalized before its length is
            // used.
            if (TextUtils.isEmpty(srcName)) {
                srcName = "";
            }
            String text = StringHelper.appendTwoStrings(StringHelper.startBuilder("系统："), srcName, "已准备");
            SpannableString textSp = new SpannableString(text);
            int clickColor = AppUtils.getColor2(R.color.color_47D43A);
            int final_i2 = "系统：".length();
            if (textSp.length() > 0) {
                final_i2 = 3>textSp.length() ? textSp.length() : 3;
                String itemText = textSp.subSequence(0, final_i2).toString();

                ClickSpan clickSpan = new ClickSpan(itemText, clickColor, null);
                textSp.setSpan(clickSpan, 0, final_i2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            int final_i1 = final_i2;
            // For srcName "Amy" the clickable name span is [3, 6).
            int final_i = final_i2+srcName.length();
            int clickColor2 = AppUtils.getColor2(R.color.color_FFB249);
            OnSpanClickListener labelClickListener = new OnSpanClickListener() {
                @Override
                public void onClick(String text, View widget) {
                    callback.clickItemText(srcId, srcName);
                }
            };
            if (textSp.length() > final_i1 && final_i1 < final_i) {
                String itemText = textSp.subSequence(final_i1, final_i).toString();

                ClickSpan clickSpan = new ClickSpan(itemText, clickColor2, labelClickListener);
                textSp.setSpan(clickSpan, final_i1, final_i, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            return textSp;
        }
    }

    /**
     * Cancel-ready row built like the ready row. It posts RoomCancelReady.
     */
    public static class UserCancelReadyNotification extends VisibleNotify implements HandleNotify, ClickableNotify{
        public static int constructor = 0x70020016;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long destId;
        public String srcName;
        public long srcId;

        @Override
        public void handleNotification(long chatId) {
            Logger.log("----------------------------UserCancelReadyNotification");
            LiveEventBus.get(RoomEvent.class).post(new RoomEvent(RoomEvent.TYPE.RoomCancelReady, chatId));
        }

        @Override
        public int getDisplayType() {
            return MsgType.TEXT_SYS;
        }

        @Override
        public String getText() {
            return "";
        }

        @Override
        public SpannableString getClickableText(ClickableCallback callback) {
            // Normalizes null or empty names to "" so that the length arithmetic below is safe.
            if (TextUtils.isEmpty(srcName)) {
                srcName = "";
            }
            String text = StringHelper.appendTwoStrings(StringHelper.startBuilder("系统："), srcName, "取消准备");
            SpannableString textSp = new SpannableString(text);
            int clickColor = AppUtils.getColor2(R.color.color_47D43A);
            int final_i2 = "系统：".length();
            if (textSp.length() > 0) {
                final_i2 = 3>textSp.length() ? textSp.length() : 3;
                String itemText = textSp.subSequence(0, final_i2).toString();

                ClickSpan clickSpan = new ClickSpan(itemText, clickColor, null);
                textSp.setSpan(clickSpan, 0, final_i2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            int final_i1 = final_i2;
            int final_i = final_i2+srcName.length();
            int clickColor2 = AppUtils.getColor2(R.color.color_FFB249);
            OnSpanClickListener labelClickListener = new OnSpanClickListener() {
                @Override
                public void onClick(String text, View widget) {
                    callback.clickItemText(srcId, srcName);
                }
            };
            // Adds the name span only when srcName is non-empty.
            if (textSp.length() > final_i1 && final_i1 < final_i) {
                String itemText = textSp.subSequence(final_i1, final_i).toString();

                ClickSpan clickSpan = new ClickSpan(itemText, clickColor2, labelClickListener);
                textSp.setSpan(clickSpan, final_i1, final_i, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            return textSp;
        }
    }

    /**
     * Extends InvisibleNotify, so isVisibleNotify is false, yet it overrides the display code to
     * TEXT_SYS and supplies fixed text. A caller checking visibility and a caller checking the
     * code will therefore reach different answers.
     */
    public static class UserGameStartNotification extends InvisibleNotify implements HandleNotify, ClickableNotify {
        public static int constructor = 0x70020018;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long destId;

        @Override
        public int getDisplayType() {
            return MsgType.TEXT_SYS;
        }

        @Override
        public String getText() {
            return "系统: 游戏开始，请文明玩本，遵守玩本规则。";
        }

        @Override
        public void handleNotification(long chatId) {
            Logger.log("----------------------------UserGameStartNotification");
            LiveEventBus.get(RoomEvent.class).post(new RoomEvent(RoomEvent.TYPE.GameStart, chatId));
        }

        @Override
        public SpannableString getClickableText(ClickableCallback callback) {
            // Reuses getText, so only the first three characters get the prefix span, and nothing
            // else is clickable.
            String text = getText();
            SpannableString textSp = new SpannableString(text);
            int clickColor = AppUtils.getColor2(R.color.color_47D43A);
            int final_i2 = "系统：".length();
            if (textSp.length() > 0) {
                final_i2 = 3>textSp.length() ? textSp.length() : 3;
                String itemText = textSp.subSequence(0, final_i2).toString();

                ClickSpan clickSpan = new ClickSpan(itemText, clickColor, null);
                textSp.setSpan(clickSpan, 0, final_i2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            return textSp;
        }
    }
    
    /**
     * Posts GameNextStep for the chat.
     */
    public static class UserNextStepNotification extends InvisibleNotify implements HandleNotify {
        public static int constructor = 0x70020014;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long destId;

        @Override
        public void handleNotification(long chatId) {
            Logger.log("---------------------------- 收到 UserNextStepNotification 下一步通知");
            LiveEventBus.get(RoomEvent.class).post(new RoomEvent(RoomEvent.TYPE.GameNextStep, chatId));
        }
    }

    /**
     * Carries no fields. The push only triggers a fetch of the system notification list, and the
     * handler compares that list with the last message id seen on this device.
     */
    public static class SystemOneNotification extends InvisibleNotify implements HandleNotify {

        public static int constructor = 0x70020100; // 系统通知

        @Override
        public int getConstructor() {
            return constructor;
        }

        @Override
        public void handleNotification(long chatId) {
            Logger.log("----------------------------SystemOneNotification");
            // Asks for page 1 with up to 500 entries and all three source flags set, so a single
            // request covers the whole list.
            NetworkRequest.GetSystemNotificationConditionReq req = new NetworkRequest.GetSystemNotificationConditionReq();
            req.pageNo = 1;
            req.pageSize = 500;
            req.appFlag = true;
            req.wxAppFlag = true;
            req.wxPublicFlag = true;
            RequestSender.sendRequest(req, NetworkResponse.GetSystemNotificationResp.class)
                    .subscribe(new SafeObserver(new Consumer<NetworkResponse.GetSystemNotificationResp>() {
                @Override
                public void accept(NetworkResponse.GetSystemNotificationResp resp) throws Exception {
                    // Ignores failed responses and empty lists, so the stored last-seen id and the
                    // NOTIFY_NEW flag change only when at least one entry came back.
                    if (resp.errorCode == 0) {
                        if (resp.userSystemNotificationVoList != null && resp.userSystemNotificationVoList.size() > 0) {
                            // The last message id already seen on this device, read from
                            // preferences and defaulting to 0, so the first run treats every entry
                            // as new.
                            long NOTIFY_LAST_NEW_MSGID = ViewUtils.getLong(AppUtils.getAppContext(), "NOTIFY_LAST_NEW_MSGID", 0L);
                            boolean hasUpdate = false;
                            for (NetworkResponse.UserSystemNotificationVo userSystemNotificationVo : resp.userSystemNotificationVoList) { // 最新的在最先
                                // Entries are newest first, so the first one at or below the saved
                                // id ends the scan. With a saved id of 100 and entries 105, 103
                                // and 100, only 105 and 103 are processed.
                                if (NOTIFY_LAST_NEW_MSGID >= Long.valueOf(userSystemNotificationVo.msgId)) {
                                    break;
                                }
                                // Type 80 posts on the string-keyed "DMInvite" channel, marks an
                                // update and stops the scan, so entries after it are not examined.
                                if (userSystemNotificationVo.type == 80) {
                                    LiveEventBus.get("DMInvite").post(this);
                                    hasUpdate = true;
                                    break;
                                }
                                // Each listed status type posts its own UpdateUserStatus, so
                                // several status entries in one batch produce several events.
                                if(userSystemNotificationVo.type == 201 || userSystemNotificationVo.type == 202 || userSystemNotificationVo.type == 203
                                        || userSystemNotificationVo.type == 212 || userSystemNotificationVo.type == 213
                                        || userSystemNotificationVo.type == 215 || userSystemNotificationVo.type == 214
                                        || userSystemNotificationVo.type == 216) {
                                    LiveEventBus.get(UpdateUserStatus.class).post(new UpdateUserStatus(userSystemNotificationVo.type));
                                    hasUpdate = true;
                                }
                                // Any entry newer than the saved id counts as an update, whatever
                                // its type.
                                hasUpdate = true;
                            }
                            if (hasUpdate) {
                                // Saves the newest entry's id, the first in the list, as the new
                                // mark, then raises NOTIFY_NEW and posts NotifyEvent(1). In the
                                // example above the saved id becomes 105.
                                ViewUtils.putLong(RouterApplication.appContext, "NOTIFY_LAST_NEW_MSGID", Long.valueOf(resp.userSystemNotificationVoList.get(0).msgId));
                                ViewUtils.putBoolean(RouterApplication.appContext, "NOTIFY_NEW", true);
                                LiveEventBus.get(NotifyEvent.class).post(new NotifyEvent(1));
                            }
                        }
                    }
                }
            }));
        }
    }
    
    /**
     * Posts RoomUserEnterChat for the chat.
     */
    public static class UserEnterChatNotification extends InvisibleNotify implements HandleNotify {
        public static int constructor = 0x70020033;

        @Override
        public int getConstructor() {
            return constructor;
        }

        public long destId;

        @Override
        public void handleNotification(long chatId) {
            Logger.log("----------------------------UserEnterChatNotification");
            LiveEventBus.get(RoomEvent.class).post(new RoomEvent(RoomEvent.TYPE.RoomUserEnterChat, chatId));
        }
    }

    /**
     * Minimal user record used for the gift receivers list. userId is boxed, so it can be null.
     */
    public static class UserSimpleVo {
        public String nickName;
        public Long userId;
    }
}
