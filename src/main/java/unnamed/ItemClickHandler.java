/*
 * Handles clicks on an offline game material item bound by OfflineElementBinder, with the item's
 * AppOfflineElementVO held in itemData. Mode 0 asks the server to retrieve the material for the
 * bound player. It builds a RetrieveMaterialReq from the item, the player info and the current
 * room, and hands the response to a SafeObserver that wraps RecycleSuccessConsumer. Mode 1 opens
 * the material in a viewer chosen by its type code. Both paths use the clicked view for a null
 * check, and mode 1 also takes its context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.game.dialog.ClueDetailDialog;
import app.game.dialog.GameBaseDialog;
import app.game.dialog.OfflineElementBinder;
import app.game.dialog.RecycleSuccessConsumer;
import app.game.ui.GameRoomHelper;
import app.network.api.RequestSender;
import app.util.SafeObserver;

import com.alibaba.fastjson.JSON;
import com.yy.eco.model.http.bean.NetworkRequest;
import com.yy.eco.model.http.bean.NetworkResponse;
import com.yy.eco.ui.game.RoomModel;
import com.yy.eco.ui.game.widget.MaterialTextView;
import com.yy.eco.ui.video.VideoPlayActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ItemClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    // Selects which of the merged click handlers runs: 0 retrieves the material, 1 opens it.
    public final int mode;
    public final Object fragmentHolder;
    public final Object itemData;

    @Override
    public final Unit invoke(View arg) {
        int mode = this.mode;
        if (mode != 0) {
            if (mode != 1) {
                throw null;
            }
            View view = arg;
            Intrinsics.checkParameterIsNotNull(view, "it");
            // Type codes map to viewers: 3 opens the picture list in an image browser, 4 shows a
            // text dialog, 6 starts VideoPlayActivity and 101 shows a ClueDetailDialog. Any other
            // code does nothing and still returns Unit.
            int type = ((NetworkResponse.AppOfflineElementVO) itemData).type;
            if (type != 3) {
                if (type != 4) {
                    if (type != 6) {
                        if (type == 101) {
                            // The clue dialog is marked as coming from GameAcquire and is shown on
                            // the fragment's manager under the tag GameClueDialog.
                            GameBaseDialog dialog = new ClueDetailDialog((NetworkResponse.AppOfflineElementVO) itemData, ClueDetailDialog.FromType.GameAcquire);
                            FragmentManager childFragmentManager = ((OfflineElementBinder) fragmentHolder).getFragment().fragmentManager;
                            Intrinsics.checkExpressionValueIsNotNull(childFragmentManager, "childFragmentManager");
                            dialog.show(childFragmentManager, "GameClueDialog");
                        }
                    } else {
                        Intent intent = new Intent(view.getContext(), VideoPlayActivity.class);
                        // Only the URL and the cover are copied into a new VideoElementDetail,
                        // which is sent as a JSON string in the data extra. A null
                        // videoElementAppVO throws NullPointerException here.
                        NetworkResponse.VideoElementDetail detail = new NetworkResponse.VideoElementDetail();
                        NetworkResponse.OfflineVideoElementAppVO videoElementAppVO = ((NetworkResponse.AppOfflineElementVO) itemData).videoElementAppVO;
                        detail.videoUrl = videoElementAppVO.videoUrl;
                        detail.videoCover = videoElementAppVO.videoCover;
                        intent.putExtra("data", JSON.toJSONString(detail));
                        Context context = view.getContext();
                        // With no context the activity is not started and the click is dropped
                        // without notice.
                        if (context != null) {
                            context.startActivity(intent);
                        }
                    }
                } else {
                    FragmentManager childFragmentManager = ((OfflineElementBinder) fragmentHolder).getFragment().fragmentManager;
                    Intrinsics.checkExpressionValueIsNotNull(childFragmentManager, "childFragmentManager");
                    NetworkResponse.OfflineTextElementAppVO textElementAppVO = ((NetworkResponse.AppOfflineElementVO) itemData).textElementAppVO;
                    Intrinsics.checkExpressionValueIsNotNull(textElementAppVO, "itemData.textElementAppVO");
                    MaterialTextView.Companion.showTextDialog(childFragmentManager, textElementAppVO, 0L, "");
                }
            } else {
                GameRoomHelper helper = GameRoomHelper.INSTANCE;
                Context context = view.getContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "it.context");
                List<String> pictureList = ((NetworkResponse.AppOfflineElementVO) itemData).pictureElementAppVO.pictureList;
                Intrinsics.checkExpressionValueIsNotNull(pictureList, "itemData.pictureElementAppVO.pictureList");
                // The browser opens at index 0, the first picture, and also receives the clicked
                // view.
                helper.showImageBrowser(context, pictureList, 0, view);
            }
            return Unit.INSTANCE;
        }
        Intrinsics.checkParameterIsNotNull(arg, "it");
        NetworkRequest.RetrieveMaterialReq req = new NetworkRequest.RetrieveMaterialReq();
        req.basicElementId = ((NetworkResponse.AppOfflineElementVO) itemData).basicId;
        req.retrieveRoleId = ((OfflineElementBinder) fragmentHolder).getPlayerInfo().roleId;
        req.retrieveUserId = ((OfflineElementBinder) fragmentHolder).getPlayerInfo().userId;
        req.type = ((NetworkResponse.AppOfflineElementVO) itemData).type;
        RoomModel model = ((OfflineElementBinder) fragmentHolder).getFragment().getGameViewModel();
        // Both the game view model and its current room value must be present. Either being null
        // throws NullPointerException before anything is sent.
        if (model == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Object value = model.getRoomLiveData().getValue();
        if (value == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        req.roomId = ((NetworkResponse.RoomVO) value).roomId;
        req.rankingId = ((NetworkResponse.AppOfflineElementVO) itemData).rankingId;
        // The response is delivered to RecycleSuccessConsumer through the SafeObserver passed to
        // subscribe, and this method returns without reading it.
        RequestSender.sendRequest(req, NetworkResponse.RetrieveMaterialResp.class).subscribe(new SafeObserver(RecycleSuccessConsumer.INSTANCE));
        return Unit.INSTANCE;
    }

    public ItemClickHandler(int mode, Object fragmentHolder, Object itemData) {
        // Arity 1 matches the single View parameter of invoke.
        super(1);
        this.mode = mode;
        this.fragmentHolder = fragmentHolder;
        this.itemData = itemData;
    }
}
