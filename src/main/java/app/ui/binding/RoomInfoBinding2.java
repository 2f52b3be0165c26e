/*
 * Holds the views of a room info layout for data binding: a tag FlexboxLayout, an AvatarAnimView,
 * an info LinearLayout, a RecyclerView and five text views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.yy.eco.ui.widget.AvatarAnimView;

public abstract class RoomInfoBinding2 extends ViewDataBinding {
    public final FlexboxLayout tagLayout;
    public final AvatarAnimView avatarView;
    public final LinearLayout infoLayout;
    public final RecyclerView recyclerView;
    public final TextView nameText;
    public final TextView levelText;
    public final TextView countText;
    public final TextView tipText;
    public final TextView noticeText;

    /**
     * Parameters follow the field declaration order exactly: the four containers and widgets
     * first, then name, level, count, tip and notice texts. localFieldCount goes to
     * ViewDataBinding.
     */
    public RoomInfoBinding2(Object parent, View view, int localFieldCount,
                             FlexboxLayout tagLayout, AvatarAnimView avatarView, LinearLayout infoLayout, RecyclerView recyclerView,
                            TextView nameText, TextView levelText, TextView countText, TextView tipText, TextView noticeText) {
        super(parent, view, localFieldCount);
        this.tagLayout = tagLayout;
        this.avatarView = avatarView;
        this.infoLayout = infoLayout;
        this.recyclerView = recyclerView;
        this.nameText = nameText;
        this.levelText = levelText;
        this.countText = countText;
        this.tipText = tipText;
        this.noticeText = noticeText;
    }
}
