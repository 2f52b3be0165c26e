/*
 * Callback that receives a clicked span's text and the view it was clicked in.
 */
package app.util;

import android.view.View;

public interface OnSpanClickListener {
    void onClick(String text,View widget);
}
