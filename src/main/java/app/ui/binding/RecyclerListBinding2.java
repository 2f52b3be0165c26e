/*
 * Exposes thirteen views of a data-bound list layout as final fields set once by the constructor.
 * They cover a header with a title and a more image, a content list, role and user name views, and
 * two further layout-and-list sections.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.eco.ui.widget.AvatarAnimView;

public abstract class RecyclerListBinding2 extends ViewDataBinding {
    /**
     * Fields are declared in a different order from the constructor parameters, so when adding or
     * moving a view, match by name rather than by position.
     */
    public final LinearLayout contentLayout;
    public final LinearLayout headerLayout;
    public final ImageView imageMore;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final ImageView imageRoleAvatar;
    public final TextView textRoleName;
    public final AvatarAnimView avatarAnim;
    public final TextView textUserName;
    public final LinearLayout layoutVar;
    public final RecyclerView recyclerViewVar;
    public final LinearLayout layoutAssets;
    public final RecyclerView recyclerViewAssets;

    /**
     * Argument order is image, header, content, recycler, title, then the role and player views,
     * which differs from the field declaration order; subclasses rely on this positional sequence.
     */
    public RecyclerListBinding2(Object obj, View view, int i, ImageView imageView2, LinearLayout linearLayout, LinearLayout linearLayout2, RecyclerView recyclerView2, TextView textView,
            ImageView imageRoleAvatar, TextView textRoleName, AvatarAnimView avatarAnim, TextView textUserName,
            LinearLayout layoutVar, RecyclerView recyclerViewVar, LinearLayout layoutAssets, RecyclerView recyclerViewAssets) {
        super(obj, view, i);
        // The first five parameters have generic names, so each assignment here sets the mapping
        // from position to field, such as the first ImageView becoming imageMore.
        this.imageMore = imageView2;
        this.headerLayout = linearLayout;
        this.contentLayout = linearLayout2;
        this.recyclerView = recyclerView2;
        this.titleText = textView;
        // The remaining eight parameters share their fields' names and are copied straight across.
        this.imageRoleAvatar = imageRoleAvatar;
        this.textRoleName = textRoleName;
        this.avatarAnim = avatarAnim;
        this.textUserName = textUserName;
        this.layoutVar = layoutVar;
        this.recyclerViewVar = recyclerViewVar;
        this.layoutAssets = layoutAssets;
        this.recyclerViewAssets = recyclerViewAssets;
    }
}
