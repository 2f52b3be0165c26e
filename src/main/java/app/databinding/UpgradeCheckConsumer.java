/*
 * Handles the version-check response. On a zero error code it may store the check time, and it
 * shows the upgrade prompt when the server's version code is above the installed one.
 */
package app.databinding;

import com.yy.eco.MainActivity;
import com.yy.eco.model.UpgradeModel;
import com.yy.eco.model.http.bean.NetworkResponse;

import app.util.AppUtils;
import app.push.net.ViewUtils;

import io.reactivex.functions.Consumer;

public class UpgradeCheckConsumer implements Consumer {
    public final MainActivity activity;

    public UpgradeCheckConsumer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        NetworkResponse.CheckForNewVersionResp resp = (NetworkResponse.CheckForNewVersionResp) o;
        if (resp.errorCode == 0) {
            // An updateType of 9 leaves "UpgradeCheckTime" unchanged; any other value stores the
            // current time.
            if (resp.updateType != 9) {
                ViewUtils.putLong(AppUtils.getAppContext(), "UpgradeCheckTime", System.currentTimeMillis());
            }

            if ((resp.hasNewVersion)) {
                int versionCode = AppUtils.getVersionCode();
                // The comparison is strict: a server code of 42 against an installed 42 shows
                // nothing, even when hasNewVersion is set.
                if (resp.newVersionCode > versionCode) {
                    UpgradeModel.getInstance().showUpgrade(activity, resp, null);
                }
            }
        }
    }
}
