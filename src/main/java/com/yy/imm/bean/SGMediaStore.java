/*
 * Maps each media message type number to the class that holds its JSON payload, and turns incoming
 * JSON into an object of that class. One shared instance is built on the first Instance() call,
 * and its constructor fills the table once. SGdeserialize looks up the class by number and hands
 * the JSON to fastjson, yielding null for unknown numbers or parse failures.
 */
package com.yy.imm.bean;

import android.util.Log;

import com.alibaba.fastjson.JSON;

import app.debug.log.LogBuffer;

import java.util.HashMap;
import java.util.Map;

public class SGMediaStore {
    public static SGMediaStore store = null;
    /**
     * Keyed by each class's static constructor value; if two classes shared a value, the one
     * registered later in the constructor would replace the earlier one.
     */
    public Map<Integer, Class<? extends SGMediaObject>> mediaStore = new HashMap();

    /**
     * A media type left out of this list makes SGdeserialize return null for its messages.
     */
    public SGMediaStore() {
        this.mediaStore.put(SGMediaObject.Image.constructor, SGMediaObject.Image.class);
        this.mediaStore.put(SGMediaObject.Audio.constructor, SGMediaObject.Audio.class);
        this.mediaStore.put(SGMediaObject.Video.constructor, SGMediaObject.Video.class);
        this.mediaStore.put(SGMediaObject.Contact.constructor, SGMediaObject.Contact.class);
        this.mediaStore.put(SGMediaObject.GroupInvitation.constructor, SGMediaObject.GroupInvitation.class);
        this.mediaStore.put(SGMediaObject.Link.constructor, SGMediaObject.Link.class);
        this.mediaStore.put(SGMediaObject.Location.constructor, SGMediaObject.Location.class);
        this.mediaStore.put(SGMediaObject.RedPacket.constructor, SGMediaObject.RedPacket.class);
        this.mediaStore.put(SGMediaObject.ShareLink.constructor, SGMediaObject.ShareLink.class);
        this.mediaStore.put(SGMediaObject.GameInvitation.constructor, SGMediaObject.GameInvitation.class);
        this.mediaStore.put(SGMediaObject.GifImage.constructor, SGMediaObject.GifImage.class);
        this.mediaStore.put(SGMediaObject.Groupbill.constructor, SGMediaObject.Groupbill.class);
        this.mediaStore.put(SGMediaObject.VoiceChat.constructor, SGMediaObject.VoiceChat.class);
        this.mediaStore.put(SGMediaObject.VideoChat.constructor, SGMediaObject.VideoChat.class);
        this.mediaStore.put(SGMediaObject.ShareText.constructor, SGMediaObject.ShareText.class);
        this.mediaStore.put(SGMediaObject.ShareImage.constructor, SGMediaObject.ShareImage.class);
        this.mediaStore.put(SGMediaObject.Transfer.constructor, SGMediaObject.Transfer.class);
        this.mediaStore.put(SGMediaObject.File.constructor, SGMediaObject.File.class);
        this.mediaStore.put(SGMediaObject.ThirdImg.constructor, SGMediaObject.ThirdImg.class);
        this.mediaStore.put(SGMediaObject.RobotReplyCard.constructor, SGMediaObject.RobotReplyCard.class);
        this.mediaStore.put(SGMediaObject.RobotShareImage.constructor, SGMediaObject.RobotShareImage.class);
        this.mediaStore.put(SGMediaObject.RobotShareCard.constructor, SGMediaObject.RobotShareCard.class);
        this.mediaStore.put(SGMediaObject.RobotShareCombatCard.constructor, SGMediaObject.RobotShareCombatCard.class);
        this.mediaStore.put(SGMediaObject.RobotShareCardWithH5.constructor, SGMediaObject.RobotShareCardWithH5.class);
        this.mediaStore.put(SGMediaObject.ChatRecord.constructor, SGMediaObject.ChatRecord.class);
        this.mediaStore.put(SGMediaObject.ShareMoment.constructor, SGMediaObject.ShareMoment.class);
        this.mediaStore.put(SGMediaObject.Sticker.constructor, SGMediaObject.Sticker.class);
        this.mediaStore.put(SGMediaObject.RewardGoldenBean.constructor, SGMediaObject.RewardGoldenBean.class);
        this.mediaStore.put(SGMediaObject.DemandGoldenBean.constructor, SGMediaObject.DemandGoldenBean.class);
        this.mediaStore.put(SGMediaObject.DonateGoldenBean.constructor, SGMediaObject.DonateGoldenBean.class);
        this.mediaStore.put(SGMediaObject.GroupGoods.constructor, SGMediaObject.GroupGoods.class);
        this.mediaStore.put(SGMediaObject.GroupBuyGoods.constructor, SGMediaObject.GroupBuyGoods.class);
        this.mediaStore.put(SGMediaObject.CoinGoods.constructor, SGMediaObject.CoinGoods.class);
        this.mediaStore.put(SGMediaObject.OKShareRunModel.constructor, SGMediaObject.OKShareRunModel.class);
    }

    /**
     * Creates the store on the first call and returns that same object afterwards; the static
     * field is public, so assigning it elsewhere changes what later calls return.
     */
    public static SGMediaStore Instance() {
        if (store == null) {
            store = new SGMediaStore();
        }

        return store;
    }

    /**
     * Returns an object of the class registered for constructor, filled from jsonData by
     * fastjson's field mapping, or null when no class is registered or parsing throws.
     */
    public SGMediaObject SGdeserialize(int constructor, String jsonData, boolean isOfflineMsg) {
        try {
            Log.i("SGMediaStore", jsonData);
            Class<? extends SGMediaObject> cls = this.mediaStore.get(constructor);
            // An unregistered constructor skips parsing and falls through to the null return at
            // the end, with no log entry.
            if (cls != null) {
                SGMediaObject media = (SGMediaObject) JSON.parseObject(jsonData, cls);
                return media;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Records the type number, the raw JSON and the stack trace so a bad payload can be
            // traced; the method then returns null instead of rethrowing.
            LogBuffer.LogBufferHolder.INSTANCE.append2("msgDeserialize", "constructor: " + constructor + " jsonData " + jsonData + "  exception: " + e.getMessage() + " err: " + Log.getStackTraceString(e));
        }

        return null;
    }
}
