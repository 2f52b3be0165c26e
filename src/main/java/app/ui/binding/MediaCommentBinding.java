/*
 * Holds typed references to a media comment layout: a media view, an icons layout, and four
 * numbered groups, each with an image, a text and a second text. The constructor only stores what
 * a concrete subclass passes in, and there is no other state.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yy.eco.ui.comment.widget.MMediaView;

public abstract class MediaCommentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final ImageView image3;

    @NonNull
    public final ImageView image4;

    @NonNull
    public final LinearLayout layoutIcons;

    @NonNull
    public final MMediaView mediaView;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView text4;

    @NonNull
    public final TextView texts1;

    @NonNull
    public final TextView texts2;

    @NonNull
    public final TextView texts3;

    @NonNull
    public final TextView texts4;

    /**
     * Views are taken positionally, and neighbouring parameters share types. A subclass that
     * passes them out of order still compiles but fills the wrong fields.
     */
    public MediaCommentBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, ImageView image1, ImageView image2, ImageView image3, ImageView image4, LinearLayout layoutIcons, MMediaView mediaView, TextView text1, TextView text2, TextView text3, TextView text4, TextView texts1, TextView texts2, TextView texts3, TextView texts4) {
        super(bindingComponent, root, localFieldCount);
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.layoutIcons = layoutIcons;
        this.mediaView = mediaView;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.texts1 = texts1;
        this.texts2 = texts2;
        this.texts3 = texts3;
        this.texts4 = texts4;
    }
}
