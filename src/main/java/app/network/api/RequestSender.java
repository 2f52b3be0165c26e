/*
 * Builds GatewayApi clients with Retrofit on ApiClient's shared HTTP client and turns calls into
 * Observables whose replies are parsed by ResponseHandler. Overloads that take a NetworkRequest
 * first copy the user, device and session ids from UserCenter into it, then serialize it with
 * fastjson as the request body. The dispatcher call reads replies through a converter keyed by the
 * request's constructor value and maps them with handleResp into a NetworkResponse subclass. The
 * path-based calls use EncryptConverterFactory and map the reply string into NetworkResponse2,
 * typed either by a Class or by a TypeReference. Each call builds a new Retrofit instance.
 */
package app.network.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.yy.comm.net.http.bean.EncryptResponseBean;
import com.yy.comm.net.http.bean.NetworkResponse2;
import com.yy.eco.model.http.bean.NetworkRequest;
import com.yy.eco.model.http.bean.NetworkResponse;
import com.yy.eco.model.user.UserCenter;
import com.yy.eco.ui.mall.http.DecodeConverterFactory;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import app.net.client.ApiClient;
import app.net.client.ThreadSwitchTransformer;
import app.net.crypto.EncryptConverterFactory;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class RequestSender extends ResponseHandler {

    /**
     * Builds a new Retrofit on each call with EncryptConverterFactory for body conversion and the
     * RxJava 2 call adapter, so interface methods return Observables; the OkHttp client is shared
     * from ApiClient.
     */
    public static GatewayApi cryptAPI2(String baseUrl, String cmd){
        ApiClient apiClient = ApiClient.getInstance();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(new EncryptConverterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(apiClient.client)
                .build();
        return retrofit.create(GatewayApi.class);

    }

    /**
     * Delegates with an empty string as cmd.
     */
    public static GatewayApi cryptAPI2(String baseUrl){
        return cryptAPI2(baseUrl, "");
    }

    /**
     * Mutates the caller's request by writing the current user, device and session ids into it,
     * then builds a Retrofit whose converter is a DecodeConverterFactory keyed by the request's
     * constructor value. The returned client is meant for dispatch, whose EncryptResponseBean
     * reply that converter produces.
     */
    public static GatewayApi handleReq(String baseUrl, NetworkRequest req){
        req.userId = UserCenter.getInstance().getUserId();
        req.deviceId = UserCenter.getInstance().getDeviceId();
        req.sessionId = UserCenter.getInstance().getSessionId();
        ApiClient apiClient = ApiClient.getInstance();
        // String concatenation turns whatever getConstructor returns into text, for example 7 into
        // "7", and a null reference into "null".
        String cmd = ""+req.getConstructor();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(new DecodeConverterFactory(cmd))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(apiClient.client)
                .build();
        return retrofit.create(GatewayApi.class);
    }

    /**
     * Stamps the same identity fields as handleReq but returns a client built by cryptAPI2, used
     * for the path-based endpoints.
     */
    public static GatewayApi handleReq2(String baseUrl, NetworkRequest req){
        req.userId = UserCenter.getInstance().getUserId();
        req.deviceId = UserCenter.getInstance().getDeviceId();
        req.sessionId = UserCenter.getInstance().getSessionId();
        return cryptAPI2(baseUrl, ""+req.getConstructor());
    }

    /**
     * Sends a NetworkRequest to the dispatcher endpoint and emits it parsed as clazz. If
     * handleResp returns null, as on a parse failure, the RxJava 2 map operator ends the stream
     * with a NullPointerException instead of emitting.
     */
    public static <T extends NetworkResponse> Observable<T> sendRequest(NetworkRequest req, final Class<T> clazz){

        // handleReq runs before JSON.toJSONString(req) is evaluated, so the stamped user, device
        // and session ids are part of the serialized body; the ThreadSwitchTransformer is applied
        // before the reply is mapped.
        Observable<T> request = handleReq(ApiClient.BASE_URL, req)
                .dispatch(JSON.toJSONString(req))
                .compose(new ThreadSwitchTransformer(ApiClient.getInstance()))
                .map(new Function<EncryptResponseBean, T>() {
                    @Override
                    public T apply(EncryptResponseBean respBean) throws Exception {
                        return ResponseHandler.handleResp(respBean, clazz);
                    }
                });


        return request;
    }

    /**
     * Posts the stamped and serialized request to a three-segment path and parses the reply string
     * into NetworkResponse2 whose data type is clazz.
     */
    public static <T> Observable<NetworkResponse2<T>> sendRequest(String pathOne, String pathTwo, String pathThree, NetworkRequest req, final Class<T> clazz){
        Observable<NetworkResponse2<T>> request = handleReq2(ApiClient.BASE_URL, req)
                .postThreePart(pathOne, pathTwo,pathThree, JSON.toJSONString(req))
                .compose(new ThreadSwitchTransformer(ApiClient.getInstance()))
                .map(new Function<String, NetworkResponse2<T>>() {
                    @Override
                    public NetworkResponse2<T> apply(String value) throws Exception {
                        return ResponseHandler.handleResp2(value, clazz);
                    }
                });

        return request;
    }

    /**
     * Takes no NetworkRequest, so nothing is stamped: the third string goes out unchanged as the
     * body to a two-segment path, and the reply is parsed with clazz as the data type.
     */
    public static <T> Observable<NetworkResponse2<T>> sendRequest(String pathOne, String pathTwo, String path, final Class<T> clazz){
        Observable<NetworkResponse2<T>> request = cryptAPI2(ApiClient.BASE_URL)
                .postTwoPart(pathOne, pathTwo, path)
                .compose(new ThreadSwitchTransformer(ApiClient.getInstance()))
                .map(new Function<String, NetworkResponse2<T>>() {
                    @Override
                    public NetworkResponse2<T> apply(String value) throws Exception {
                        return ResponseHandler.handleResp2(value, clazz);
                    }
                });

        return request;
    }

    /**
     * Posts a caller-built JSON string to a three-segment path without adding identity fields; the
     * caller must include any ids the server needs.
     */
    public static <T> Observable<NetworkResponse2<T>> sendRequest(String pathOne, String pathTwo, String path, String jsonStr, final Class<T> clazz){
        Observable<NetworkResponse2<T>> request = cryptAPI2(ApiClient.BASE_URL)
                .postThreePart(pathOne, pathTwo,path, jsonStr)
                .compose(new ThreadSwitchTransformer(ApiClient.getInstance()))
                .map(new Function<String, NetworkResponse2<T>>() {
                    @Override
                    public NetworkResponse2<T> apply(String value) throws Exception {
                        return ResponseHandler.handleResp2(value, clazz);
                    }
                });

        return request;
    }

    /**
     * Two-segment counterpart of the three-segment NetworkRequest overload: stamps and serializes
     * req, then parses the reply with clazz.
     */
    public static <T> Observable<NetworkResponse2<T>> sendRequest(String pathOne, String pathTwo, NetworkRequest req, final Class<T> clazz){
        Observable<NetworkResponse2<T>> request = handleReq2(ApiClient.BASE_URL, req)
                .postTwoPart(pathOne, pathTwo, JSON.toJSONString(req))
                .compose(new ThreadSwitchTransformer(ApiClient.getInstance()))
                .map(new Function<String, NetworkResponse2<T>>() {
                    @Override
                    public NetworkResponse2<T> apply(String value) throws Exception {
                        return ResponseHandler.handleResp2(value, clazz);
                    }
                });

        return request;
    }


    /**
     * Same as the two-segment string-body overload, but the reply is parsed with a caller-supplied
     * TypeReference, which can describe nested generic data such as a list of items.
     */
    public static <T> Observable<NetworkResponse2<T>> sendRequest(String pathOne, String pathTwo, String path, final TypeReference<NetworkResponse2<T>> clazz){
        Observable<NetworkResponse2<T>> request = cryptAPI2(ApiClient.BASE_URL)
                .postTwoPart(pathOne, pathTwo, path)
                .compose(new ThreadSwitchTransformer(ApiClient.getInstance()))
                .map(new Function<String, NetworkResponse2<T>>() {
                    @Override
                    public NetworkResponse2<T> apply(String value) throws Exception {
                        return ResponseHandler.handleResp(value, clazz);
                    }
                });

        return request;
    }

    /**
     * Three-segment string-body call whose reply is parsed by a TypeReference; no identity fields
     * are added.
     */
    public static <T> Observable<NetworkResponse2<T>> sendRequest(String pathOne, String pathTwo, String pathThree, String param, final TypeReference<NetworkResponse2<T>> clazz){
        Observable<NetworkResponse2<T>> request = cryptAPI2(ApiClient.BASE_URL)
                .postThreePart(pathOne, pathTwo, pathThree, param)
                .compose(new ThreadSwitchTransformer(ApiClient.getInstance()))
                .map(new Function<String, NetworkResponse2<T>>() {
                    @Override
                    public NetworkResponse2<T> apply(String value) throws Exception {
                        return ResponseHandler.handleResp(value, clazz);
                    }
                });

        return request;
    }

    /**
     * Stamps and serializes req, posts it to a three-segment path, and parses the reply with a
     * TypeReference.
     */
    public static <T> Observable<NetworkResponse2<T>> sendRequest(String pathOne, String pathTwo, String pathThree, NetworkRequest req, final TypeReference<NetworkResponse2<T>> clazz){
        Observable<NetworkResponse2<T>> request = handleReq2(ApiClient.BASE_URL, req)
                .postThreePart(pathOne, pathTwo, pathThree, JSON.toJSONString(req))
                .compose(new ThreadSwitchTransformer(ApiClient.getInstance()))
                .map(new Function<String, NetworkResponse2<T>>() {
                    @Override
                    public NetworkResponse2<T> apply(String value) throws Exception {
                        return ResponseHandler.handleResp(value, clazz);
                    }
                });

        return request;
    }

    /**
     * Two-segment form of the stamped-request TypeReference call.
     */
    public static <T> Observable<NetworkResponse2<T>> sendRequest(String pathOne, String pathTwo, NetworkRequest req, final TypeReference<NetworkResponse2<T>> clazz){
        Observable<NetworkResponse2<T>> request = handleReq2(ApiClient.BASE_URL, req)
                .postTwoPart(pathOne, pathTwo, JSON.toJSONString(req))
                .compose(new ThreadSwitchTransformer(ApiClient.getInstance()))
                .map(new Function<String, NetworkResponse2<T>>() {
                    @Override
                    public NetworkResponse2<T> apply(String value) throws Exception {
                        return ResponseHandler.handleResp(value, clazz);
                    }
                });

        return request;
    }
}
