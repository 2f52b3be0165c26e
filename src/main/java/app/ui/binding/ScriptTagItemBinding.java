/*
 * View-binding holder for a layout whose root is itself a TextView. inflate builds it, and getRoot
 * returns that view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jubens.R;

public final class ScriptTagItemBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;
    @NonNull
    public final TextView textTag;

    public ScriptTagItemBinding(@NonNull final TextView rootView, @NonNull final TextView tagView) {
        this.rootView = rootView;
        this.textTag = tagView;
    }

    @NonNull
    public static ScriptTagItemBinding inflate(@NonNull final LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not turned into LayoutParams until
        // the view is added to a container.
        final View rootView = inflater.inflate(R.layout.item_script_tag, null, false);
        if (rootView != null) {
            final TextView tagView = (TextView) rootView;
            // The same view fills both fields because the layout root is the tag text.
            return new ScriptTagItemBinding(tagView, tagView);
        }
        // Reached only if inflation yields null. A root that is not a TextView throws
        // ClassCastException above instead.
        throw new NullPointerException("rootView");
    }

    @NonNull
    @Override
    public View getRoot() {
        return (View)this.rootView;
    }
}
