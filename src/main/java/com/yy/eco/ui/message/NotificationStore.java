/*
 * Keeps one lazily created registry from integer command ids to notification classes, and uses it
 * to turn a notification's JSON text into an instance of the matching class with fastjson. The
 * constructor fills the map once from each class's static constructor value.
 * deserializeNotification looks up the id and parses the text; for an id with no entry it logs a
 * warning and returns null. Callers therefore need the cmdId that arrived with the payload and
 * must handle a null result.
 */
package com.yy.eco.ui.message;

import com.alibaba.fastjson.JSON;

import app.util.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * 处理通知的单例
 */
public class NotificationStore {

    /**
     * Keys are each class's constructor value, autoboxed to Integer, and values are the classes
     * fastjson instantiates. The map is filled in the constructor, but it is public, so code
     * elsewhere can add or replace entries.
     */
    public Map<Integer, Class<? extends NotificationObject>> notificationMap;
    /**
     * Null until the first Instance() call, then the object Instance() keeps returning.
     */
    public static NotificationStore store;
    /**
     * Creates the store on the first call and hands back that same object on later calls, unless
     * store is reassigned from outside.
     */
    public static NotificationStore Instance() {
        if (store == null) {
            store = new NotificationStore();
        }
        return store;
    }

    /**
     * The constructor is public, so new NotificationStore() builds a separate registry that
     * Instance() does not know about.
     */
    public NotificationStore() {
        // On a HashMap, put with an id already present replaces the class. If two classes declare
        // the same constructor value, the one registered later in this list is the one used.
        notificationMap = new HashMap<>();
        // For example, deserializeNotification(UserEnterRoomNotification.constructor, json) finds
        // this entry and returns a UserEnterRoomNotification parsed from json.
        notificationMap.put(NotificationObject.UserEnterRoomNotification.constructor, NotificationObject.UserEnterRoomNotification.class);
        notificationMap.put(NotificationObject.UserLeaveRoomNotification.constructor, NotificationObject.UserLeaveRoomNotification.class);
        notificationMap.put(NotificationObject.UserSelectRoleNotification.constructor, NotificationObject.UserSelectRoleNotification.class);
        notificationMap.put(NotificationObject.UserNextStepNotification.constructor,NotificationObject.UserNextStepNotification.class);
        notificationMap.put(NotificationObject.UserReadyNotification.constructor, NotificationObject.UserReadyNotification.class);
        notificationMap.put(NotificationObject.UserCancelReadyNotification.constructor, NotificationObject.UserCancelReadyNotification.class);
        notificationMap.put(NotificationObject.UserGameStartNotification.constructor, NotificationObject.UserGameStartNotification.class);
        notificationMap.put(NotificationObject.UserSendMessageNotification.constructor, NotificationObject.UserSendMessageNotification.class);
        notificationMap.put(NotificationObject.UserVoteNotification.constructor, NotificationObject.UserVoteNotification.class);
        // Each key is read from the class's own constructor field, so changing an id there moves
        // the mapping without touching this line.
        notificationMap.put(NotificationObject.PlayerOnDiscussNotification.constructor, NotificationObject.PlayerOnDiscussNotification.class);
        notificationMap.put(NotificationObject.PlayerFinishDiscussNotification.constructor,NotificationObject.PlayerFinishDiscussNotification.class);
        notificationMap.put(NotificationObject.PlayerDiscussWaitNotification.constructor,NotificationObject.PlayerDiscussWaitNotification.class);
        notificationMap.put(NotificationObject.UserWaitNotification.constructor,NotificationObject.UserWaitNotification.class);
        notificationMap.put(NotificationObject.GameOverNotification.constructor,NotificationObject.GameOverNotification.class);
        notificationMap.put(NotificationObject.CollectEvidenceAcquireClueNotification.constructor,NotificationObject.CollectEvidenceAcquireClueNotification.class);
        notificationMap.put(NotificationObject.MechanismAcquireRewardNotification.constructor,NotificationObject.MechanismAcquireRewardNotification.class);
        notificationMap.put(NotificationObject.PresentGiftManNotification.constructor,NotificationObject.PresentGiftManNotification.class);
        // PlayerCollectEvidenceWaitResp is registered the same way as the notification classes, so
        // a payload carrying its constructor id is parsed into it.
        notificationMap.put(NotificationObject.PlayerCollectEvidenceWaitResp.constructor,NotificationObject.PlayerCollectEvidenceWaitResp.class);
        notificationMap.put(NotificationObject.MasterKickPlayerNotification.constructor,NotificationObject.MasterKickPlayerNotification.class);
        // The DM entries that follow are plain registrations as well. Nothing here orders, filters
        // or prioritises notifications; the map only picks a class for an id.
        notificationMap.put(NotificationObject.DMProhibitRoleNotification.constructor,NotificationObject.DMProhibitRoleNotification.class);
        notificationMap.put(NotificationObject.DMInviteNotification.constructor,NotificationObject.DMInviteNotification.class);
        notificationMap.put(NotificationObject.DMHandleInvitationNotification.constructor,NotificationObject.DMHandleInvitationNotification.class);
        notificationMap.put(NotificationObject.DMUpdateParamNotification.constructor,NotificationObject.DMUpdateParamNotification.class);
        notificationMap.put(NotificationObject.DMGiveOutMaterialNotification.constructor,NotificationObject.DMGiveOutMaterialNotification.class);
        notificationMap.put(NotificationObject.DMControlAudioNotification.constructor,NotificationObject.DMControlAudioNotification.class);
        notificationMap.put(NotificationObject.UserEnterChatNotification.constructor,NotificationObject.UserEnterChatNotification.class);
        notificationMap.put(NotificationObject.CollectionClueNotification.constructor,NotificationObject.CollectionClueNotification.class);
        notificationMap.put(NotificationObject.PublicClueNotification.constructor,NotificationObject.PublicClueNotification.class);
        notificationMap.put(NotificationObject.UseEffectClueNotification.constructor,NotificationObject.UseEffectClueNotification.class);
        notificationMap.put(NotificationObject.PrivateDistributionClueNotification.constructor,NotificationObject.PrivateDistributionClueNotification.class);
        // TestInvitationNotification is mapped like every other entry, so payloads with its id are
        // parsed instead of being logged and dropped.
        notificationMap.put(NotificationObject.TestInvitationNotification.constructor,NotificationObject.TestInvitationNotification.class);
        notificationMap.put(NotificationObject.DMOpenMadeElementNotification.constructor,NotificationObject.DMOpenMadeElementNotification.class);
        notificationMap.put(NotificationObject.StartPrivateChatRoomNotification.constructor,NotificationObject.StartPrivateChatRoomNotification.class);
        notificationMap.put(NotificationObject.FinishPrivateChatRoomNotification.constructor,NotificationObject.FinishPrivateChatRoomNotification.class);
        notificationMap.put(NotificationObject.JoinPrivateChatRoomSuccessNotification.constructor,NotificationObject.JoinPrivateChatRoomSuccessNotification.class);
        notificationMap.put(NotificationObject.LeavePrivateChatRoomNotification.constructor,NotificationObject.LeavePrivateChatRoomNotification.class);
        notificationMap.put(NotificationObject.ApplyJoinDMRoomNotification.constructor,NotificationObject.ApplyJoinDMRoomNotification.class);
        notificationMap.put(NotificationObject.DMExamineApplyPrivateChatRoomNotification.constructor,NotificationObject.DMExamineApplyPrivateChatRoomNotification.class);
        notificationMap.put(NotificationObject.DMNextActNotification.constructor,NotificationObject.DMNextActNotification.class);
        notificationMap.put(NotificationObject.DMUpdateBackgroundNotification.constructor,NotificationObject.DMUpdateBackgroundNotification.class);
        notificationMap.put(NotificationObject.CheckboxMaterialGiveOutNotification.constructor,NotificationObject.CheckboxMaterialGiveOutNotification.class);
        notificationMap.put(NotificationObject.RetrieveMaterialNotification.constructor,NotificationObject.RetrieveMaterialNotification.class);
        // RoomDismissNotification and RoomOverTimeDismissNotification, registered further down,
        // are separate keys, and each parses only payloads that carry its own id.
        notificationMap.put(NotificationObject.RoomDismissNotification.constructor,NotificationObject.RoomDismissNotification.class);
        notificationMap.put(NotificationObject.EndElementNotification.constructor,NotificationObject.EndElementNotification.class);
        notificationMap.put(NotificationObject.RoomChargeNotification.constructor,NotificationObject.RoomChargeNotification.class);
        notificationMap.put(NotificationObject.ReadyActionChargeNotification.constructor,NotificationObject.ReadyActionChargeNotification.class);
        notificationMap.put(NotificationObject.EditRoomNotification.constructor,NotificationObject.EditRoomNotification.class);
        notificationMap.put(NotificationObject.NoteOpenNotification.constructor,NotificationObject.NoteOpenNotification.class);
        notificationMap.put(NotificationObject.CancelSelectRoleNotification.constructor,NotificationObject.CancelSelectRoleNotification.class);
        notificationMap.put(NotificationObject.CheckOfflineCluePreProcessingNotification.constructor,NotificationObject.CheckOfflineCluePreProcessingNotification.class);
        notificationMap.put(NotificationObject.DMOpenIcebreakerMadeElementNotification.constructor,NotificationObject.DMOpenIcebreakerMadeElementNotification.class);
        notificationMap.put(NotificationObject.ApplyExchangeRoleNotification.constructor,NotificationObject.ApplyExchangeRoleNotification.class);
        notificationMap.put(NotificationObject.RefuseApplyExchangeRoleNotification.constructor,NotificationObject.RefuseApplyExchangeRoleNotification.class);
        notificationMap.put(NotificationObject.AgreeApplyExchangeRoleNotification.constructor,NotificationObject.AgreeApplyExchangeRoleNotification.class);
        notificationMap.put(NotificationObject.DmRaiseHandSwitchNotification.constructor,NotificationObject.DmRaiseHandSwitchNotification.class);
        notificationMap.put(NotificationObject.PlayerRaiseHandNotification.constructor,NotificationObject.PlayerRaiseHandNotification.class);
        // SystemOneNotification and SystemNotification stay distinct unless their constructor
        // values coincide. In that case the later SystemNotification line wins and
        // SystemOneNotification is never produced.
        notificationMap.put(NotificationObject.SystemOneNotification.constructor,NotificationObject.SystemOneNotification.class);
        notificationMap.put(NotificationObject.RoomOverTimeDismissNotification.constructor,NotificationObject.RoomOverTimeDismissNotification.class);
        notificationMap.put(NotificationObject.SystemNotification.constructor,NotificationObject.SystemNotification.class);
        notificationMap.put(NotificationObject.PlayerBasicElementReadyNotification.constructor,NotificationObject.PlayerBasicElementReadyNotification.class);
        notificationMap.put(NotificationObject.DmWithdrawMaterialNotification.constructor,NotificationObject.DmWithdrawMaterialNotification.class);
        notificationMap.put(NotificationObject.UserGiveOutMaterialNotification.constructor,NotificationObject.UserGiveOutMaterialNotification.class);
        notificationMap.put(NotificationObject.StoreUpdateDmRoleNotification.constructor,NotificationObject.StoreUpdateDmRoleNotification.class);
        notificationMap.put(NotificationObject.StoreMemberUnbindingNotification.constructor,NotificationObject.StoreMemberUnbindingNotification.class);
        notificationMap.put(NotificationObject.LogOffStoreNotification.constructor,NotificationObject.LogOffStoreNotification.class);
        // This is the last registration. A notification class left out of this list is unknown to
        // deserializeNotification, which logs and returns null for its id.
        notificationMap.put(NotificationObject.StoreChangeNotification.constructor,NotificationObject.StoreChangeNotification.class);
    }

    /**
     * The result is typed as the base NotificationObject, so callers cast it, or check its type,
     * according to the cmdId they passed.
     */
    public NotificationObject deserializeNotification(int cmdId, String jsonString) {
        // cmdId is autoboxed for the lookup, and an id that was never put into the map yields a
        // null class.
        Class<? extends NotificationObject> clazz = notificationMap.get(cmdId);
        if (clazz != null) {
            // fastjson leaves fields absent from the JSON at their class defaults. Malformed JSON
            // makes it throw a JSONException, which is not caught here and reaches the caller.
            NotificationObject notificationObject = JSON.parseObject(jsonString, clazz);
            return notificationObject;
        } else {
            // Unknown ids are logged and reported as null rather than thrown, so a missing
            // registration shows up only as this warning and a null return.
            Logger.warn("fail to deserialize LocalLifeNetworkResponse: unknown cmdId=" + cmdId);
            return null;
        }
    }

}
