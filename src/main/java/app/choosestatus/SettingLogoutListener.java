package app.choosestatus;

import com.yy.eco.ui.mine.SettingFragViewModel;

import app.ui.ConfirmDialog;

/**
 * Confirm handler for logout; the model passed in is not kept, and confirming only closes the
 * dialog.
 */
public class SettingLogoutListener implements ConfirmDialog.ConfirmListener {

    public SettingLogoutListener(SettingFragViewModel model){

    }

    @Override
    public void doConfirm(ConfirmDialog dialog) {
        dialog.dismiss();
    }
}
