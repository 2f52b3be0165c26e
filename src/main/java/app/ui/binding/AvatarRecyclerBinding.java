/*
 * Holds direct references to the eleven views of an avatar-and-lists layout, so callers can reach
 * them without findViewById. A concrete subclass finds the views and passes them in. The
 * constructor takes them in a different order from the field declarations, so arguments are
 * matched by name, not by position.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.eco.ui.widget.AvatarAnimView;

public abstract class AvatarRecyclerBinding extends ViewDataBinding {
    public final AvatarAnimView avatarAnim;
    public final ImageView imageAvatar;
    public final ImageView imageMore;
    public final LinearLayout layoutBottom;
    public final LinearLayout layoutComment;
    public final LinearLayout layoutHeadInfo;
    public final RecyclerView recyclerView;
    public final RecyclerView recyclerViewTask;
    public final TextView textDmName;
    public final TextView textScriptName;
    public final TextView textStatus;

    /**
     * The first three arguments go straight to ViewDataBinding as the binding component, the root
     * view and the count of observed local fields. The remaining views are only stored and are not
     * null-checked here, so a missing view leaves its field null.
     */
    public AvatarRecyclerBinding(Object obj, View view, int i, ImageView imageAvatar, ImageView imageMore, AvatarAnimView avatarAnim, LinearLayout layoutHeadInfo, LinearLayout layoutComment, LinearLayout layoutBottom, RecyclerView recyclerView, RecyclerView recyclerViewTask, TextView textScriptName, TextView textDmName, TextView textStatus) {
        super(obj, view, i);
        this.imageAvatar = imageAvatar;
        this.imageMore = imageMore;
        this.avatarAnim = avatarAnim;
        this.layoutHeadInfo = layoutHeadInfo;
        this.layoutComment = layoutComment;
        this.layoutBottom = layoutBottom;
        this.recyclerView = recyclerView;
        this.recyclerViewTask = recyclerViewTask;
        this.textScriptName = textScriptName;
        this.textDmName = textDmName;
        this.textStatus = textStatus;
    }
}
