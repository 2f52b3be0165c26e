/*
 * Wraps OSSManger for callers that upload files or turn stored object keys into usable URLs. An
 * upload generates a fresh object key, puts the file through OSSManger, and maps the key to a CDN
 * URL. The Rx variants run that blocking work on Schedulers.io(). The key-to-URL methods return ""
 * for an empty key and pass full network URLs through unchanged, so keys and URLs can be mixed in
 * stored data.
 */
package com.yy.comm.oss;

import android.text.TextUtils;
import android.webkit.URLUtil;

import java.io.File;

import app.image.ImageUtils;
import app.push.net.ViewUtils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 获取OSS key 生成链接
 */
public class AliyunHelper {

    /**
     * The holder class is initialised on the first getInstance call, which creates the single
     * instance lazily and without explicit locking.
     */
    public static class Holder {
        public static final AliyunHelper INSTANCE = new AliyunHelper();
    }

    public static AliyunHelper getInstance() {
        return AliyunHelper.Holder.INSTANCE;
    }

    public String syncUploadFile(String localFile) {
        String key = OSSManger.getInstance().generateObjectKey();
        boolean isOk = OSSManger.getInstance().syncUploadChatFile(localFile, key);
        if (isOk) {
            return OSSManger.getInstance().addCdnDomain(key);
        }

        return "";
    }

    /**
     * Subscribers receive the URL, or "" for a failed upload, as one onNext.
     */
    public Observable<String> uploadFile(final String localFile) {
        return Observable.create(new ObservableOnSubscribe<String>() {

            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // Emits a single value and never calls onComplete or onError; the upload runs on
                // the scheduler Schedulers.io().
                e.onNext(syncUploadFile(localFile));
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Uploads the original and then a compressed copy under two separate keys. An exception thrown
     * by either upload or by the compression leaves subscribe, and Observable.create delivers it
     * as onError instead of a value.
     */
    public Observable<AliyunHelper.AvatarKey> uploadAvatar(final String localFile) {
        return Observable.create(new ObservableOnSubscribe<AliyunHelper.AvatarKey>() {
            public void subscribe(ObservableEmitter<AliyunHelper.AvatarKey> e) throws Exception {
                AliyunHelper.AvatarKey avatarKey = new AliyunHelper.AvatarKey();
                String key = OSSManger.getInstance().generateObjectKey();
                OSSManger.getInstance().syncUploadAvatarFile(localFile, key);
                // The temporary copy is named from the current time plus the source's image
                // extension, inside the temp directory.
                String smallFile = ViewUtils.getTempDirPath() + System.currentTimeMillis() + "." + ImageUtils.getImageExtension(localFile);
                try {
                    ImageUtils.compressImageFile(localFile, smallFile, (float) 0.5, 100);
                    String smallKey = OSSManger.getInstance().generateObjectKey();
                    OSSManger.getInstance().syncUploadAvatarFile(smallFile, smallKey);
                    avatarKey.originAvatarUrl = OSSManger.getInstance().addCdnDomain(key);
                    avatarKey.smallAvatarUrl = OSSManger.getInstance().addCdnDomain(smallKey);
                } finally {
                    // The temporary copy is deleted in finally, so it is removed even when
                    // compression or the second upload throws.
                    new File(smallFile).delete();
                }
                e.onNext(avatarKey);
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * 使用oss key 生成oss url
     */
    public String getUrlFromKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }

        if (URLUtil.isNetworkUrl(key)) {
            return key;
        }

        // Keys that are neither empty nor network URLs become public object URLs, with resize
        // passed as true.
        return OSSManger.getInstance().getImageUrl(key, true);
    }

    /**
     * 使用oss key 生成oss url
     */
    public String getChatUrlFromKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }

        if (URLUtil.isNetworkUrl(key)) {
            return key;
        }

        // Same as getUrlFromKey except that resize is passed as false.
        return OSSManger.getInstance().getImageUrl(key, false);
    }

    /**
     * 获取头像oss地址，不携带鉴权信息
     */
    public String getAvatarUrlFromKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }

        if (URLUtil.isNetworkUrl(key)) {
            return key;
        }

        // Same checks as getUrlFromKey, also passing resize as true.
        return OSSManger.getInstance().getImageUrl(key, true);
    }

    /**
     * oss key model
     */
    public static class AvatarKey {

        //原图
        public String originAvatarUrl;
        //压缩图
        public String smallAvatarUrl;
    }
}
