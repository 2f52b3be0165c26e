// Stand-in for EasyEmoji's EmojiconEditText: an edit text; emoji are drawn by the system font.
package org.belrovo.libeasyemoji.emojicon;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class EmojiconEditText extends EditText {
    public EmojiconEditText(Context context) {
        super(context);
    }

    public EmojiconEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
