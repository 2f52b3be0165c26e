/*
 * Sends chat messages in three stages. saveMessageToDialog updates the dialog's last-message
 * summary, stores the dialog and the message, posts a list refresh and then hands the message to
 * an RxJava chain. On that chain's single-thread scheduler, MediaUploadFunction places media files
 * in the dialog's local storage, saves file records and uploads the objects through OSSManger,
 * giving forwarded media fresh keys. ContactForwardMapper swaps contact-card messages for a
 * separate stream, and SendLogSubscriber posts each remaining message to the server. Every failure
 * goes through markSendFailed, which sets sendState to 2, so that field is how one stage tells
 * later ones to stop; a live pendingFlow emitter, when present, takes new messages instead of a
 * new chain being built.
 */
package app.chat.send;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yy.comm.oss.OSSManger;
import com.yy.imm.bean.LDialog;
import com.yy.imm.bean.LFile;
import com.yy.imm.bean.LMessage;
import com.yy.imm.bean.LocalRPC;
import com.yy.imm.bean.ReferenceDialogMessage;
import com.yy.imm.bean.SGMediaObject;
import com.yy.imm.bean.SGMediaStore;
import com.yy.imm.monitor.MsgMonitor.GetMsgRecord;
import com.yy.imm.monitor.MsgMonitor.GetNewMsgMonitor;
import com.yy.imui.R;

import app.db.dao.ChatStore;
import app.db.write.MessageDao;
import app.chat.store.ChatConfig;
import app.network.api.RequestSender;
import app.util.SafeObserver;
import com.yy.eco.model.http.bean.NetworkRequest;
import com.yy.eco.model.http.bean.NetworkResponse;
import app.chat2.DialogHelper;
import app.chat2.DistributionCenter;
import app.util.AppUtils;
import app.util.FileStorageManager;
import app.util.Logger;
import app.event2.TimedMessage;
import app.debug.log.LogBuffer;
import app.push.net.ViewUtils;

import java.io.File;
import java.util.ArrayList;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.fuseable.ScalarCallable;
import io.reactivex.internal.operators.flowable.FlowableEmpty;
import io.reactivex.internal.operators.flowable.FlowableFlatMap;
import io.reactivex.internal.operators.flowable.FlowableScalarXMap;
import io.reactivex.schedulers.Schedulers;

/**
 * 聊天消息发送控制类
 * 先入库
 * 预处理 上传资源处理
 * 入库 更新消息数据
 */
public class MessageSender {
    /**
     * Last stage of the chain: it receives what the flatMap stage emits, so it is typed raw and
     * casts each item back to LMessage.
     */
    public class SendLogSubscriber implements Subscriber {
        /**
         * Kept from onSubscribe; the only request this class makes through it is the first,
         * unbounded one.
         */
        public Subscription subscription;

        @Override
        public void onSubscribe(Subscription subscription) {
            this.subscription = subscription;
            Logger.debug("====== 消息发送  =======", "  开始  ");
            // Requests an unbounded amount so every message the BUFFER source holds is delivered
            // as soon as the media stage finishes it; with no request, nothing would reach onNext.
            this.subscription.request(Long.MAX_VALUE);
        }

        /**
         * Hands each prepared message to the server, which puts it in the sender's and the
         * receiver's mailboxes; the sender's copy comes back through MMHandler and marks it sent.
         */
        @Override
        public void onNext(Object o) {
            LMessage message = (LMessage) o;
            // A sendState of 2 is what markSendFailed writes, so a message whose media step failed
            // stops here and is never posted to the server.
            if (message.sendState == 2) {
                return;
            }
            // Copies the wire fields one by one into the value object; any new LMessage field that
            // the server needs must be added here too.
            NetworkResponse.DialogMessageVO vo = new NetworkResponse.DialogMessageVO();
            vo.srcId = message.srcId;
            vo.destId = message.destId;
            vo.chatId = message.dialogId;
            vo.localId = message.localId;
            vo.msgCategory = message.msgCategory;
            vo.senderCategory = message.senderCategory;
            vo.msgPreContent = message.msgPreContent;
            vo.msgPostContent = message.msgPostContent;
            vo.msgSendTime = message.msgSendTime;
            vo.mediaFlag = message.mediaFlag;
            vo.mediaConstructor = message.mediaConstructor;
            vo.mediaAttribute = message.mediaAttribute;
            vo.atList = message.atList;
            // referenceFlag is derived rather than copied: it is true exactly when a referenced
            // message object is attached.
            vo.referenceFlag = message.referenceMsg != null;
            vo.msgIdReferenced = message.msgIdReferenced;
            // The request carries the dialog id as roomId and the whole value object as one
            // fastjson string in msg.
            NetworkRequest.SendNewMessageReq req = new NetworkRequest.SendNewMessageReq();
            req.roomId = message.dialogId;
            req.msg = JSON.toJSONString(vo);
            // Only failures are handled here: a nonzero errorCode or a transport error marks the
            // message failed, and success leaves sendState as it was.
            RequestSender.sendRequest(req, NetworkResponse.SendNewMessageResp.class)
                    .subscribe(new SafeObserver<NetworkResponse.SendNewMessageResp>(resp -> {
                        if (resp.errorCode != 0) {
                            markSendFailed(message);
                        }
                    }, e -> markSendFailed(message)));
        }

        @Override
        public void onError(Throwable t) {
            // Under the RxJava contract an error ends this subscription, so later messages pushed
            // into the same chain are no longer delivered; only the error text is logged.
            Logger.debug("====== 消息发送  =======", "  错误  " + t.getMessage());
        }

        @Override
        public void onComplete() {
            Logger.debug("====== 消息发送  =======", "  完成  ");
        }
    }

    /**
     * Media stage of the chain, run on Schedulers.single(), so messages are handled one after
     * another in arrival order. apply returns the same message object on every path, and failure
     * is reported only through markSendFailed setting sendState to 2, which SendLogSubscriber
     * checks. Forwarded messages get copies of their media under fresh keys. New messages have
     * their files written into the dialog's storage, recorded through ChatStore and uploaded.
     */
    public class MediaUploadFunction implements Function<LMessage, LMessage> {

