/*
 * Shows one chat image full screen. It reads the image info and message from the fragment
 * arguments, and if no message was passed it looks it up in the background. It derives local paths
 * for the thumbnail and the original from the user, dialog and image keys, then picks a source:
 * the downloaded original if present, else a cached file, else the remote thumbnail. In that last
 * case it downloads the original 250 ms later into a temp file, renames it to the local path and
 * reloads through loadImage. Load failures show the expired layout, with text chosen by how old
 * the message is.
 */
package com.yy.imui.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.nicky.litefiledownloader.annotation.ExecuteMode;
import com.nicky.litefiledownloader.annotation.ThreadMode;
import com.yy.comm.oss.AliyunHelper;
import com.yy.comm.utils.DownloaderManager;
import com.yy.imm.bean.LMessage;
import com.yy.imui.R;

import chat.image.ImageDisplayConsumer;
import chat.image.ImageLoadSubscriber;
import app.chat.store.ChatConfig;
import app.db.dao.ChatStore;
import app.db.write.MessageDao;
import app.db.write.SingleMessageSource;
import app.image.ImageLoadListener;
import app.imagebrowse.BrowseFragment;
import app.push.net.ViewUtils;
import app.util.FileStorageManager;
import app.util.SafeObserver;
import app.util.SafeSubscriber;
import com.trello.rxlifecycle3.android.FragmentEvent;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;

public class ImageFragment extends BrowseFragment {

    /**
     * Despite the name this is a local storage path built with media type 4 and the group key; it
     * is the basis of the thumbnail cache key.
     */
    public String thumbUrl;
    /**
     * Local path of the original image (media type 3, original key); the download is renamed onto
     * it, and it is deleted when decoding fails.
     */
    public String localPath;

    /**
     * Set only inside the delayed download runnable.
     */
    public String downloadUrl;

    /**
     * Volatile because the fallback lookup writes it on an io thread while showLoadError reads it
     * on the main thread.
     */
    public volatile LMessage chatMessage;

    public Bitmap bitmap;

    public ImageFragment() {
    }

