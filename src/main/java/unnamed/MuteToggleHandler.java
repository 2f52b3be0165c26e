/*
 * Toggles a per-room block on one player from a role management row. The RoleItemBinder holder
 * gives access to the game view model, userInfo holds the player's PlayerInfo and binding holds
 * the row's RoleManagerItemBinding. Each mode keeps a map in GameRoomHelper from room id to a list
 * of user ids: mode 0 uses childGroupClueIds and also mutes or resumes that user's voice playback
 * through VoiceHelper, while mode 1 uses groupClueIds. A click removes the user from the room's
 * list when the helper reports the user as listed, otherwise it adds the user, then restyles the
 * matching text view to show the new state. Because the maps are static fields, an entry outlives
 * this row and this handler.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import app.game.dialog.UserControlDialog.RoleItemBinder;
import app.game.ui.GameRoomHelper;
import app.ui.binding.RoleManagerItemBinding;
import app.util.AppUtils;

import com.yy.eco.model.http.bean.NetworkResponse;
import com.yy.eco.model.medium.voice.VoiceHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class MuteToggleHandler extends Lambda<Unit> implements Function1<View, Unit> {
    // Selects which of the merged click handlers runs: 0 toggles voice, 1 toggles text.
    public final int mode;
    public final Object holder;
    public final Object userInfo;
    public final Object binding;

    @Override
    public final Unit invoke(View arg) {
        int mode = this.mode;
        if (mode != 0) {
            if (mode != 1) {
                // Any mode other than 0 or 1 throws NullPointerException.
                throw null;
            }
            Intrinsics.checkParameterIsNotNull(arg, "it");
            GameRoomHelper helper = GameRoomHelper.INSTANCE;
            Object value = ((RoleItemBinder) holder).getGameViewModel().getRoomLiveData().getValue();
            // A room value missing from the live data throws NullPointerException before any list
            // or view changes.
            if (value == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // isGroupClue decides the direction of the toggle. The room value is read again below,
            // so it must still be non-null there as well.
            if (helper.isGroupClue(((NetworkResponse.RoomVO) value).roomId, ((NetworkResponse.PlayerInfo) userInfo).userId)) {
                GameRoomHelper helper1 = GameRoomHelper.INSTANCE;
                Object value1 = ((RoleItemBinder) holder).getGameViewModel().getRoomLiveData().getValue();
                if (value1 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                long roomId = ((NetworkResponse.RoomVO) value1).roomId;
                long userId = ((NetworkResponse.PlayerInfo) userInfo).userId;
                // If the room has no list yet there is nothing to remove, and only the row's
                // appearance is reset.
                if (GameRoomHelper.groupClueIds.containsKey(roomId)) {
                    // Long.valueOf makes the call below remove(Object), which deletes the first
                    // matching id rather than an index. A room key mapped to null throws
                    // NullPointerException.
                    Object existing = GameRoomHelper.groupClueIds.get(roomId);
                    if (existing == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    ((ArrayList) existing).remove(Long.valueOf(userId));
                }
                ((RoleManagerItemBinding) binding).textJinyan
                        .setCompoundDrawablesWithIntrinsicBounds(null, AppUtils.getDrawable2(com.jubens.R.drawable.ic_jinyan_def), null,
                        null);
                // This branch restores the unblocked look: ic_jinyan_def, the label set here and
                // color_795023, the same set that mode 0 uses for its voice view.
                TextView descView = ((RoleManagerItemBinding) binding).textJinyan;
                Intrinsics.checkExpressionValueIsNotNull(descView, "binding.textJinyan");
                descView.setText("屏蔽");
                ((RoleManagerItemBinding) binding).textJinyan.setTextColor(AppUtils.getColor2(com.jubens.R.color.color_795023));
            } else {
                GameRoomHelper helper1 = GameRoomHelper.INSTANCE;
                Object value1 = ((RoleItemBinder) holder).getGameViewModel().getRoomLiveData().getValue();
                if (value1 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                long roomId = ((NetworkResponse.RoomVO) value1).roomId;
                long userId = ((NetworkResponse.PlayerInfo) userInfo).userId;
                // Adding does not check for an existing entry. A user id already in the list is
                // added again, and a later removal takes out only one copy.
                if (GameRoomHelper.groupClueIds.containsKey(roomId)) {
                    Object existing = GameRoomHelper.groupClueIds.get(roomId);
                    if (existing == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    ((ArrayList) existing).add(Long.valueOf(userId));
                } else {
                    // The first blocked user of a room creates the room's list; for example, room
                    // 42 with user 7 becomes {42: [7]}.
                    ArrayList<Long> list = new ArrayList<>();
                    list.add(Long.valueOf(userId));
                    GameRoomHelper.groupClueIds.put(roomId, list);
                }
                ((RoleManagerItemBinding) binding).textJinyan
                        .setCompoundDrawablesWithIntrinsicBounds(null, AppUtils.getDrawable2(com.jubens.R.drawable.ic_jinyan), null,
                        null);
                TextView descView = ((RoleManagerItemBinding) binding).textJinyan;
                Intrinsics.checkExpressionValueIsNotNull(descView, "binding.textJinyan");
                descView.setText("解开");
                ((RoleManagerItemBinding) binding).textJinyan.setTextColor(AppUtils.getColor2(com.jubens.R.color.color_FF6969));
            }
            return Unit.INSTANCE;
        }
        Intrinsics.checkParameterIsNotNull(arg, "it");
        GameRoomHelper helper = GameRoomHelper.INSTANCE;
        Object value = ((RoleItemBinder) holder).getGameViewModel().getRoomLiveData().getValue();
        if (value == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Mode 0 mirrors mode 1 using childGroupClueIds and the textJinmai view, and isChildClue
        // picks the direction.
        if (helper.isChildClue(((NetworkResponse.RoomVO) value).roomId, ((NetworkResponse.PlayerInfo) userInfo).userId)) {
            GameRoomHelper helper1 = GameRoomHelper.INSTANCE;
            Object value1 = ((RoleItemBinder) holder).getGameViewModel().getRoomLiveData().getValue();
            if (value1 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            long roomId = ((NetworkResponse.RoomVO) value1).roomId;
            long userId = ((NetworkResponse.PlayerInfo) userInfo).userId;
            // As in mode 1, a room without a list has nothing to remove, but voice playback is
            // still resumed below.
            if (GameRoomHelper.childGroupClueIds.containsKey(roomId)) {
                Object existing = GameRoomHelper.childGroupClueIds.get(roomId);
                if (existing == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                ((ArrayList) existing).remove(Long.valueOf(userId));
            }
            ((RoleManagerItemBinding) binding).textJinmai
                    .setCompoundDrawablesWithIntrinsicBounds(null, AppUtils.getDrawable2(com.jubens.R.drawable.ic_jinmai_def), null,
                    null);
            // Voice playback for the user resumes after the id leaves the list and the icon is
            // reset. The matching mute call below runs after the id is added.
            VoiceHelper.INSTANCE.onResumePlaybackVoice(((NetworkResponse.PlayerInfo) userInfo).userId);
            TextView nameView = ((RoleManagerItemBinding) binding).textJinmai;
            Intrinsics.checkExpressionValueIsNotNull(nameView, "binding.textJinmai");
            nameView.setText("屏蔽");
            ((RoleManagerItemBinding) binding).textJinmai.setTextColor(AppUtils.getColor2(com.jubens.R.color.color_795023));
        } else {
            GameRoomHelper helper1 = GameRoomHelper.INSTANCE;
            Object value1 = ((RoleItemBinder) holder).getGameViewModel().getRoomLiveData().getValue();
            if (value1 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            long roomId = ((NetworkResponse.RoomVO) value1).roomId;
            long userId = ((NetworkResponse.PlayerInfo) userInfo).userId;
            if (GameRoomHelper.childGroupClueIds.containsKey(roomId)) {
                Object existing = GameRoomHelper.childGroupClueIds.get(roomId);
                if (existing == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                ((ArrayList) existing).add(Long.valueOf(userId));
            } else {
                ArrayList<Long> list = new ArrayList<>();
                list.add(Long.valueOf(userId));
                GameRoomHelper.childGroupClueIds.put(roomId, list);
            }
            ((RoleManagerItemBinding) binding).textJinmai
                    .setCompoundDrawablesWithIntrinsicBounds(null, AppUtils.getDrawable2(com.jubens.R.drawable.ic_jinmai), null, null);
            // Muting uses the same user id that was just added to the room's list, which keeps the
            // list and VoiceHelper in step.
            VoiceHelper.INSTANCE.onMutePlaybackVoice(((NetworkResponse.PlayerInfo) userInfo).userId);
            TextView nameView = ((RoleManagerItemBinding) binding).textJinmai;
            Intrinsics.checkExpressionValueIsNotNull(nameView, "binding.textJinmai");
            nameView.setText("解开");
            ((RoleManagerItemBinding) binding).textJinmai.setTextColor(AppUtils.getColor2(com.jubens.R.color.color_FF6969));
        }
        return Unit.INSTANCE;
    }

    /**
     * holder, userInfo and binding are cast on every click, so they must be a RoleItemBinder, a
     * PlayerInfo and a RoleManagerItemBinding, or a ClassCastException is thrown.
     */
    public MuteToggleHandler(int mode, Object holder, Object userInfo, Object binding) {
        super(1);
        this.mode = mode;
        this.holder = holder;
        this.userInfo = userInfo;
        this.binding = binding;
    }
}