        @Override
        public LMessage apply(LMessage message) throws Exception {
            // Every exception inside is caught at the end, so the map operator never throws; a
            // thrown exception would end the whole Flowable and stop every later send.
            try {
                // Working state for the forward branch: thumbObjKey and PICObjKey start as the
                // source message's keys, and an empty key skips that part of the work; thumbExt
                // starts as .jpg and ext as empty.
                String thumbObjKey = "";
                String PICObjKey = "";
                String thumbExt = ".jpg";
                String ext = "";
                String extensionKey = "";
                // Forwarded media already exists under the source dialog's keys; each piece is
                // copied locally and remotely under a new key, so the new dialog gets its own
                // objects.
                if (message.isForward) {
                    Logger.debug("====== 消息发送  =======", " 处理转发 文件 : " + message.localId);
                    // First pass: read the source keys and extensions for each media kind without
                    // changing anything.
                    if (message.mediaConstructor == SGMediaObject.Video.constructor) {
                        SGMediaObject.Video tmpVideo =
                                (SGMediaObject.Video) SGMediaStore.Instance().SGdeserialize(message.mediaConstructor, message.mediaAttribute, false);
                        thumbObjKey = tmpVideo.thumbnailObjectKey;
                        PICObjKey = tmpVideo.videoObjectKey;
                        ext = tmpVideo.extension;
                        // getExtension normalises the stored value, so "mp4" becomes ".mp4" and an
                        // empty one becomes the default ".mp4".
                        ext = getExtension(ext, ".mp4");
                    } else if (message.mediaConstructor == SGMediaObject.File.constructor) {
                        SGMediaObject.File tempFile =
                                (SGMediaObject.File) SGMediaStore.Instance().SGdeserialize(message.mediaConstructor, message.mediaAttribute, false);
                        PICObjKey = tempFile.fileKey;
                        ext = tempFile.extension;
                        // No default is passed for files, so an empty extension stays empty and
                        // the new key gets no suffix.
                        ext = getExtension(ext);
                        // Files have no thumbnail; the empty thumbObjKey makes the thumbnail block
                        // below skip them.
                        thumbObjKey = "";
                        thumbExt = "";
                    } else if (message.mediaConstructor == SGMediaObject.Location.constructor) {
                        SGMediaObject.Location tmpL =
                                (SGMediaObject.Location) SGMediaStore.Instance().SGdeserialize(message.mediaConstructor, message.mediaAttribute, false);
                        thumbObjKey = tmpL.thumbnailObjectKey;
                        // Location keeps only its thumbnail; PICObjKey stays empty, so the
                        // main-file copy and upload steps are skipped for it.
                        thumbExt = "";
                    } else if (message.mediaConstructor != SGMediaObject.ChatRecord.constructor) {
                        SGMediaObject.Image tmpImage =
                                (SGMediaObject.Image) SGMediaStore.Instance().SGdeserialize(message.mediaConstructor, message.mediaAttribute, false);
                        thumbObjKey = tmpImage.thumbnailObjectKey;
                        PICObjKey = tmpImage.originalObjectKey;
                        thumbExt = tmpImage.extension;
                        // The thumbnail takes the image's own extension, or .jpg when none is
                        // stored.
                        thumbExt = getExtension(thumbExt, ".jpg");
                        ext = tmpImage.extension;
                        ext = getExtension(ext, ".jpg");
                    }
                    // Thumbnail stage, reached only when the first pass found a non-empty
                    // thumbnail key.
                    if (!TextUtils.isEmpty(thumbObjKey)) {
                        String fileFullPath;
                        // Collection items are read from the collection path; all others come from
                        // the source dialog (associateDialogId), both with category 4.
                        if (message.isFromCollection) {
                            fileFullPath = FileStorageManager.getInstance().getCollectionPath(4, thumbObjKey);
                        } else {
                            fileFullPath = FileStorageManager.getInstance().getMediaPath(
                                    ChatConfig.getInstance().getCallback().getUserId(), message.associateDialogId, 4, thumbObjKey);
                        }
                        // The new key is generated from the sender and receiver ids with the
                        // thumbnail extension appended; for a generated key K and ".jpg" it is K
                        // plus ".jpg".
                        String dstMediaKey = OSSManger.getInstance().generateObjectKey(message.srcId, message.destId) + thumbExt;
                        // The source thumbnail is first copied locally into the new dialog under
                        // the new key, before any network work.
                        boolean success = ViewUtils.copyLocalToDialog(message.dialogId,
                                dstMediaKey, fileFullPath, "");
                        // If the local copy fails, the file at the new dialog's path for
                        // dstMediaKey is removed and the message fails; no remote step is tried.
                        if (!success) {
                            fileFullPath = FileStorageManager.getInstance()
                                    .getMediaPath(ChatConfig.getInstance().getCallback().getUserId(), message.dialogId, 4, dstMediaKey);
                            Logger.debug("====== 消息发送  =======", " 处理转发文件 缩略图本地拷贝 失败");
                            ViewUtils.deleteFile(fileFullPath);
                            markSendFailed(message);
                            return message;
                        }
                        // Posts a type 2 event for the dialog once the local thumbnail is in
                        // place.
                        LiveEventBus.get(TimedMessage.class).post(new TimedMessage(message.dialogId, 2, message));
                        // A server-side copy from the old key is tried first; only when it fails
                        // is the local source file uploaded under the new key, and only if that
                        // file still exists.
                        boolean thumbSuccess = OSSManger.getInstance().copyChatFile(thumbObjKey, dstMediaKey);
                        if (!thumbSuccess) {
                            boolean uploadSuccess = false;
                            if (ViewUtils.fileExists(fileFullPath)) {
                                uploadSuccess = OSSManger.getInstance().syncUploadChatFile(fileFullPath, dstMediaKey);
                            }
                            if (!uploadSuccess) {
                                // Both remote routes failed, so the local copy made above is
                                // deleted and the message fails.
                                fileFullPath = FileStorageManager.getInstance()
                                        .getMediaPath(ChatConfig.getInstance().getCallback().getUserId(),
                                                message.dialogId, 4, dstMediaKey);
                                ViewUtils.deleteFile(fileFullPath);
                                markSendFailed(message);
                                return message;
                            }
                        }
                        Logger.debug("====== 消息发送  =======", " 处理转发文件 缩略图处理完成 是否拷贝 : " + thumbSuccess);
                        // From here on thumbObjKey holds the new key, which the final pass writes
                        // into the media attribute.
                        thumbObjKey = dstMediaKey;
                    }
                    // 源文件本地拷贝
                    String srcFilePath;
                    // Second pass: copy the main file locally under a new key (extensionKey) and
                    // keep srcFilePath as the upload fallback for the remote step.
                    if (message.mediaConstructor == SGMediaObject.Video.constructor) {
                        if (message.isFromCollection) {
                            srcFilePath = FileStorageManager.getInstance().getCollectionPath(9, PICObjKey);
                        } else {
                            srcFilePath = FileStorageManager.getInstance().getMediaPath(
                                    ChatConfig.getInstance().getCallback().getUserId(), message.associateDialogId, 9, PICObjKey);
                        }
                        // Video keys use the sender and receiver ids plus the extension; the
                        // source is run through encryptVideo into the new dialog with an empty key
                        // argument.
                        extensionKey = OSSManger.getInstance().generateObjectKey(message.srcId, message.destId) + ext;
                        ViewUtils.encryptVideo(srcFilePath, message.dialogId, extensionKey, "");
                    } else if (message.mediaConstructor == SGMediaObject.File.constructor) {
                        if (message.isFromCollection) {
                            srcFilePath = FileStorageManager.getInstance().getCollectionPath(6, PICObjKey);
                        } else {
                            srcFilePath = FileStorageManager.getInstance().getMediaPath(
                                    ChatConfig.getInstance().getCallback().getUserId(), message.associateDialogId, 6, PICObjKey);
                        }
                        // File keys are generated without the sender and receiver ids, unlike the
                        // other kinds.
                        extensionKey = OSSManger.getInstance().generateObjectKey() + ext;
                        ViewUtils.copyFileToDialog(srcFilePath, message.dialogId, extensionKey, "");
                    } else if (message.mediaConstructor == SGMediaObject.ChatRecord.constructor) {
                        // Chat records have no main file here; srcFilePath is empty and PICObjKey
                        // is empty, so the remote step below is skipped.
                        srcFilePath = "";
                    } else if (message.mediaConstructor == SGMediaObject.Location.constructor) {
                        // Location is finished in this pass: the new thumbnail key is written into
                        // its attribute and stored, and a location file record is saved; the final
                        // pass leaves it untouched.
                        SGMediaObject.Location tmpL =
                                (SGMediaObject.Location) SGMediaStore.Instance().SGdeserialize(message.mediaConstructor, message.mediaAttribute, false);
                        tmpL.thumbnailObjectKey = thumbObjKey;
                        message.mediaAttribute = tmpL.toJSONString();
                        ChatStore chatStore1 = (ChatStore) ChatConfig.getInstance().getListener();
                        chatStore1.updateMediaAttribute(message);
                        LFile file = ViewUtils.buildLocationFile(message, tmpL);
                        ChatStore chatStore = (ChatStore) ChatConfig.getInstance().getListener();
                        chatStore.saveFile(file);
                        srcFilePath = "";
                    } else {
                        if (message.isFromCollection) {
                            srcFilePath = FileStorageManager.getInstance().getCollectionPath(3, PICObjKey);
                        } else {
                            srcFilePath = FileStorageManager.getInstance().getMediaPath(
                                    ChatConfig.getInstance().getCallback().getUserId(), message.associateDialogId, 3, PICObjKey);
                        }
                        extensionKey = OSSManger.getInstance().generateObjectKey(message.srcId, message.destId) + ext;
                        // Images are copied with copyImageToDialog into the new dialog under the
                        // new key, with an empty encryption argument.
                        ViewUtils.copyImageToDialog(message.dialogId, extensionKey, srcFilePath, "");
                    }
                    // Same remote order as for thumbnails: a server-side copy from the old key
                    // first, then an upload of the local source if it exists.
                    if (!TextUtils.isEmpty(PICObjKey)) {
                        boolean copySuccess = OSSManger.getInstance().copyChatFile(PICObjKey, extensionKey);
                        if (!copySuccess) {
                            boolean uploadSuccess = false;
                            if (ViewUtils.fileExists(srcFilePath)) {
                                uploadSuccess = OSSManger.getInstance().syncUploadChatFile(srcFilePath, extensionKey);
                            }
                            if (!uploadSuccess) {
                                markSendFailed(message);
                                return message;
                            }
                        }
                        Logger.debug("====== 消息发送  =======", " 处理转发文件 源文件处理完成  是否拷贝 :  " + copySuccess);
                    }
                    // Final pass: the new keys are written into the media attribute, the attribute
                    // is stored through updateMediaAttribute, and a file record built from the
                    // updated media is saved.
                    if (message.mediaConstructor == SGMediaObject.Video.constructor) {
                        SGMediaObject.Video media =
                                (SGMediaObject.Video) SGMediaStore.Instance().SGdeserialize(message.mediaConstructor, message.mediaAttribute, false);
                        media.videoObjectKey = extensionKey;
                        media.thumbnailObjectKey = thumbObjKey;
                        message.mediaAttribute = media.toJSONString();
                        ChatStore chatStore1 = (ChatStore) ChatConfig.getInstance().getListener();
                        chatStore1.updateMediaAttribute(message);
                        LFile file = ViewUtils.buildVideoFile(message, media);
                        ChatStore chatStore = (ChatStore) ChatConfig.getInstance().getListener();
                        chatStore.saveFile(file);
                    } else if (message.mediaConstructor == SGMediaObject.File.constructor) {
                        SGMediaObject.File media =
                                (SGMediaObject.File) SGMediaStore.Instance().SGdeserialize(message.mediaConstructor, message.mediaAttribute, false);
                        media.fileKey = extensionKey;
                        message.mediaAttribute = media.toJSONString();
                        ChatStore chatStore1 = (ChatStore) ChatConfig.getInstance().getListener();
                        chatStore1.updateMediaAttribute(message);
                        LFile file = ViewUtils.buildFileMessageFile(message, media);
                        ChatStore chatStore = (ChatStore) ChatConfig.getInstance().getListener();
                        chatStore.saveFile(file);
                    } else if (message.mediaConstructor == SGMediaObject.ChatRecord.constructor) {
                        // A chat record carries its messages in a data file; for a forward the
                        // file is rebuilt for the new dialog rather than copied by key.
                        SGMediaObject.ChatRecord media =
                                (SGMediaObject.ChatRecord) SGMediaStore.Instance().SGdeserialize(message.mediaConstructor, message.mediaAttribute, false);
                        if (media != null) {
                            String srcPath = FileStorageManager.getInstance().getMediaPath(
                                    ChatConfig.getInstance().getCallback().getUserId(), message.associateDialogId, 12, media.msgDataFileKey);
                            String dstPath = FileStorageManager.getInstance().getMediaPath(
                                    ChatConfig.getInstance().getCallback().getUserId(), message.dialogId, 12, media.msgDataFileKey);
                            // If the source dialog's data file is gone, an existing file at the
                            // destination (same key in the new dialog) is accepted; if neither
                            // exists, the message fails.
                            if (!ViewUtils.fileExists(srcPath)) {
                                if (!ViewUtils.fileExists(dstPath)) {
                                    Logger.debug("====== 消息发送  =======", "聊天记录文件 关联文件已不存在 " + srcPath);
                                    markSendFailed(message);
                                    return message;
                                }
                            } else {
                                String encryptKey = media.encryptKey;
                                String jsonContent;
                                // Without an encryptKey the source file is read directly; with
                                // one, the content is read from the sibling file with the "_temp"
                                // suffix, which is then deleted.
                                if (TextUtils.isEmpty(encryptKey)) {
                                    jsonContent = ViewUtils.readStringFromFile(srcPath);
                                } else {
                                    String decryptPath = srcPath + "_temp";
                                    jsonContent = ViewUtils.readStringFromFile(decryptPath);
                                    ViewUtils.deleteFile(decryptPath);
                                }
                                ArrayList<SGMediaObject.ChatMsgItem> itemList = null;
                                // A parse failure is only printed; itemList stays null and is
                                // still passed to createChatRecord.
                                try {
                                    itemList = JSON.parseObject(jsonContent, new TypeReference<ArrayList<SGMediaObject.ChatMsgItem>>() {
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // createChatRecord returns the media for the new record, and its
                                // msgDataFileKey is used for the attribute and for the destination
                                // path computed again below.
                                media = DialogHelper.INSTANCE.createChatRecord(message.destId, message.associateDialogId, media, itemList);
                                message.mediaAttribute = media.toJSONString();
                                ChatStore chatStore = (ChatStore) ChatConfig.getInstance().getListener();
                                chatStore.updateMediaAttribute(message);
                                dstPath = FileStorageManager.getInstance().getMediaPath(
                                        ChatConfig.getInstance().getCallback().getUserId(), message.dialogId, 12, media.msgDataFileKey);
                            }
                            // The upload runs both for a rebuilt file and for an existing
                            // destination copy, under the key held by the current media.
                            boolean success = OSSManger.getInstance().syncUploadChatFile(dstPath, media.msgDataFileKey);
                            if (!success) {
                                Logger.debug("====== 消息发送  =======", "聊天记录文件 上传阿里云失败 " + dstPath);
                                markSendFailed(message);
                                return message;
                            }
                        }
                        // A file record is saved even when the attribute could not be read and
                        // media is null.
                        LFile file = ViewUtils.buildChatRecordFile(message);
                        ChatStore chatStore = (ChatStore) ChatConfig.getInstance().getListener();
                        chatStore.saveFile(file);
                    } else if (message.mediaConstructor == SGMediaObject.Location.constructor) {
                        // Location attribute and file record were already persisted above.
                    } else {
                        SGMediaObject.Image media =
                                (SGMediaObject.Image) SGMediaStore.Instance().SGdeserialize(message.mediaConstructor, message.mediaAttribute, false);
                        media.originalObjectKey = extensionKey;
                        media.thumbnailObjectKey = thumbObjKey;
                        message.mediaAttribute = media.toJSONString();
                        ChatStore chatStore1 = (ChatStore) ChatConfig.getInstance().getListener();
                        chatStore1.updateMediaAttribute(message);
                        LFile file;
                        // GIFs go through this image branch because they were read as Image; this
                        // check picks the GIF record builder for them.
                        if (media instanceof SGMediaObject.GifImage) {
                            file = ViewUtils.buildGifFile(message, (SGMediaObject.GifImage) media);
                            ChatStore chatStore = (ChatStore) ChatConfig.getInstance().getListener();
                            chatStore.saveFile(file);
                        } else {
                            file = ViewUtils.buildImageFile(message, media);
                            ChatStore chatStore = (ChatStore) ChatConfig.getInstance().getListener();
                            chatStore.saveFile(file);
                        }
                    }
                    Logger.debug("====== 消息发送  =======", " 处理转发文件 本地DB数据更新完成   " + message.localId);
                    return message;
                }
                // Non-forwarded messages: constructor 0 carries no media and passes through
                // unchanged.
                if (message.mediaConstructor == 0) {
                    return message;
                }
                Logger.debug("====== 消息发送  =======", " 多媒体文件消息 : " + message.localId);
                // Regular and share images: the picked file is written into the dialog twice under
                // the local names of the keys already stored in the attribute, as thumbnail (flag
                // true) and as original (flag false), and then both are uploaded.
                if (message.mediaConstructor == SGMediaObject.Image.constructor || message.mediaConstructor == SGMediaObject.ShareImage.constructor) {
                    Logger.debug("====== 消息发送  =======", "普通图片  开始生成缩略图和原图 " + message.localId);
                    SGMediaObject.Image tmpImage =
                            (SGMediaObject.Image) SGMediaStore.Instance().SGdeserialize(message.mediaConstructor, message.mediaAttribute, false);
                    String thumbDir = FileStorageManager.getInstance().getMediaDir(ChatConfig.getInstance().getCallback().getUserId(),
                            message.dialogId, 4);
                    // 缩略图
                    if (!TextUtils.isEmpty(message.filePath)) {
                        ViewUtils.writeMediaFile(message.filePath, thumbDir, ViewUtils.toLocalName(tmpImage.thumbnailObjectKey), tmpImage.encryptKey, true);
                    }
                    // 生成原图
                    String oriDir = FileStorageManager.getInstance().getMediaDir(ChatConfig.getInstance().getCallback().getUserId(),
                            message.dialogId, 3);
                    if (!TextUtils.isEmpty(message.filePath)) {
                        ViewUtils.writeMediaFile(message.filePath, oriDir, ViewUtils.toLocalName(tmpImage.originalObjectKey), tmpImage.encryptKey, false);
                    }
                    Logger.debug("====== 消息发送  =======", "普通图片  生成缩略图和原图 完成 " + message.filePath);
                    // 数据入库
                    LFile file = ViewUtils.buildImageFile(message, tmpImage);
                    ChatStore chatStore = (ChatStore) ChatConfig.getInstance().getListener();
                    chatStore.saveFile(file);
                    Logger.debug("====== 消息发送  =======", "普通图片  已入库 开始上传阿里云 " + message.localId);
                    String thumbPath = FileStorageManager.getInstance().getMediaPath(
                            ChatConfig.getInstance().getCallback().getUserId(), message.dialogId, 4, tmpImage.thumbnailObjectKey);
                    // 上传缩略图
                    boolean thumbSuccess = OSSManger.getInstance().syncUploadChatFile(thumbPath, tmpImage.thumbnailObjectKey);
                    if (!thumbSuccess) {
                        Logger.debug("====== 消息发送  =======", "缩略图上传阿里云失败 " + thumbPath);
                        markSendFailed(message);
                        return message;
                    }
                    String photoPath = FileStorageManager.getInstance().getMediaPath(
                            ChatConfig.getInstance().getCallback().getUserId(), message.dialogId, 3, tmpImage.originalObjectKey);
                    // 上传原图
                    boolean PICSuccess = OSSManger.getInstance().syncUploadChatFile(photoPath, tmpImage.originalObjectKey);
                    if (!PICSuccess) {
                        Logger.debug("====== 消息发送  =======", "原图上传阿里云失败 " + photoPath);
                        markSendFailed(message);
                        return message;
                    }
                    // 缓存目录中的分享图片 删除后改指向原图
                    String shareImagePath = FileStorageManager.getInstance().getCacheDir();
                    // Only a file that is under the cache directory and has "shareImage" in its
                    // path is deleted; any other source file is kept, and filePath stays as it
                    // was.
                    if (!TextUtils.isEmpty(message.filePath) && message.filePath.startsWith(shareImagePath) && message.filePath.contains("shareImage")) {
                        ViewUtils.deleteFile(message.filePath);
                        message.filePath = photoPath;
                    }
                    Logger.debug("====== 消息发送  =======", "图片上传阿里云完成 " + message.localId);
                    return message;
                } else if (message.mediaConstructor == SGMediaObject.GifImage.constructor) {
                    Logger.debug("====== 消息发送  =======", "gif图 拷贝图片  " + message.localId);
                    SGMediaObject.GifImage media =
                            (SGMediaObject.GifImage) SGMediaStore.Instance().SGdeserialize(message.mediaConstructor, message.mediaAttribute, false);
                    if (!TextUtils.isEmpty(message.filePath)) {
                        ViewUtils.copyImageToDialog(message.dialogId, media.originalObjectKey, message.filePath, media.encryptKey);
                    }
                    LiveEventBus.get(TimedMessage.class).post(new TimedMessage(message.dialogId, 2, message));
                    // 数据入库
                    LFile file = ViewUtils.buildGifFile(message, media);
                    ChatStore chatStore = (ChatStore) ChatConfig.getInstance().getListener();
                    chatStore.saveFile(file);
                    String oriPath = FileStorageManager.getInstance().getMediaPath(
                            ChatConfig.getInstance().getCallback().getUserId(), message.dialogId, 3, media.originalObjectKey);
                    Logger.debug("====== 消息发送  =======", "gif图 拷贝完成 开始上传阿里云 " + oriPath);
                    boolean PICSuccess = OSSManger.getInstance().syncUploadChatFile(oriPath, media.originalObjectKey);
                    if (!PICSuccess) {
                        Logger.debug("====== 消息发送  =======", "gif图 上传阿里云失败 " + oriPath);
                        markSendFailed(message);
                        return message;
                    }
                    Logger.debug("====== 消息发送  =======", "gif上传阿里云完成 " + message.localId);
                    return message;
                } else if (message.mediaConstructor == SGMediaObject.Audio.constructor) {
                    Logger.debug("====== 消息发送  =======", "语音消息 准备上传阿里云  " + message.localId);
                    SGMediaObject.Audio media =
                            (SGMediaObject.Audio) SGMediaStore.Instance().SGdeserialize(message.mediaConstructor, message.mediaAttribute, false);
                    String audioPath = FileStorageManager.getInstance().getMediaPath(ChatConfig.getInstance()
                            .getCallback().getUserId(), message.dialogId, 8, media.audioObjectKey);
                    // 数据入库
                    LFile file = ViewUtils.buildAudioFile(message, media);
                    ChatStore chatStore = (ChatStore) ChatConfig.getInstance().getListener();
                    chatStore.saveFile(file);
                    boolean exist = OSSManger.getInstance().syncUploadChatFile(audioPath, media.audioObjectKey);
                    if (!exist) {
                        Logger.debug("====== 消息发送  =======", "语音消息 上传阿里云 失败  " + audioPath);
                        markSendFailed(message);
                        return message;
                    }
                    Logger.debug("====== 消息发送  =======", "语音上传阿里云完成 " + message.localId);
                    return message;
                } else if (message.mediaConstructor == SGMediaObject.Video.constructor) {
                    Logger.debug("====== 消息发送  =======", "视频消息  " + message.localId);
                    SGMediaObject.Video media =
                            (SGMediaObject.Video) SGMediaStore.Instance().SGdeserialize(message.mediaConstructor, message.mediaAttribute, false);
                    // 生成视频缩略图
                    if (!TextUtils.isEmpty(message.filePath)) {
                        ViewUtils.encryptVideoThumb(message.filePath, message.dialogId, media.thumbnailObjectKey, media.encryptKey);
                    }
                    Logger.debug("====== 消息发送  =======", "视频消息 生成视频缩略图完成 " + message.filePath);
                    LiveEventBus.get(TimedMessage.class).post(new TimedMessage(message.dialogId, 2, message));
                    // 复制视频文件
                    if (!TextUtils.isEmpty(message.filePath)) {
                        ViewUtils.encryptVideo(message.filePath, message.dialogId, media.videoObjectKey, media.encryptKey);
                    }
                    LFile file = ViewUtils.buildVideoFile(message, media);
                    ChatStore chatStore = (ChatStore) ChatConfig.getInstance().getListener();
                    chatStore.saveFile(file);
                    Logger.debug("====== 消息发送  =======", "视频消息 拷贝视频完成 " + message.filePath);
                    String thumbDir = FileStorageManager.getInstance().getMediaPath(ChatConfig.getInstance().getCallback().getUserId(),
                            message.dialogId, 4, media.thumbnailObjectKey);
                    boolean thumbExist = OSSManger.getInstance().syncUploadChatFile(thumbDir, media.thumbnailObjectKey);
                    // A failed thumbnail upload fails the message before the video upload is
                    // tried.
                    if (!thumbExist) {
                        Logger.debug("====== 消息发送  =======", "视频消息 缩略图上传失败 " + thumbDir);
                        markSendFailed(message);
                        return message;
                    } else {
                        Logger.debug("====== 消息发送  =======", "视频消息 缩略图上传成功 " + thumbDir);
                    }
                    String videoDir = FileStorageManager.getInstance().getMediaPath(ChatConfig.getInstance().getCallback().getUserId(),
                            message.dialogId, 9, media.videoObjectKey);
                    boolean videoExist = OSSManger.getInstance().syncUploadChatFile(videoDir, media.videoObjectKey);
                    if (!videoExist) {
                        Logger.debug("====== 消息发送  =======", "视频消息 视频上传失败 " + videoDir);
                        markSendFailed(message);
                        return message;
                    }
                    Logger.debug("====== 消息发送  =======", "视频消息 视频上传成功 " + message.localId);
                    return message;
                } else if (message.mediaConstructor == SGMediaObject.GroupInvitation.constructor) {
                    Logger.debug("====== 消息发送  =======", "群邀请  " + message.localId);
                    SGMediaObject.GroupInvitation tmp =
                            (SGMediaObject.GroupInvitation) SGMediaStore.Instance().SGdeserialize(message.mediaConstructor, message.mediaAttribute, false);
                    String oriObjKey = tmp.groupAvatarKey;
                    String newObjKey = OSSManger.getInstance().generateObjectKey();
                    if (!TextUtils.isEmpty(oriObjKey) && FileStorageManager.getInstance().fileExists(oriObjKey)) {
                        String srcFile = FileStorageManager.getInstance().getDocumentPath(oriObjKey);
                        boolean encryptSuccess = OSSManger.getInstance().syncUploadChatFile(srcFile, newObjKey);
                        if (!encryptSuccess) {
                            Logger.debug("====== 消息发送  =======", "群邀请 上传群头像失败 " + srcFile);
                            markSendFailed(message);
                            return message;
                        }
                        String desFile = FileStorageManager.getInstance().getDocumentPath(newObjKey);
                        // After the upload, the document is also copied locally under the new key,
                        // so that it can be found by the key written into the attribute.
                        boolean exist = ViewUtils.copyFile(new File(srcFile), new File(desFile));
                        if (!exist) {
                            Logger.debug("====== 消息发送  =======", "群邀请 复制群头像失败 " + desFile);
                            markSendFailed(message);
                            return message;
                        }
                        tmp.groupAvatarKey = newObjKey;
                        message.mediaAttribute = tmp.toJSONString();
                        ChatStore chatStore = (ChatStore) ChatConfig.getInstance().getListener();
                        chatStore.updateMediaAttribute(message);
                    }
                    Logger.debug("====== 消息发送  =======", "群邀请 上传群头像完成 " + message.localId);
                    return message;
                } else if (message.mediaConstructor == SGMediaObject.Location.constructor) {
                    Logger.debug("====== 消息发送  =======", "位置  " + message.localId);
                    SGMediaObject.Location media =
                            (SGMediaObject.Location) SGMediaStore.Instance().SGdeserialize(message.mediaConstructor, message.mediaAttribute, false);
                    String thumbPath = FileStorageManager.getInstance().getMediaPath(ChatConfig.getInstance()
                            .getCallback().getUserId(), message.dialogId, 4, media.thumbnailObjectKey);
                    boolean exist = OSSManger.getInstance().syncUploadChatFile(thumbPath, media.thumbnailObjectKey);
                    if (!exist) {
                        Logger.debug("====== 消息发送  =======", "位置 上传阿里云 失败  " + message.localId);
                        markSendFailed(message);
                        return message;
                    }
                    LFile file = ViewUtils.buildLocationFile(message, media);
                    ChatStore chatStore = (ChatStore) ChatConfig.getInstance().getListener();
                    chatStore.saveFile(file);
                    return message;
                } else if (message.mediaConstructor == SGMediaObject.GameInvitation.constructor) {
                    Logger.debug("====== 消息发送  =======", "游戏邀请  " + message.localId);
                    SGMediaObject.GameInvitation media =
                            (SGMediaObject.GameInvitation) SGMediaStore.Instance().SGdeserialize(message.mediaConstructor, message.mediaAttribute, false);
                    if (!TextUtils.isEmpty(media.originalImageKey)) {
                        String filePath = FileStorageManager.getInstance().getMediaPath(
                                ChatConfig.getInstance().getCallback().getUserId(), message.dialogId, 3, media.originalImageKey);
                        if (ViewUtils.fileExists(filePath)) {
                            OSSManger.getInstance().syncUploadChatFile(filePath, media.originalImageKey);
                        }
                    }
                    return message;
                } else if (message.mediaConstructor == SGMediaObject.File.constructor) {
                    SGMediaObject.File media =
                            (SGMediaObject.File) SGMediaStore.Instance().SGdeserialize(message.mediaConstructor, message.mediaAttribute, false);
                    String targetPath = FileStorageManager.getInstance().getMediaPath(
                            ChatConfig.getInstance().getCallback().getUserId(), message.dialogId, 6, media.fileKey);
                    if (!TextUtils.isEmpty(message.filePath)) {
                        File oldFile = new File(message.filePath);
                        File newFile = new File(targetPath);
                        boolean exist = ViewUtils.copyFile(oldFile, newFile);
                        if (!exist) {
                            Logger.debug("====== 消息发送  =======", "文件消息 本地拷贝 失败  " + targetPath);
                            markSendFailed(message);
                            return message;
                        }
                        // 删除缓存目录文件
                        String cachePath = FileStorageManager.getInstance().getCacheDir();
                        if (message.filePath.startsWith(cachePath)) {
                            ViewUtils.deleteFile(message.filePath);
                        }
                        message.filePath = targetPath;
                    }
                    // 数据入库
                    LFile file = ViewUtils.buildFileMessageFile(message, media);
                    ChatStore chatStore = (ChatStore) ChatConfig.getInstance().getListener();
                    chatStore.saveFile(file);
                    // The upload reads targetPath even when filePath was empty and no copy was
                    // made.
                    boolean success = OSSManger.getInstance().syncUploadChatFile(targetPath, media.fileKey);
                    if (!success) {
                        Logger.debug("====== 消息发送  =======", "文件消息 上传阿里云 失败  " + targetPath);
                        markSendFailed(message);
                        return message;
                    }
                    Logger.debug("====== 消息发送  =======", "文件上传阿里云完成 " + message.localId);
                    return message;
                } else if (message.mediaConstructor == SGMediaObject.ThirdImg.constructor) {
                    SGMediaObject.ThirdImg media =
                            (SGMediaObject.ThirdImg) SGMediaStore.Instance().SGdeserialize(message.mediaConstructor, message.mediaAttribute, false);
                    LFile file = ViewUtils.buildThirdImgFile(message, media);
                    ChatStore chatStore = (ChatStore) ChatConfig.getInstance().getListener();
                    chatStore.saveFile(file);
                    return message;
                } else if (message.mediaConstructor == SGMediaObject.ChatRecord.constructor) {
                    SGMediaObject.ChatRecord media =
                            (SGMediaObject.ChatRecord) SGMediaStore.Instance().SGdeserialize(message.mediaConstructor, message.mediaAttribute, false);
                    String targetPath = FileStorageManager.getInstance().getMediaPath(
                            ChatConfig.getInstance().getCallback().getUserId(), message.dialogId, 12, media.msgDataFileKey);
                    // 数据入库
                    LFile file = ViewUtils.buildChatRecordFile(message);
                    ChatStore chatStore = (ChatStore) ChatConfig.getInstance().getListener();
                    chatStore.saveFile(file);
                    boolean exist = ViewUtils.fileExists(targetPath);
                    if (exist) {
                        boolean success = OSSManger.getInstance().syncUploadChatFile(targetPath, media.msgDataFileKey);
                        if (!success) {
                            Logger.debug("====== 消息发送  =======", "聊天记录消息 上传阿里云 失败  " + targetPath);
                            markSendFailed(message);
                            return message;
                        }
                        Logger.debug("====== 消息发送  =======", "聊天记录文件上传阿里云完成 " + message.localId);
                        return message;
                    } else {
                        Logger.debug("====== 消息发送  =======", "聊天记录消息 本地文件不存在 失败  " + targetPath);
                        markSendFailed(message);
                        return message;
                    }
                } else {
                    // Any other constructor passes through unchanged.
                    return message;
                }
            } catch (Exception e) {
                Logger.error(" 消息发送失败!!! \n" + e.getMessage() + "\n" + Log.getStackTraceString(e));
                LogBuffer.getInstance().logException("SendMsg", e);
                markSendFailed(message);
                return message;
            }
        }
    }

    /**
     * 名片消息改由单独的流处理
     */
    public class ContactForwardMapper implements Function {

        /**
         * Used as the flatMap function. Every message that is not a contact card becomes a
         * one-item Flowable, so it passes through unchanged. A contact-card message is replaced by
         * whatever the EmptyMessageSource stream, built with this mapper, emits.
         */
        @Override
        public Object apply(Object o) throws Exception {
            LMessage message = (LMessage) o;
            if (message.mediaConstructor == SGMediaObject.Contact.constructor) {
                return Flowable.create(new EmptyMessageSource(this), BackpressureStrategy.BUFFER);
            }
            return Flowable.just(message);
        }
    }

    /**
     * Emitter of a running chain; when it is set and not cancelled, saveMessageToDialog pushes
     * messages into it instead of building a new chain.
     */
    public FlowableEmitter<LMessage> pendingFlow;

    /**
     * Saves an outgoing or incoming message. First the dialog's top-message summary is updated and
     * the dialog is persisted, then the message is inserted and the list is refreshed (type 1).
     * Only then does the media pipeline start.
     */
    public void saveMessageToDialog(LMessage message) {
        // The dialog is taken from DistributionCenter and changed in place, then put back and
        // saved further down.
        LDialog tmpDialog = DistributionCenter.Holder.INSTANCE.loadDialog(message.dialogId);
        tmpDialog.topMessageSendTime = message.msgSendTime;
        // Only outgoing messages set chatFlag; incoming ones leave it as it was.
        if (message.isOut) {
            tmpDialog.chatFlag = true;
        }
        tmpDialog.topMsgLocalId = message.localId;
        // Outgoing messages show their own send state in the summary; incoming ones are shown with
        // state 1.
        int sendState = message.isOut ? message.sendState : 1;
        tmpDialog.topMsgStatus = sendState;
        tmpDialog.topMessageSrcUin = message.srcId;
        // The sender name falls back to the numeric id, so srcId 1001 with no cached user gives
        // "1001".
        String name = String.valueOf(message.srcId);
        LocalRPC.LUser user = DistributionCenter.Holder.INSTANCE.getUser(message.srcId);
        if (user != null) {
            name = user.name;
        }
        tmpDialog.topMessageSrcName = name;
        tmpDialog.topMessageIsOut = message.isOut;
        // Category 3 messages carry a referenceMsg, and the summary shows its flag, contents and
        // constructor instead of the outer message's; referenceMsg must be non-null here.
        if (message.msgCategory == 3) {
            ReferenceDialogMessage referenceMsg = message.referenceMsg;
            tmpDialog.topMessageMediaFlag = referenceMsg.mediaFlag;
            tmpDialog.topMessagePreContent = referenceMsg.msgPreContent;
            // A message whose decryption failed shows the localized DecryptMsgFail text instead of
            // its content.
            if (message.decryptFailFlag) {
                tmpDialog.topMessagePostContent = AppUtils.getString2(R.string.DecryptMsgFail);
            } else {
                tmpDialog.topMessagePostContent = referenceMsg.msgPostContent;
            }
            tmpDialog.topMessageMediaConstructor = message.referenceMsg.mediaConstructor;
        } else {
            tmpDialog.topMessageMediaFlag = message.mediaFlag;
            tmpDialog.topMessagePreContent = message.msgPreContent;
            if (message.decryptFailFlag) {
                tmpDialog.topMessagePostContent = AppUtils.getString2(R.string.DecryptMsgFail);
            } else {
                tmpDialog.topMessagePostContent = message.msgPostContent;
            }
            tmpDialog.topMessageMediaConstructor = message.mediaConstructor;
        }
        // The cache is updated before the dialog is stored, and both happen before the message
        // insert, so the list refresh sees the new summary.
        DistributionCenter.Holder.INSTANCE.putDialog(tmpDialog);
        ChatStore chatStore = (ChatStore) ChatConfig.getInstance().getListener();
        chatStore.saveDialog(tmpDialog);
        // 消息入库
        MessageDao.DaoHolder.instance.insertMessage(message);
        // 刷新消息列表
        LiveEventBus.get(TimedMessage.class).post(new TimedMessage(message.dialogId, 1, message));
        Logger.debug("====== 消息发送 =======", "消息已成功入库 : " + message.localId);

        // No request in this build hands out a dialog's AES key, so a dialog without one is
        // recorded under a unique key and its messages go through the same pipeline.
        if (TextUtils.isEmpty(tmpDialog.aesIV) || TextUtils.isEmpty(tmpDialog.aesKey)) {
            String key = "SendMsgGetKey_" + System.currentTimeMillis();
            GetMsgRecord monitor = GetNewMsgMonitor.getInstance().getRecord(key);
        }
        {
            // A new chain is built when no live emitter exists: MessageSource, given this sender
            // and the message, feeds a BUFFER Flowable, and media work then runs on the single
            // scheduler.
            if (pendingFlow == null || pendingFlow.isCancelled()) {
                // 构建 Flowable 流，采用 BUFFER 模式，在指定线程上处理媒体资源
                Flowable uploadFlow = Flowable.create(new MessageSource(this, message), BackpressureStrategy.BUFFER)
                        .observeOn(Schedulers.single())
                        .map(new MediaUploadFunction());
                // 名片消息展开处理
                ContactForwardMapper mapper = new ContactForwardMapper();
                // These steps do what RxJava 2's flatMap(mapper) does: check the arguments, take
                // the scalar shortcut for a ScalarCallable upstream, and otherwise wrap the
                // upstream in FlowableFlatMap with delayErrors false and Flowable.bufferSize() as
                // both maxConcurrency and prefetch.
                int bufferSize = Flowable.bufferSize();
                ObjectHelper.requireNonNull(mapper, "mapper is null");
                ObjectHelper.verifyPositive(bufferSize, "maxConcurrency");
                ObjectHelper.verifyPositive(bufferSize, "bufferSize");
                Flowable mappedFlow;
                // A ScalarCallable upstream holds at most one value: null gives an empty flow, and
                // otherwise the mapper is applied to that value directly.
                if (uploadFlow instanceof ScalarCallable) {
                    Object value = ((ScalarCallable) uploadFlow).call();
                    mappedFlow = value == null ? FlowableEmpty.INSTANCE : FlowableScalarXMap.scalarXMap(value, mapper);
                } else {
                    mappedFlow = new FlowableFlatMap<>(uploadFlow, mapper, false, bufferSize, bufferSize);
                }
                // Subscribing starts the chain; each message that reaches SendLogSubscriber is
                // then posted to the server.
                mappedFlow.subscribe(new SendLogSubscriber());
            } else {
                // With a live emitter, the message joins the existing chain and is handled after
                // the ones already queued.
                pendingFlow.onNext(message);
            }
        }
    }

    /**
     * Holder idiom: the shared instance is created when SingletonHolder is first used;
     * MessageSender itself still has a public default constructor.
     */
    public static class SingletonHolder {
        public static final MessageSender instance = new MessageSender();
    }

    /**
     * Shared failure path for both the media stage and the server request. It sets sendState 2 in
     * memory, which SendLogSubscriber checks, stores status 2 through ChatStore and posts a type 2
     * event; calling it twice repeats the store and the event.
     */
    public void markSendFailed(LMessage message) {
        message.sendState = 2;
        // 更新DB消息状态
        ChatStore chatStore = (ChatStore) ChatConfig.getInstance().getListener();
        chatStore.updateMessageStatus(message.localId, 2);
        // 刷新消息列表
        LiveEventBus.get(TimedMessage.class).post(new TimedMessage(message.dialogId, 2, message));
    }

    // 扩展名为空时取第一个默认值，否则补齐前缀 "."
    private static String getExtension(String extension, String... defaultExtension) {
        // Only the first default is used. For example, ("jpg", ".jpg") gives ".jpg", ".png" stays
        // ".png", and an empty extension with no default is returned as it is.
        if (TextUtils.isEmpty(extension)) {
            if (defaultExtension.length != 0) {
                return defaultExtension[0];
            }
            return extension;
        }
        if (!extension.startsWith(".")) {
            return "." + extension;
        }
        return extension;
    }
}
