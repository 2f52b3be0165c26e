/*
 * Owns the single OSS client and the temporary credential set (tokenBean) it is built from. The
 * token is read lazily from encrypted preferences, and getClient builds the client once and caches
 * it in mOSS. getOSSAccount asks the gateway for a new token when fewer than ten minutes remain,
 * saves it encrypted and clears mOSS, so the next getClient builds a client with the new
 * credentials. Uploads, copies, key generation and URL building all read the shared tokenBean. The
 * bucket-based methods such as addCdnDomain and the avatar upload need a loaded token first.
 */
package com.yy.comm.oss;

import android.content.Context;
import android.text.TextUtils;

import app.crypto.AddressCrypto;
import app.image.ImageUtils;
import app.net.client.ApiClient;
import app.net.client.ThreadSwitchTransformer;
import app.network.api.GatewayApi;
import app.net.crypto.PlainCmdConverterFactory;
import app.push.net.ViewUtils;
import app.ui.base.RouterApplication;
import app.util.AppUtils;
import app.util.Logger;
import app.util.PrefScope;
import app.util.SafeObserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.CopyObjectRequest;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.yy.comm.net.http.bean.EncryptResponseBean;

import java.io.File;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * oss
 */
public class OSSManger {
    public static final String TAG = "OSSManger";
    public static long KEY_TIME = 0;

    /**
     * Cached client; stays null until a token exists, and is reset to null after a token refresh
     * so it gets rebuilt.
     */
    public OSS mOSS;
    public OSSTokenBean tokenBean;

    /**
     * Used both as the preference key and as the key passed to AddressCrypto, through getSPKey.
     */
    public static final String SAVE_OSS_TK = "SER_OSS_TK";

    /**
     * If no token is stored yet, mOSS stays null here and is built later by getClient.
     */
    private OSSManger() {
        mOSS = getClient(RouterApplication.appContext);
    }

    public static class Holder {
        public static final OSSManger INSTANCE = new OSSManger();
    }

    public static OSSManger getInstance() {
        return OSSManger.Holder.INSTANCE;
    }

    /**
     * Returns null when no token is in memory or in preferences. A non-null result therefore means
     * tokenBean is loaded, which callers rely on before reading tokenBean.bucketName.
     */
    private OSS getClient(Context context) {
        if (null == tokenBean) {
            tokenBean = getTokenFromLocal();
            if (tokenBean == null) {
                return null;
            }
        }
        // The application context is passed to the client so that it does not hold a reference to
        // whatever context the caller had.
        Context ctx = context.getApplicationContext();
        if (mOSS == null) {
            ClientConfiguration config = new ClientConfiguration();
            config.setConnectionTimeout(30 * 1000); // 连接超时
            config.setSocketTimeout(30 * 1000); // socket超时
            config.setMaxConcurrentRequest(5); // 最大并发请求数
            config.setMaxErrorRetry(2); // 失败后最大重试次数

            mOSS = new OSSClient(ctx, tokenBean.endpoint,
                    new OSSStsTokenCredentialProvider(tokenBean.accessKeyId, tokenBean.secretAccessKey, tokenBean.securityToken),
                    config);
        }

        return mOSS;
    }

    /**
     * 生成文件名
     */
    public String generateObjectKey() {
        // With uploadPath "up" this gives "up/AD_<millis>_<n>", where nextInt(89999) + 10000 puts
        // n in 10000..99998. With no token the path is "", so the key starts with the separator.
        return getTokenUploadPath() + File.separator + "AD_" + String.valueOf(System.currentTimeMillis()) + "_" + (AppUtils.random.nextInt(89999) + 10000);
    }

    public String addCdnDomain(String objectKey) {
        return "https://" + tokenBean.bucketName + ".files-cdn.example/" + objectKey;
    }

    /**
     * 生成文件名
     *
     * @param sendId 发送方id
     * @param sendTo 接收方id
     */
    public String generateObjectKey(long sendId, long sendTo) {
        // For sendId 7 and sendTo 9 this gives "up/A7A9_<millis>_<n>", with n in the same
        // 10000..99998 range.
        return getTokenUploadPath() + File.separator + String.valueOf("A" + sendId + "A" + sendTo + "_" + System.currentTimeMillis()) + "_" + (AppUtils.random.nextInt(89999) + 10000);
    }

    /**
     * Loads the stored token if needed and returns "" when none exists.
     */
    private String getTokenUploadPath() {
        if (null == tokenBean) {
            tokenBean = getTokenFromLocal();
            if (null == tokenBean) {
                return "";
            }
        }
        return tokenBean.uploadPath;
    }

