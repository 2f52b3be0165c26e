/*
 * Holds typed references to the views of the activity_game_base layout, so game screens can reach
 * them without lookups. A concrete subclass finds the views and passes them to the constructor,
 * which stores each one in a final field and links the included content binding. inflate is the
 * entry point that builds that subclass from the layout. The only mutable state is viewModel,
 * which the subclass fills through setViewModel.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.jubens.R;
import com.yy.comm.widget.BadgeView;
import com.yy.comm.widget.ButtonDrawable;
import com.yy.comm.widget.ClickRecyclerView;
import com.yy.comm.widget.LoadingButton;
import com.yy.comm.widget.MaxLimitRecyclerView;
import com.yy.eco.ui.game.GameBaseViewModel;
import com.yy.eco.ui.widget.AvatarAnimView;

import binding.support.BindingDefaults;


/**
 * Abstract because the binding logic, including how viewModel reaches the views, lives in the
 * subclass that inflate produces; this class only fixes which fields exist and their types.
 */
public abstract class ActivityGameBaseBinding extends ViewDataBinding {

    @NonNull
    public final BadgeView badgeView;

    @NonNull
    public final AvatarAnimView avatarView;

    @NonNull
    public final ButtonDrawable buttonBackground;

    @NonNull
    public final ImageButton buttonClose;

    @NonNull
    public final ImageButton buttonHelp;

    @NonNull
    public final LoadingButton buttonOk;

    @NonNull
    public final View maskView;

    /**
     * The included layout is exposed as its own binding rather than as a view, so its views are
     * reached through this field's own members.
     */
    @NonNull
    public final VideoPlayerBinding2 layoutContent;

    @NonNull
    public final ImageView imageBottom;

    @NonNull
    public final ImageView imageLeft;

    @NonNull
    public final ImageView imageMiddle;

    @NonNull
    public final ImageView imageRight;

    @NonNull
    public final ImageView imageTop;

    @NonNull
    public final RelativeLayout layoutTitle;

    @NonNull
    public final RelativeLayout layoutCenter;

    @NonNull
    public final FrameLayout layoutTab;

    @NonNull
    public final RelativeLayout layoutLeft;

    @NonNull
    public final LinearLayout layoutMiddle;

    @NonNull
    public final LinearLayout layoutOthers;

    @NonNull
    public final LinearLayout layoutOpBtn;

    @NonNull
    public final RelativeLayout layoutTop;

    /**
     * Unlike the other view fields this is a stub proxy and carries no non-null annotation; the
     * view it stands for is only available after the underlying ViewStub has been inflated.
     */
    public final ViewStubProxy lifecycleOwner;

    @NonNull
    public final ClickRecyclerView recyclerViewChat;

    @NonNull
    public final MaxLimitRecyclerView recyclerViewRole1;

    @NonNull
    public final MaxLimitRecyclerView recyclerViewRole2;

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView textCount;

    @NonNull
    public final TextView textHint;

    @NonNull
    public final TextView textLeft;

    @NonNull
    public final TextView textSubtitle;

    @NonNull
    public final TextView textTitle;

    /**
     * Mutable and nullable, unlike every other field here; the subclass's setViewModel writes it,
     * and it stays null until that call or whenever null is passed.
     */
    @Nullable
    public GameBaseViewModel viewModel;

    @NonNull
    public final View viewTitleMask;

    /**
     * Parameters come in a different order from the fields, so a subclass must pass views
     * positionally in exactly this sequence. Swapping two views of the same type, such as
     * imageLeft and imageRight, still compiles but fills the wrong fields. localFieldCount goes to
     * the base class as the number of observable slots it tracks.
     */
    public ActivityGameBaseBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, ImageView imageLeft, ImageView imageRight, ImageButton buttonClose, ButtonDrawable buttonBackground, RelativeLayout layoutTop, LoadingButton buttonOk, ImageButton buttonHelp, BadgeView badgeView, AvatarAnimView avatarView, ImageView imageTop, ImageView imageMiddle, ImageView imageBottom, LinearLayout layoutMiddle, VideoPlayerBinding2 layoutContent, RelativeLayout layoutLeft, LinearLayout layoutOpBtn, RelativeLayout layoutCenter, FrameLayout layoutTab, RelativeLayout layoutTitle, LinearLayout layoutOthers, View maskView, ClickRecyclerView recyclerViewChat, MaxLimitRecyclerView recyclerViewRole1, MaxLimitRecyclerView recyclerViewRole2, RelativeLayout rootView, TextView textTitle, TextView textSubtitle, TextView textCount, TextView textHint, TextView textLeft, ViewStubProxy lifecycleOwner, View viewTitleMask) {
        super(bindingComponent, root, localFieldCount);
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.buttonClose = buttonClose;
        this.buttonBackground = buttonBackground;
        this.layoutTop = layoutTop;
        this.buttonOk = buttonOk;
        this.buttonHelp = buttonHelp;
        this.badgeView = badgeView;
        this.avatarView = avatarView;
        this.imageTop = imageTop;
        this.imageMiddle = imageMiddle;
        this.imageBottom = imageBottom;
        this.layoutMiddle = layoutMiddle;
        this.layoutContent = layoutContent;
        // The link is made only when a content binding was supplied; the field assignment above
        // happens in both cases.
        if (layoutContent != null) {
            // the included binding keeps a reference to the binding that contains it
            setContainedBinding(layoutContent);
        }
        this.layoutLeft = layoutLeft;
        this.layoutOpBtn = layoutOpBtn;
        this.layoutCenter = layoutCenter;
        this.layoutTab = layoutTab;
        this.layoutTitle = layoutTitle;
        this.layoutOthers = layoutOthers;
        this.maskView = maskView;
        this.recyclerViewChat = recyclerViewChat;
        this.recyclerViewRole1 = recyclerViewRole1;
        this.recyclerViewRole2 = recyclerViewRole2;
        this.rootView = rootView;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textCount = textCount;
        this.textHint = textHint;
        this.textLeft = textLeft;
        this.lifecycleOwner = lifecycleOwner;
        this.viewTitleMask = viewTitleMask;
    }

    /**
     * Inflates the activity_game_base layout with no parent and without attaching it, using the
     * shared default binding component. The cast holds because the binding built for this layout
     * extends this class. Since there is no parent, the root's layout params are not resolved
     * against one, and the caller places the root itself.
     */
    public static ActivityGameBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return (ActivityGameBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_game_base, null, false, BindingDefaults.defaultComponent);
    }

    /**
     * Implemented by the concrete binding; the argument is nullable, so implementations must cope
     * with a missing model.
     */
    public abstract void setViewModel(@Nullable GameBaseViewModel viewModel);
}
