/*
 * Cancel handler for a ConfirmDialog on the launch screen; cancelling the dialog finishes the held
 * LaunchActivity.
 */
package app.databinding;

import com.yy.eco.LaunchActivity;

import app.ui.ConfirmDialog;

public class FinishListener implements ConfirmDialog.CancelListener {
    public final LaunchActivity activity;

    public FinishListener(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(ConfirmDialog confirmDialog) {
        activity.finish();
    }
}
