package app.core.comm.ui;

import android.view.View;

import com.yy.comm.ui.WebViewActivity;

/** A long press on the page is consumed, so the page shows no text selection. */
public class LongClickListener implements View.OnLongClickListener {
    public final WebViewActivity activity;

    public LongClickListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
