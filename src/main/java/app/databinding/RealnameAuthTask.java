/*
 * Runnable that shows a RealNameAuthDialog on the main activity under the tag
 * "RealnameAuthDialog". When that dialog is dismissed, its listener fetches the activity's
 * fragment manager and reads UserCenter's verification state.
 */
package app.databinding;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentManager;

import com.yy.eco.MainActivity;
import com.yy.eco.model.user.UserCenter;

import ui.dialog.auth.RealNameAuthDialog;

public class RealnameAuthTask implements Runnable {
    public final MainActivity activity;

    public RealnameAuthTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RealNameAuthDialog authDialog = new RealNameAuthDialog();
        // The listener is attached before show, so it is in place for any dismissal. It reaches
        // the activity through the enclosing task's field.
        authDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                FragmentManager fm = activity.getSupportFragmentManager();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fm, "fragmentManager");
                UserCenter userCenter = UserCenter.getInstance();
                if (userCenter.verifiedFlag) {
                    boolean adultFlag = userCenter.adultFlag;
                }

            }
        });
        authDialog.show(activity.getSupportFragmentManager(), "RealnameAuthDialog");
    }
}