    @Override
    public void initData() {
        Bundle data = getArguments();
        // Without arguments nothing is set up, and the later steps that dereference imageInfo are
        // skipped.
        if (null == data) return;
        imageInfo = data.getParcelable("image");
        chatMessage = data.getParcelable("message");
        // Fallback lookup by local message id on Schedulers.io(). Until it emits, chatMessage
        // stays null, and a failure in that window shows the expired text.
        if(chatMessage == null){
            ChatStore chatStore = (ChatStore) ChatConfig.SingletonHolder.INSTANCE.listener;
            Flowable.create(
                    new SingleMessageSource(MessageDao.DaoHolder.instance, imageInfo.localMsgId),
                    BackpressureStrategy.BUFFER)
                  .subscribeOn(Schedulers.io())
                  .subscribe(new SafeSubscriber<>(new Consumer<LMessage>() {

                  @Override
                  public void accept(final LMessage message) throws Exception {
                      chatMessage = message;
                  }
              }));
        }

        if (imageInfo != null && imageInfo.thumbRect != null) {
            photoView.setThumbRect(imageInfo.thumbRect);
        }

        FileStorageManager storage = FileStorageManager.getInstance();
        thumbUrl = storage.getMediaPath(ChatConfig.SingletonHolder.INSTANCE.callback.getUserId(), imageInfo.dialogId, 4, imageInfo.groupKey);
        // Both paths are derived from the same user and dialog, so the thumbnail and original for
        // one message sit under the same dialog in storage.
        localPath = FileStorageManager.InstanceHolder.instance.getMediaPath(ChatConfig.SingletonHolder.INSTANCE.callback.getUserId(), imageInfo.dialogId, 3, imageInfo.originalKey);


        if (!TextUtils.isEmpty(null)) {
            ViewUtils.loadImage(null, photoView, 0, new ImageLoadListener() {

                @Override public void onSuccess(String s, Bitmap bitmap){
                    ImageFragment.this.bitmap = bitmap;
                    if (isLargeBitmap(bitmap)) {
                        photoView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    }
                    expiredLayout.setVisibility(View.GONE);
                    saveEnabled = true;
                    photoView.postDelayed(new Runnable() {

                        @Override public void run(){
                            if (imageInfo.expired) {
                            } else {
                            }
                        }
                    }, 500);
                }

                @Override public void onFailure(String s, Drawable drawable){
                    expiredLayout.setVisibility(View.VISIBLE);
                    showLoadError(ImageFragment.this);
                    photoView.setVisibility(View.GONE);
                    rootView.setBackgroundColor(0xFF000000);
                    imageInfo.fullScreen = true;
                }

                @Override public void onCleared(String s, Drawable drawable){
                }
            });
        } else if (ViewUtils.fileExists(localPath)) {

            // The original was already downloaded, so it is decoded through a cache key combining
            // the path and the image's extra key.
            ViewUtils.loadImageSource(
                    ViewUtils.createCacheKey(localPath, imageInfo.extraKey, null),
                    photoView,
                    0,
                    0,
                    new ImageLoadListener() {

                        @Override public void onSuccess(String s, Bitmap bitmap){
                            photoView.setImageBitmap(bitmap);
                            // Very large bitmaps switch the view to a software layer, via the same
                            // isLargeBitmap test the other branch uses.
                            if (shouldUseLayerOnLoad(ImageFragment.this, bitmap)) {
                                photoView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                            }
                            expiredLayout.setVisibility(View.GONE);
                            saveEnabled = true;
                            photoView.postDelayed(new Runnable() {

                                @Override public void run(){
                                    if (imageInfo.expired) {
                                    } else {
                                    }
                                }
                            }, 500);
                        }

                        @Override public void onFailure(String s, Drawable drawable){
                            // The unreadable file is removed so that the next open no longer finds
                            // localPath and falls through to the download branch.
                            ViewUtils.deleteFile(localPath);
                            expiredLayout.setVisibility(View.VISIBLE);
                            showLoadError(ImageFragment.this);
                            photoView.setVisibility(View.GONE);
                            rootView.setBackgroundColor(0xFF000000);
                            imageInfo.fullScreen = true;
                        }

                        @Override public void onCleared(String s, Drawable drawable){
                        }
                    });
        } else if (ViewUtils.fileExists(imageInfo.cachePath)) {
            // Cached file path; this load passes no listener, so a failure here does not show the
            // expired layout.
            ViewUtils.loadImage(imageInfo.cachePath, photoView, 0, false);
        } else {
            // The remote prefix for the group key is passed into the cache key, so the thumbnail
            // can be fetched when it is not stored locally.
            String groupPrefix = AliyunHelper.getInstance().getChatUrlFromKey(imageInfo.groupKey);

            ViewUtils.loadImageSource(
                    ViewUtils.createCacheKey(thumbUrl, imageInfo.extraKey, groupPrefix),
                    photoView,
                    0,
                    0,
                    new ImageLoadListener() {

                        @Override public void onSuccess(String s, Bitmap bitmap){
                        }

                        @Override public void onFailure(String s, Drawable drawable){
                            expiredLayout.setVisibility(View.VISIBLE);
                            showLoadError(ImageFragment.this);
                            photoView.setVisibility(View.GONE);
                            rootView.setBackgroundColor(0xFF000000);
                            imageInfo.fullScreen = true;
                        }

                        @Override public void onCleared(String s, Drawable drawable){
                        }
                    });

            // The original download starts 250 ms after the thumbnail request.
            photoView.postDelayed(
                    new Runnable() {

                        @Override public void run(){
                            // 真实图片
                            downloadUrl = AliyunHelper.getInstance().getChatUrlFromKey(imageInfo.originalKey);
                            // Downloading into localPath + "temp" keeps localPath absent until the
                            // file is complete, because the local-original branch trusts any file
                            // that exists there.
                            final String tempUrl = localPath + "temp";
                            DownloaderManager.SingletonHolder.instance.downloadByPath(
                                    downloadUrl,
                                    tempUrl,
                                    new DownloaderManager.SampleDownLoadListener() {

                                        @ExecuteMode(threadMode = ThreadMode.MAIN) @Override public void onStart(
                                                d.r.a.g task){
                                            loadingBar.setVisibility(View.VISIBLE);
                                            expiredLayout.setVisibility(View.GONE);
                                            rootView.setIntercept(true);
                                        }

                                        @Override public void onProgress(
                                                d.r.a.g task,
                                                long currentOffset,
                                                long totalLength){
                                        }

                                        @ExecuteMode(threadMode = ThreadMode.MAIN) @Override public void onFailed(
                                                d.r.a.g task,
                                                Exception exception){

                                            // The partial temp file is deleted before the activity
                                            // check, so it is cleaned up even when no views are
                                            // updated.
                                            ViewUtils.deleteFile(tempUrl);
                                            // Returning when the activity is gone or finishing
                                            // avoids touching views of a dead screen.
                                            if (null == getActivity()
                                                || getActivity().isFinishing()
                                                || getActivity().isDestroyed()) {
                                                return;
                                            }
                                            photoView.setVisibility(View.GONE);
                                            loadingBar.setVisibility(View.GONE);
                                            expiredLayout.setVisibility(View.VISIBLE);
                                            showLoadError(ImageFragment.this);
                                            imageInfo.fullScreen = true;
                                        }

                                        @ExecuteMode(threadMode = ThreadMode.MAIN) @Override public void onFinished(
                                                d.r.a.g task){

                                            if (ViewUtils.fileExists(tempUrl)) {
                                                // If the rename fails, the temp file is dropped and
                                                // loadImage is not called, so the loading bar is
                                                // left as it was.
                                                if (!new File(tempUrl).renameTo(new File(localPath))) {
                                                    ViewUtils.deleteFile(tempUrl);
                                                    return;
                                                }

                                                loadingBar.setVisibility(View.GONE);
                                            }

                                            // Also reached when no temp file exists, so loadImage
                                            // then runs against whatever is at localPath.
                                            loadImage(ImageFragment.this);
                                        }
                                    });
                        }
                    },
                    250);
        }
    }

