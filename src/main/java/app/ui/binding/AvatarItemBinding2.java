/*
 * Holds typed references to the views of an avatar item layout. The static bind looks up six child
 * views by ID in a fixed order, avatar, ready image, avatar layout, voice layout, PAG view and
 * name text. It stops at the first one that is missing and throws a NullPointerException naming
 * that ID's resource. When all six are found, the passed view itself becomes the root, which
 * getRoot returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jubens.R;
import com.yy.eco.ui.widget.AvatarAnimView;

import org.libpag.PAGView;

import androidx.viewbinding.ViewBinding;

public final class AvatarItemBinding2 implements ViewBinding {
    public final RelativeLayout root;
    public final AvatarAnimView avatarView;
    public final ImageView readyImage;
    public final LinearLayout avatarLayout;
    public final RelativeLayout voiceLayout;
    public final PAGView pagView;
    public final TextView nameText;

    /**
     * Only stores the given views. Use bind to look them up from an inflated layout.
     */
    public AvatarItemBinding2(RelativeLayout root, AvatarAnimView avatarView, ImageView readyImage,
                              LinearLayout avatarLayout, RelativeLayout voiceLayout, PAGView pagView, TextView nameText) {
        this.root = root;
        this.avatarView = avatarView;
        this.readyImage = readyImage;
        this.avatarLayout = avatarLayout;
        this.voiceLayout = voiceLayout;
        this.pagView = pagView;
        this.nameText = nameText;
    }

    public static AvatarItemBinding2 bind(View view) {
        // The id variable is updated before each lookup, so after a failed lookup it names the
        // view that was not found.
        int id = R.id.image_avatar;
        AvatarAnimView avatarView = view.findViewById(id);
        if (avatarView != null) {
            id = R.id.image_ready;
            ImageView readyImage = view.findViewById(id);
            if (readyImage != null) {
                id = R.id.layout_avatar;
                LinearLayout avatarLayout = view.findViewById(id);
                if (avatarLayout != null) {
                    id = R.id.layout_voice;
                    RelativeLayout voiceLayout = view.findViewById(id);
                    if (voiceLayout != null) {
                        id = R.id.pag_view;
                        PAGView pagView = view.findViewById(id);
                        if (pagView != null) {
                            id = R.id.text_name;
                            TextView nameText = view.findViewById(id);
                            if (nameText != null) {
                                // The root view is cast to RelativeLayout, so binding a layout
                                // whose root is another type throws ClassCastException.
                                return new AvatarItemBinding2((RelativeLayout) view, avatarView, readyImage,
                                        avatarLayout, voiceLayout, pagView, nameText);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null. For example, if text_name is absent, id
        // still holds R.id.text_name and the message ends with its full resource name.
        String resName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
