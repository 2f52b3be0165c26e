/*
 * Confirm handler for the privacy dialog on the launch screen. It stores the acceptance, starts
 * Bugly crash reporting, resumes the launch flow and closes the dialog, in that order.
 */
package app.databinding;

import com.tencent.bugly.crashreport.CrashReport;
import com.yy.eco.LaunchActivity;

import app.util.Logger;
import app.ui.ConfirmDialog;
import app.push.net.ViewUtils;

public class PrivacyConfirmListener implements ConfirmDialog.ConfirmListener {
    public final LaunchActivity activity;

    public PrivacyConfirmListener(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doConfirm(ConfirmDialog confirmDialog) {
        // Written first, so the stored "PrivacyPolicy" flag is set even if a later step throws.
        ViewUtils.putBoolean(activity, "PrivacyPolicy", true);

        //初始化Bugly
        Logger.info("================== init bugly");
        CrashReport.initCrashReport(activity.getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        LaunchActivity.continueLaunch(activity);
        confirmDialog.dismiss();
    }
}