    /**
     * Same test as shouldUseLayer; both only delegate to isLargeBitmap.
     */
    public static boolean shouldUseLayerOnLoad(ImageFragment imageFragment, Bitmap bitmap){
        return imageFragment.isLargeBitmap(bitmap);
    }

    public static boolean shouldUseLayer(ImageFragment imageFragment, Bitmap bitmap){
        return imageFragment.isLargeBitmap(bitmap);
    }

    /**
     * 3600000 ms is one hour. A message sent 30 minutes ago gets the download-failed text, one
     * sent 2 hours ago gets the expired text, and a null message always gets the expired text.
     */
    public static void showLoadError(ImageFragment imageFragment){
        if (imageFragment.chatMessage != null
            && System.currentTimeMillis() - imageFragment.chatMessage.msgSendTime <= 3600000) {
            imageFragment.expiredTip.setText(R.string.ChatFileImageDownloadFail);
        } else {
            imageFragment.expiredTip.setText(R.string.ChatFileImageExpired);
        }
    }

    /**
     * ImageLoadSubscriber runs on an io thread and its result is delivered to ImageDisplayConsumer
     * on the main thread. bindUntilEvent(DESTROY) ends the stream when the fragment is destroyed,
     * so no result reaches a dead view.
     */
    public static void loadImage(ImageFragment imageFragment){
        Observable
                .create(new ImageLoadSubscriber(imageFragment))
                .subscribeOn(Schedulers.io())
                .compose(imageFragment.bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SafeObserver<>(new ImageDisplayConsumer(imageFragment)));
    }

}
