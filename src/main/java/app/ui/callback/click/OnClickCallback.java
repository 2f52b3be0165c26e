package app.ui.callback.click;

import android.view.View;

/**
 * Click listener a binding sets on its views; it tells the binding which of its callbacks the click
 * belongs to.
 */
public final class OnClickCallback implements View.OnClickListener {

    public interface Listener {
        void onCallbackClick(int callbackId, View view);
    }

    public final Listener listener;
    public final int callbackId;

    public OnClickCallback(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }

    @Override
    public void onClick(View view) {
        listener.onCallbackClick(callbackId, view);
    }
}
