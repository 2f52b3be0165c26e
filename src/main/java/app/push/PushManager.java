package app.push;

import android.content.Context;
import android.os.Build;

import com.yy.eco.model.http.bean.NetworkRequest;
import com.yy.eco.model.http.bean.NetworkResponse;

import app.network.api.RequestSender;
import app.util.SafeObserver;

/**
 * Turns push on and off. The vendor push services register the device and their receivers
 * (com.yy.eco.push) send the token up; turning push off clears the token the server holds.
 */
public class PushManager {

    public static volatile boolean enabled;

    public static void enablePush(Context context) {
        enabled = true;
    }

    public static void disablePush(Context context) {
        enabled = false;
        NetworkRequest.UpdateApnsTokenReq req = new NetworkRequest.UpdateApnsTokenReq();
        req.apnsToken = "";
        req.phoneBrand = Build.BRAND;
        req.phoneModel = Build.MODEL;
        RequestSender.sendRequest(req, NetworkResponse.UpdateApnsTokenResp.class)
                .subscribe(new SafeObserver<>(UpdateTokenCallback.INSTANCE));
    }
}
