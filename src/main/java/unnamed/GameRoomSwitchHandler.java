/*
 * Runs a track action for the background music list of a MaterialBgmDialog, which it reaches
 * through the OfflineMusicClickAction owner. Mode 0 makes the clicked element the current one,
 * refreshes the list and reports 1 to the onIndexChanged callback, then starts its audio through
 * the game view model. Mode 1 refreshes the list, reports 0, resets the play button image and
 * stops playback. In both modes refreshPlayer is given the new playing state as the last step.
 */
package unnamed;

import android.widget.ImageView;

import com.yy.eco.R;
import com.yy.eco.model.http.bean.NetworkResponse;
import com.yy.eco.ui.game.GameViewModel;

import app.game.dialog.MaterialBgmDialog;
import app.game.dialog.OfflineMusicClickAction;
import app.game.ui.BgmPreloader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GameRoomSwitchHandler extends Lambda<Unit> implements Function0<Unit> {
    // Selects which of the merged handlers runs: 0 starts the selected track, 1 stops playback.
    public final int mode;
    public final Object owner;

    @Override
    public final Unit invoke() {
        int mode = this.mode;
        if (mode != 0) {
            if (mode != 1) {
                throw null;
            }
            ((OfflineMusicClickAction) owner).getOwner().getAdapter().notifyDataSetChanged();
            // Stopping leaves currentIndex unchanged, and the callback receives 0 where starting
            // passes 1.
            Function1<Integer, Unit> onIndexChanged = ((OfflineMusicClickAction) owner).getOwner().getOnIndexChanged();
            if (onIndexChanged != null) {
                Unit result = onIndexChanged.invoke(0);
            }
            ((ImageView) ((OfflineMusicClickAction) owner).getOwner().requireView().findViewById(R.id.btn_play))
                    .setImageResource(com.jubens.R.drawable.ic_bgm_play_4);
            GameViewModel viewModel = ((OfflineMusicClickAction) owner).getOwner().getViewModel();
            // The view model must be set. A null one throws NullPointerException, but only after
            // the list, the callback and the button above have already changed.
            if (viewModel == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            viewModel.stopBackgroundBgm();
            ((OfflineMusicClickAction) owner).getOwner().refreshPlayer(false);
            return Unit.INSTANCE;
        }
        OfflineMusicClickAction action = (OfflineMusicClickAction) owner;
        MaterialBgmDialog dialog = action.getOwner();
        // The index is set before notifyDataSetChanged so that the adapter redraws with the new
        // selection.
        dialog.setCurrentIndex(action.getIndex());
        dialog.getAdapter().notifyDataSetChanged();
        Function1<Integer, Unit> onIndexChanged = ((OfflineMusicClickAction) owner).getOwner().getOnIndexChanged();
        if (onIndexChanged != null) {
            Unit result = onIndexChanged.invoke(1);
        }
        BgmPreloader preloader = BgmPreloader.INSTANCE;
        preloader.setOverridePlayConfig(0);
        OfflineMusicClickAction action2 = (OfflineMusicClickAction) owner;
        GameViewModel viewModel = action2.getOwner().getViewModel();
        if (viewModel == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        NetworkResponse.AppOfflineElementVO element = action2.getElement();
        long basicId = element.basicId;
        String audioUrl = element.audioElementAppVO.audioUrl;
        // A null audio URL throws here, before playBackgroundBgm runs and before
        // refreshPlayer(true) is called.
        Intrinsics.checkExpressionValueIsNotNull(audioUrl, "itemData.audioElementAppVO.audioUrl");
        viewModel.playBackgroundBgm(basicId, audioUrl, 0);
        ((OfflineMusicClickAction) owner).getOwner().refreshPlayer(true);
        return Unit.INSTANCE;
    }

    public GameRoomSwitchHandler(int mode, Object owner) {
        super(0);
        this.mode = mode;
        this.owner = owner;
    }
}
