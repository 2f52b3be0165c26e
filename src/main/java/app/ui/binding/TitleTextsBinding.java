/*
 * Holds a relative layout root and two text views for a plain view binding with no data binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TitleTextsBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    public TitleTextsBinding(@NonNull RelativeLayout rootLayout,
                             @NonNull TextView firstText, @NonNull TextView secondText) {
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the layout passed to the constructor, so getRoot and rootLayout are the same
        // view.
        return rootLayout;
    }

}
