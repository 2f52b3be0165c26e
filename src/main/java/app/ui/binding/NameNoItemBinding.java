/*
 * View binding for a linear layout with two required texts. bind looks each one up by id, then
 * either returns a binding holding them or throws, naming the first id it could not find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jubens.R;

public final class NameNoItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView noText;

    public NameNoItemBinding(@NonNull LinearLayout rootView, @NonNull TextView nameText, @NonNull TextView noText) {
        this.rootLayout = rootView;
        this.nameText = nameText;
        this.noText = noText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static NameNoItemBinding bind(@NonNull View view) {
        int id;
        // id is updated before each lookup, so after the break it names the missing view. For
        // example, if text_name is found but text_no is not, the message names text_no.
        missingId: {
            id = R.id.text_name;
            TextView nameText = (TextView) view.findViewById(id);
            if (nameText != null) {
                id = R.id.text_no;
                TextView noText = (TextView) view.findViewById(id);
                if (noText != null) {
                    // The view passed in must itself be a LinearLayout for this cast to succeed.
                    return new NameNoItemBinding((LinearLayout) view, nameText, noText);
                }
            }
            break missingId;
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
