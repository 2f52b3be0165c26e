/*
 * Finds a badge, a check image and a name label inside a LinearLayout row and keeps them as final
 * fields. It implements ViewBinding so the row comes back through getRoot. bind builds an instance
 * from an inflated view and throws as soon as one of the three views is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

import com.jubens.R;
import com.yy.comm.widget.BadgeView;

public final class BadgeCheckItemBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final BadgeView badgeView;

    public final ImageView checkImage;

    public final TextView nameText;

    public BadgeCheckItemBinding(LinearLayout rootView, BadgeView badgeView,
                                 ImageView checkImage, TextView nameText) {
        this.rootView = rootView;
        this.badgeView = badgeView;
        this.checkImage = checkImage;
        this.nameText = nameText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Lookups run in the order badge_name, image_check, text_name, and the first missing view ends
     * the block, so only that id is reported. For example, if image_check is absent, id still
     * holds R.id.image_check when the message is built.
     */
    public static BadgeCheckItemBinding bind(View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.badge_name;
            BadgeView badgeView = (BadgeView) rootView.findViewById(id);
            if (badgeView == null) {
                break missingId;
            }

            id = R.id.image_check;
            ImageView checkImage = (ImageView) rootView.findViewById(id);
            if (checkImage == null) {
                break missingId;
            }

            id = R.id.text_name;
            TextView nameText = (TextView) rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new BadgeCheckItemBinding((LinearLayout) rootView, badgeView, checkImage,
                    nameText);
        }
        // getResourceName gives the full package:type/entry name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
