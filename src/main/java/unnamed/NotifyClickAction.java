/*
 * Kotlin function run with an H5 token reply when a notification item is clicked, with target a
 * NotifyHolder. Types 0 and 1 open a mini-program page keyed by the item's pushId. Type 2 opens a
 * landscape web page built from the reply's page URL and the item's detail path, passing the
 * token. Each branch then marks the item read through its view unless its ack already equals the
 * readed value.
 */
package unnamed;

import android.content.Context;

import com.yy.eco.model.http.bean.NetworkResponse;
import com.yy.eco.ui.message.NotifyListFragment2;
import com.yy.eco.ui.mine.GWebViewActivity;
import com.yy.eco.ui.mine.widget.MineNewsItemView;

import app.game.ui.GameRoomHelper;
import app.choosestatus.MineFragment;

public final class NotifyClickAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<NetworkResponse.GetH5TokenResp, kotlin.Unit> {
    public final Object target;
    public final int type;

    public NotifyClickAction(int i, Object obj) {
        // super(1) declares the lambda's arity of one argument.
        super(1);
        this.type = i;
        this.target = obj;
    }

    @Override
    public final kotlin.Unit invoke(NetworkResponse.GetH5TokenResp obj) {
        int i = this.type;
        if (i == 0) {
            NetworkResponse.GetH5TokenResp getH5TokenResp = obj;
            // Throws if the reply is null, even though this branch uses nothing from it; the page
            // path comes from the holder's data alone.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getH5TokenResp, "it");
            GameRoomHelper.launchMiniProgramPath("pagePublish/notification/notification?pushId=" + ((NotifyHolder) this.target).data.pushId);
            // Already-read items skip the status call. msgId must be non-null or
            // checkNotNullExpressionValue throws before the status changes.
            if (((NotifyHolder) this.target).data.ack != NotifyListFragment2.NType.readed.getValue()) {
                MineNewsItemView mineNewsItemView = ((NotifyHolder) this.target).itemView;
                int value = NotifyListFragment2.NType.readed.getValue();
                String str = ((NotifyHolder) this.target).data.msgId;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "data.msgId");
                mineNewsItemView.setNotifyStatus(value, str);
            }
            return kotlin.Unit.INSTANCE;
        } else if (i == 1) {
            NetworkResponse.GetH5TokenResp tokenResp = obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tokenResp, "it");
            // Same as type 0 but with the activity page path.
            GameRoomHelper.launchMiniProgramPath("pageNotice/activity/activity?pushId=" + ((NotifyHolder) this.target).data.pushId);
            if (((NotifyHolder) this.target).data.ack != NotifyListFragment2.NType.readed.getValue()) {
                MineNewsItemView itemView = ((NotifyHolder) this.target).itemView;
                int readedValue = NotifyListFragment2.NType.readed.getValue();
                String msgId = ((NotifyHolder) this.target).data.msgId;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(msgId, "data.msgId");
                itemView.setNotifyStatus(readedValue, msgId);
            }
            return kotlin.Unit.INSTANCE;
        } else if (i == 2) {
            NetworkResponse.GetH5TokenResp tokenResp = obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tokenResp, "it");
            // The full URL is appletPageUrl followed directly by the built detail string, with no
            // separator added here.
            String buildNoticeDetailUrl = MineFragment.buildNoticeDetailUrl(((NotifyHolder) this.target).data);
            Context context = ((NotifyHolder) this.target).itemView.getContext();
            // Without a context no page opens, yet the item is still marked read below.
            if (context != null) {
                GWebViewActivity.Launcher.startLandscape(context, tokenResp.appletPageUrl + buildNoticeDetailUrl, tokenResp.h5Token);
            }
            if (((NotifyHolder) this.target).data.ack != NotifyListFragment2.NType.readed.getValue()) {
                MineNewsItemView itemView = ((NotifyHolder) this.target).itemView;
                int readedValue = NotifyListFragment2.NType.readed.getValue();
                String msgId = ((NotifyHolder) this.target).data.msgId;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(msgId, "data.msgId");
                itemView.setNotifyStatus(readedValue, msgId);
            }
            return kotlin.Unit.INSTANCE;
        } else {
            // Other types raise a NullPointerException.
            throw null;
        }
    }
}
