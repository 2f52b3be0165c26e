package app.choosestatus;

import android.content.Context;
import android.content.Intent;

import com.yy.eco.model.http.bean.NetworkRequest;
import com.yy.eco.model.http.bean.NetworkResponse;
import com.yy.eco.model.user.UserCenter;
import com.yy.eco.ui.login.LoginActivity;
import com.yy.eco.ui.mine.SettingFragViewModel;

import app.network.api.RequestSender;
import app.push.net.ViewUtils;
import app.ui.ConfirmDialog;
import app.util.SafeObserver;
import io.reactivex.functions.Consumer;

/**
 * Confirm handler for logout; the model passed in is not kept. Confirming closes the dialog and
 * logs out: a success clears the local user and restarts at login with a fresh task.
 */
public class SettingLogoutListener implements ConfirmDialog.ConfirmListener {

    public SettingLogoutListener(SettingFragViewModel model){

    }

    @Override
    public void doConfirm(ConfirmDialog dialog) {
        dialog.dismiss();
        Context context = dialog.getContext();
        RequestSender.sendRequest(new NetworkRequest.LogoutReq(), NetworkResponse.LogoutResp.class)
                .subscribe(new SafeObserver<>((Consumer<NetworkResponse.LogoutResp>) resp -> {
                    if (resp.errorCode == 0) {
                        UserCenter.getInstance().clear();
                        context.startActivity(new Intent(context, LoginActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    } else {
                        ViewUtils.showToast(resp.errorMessage);
                    }
                }));
    }
}
