/*
 * Click handler for one bottom tab; it records the tab index on the main activity and selects that
 * tab in the TabLayout.
 */
package app.databinding;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yy.eco.MainActivity;
import com.yy.eco.model.event.NotifyEvent;

import app.util.AppUtils;
import app.push.net.ViewUtils;

public class TabClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int tabIndex;

    public TabClickListener(MainActivity activity, int tabIndex) {
        this.activity = activity;
        this.tabIndex = tabIndex;
    }

    public void onClick(View view) {
        activity.tabIndex = this.tabIndex;
        // getTabAt returns null for an index outside the tab count, so tabIndex must name an
        // existing tab.
        activity.binding.tabLayout.getTabAt(this.tabIndex).select();

        // On tab 1, a pending NOTIFY_NEW flag posts NotifyEvent type 2. NotifyObserver turns that
        // event into hiding the badge and clearing the flag.
        if (this.tabIndex == 1) {
            if (ViewUtils.getBoolean(AppUtils.getAppContext(), "NOTIFY_NEW", false)) {
                LiveEventBus.get(NotifyEvent.class).post(new NotifyEvent(2));
            }
        }

    }
}
