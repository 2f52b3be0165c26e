/*
 * Plain view binding for a frame item that stores the root FrameLayout with an ImageView and a
 * TextView. getRoot returns that FrameLayout so callers can attach it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemFrameBinding implements ViewBinding {
    public final ImageView imageView;
    public final FrameLayout rootView;
    public final TextView textView;

    public ItemFrameBinding(FrameLayout frameLayout, ImageView imageView2, TextView textView2) {
        this.rootView = frameLayout;
        this.imageView = imageView2;
        this.textView = textView2;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
