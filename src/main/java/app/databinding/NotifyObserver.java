/*
 * Observes NotifyEvent values for the main activity and maps their type codes to UI actions; types
 * other than 1, 2 and 7 do nothing.
 */
package app.databinding;

import androidx.lifecycle.Observer;

import com.yy.eco.MainActivity;
import com.yy.eco.model.event.NotifyEvent;

import app.util.AppUtils;
import app.push.net.ViewUtils;

public class NotifyObserver implements Observer {
    public final MainActivity activity;

    public NotifyObserver(MainActivity activity) {
        this.activity = activity;
    }

    public void onChanged(Object value) {
        switch (((NotifyEvent) value).type) {
            case 1:
                MainActivity.refreshMessageBadge(activity, true);
                break;
            // Type 2 hides the message badge and clears the stored NOTIFY_NEW flag.
            // TabClickListener checks that flag before posting this same event.
            case 2:
                MainActivity.refreshMessageBadge(activity, false);
                ViewUtils.putBoolean(AppUtils.getAppContext(), "NOTIFY_NEW", false);
                break;
            case 7:
                ViewUtils.showToast("\u60a8\u5df2\u88ab\u79fb\u51fa\u623f\u95f4");
                break;
        }

    }
}
