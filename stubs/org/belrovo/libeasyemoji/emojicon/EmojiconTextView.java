// Stand-in for libeasyemoji's EmojiconTextView: a text view whose emoji are plain text here.
package org.belrovo.libeasyemoji.emojicon;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class EmojiconTextView extends TextView {
    public EmojiconTextView(Context context) {
        super(context);
    }

    public EmojiconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
