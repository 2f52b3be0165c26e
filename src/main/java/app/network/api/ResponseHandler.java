/*
 * Three static parsers that turn a raw reply into a response object with fastjson and share one
 * post-check. Each logs the raw text and catches parse exceptions, leaving the result null. A
 * parsed errorCode of 4096 clears UserCenter and opens LoginActivity as a fresh task; any other
 * nonzero code is logged as an error. The object is returned in both cases, so callers still see
 * the error code.
 */
package app.network.api;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.yy.comm.net.http.bean.EncryptResponseBean;
import com.yy.comm.net.http.bean.NetworkResponse2;
import com.yy.eco.model.http.bean.NetworkResponse;
import com.yy.eco.model.user.UserCenter;
import com.yy.eco.ui.login.LoginActivity;

import app.text.StringHelper;
import app.ui.base.RouterApplication;
import app.util.Logger;

public abstract class ResponseHandler {

    public static <T extends NetworkResponse> T handleResp(EncryptResponseBean respBean, Class<T> clazz){

        Logger.info(StringHelper.startBuilder(" resp:  ").append(respBean.getResponse()).toString());

        T resp = null;

        try {
            // An empty body yields a new instance with errorCode -1, which then falls into the
            // nonzero branch and is logged as an error. If clazz has no accessible no-argument
            // constructor, the exception is caught and null is returned.
            if (TextUtils.isEmpty(respBean.getResponse())) {

                resp = clazz.newInstance();
                resp.errorCode = -1;

            } else {
                resp = JSON.parseObject(respBean.getResponse(), clazz);

            }
        }catch (Exception e){
            e.printStackTrace();
        }

        if(resp != null && resp.errorCode == 4096){ //需要登录

            UserCenter.getInstance().clear();

            Intent intent = new Intent(RouterApplication.appContext, LoginActivity.class);
            // NEW_TASK is required because the activity is started from the application context;
            // CLEAR_TASK removes the existing back stack so the user cannot navigate back into
            // logged-in screens.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            RouterApplication.appContext.startActivity(intent);

        }else if (resp != null && resp.errorCode != 0) { //请求失败

            Logger.error(StringHelper.startBuilder(" resp:  ").append(respBean.getResponse()).toString());
        }

        return resp;
    }

    public static <T> NetworkResponse2<T> handleResp2(String hh, Class<T> clazz){
        Logger.info(" resp: " + hh);
        NetworkResponse2<T> resp = null;
        try {
            // The anonymous subclass passes clazz as the actual type argument, so the generic data
            // field of NetworkResponse2 is parsed into clazz rather than left as a generic JSON
            // object.
            TypeReference<NetworkResponse2<T>> typeReference = new TypeReference<NetworkResponse2<T>>(clazz) {
            };

            resp = JSON.parseObject(hh, typeReference);

        }catch (Exception e){
            e.printStackTrace();
        }

        if(resp != null && resp.errorCode == 4096){ //需要登录

            UserCenter.getInstance().clear();

            Intent intent = new Intent(RouterApplication.appContext, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            RouterApplication.appContext.startActivity(intent);

        }else if (resp != null && resp.errorCode != 0) { //请求失败

            Logger.error(" resp:  " + hh);
        }

        return resp;
    }

    /**
     * The caller's TypeReference fixes the full response type, so no type argument is filled in
     * here; apart from that, the logging and error-code checks are the same as in handleResp2.
     */
    public static <T> NetworkResponse2<T> handleResp(String hh, TypeReference<NetworkResponse2<T>> typeReference){
        Logger.info(" resp: " + hh);
        NetworkResponse2<T> resp = null;
        try {
            resp = JSON.parseObject(hh, typeReference);

        }catch (Exception e){
            e.printStackTrace();
        }

        if(resp != null && resp.errorCode == 4096){ //需要登录

            UserCenter.getInstance().clear();

            Intent intent = new Intent(RouterApplication.appContext, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            RouterApplication.appContext.startActivity(intent);

        }else if (resp != null && resp.errorCode != 0) { //请求失败

            Logger.error(" resp:  " + hh);
        }

        return resp;
    }
}