    /**
     * 上传头像到oss
     */
    public PutObjectResult syncUploadAvatarFile(String filePath, String objectKey) throws ClientException, ServiceException {
        PutObjectRequest put = new PutObjectRequest(tokenBean.bucketName, objectKey, filePath);
        ObjectMetadata metadata = new ObjectMetadata();
        String ext = ImageUtils.getImageExtension(filePath);
        metadata.setContentType("image/" + (TextUtils.isEmpty(ext) ? "*" : ext));
        put.setMetadata(metadata);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, final long currentSize, final long totalSize) {
                Logger.info(TAG, "uploadAvatarFile [onProgress: currentSize=" + currentSize + "   totalSize=" + totalSize + "]");
            }
        });

        return getClient(RouterApplication.appContext).putObject(put);
    }

    /**
     * 上传聊天文件到oss,同步接口
     */
    public boolean syncUploadChatFile(String filePath, String objectKey) {
        // The null check short-circuits, so tokenBean is read only after getClient has proved it
        // is loaded.
        return getClient(RouterApplication.appContext) != null && syncUploadFileInternal(tokenBean.bucketName, filePath, objectKey);
    }

    private boolean syncUploadFileInternal(String bucketName, String filePath, String objectKey) {
        PutObjectRequest put = new PutObjectRequest(bucketName, objectKey, filePath);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, final long currentSize, final long totalSize) {
                Logger.info(TAG, "syncUploadChatFile [onProgress: currentSize=" + currentSize + "   totalSize=" + totalSize + "]");
            }
        });

        // Any exception is logged and turned into false, so callers see only success or failure.
        try {
            getClient(RouterApplication.appContext).putObject(put);
            return true;
        } catch (Exception e) {
            Logger.e("OSSManger", e.getMessage(), e);
        }
        return false;
    }

    /**
     * Returns true when the copy succeeds, false otherwise.
     */
    public boolean copyChatFile(String srcKey, String destKey) {
        if (getClient(RouterApplication.appContext) == null) {
            return false;
        }
        // Copies within the same bucket, from srcKey to destKey.
        CopyObjectRequest copyObjectRequest = new CopyObjectRequest(tokenBean.bucketName, srcKey, tokenBean.bucketName, destKey);

        try {
            getClient(RouterApplication.appContext).copyObject(copyObjectRequest);
            return true;
        } catch (Exception e) {
            Logger.e("OSSManger", e.getMessage(), e);
        }
        return false;
    }

    /**
     * 生成公开访问链接
     */
    public String getImageUrl(String objectName, boolean resize) {
        // The client is built lazily here too. Without a client or token, the key itself is
        // returned unchanged.
        if (mOSS == null) {
            mOSS = getClient(RouterApplication.appContext);
        }

        if (mOSS != null && tokenBean != null) {
            if (resize) {
                // presignPublicObjectURL builds a plain public URL for the object, without signing
                // parameters.
                return mOSS.presignPublicObjectURL(tokenBean.bucketName, objectName);
            }
            return mOSS.presignPublicObjectURL(tokenBean.bucketName, objectName);
        }

        return objectName;
    }

    public void getOSSAccount(long deviceId, long sessionId, long uid) {
        long now = System.currentTimeMillis();

        // expire stays 0 when no token exists anywhere, which forces a refresh.
        long expire = 0;
        if (tokenBean == null) {
            tokenBean = getTokenFromLocal();
            if (tokenBean != null) {
                expire = tokenBean.expiration;
            }
        } else {
            expire = tokenBean.expiration;
        }

        // token 剩余有效期超过 10 分钟则不刷新
        if (expire > now + 10 * 60 * 1000) {
            return;
        }

        OssRequest req = new OssRequest();
        req.deviceId = deviceId;
        req.sessionId = sessionId;
        req.userId = uid;
        ApiClient apiClient = ApiClient.getInstance();
        String baseUrl = ApiClient.BASE_URL;
        // The command id is the request's constructor value as a string, handed to the converter
        // that frames the call.
        String cmdId = "" + req.getConstructor();
        // A dedicated Retrofit instance is built on the shared ApiClient base URL and HTTP client,
        // and sends the request serialised as JSON.
        Observable<EncryptResponseBean> encrypt = new Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(new PlainCmdConverterFactory(cmdId))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(apiClient.client).build()
                .create(GatewayApi.class).dispatch(JSON.toJSONString(req));
        encrypt.compose(new ThreadSwitchTransformer(ApiClient.getInstance()))
                .map(new Function<EncryptResponseBean, OssResponse>() {
                    @Override
                    public OssResponse apply(EncryptResponseBean s) throws Exception {
                        // Returns null when the response body fails to parse; RxJava 2's map
                        // reports a null result as a NullPointerException error instead of passing
                        // it on.
                        OssResponse ret = null;
                        try {
                            ret = JSON.parseObject(s.getResponse(), OssResponse.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return ret;
                    }
                })
                .subscribe(new SafeObserver<OssResponse>(new Consumer<OssResponse>() {
                    @Override
                    public void accept(OssResponse ossResponse) throws Exception {
                        // Only errorCode 0 replaces the token. It is persisted first, then swapped
                        // in memory, then mOSS is cleared so the next getClient uses the new
                        // credentials.
                        if (ossResponse.errorCode == 0) {
                            putTokenToLocal(ossResponse.resultMap);
                            tokenBean = ossResponse.resultMap;
                            mOSS = null;
                        }
                    }
                }));
    }

    public OSSTokenBean getTokenFromLocal() {
        try {
            // The stored value is the encrypted JSON of the token, and an empty string means
            // nothing is saved.
            String content = ViewUtils.getString(AppUtils.getAppContext(), getSPKey(), "");
            if (TextUtils.isEmpty(content)) {
                return null;
            } else {
                return JSON.parseObject(AddressCrypto.decrypt(content, getSPKey()), OSSTokenBean.class);
            }
        } catch (Exception e) {

        }
        // Reached when decryption or parsing throws, so a corrupt entry is treated as no token.
        return null;
    }

    public void putTokenToLocal(OSSTokenBean tokenBean) {
        PrefScope scope = PrefScope.DEFAULT;
        // A null token removes the stored entry rather than writing an empty value.
        if (tokenBean == null) {
            ViewUtils.remove(scope, AppUtils.getAppContext(), getSPKey());
        } else {
            String data = AddressCrypto.encrypt(JSON.toJSONString(tokenBean), getSPKey());
            ViewUtils.putString(scope, AppUtils.getAppContext(), getSPKey(), data);
        }
    }

    private String getSPKey() {
        return SAVE_OSS_TK;
    }
}
