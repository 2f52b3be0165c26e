/*
 * Sends a mall request. It takes the base URL from the cached config or its default, writes the
 * current user, device and session ids onto the request, and builds a Retrofit API whose converter
 * is keyed by the request's constructor id. It then posts the request as a JSON string and maps
 * the reply through ResponseHandler after ThreadSwitchTransformer. A fresh Retrofit instance and
 * converter factory are built on every call, so each request gets its own randomly chosen key
 * pair.
 */
package com.yy.eco.ui.mall.http;

import com.alibaba.fastjson.JSON;
import com.yy.comm.net.http.bean.EncryptResponseBean;
import com.yy.eco.model.http.bean.NetworkRequest;
import com.yy.eco.model.http.bean.NetworkResponse;
import com.yy.eco.model.http.bean.PostBean;
import com.yy.eco.model.user.UserCenter;

import app.network.api.ConfigCache;
import app.network.api.RequestSender;
import app.network.api.ResponseHandler;
import app.net.client.ApiClient;
import app.net.client.ThreadSwitchTransformer;

import java.util.HashMap;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * @Description: 商场 Api
 */
public class MallHttpManager extends RequestSender {

    /**
     *  Request
     */
    public interface EncryptApi {
        /**
         * A relative path resolved against the base URL given to cryptAPI, so that base URL must
         * end with a slash, as Retrofit requires.
         */
        String ENCRYPT_PAY_PATH = "app/mallgw/dispatcher";
        @POST(ENCRYPT_PAY_PATH)
        Observable<EncryptResponseBean> getMallReq(@Body String request);
    }

    public static EncryptApi cryptAPI(String baseUrl, String cmdId) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(DecodeConverterFactory.create(cmdId))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(ApiClient.getInstance().client)
                .build().create(EncryptApi.class);
    }

    public static EncryptApi handleMallReq(String baseUrl, NetworkRequest networkRequest) {
        // Mutates the caller's request object. sendRequest serializes the request only after this
        // runs, so these ids end up in the JSON that is sent.
        networkRequest.userId = UserCenter.getInstance().getUserId();
        networkRequest.deviceId = UserCenter.getInstance().getDeviceId();
        networkRequest.sessionId = UserCenter.getInstance().getSessionId();
        // The request's constructor value, turned into a string, becomes the command id for the
        // converter factory.
        return cryptAPI(baseUrl, networkRequest.getConstructor() + "");
    }
    public static <T extends NetworkResponse> Observable<T> sendRequest(
            NetworkRequest request, final Class<T> responseClass) {
        // Base Domain
        String url;
        HashMap<String, PostBean.ConfigItem> configMap = ConfigCache.configIndex;
        // Falls back to the default mallUrl value when the config map is null, lacks the key, or
        // holds a null value for it.
        if (configMap == null || configMap.get(ConfigCache.mallUrl.key) == null
                || configMap.get(ConfigCache.mallUrl.key).value == null) {
            url = ConfigCache.mallUrl.value;
        } else {
            url = ConfigCache.configIndex.get(ConfigCache.mallUrl.key).value;
        }
        // This must come before JSON.toJSONString below, or the user, device and session ids would
        // be missing from reqData.
        EncryptApi encryptApi = handleMallReq(url, request);
        String reqData = JSON.toJSONString(request);
        Observable<EncryptResponseBean> mallRequest = encryptApi.getMallReq(reqData);
        // Retrofit's RxJava2 observables are cold, so nothing is sent until the returned
        // Observable is subscribed.
        Observable<T> io = mallRequest
                .compose(new ThreadSwitchTransformer(ApiClient.getInstance()))
                .map(new Function<EncryptResponseBean, T>() {
                    @Override
                    public T apply(EncryptResponseBean encryptResponseBean) throws Exception {
                        // Turning the bean into the caller's response class, or failing, is left
                        // to ResponseHandler. An exception thrown here reaches the subscriber's
                        // onError.
                        return ResponseHandler.handleResp(encryptResponseBean, responseClass);
                    }
                });
        return io;
    }

}
