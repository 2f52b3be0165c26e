package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views its generated subclass finds in the layout and passes in.
 */
public abstract class HeadInfoBaseBinding extends ViewDataBinding {
    public final View divider;
    public final ImageView imageDetail;
    public final ImageView imageMore;
    public final ImageView imageScript;
    public final LinearLayout layoutComment;
    public final RelativeLayout layoutHeadInfo;
    public final TextView textNums;
    public final TextView textRoomName;
    public final TextView textScriptName;
    public final TextView textStore;

    public HeadInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, ImageView imageDetail, ImageView imageMore, ImageView imageScript, LinearLayout layoutComment, RelativeLayout layoutHeadInfo, TextView textNums, TextView textRoomName, TextView textScriptName, TextView textStore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.imageDetail = imageDetail;
        this.imageMore = imageMore;
        this.imageScript = imageScript;
        this.layoutComment = layoutComment;
        this.layoutHeadInfo = layoutHeadInfo;
        this.textNums = textNums;
        this.textRoomName = textRoomName;
        this.textScriptName = textScriptName;
        this.textStore = textStore;
    }
}
