/*
 * Inflates the comment sample layout and pairs its root with the avatar image and the description
 * text, throwing if either is absent. It uses view binding, so nothing is observed or rebound, and
 * the fields never change after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

import com.jubens.R;

public final class CommentSampleBinding implements ViewBinding {
    public final ImageView imageAvatar;
    public final LinearLayout rootLayout;
    public final TextView textDesc;

    public CommentSampleBinding(LinearLayout linearLayout, ImageView imageView, TextView textView) {
        this.rootLayout = linearLayout;
        this.imageAvatar = imageView;
        this.textDesc = textView;
    }

    public static CommentSampleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout parameters; attachment
        // happens just below when requested.
        View root = layoutInflater.inflate(R.layout.layout_comment_sample, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // Tracks which lookup is being tried, so the exception names the first missing view. If
        // the avatar is found but the description is not, the message names text_desc. The root
        // must be a LinearLayout, or the cast in the return throws ClassCastException.
        int missingId = R.id.image_avatar;
        ImageView imageView = (ImageView) root.findViewById(R.id.image_avatar);
        if (imageView != null) {
            missingId = R.id.text_desc;
            TextView textView = (TextView) root.findViewById(R.id.text_desc);
            if (textView != null) {
                return new CommentSampleBinding((LinearLayout) root, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
