/*
 * Click function for ScriptDetailFragment views, chosen by type. Type 0 posts a ShareScriptTask
 * for the loaded script detail on the EventDispatcher handler, and type 1 opens
 * SendCommentFragment for that script.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.yy.comm.base.CommonActivity;
import com.yy.eco.model.http.bean.NetworkResponse;

import app.comment.atusers.SendCommentFragment;
import app.script.detail.ScriptDetailFragment;
import app.script.detail.ShareScriptTask;
import app.util.EventDispatcher;

public final class ViewClickListener extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<View, kotlin.Unit> {
    public final Object target;
    public final int type;

    public ViewClickListener(int i, Object obj) {
        super(1);
        this.type = i;
        this.target = obj;
    }

    @Override
    public final kotlin.Unit invoke(View obj) {
        int i = this.type;
        if (i == 0) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "it");
            // The detail comes from the view model; while it is null the share click does nothing.
            NetworkResponse.ScriptDetailVO scriptDetailVO = ((ScriptDetailFragment) this.target).getViewModel().getScriptDetail();
            if (scriptDetailVO != null) {
                EventDispatcher.getInstance().handler.post(new ShareScriptTask(scriptDetailVO));
            }
            return kotlin.Unit.INSTANCE;
        } else if (i == 1) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "it");
            Bundle bundle = new Bundle();
            NetworkResponse.ScriptDetailVO scriptDetailVO = ((ScriptDetailFragment) this.target).getViewModel().getScriptDetail();
            if (scriptDetailVO != null) {
                // The script id is passed to SendCommentFragment in the Bundle under the key
                // scriptId.
                bundle.putLong("scriptId", scriptDetailVO.scriptId);
                CommonActivity.startFragment(((ScriptDetailFragment) this.target).getContext(), SendCommentFragment.class, bundle);
                return kotlin.Unit.INSTANCE;
            }
            // Unlike type 0, a missing detail here throws a NullPointerException through
            // throwJavaNpe instead of being ignored.
            kotlin.jvm.internal.Intrinsics.throwJavaNpe();
            throw null;
        } else {
            // Other types raise a NullPointerException.
            throw null;
        }
    }
}
