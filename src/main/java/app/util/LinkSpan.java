package app.util;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Subclasses must implement both ClickableSpan.onClick and onLinkClick.
 */
public abstract class LinkSpan extends ClickableSpan {

    public abstract void onLinkClick(View view);
}
