/*
 * Chat bubble for a voice message. bindMessage decodes the message's Audio object, sizes the
 * bubble by duration, downloads the file to its local media path if missing, and syncs the icon
 * animation with the shared ProximityAudioManager. onContentClick toggles playback through that
 * manager after choosing earpiece or speaker output from a stored preference. The manager keeps
 * playInfo and chatCell, and every read or write of them here holds its lock. createView must run
 * before bindMessage, and bindMessage before onContentClick, since each fills fields the next one
 * uses.
 */
package com.yy.imui.chat.widget.cell;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yy.comm.oss.AliyunHelper;
import com.yy.comm.utils.DownloaderManager;
import com.yy.imm.bean.LMessage;
import com.yy.imm.bean.LocalRPC;
import com.yy.imm.bean.SGMediaObject;
import com.yy.imm.bean.SGMediaStore;
import com.yy.imui.R;
import com.yy.imui.chat.ChatActivity;

import app.chat.history.voice.AudioPlayInfo;
import app.chat.history.voice.PlayCallback;
import app.chat.history.voice.PlayError;
import app.chat.history.voice.ProximityAudioManager;
import app.chat.store.ChatConfig;
import app.db.dao.ChatStore;
import app.db.dao.CurrentUserAdapter;
import app.push.net.ViewUtils;
import app.util.AppUtils;
import app.util.FileStorageManager;
import d.r.a.g;

public class ChatAudioCell extends ChatMsgCellWrapper {

    public TextView lengthText;
    public ImageView iconView;
    public Context context2;
    public LinearLayout audioLayout;
    /**
     * Taken from the icon background in bindMessage, so both icon drawables must be animation
     * lists; it runs while this message plays and stopPlaying rewinds it.
     */
    public AnimationDrawable animation;
    /**
     * Set in bindMessage; onContentClick plays from it and ignores taps while the file isn't there
     * yet.
     */
    public String localPath;

    /**
     * Set together with pendingMessage when an incoming message with readState 2 is tapped;
     * pendingMessage is cleared for other taps.
     */
    public boolean pendingPlay = false;
    public LMessage pendingMessage = null;

    public ChatAudioCell(Context context, boolean isGroupChat) {
        super(context, isGroupChat);
    }


    @Override
    public View createView(Context context, ViewGroup parent) {
        this.context2 = context;

        View convertView = LayoutInflater.from(context).inflate(R.layout.cell_chat_audio, parent, false);
        lengthText = (TextView) convertView.findViewById(R.id.tv_chat_audio_length);
        iconView = (ImageView) convertView.findViewById(R.id.iv_chat_audio_icon);
        audioLayout = (LinearLayout) convertView.findViewById(R.id.layout_audio);

        return convertView;
    }

    @Override
    public void bindMessage(final int index, final LMessage message) {
        SGMediaStore store = SGMediaStore.Instance();
        // If the attributes don't decode, bindMessage returns and the views keep whatever they
        // showed before.
        final SGMediaObject.Audio audio = (SGMediaObject.Audio) store.SGdeserialize(message.mediaConstructor,
                message.mediaAttribute, false);
        if (audio == null) {
            return;
        }
        // length is in ms, rounded to whole seconds and displayed as at least 1; e.g. 2400 gives
        // 2, 2500 gives 3, 300 gives 0 shown as 1.
        int toint = Math.round(audio.length / 1000.0F);
        if(toint<1) {
            lengthText.setText("1"+"\"");
        }else{
            lengthText.setText(String.valueOf(toint)+"\"");
        }
        iconView.setBackground(null);
        // Outgoing and incoming bubbles get different animated icons and text colors.
        if (message.isOut) {
            iconView.setBackground(null);
            iconView.setBackgroundResource(R.drawable.icon_audio_left);
            lengthText.setTextColor(getResources().getColor(R.color.white));
        } else {
            iconView.setBackground(null);
            iconView.setBackgroundResource(R.drawable.icon_audio_right);
            lengthText.setTextColor(getResources().getColor(R.color.back000));
        }

        animation = (AnimationDrawable) iconView.getBackground();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) audioLayout.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        ////获取屏幕宽度
        double screenWidth = AppUtils.getScreenWidth(getContext());
        //从屏幕宽度取出20%认为是语音控件默认宽度
        int width = (int) (screenWidth * 0.2);
        //已默认20%的宽度,延长1秒增加5dp
        for(int i=1;i<toint;i++){
            width += AppUtils.dpToPxInContext(getContext(),5.0F);
        }
        // Width is 20% of the screen plus 5 dp for each second past the first; e.g. 4 s on a 1080
        // px screen is 216 px plus 3 × 5 dp, and 0 or 1 s adds nothing.
        layoutParams.width = width;
        audioLayout.setLayoutParams(layoutParams);
        //本地文件夹路径
        localPath = FileStorageManager.getInstance().getMediaPath(
                ((CurrentUserAdapter) ChatConfig.SingletonHolder.INSTANCE.callback).getUserId2(), message.dialogId,
                8, audio.audioObjectKey);
        //文件是否存在
        if (!ViewUtils.fileExists(localPath)) {
            //从阿里云下载
            String url = AliyunHelper.getInstance().getChatUrlFromKey(audio.audioObjectKey);
            // Only failure and success are handled: they write state 2 or 1 to both receive and
            // send state, the cell's status view and the message store.
            DownloaderManager.SingletonHolder.instance.downloadByPath(url, localPath, new DownloaderManager.SampleDownLoadListener() {

                @Override
                public void onStart(g task) {
                    super.onStart(task);
                }

                @Override
                public void onCancel(g task) {
                    super.onCancel(task);
                }

                @Override
                public void onProgress(g task, long currentOffset, long totalLength) {
                    super.onProgress(task, currentOffset, totalLength);
                }

                @Override
                public void onFailed(g task, Exception e) {
                    message.receiveState = 2;
                    message.sendState = 2;
                    updateSendState(2);
                    ((ChatStore)ChatConfig.SingletonHolder.INSTANCE.listener).updateMessageStatus(message.localId, 2);
                }

                @Override
                public void onFinished(g task) {
                    message.receiveState = 1;
                    message.sendState = 1;
                    updateSendState(1);
                    ((ChatStore)ChatConfig.SingletonHolder.INSTANCE.listener).updateMessageStatus(message.localId, 1);
                }
               @Override
               public void onRestart(g task) {
                   super.onRestart(task);
               }
                @Override
                public void onPause(g task) {
                    super.onPause(task);
                }
            });
        }

        // The animation runs only if the manager's current play is this exact message, by dialog
        // and local id, and its player is prepared; otherwise the icon is rewound, which resets a
        // recycled cell.
        boolean isPlaying = false;
        ProximityAudioManager manager = ProximityAudioManager.getInstance();
        long dialogId = message.dialogId;
        long localId = message.localId;
        synchronized (manager) {
            if (manager.playInfo != null &&
                    dialogId == manager.playInfo.dialogId &&
                    localId == manager.playInfo.messageId &&
                    manager.player.prepared) {
                isPlaying = true;
            }
        }
        if (isPlaying) {
            // Points the manager's chatCell at the view now showing this message, so the error
            // callback stops this view's animation.
            ProximityAudioManager.getInstance().chatCell = this;
            animation.start();
        } else {
            stopPlaying();
        }
    }

    @Override
    public void onContentClick(Context context, final int position, final LMessage msg) {
        //文件是否存在
        if (!ViewUtils.fileExists(localPath)) {
            return;
        }
        boolean isPlaying = false;
        ProximityAudioManager manager = ProximityAudioManager.getInstance();
        long dialogId = msg.dialogId;
        synchronized (manager) {
            // Any prepared play in the same dialog counts here, not only this message, and the tap
            // then just stops it.
            if (manager.playInfo != null &&
                    dialogId== manager.playInfo.dialogId && manager.player.prepared) {
                isPlaying = true;
            }
        }
        if (isPlaying) {
            ProximityAudioManager.getInstance().stop();
            return;
        }
        // Preference audio_mode, default false; true routes playback to the earpiece and shows the
        // tips banner.
        boolean speaker = ViewUtils.getBoolean(context2, "audio_mode",false);//是否听筒模式
        if(speaker){
            ((ChatActivity)context2).showAudioTips(true);
            // 3 is the state this branch stores once earpiece routing is applied, so the routing
            // is set only when the state differs.
            if(3!=ProximityAudioManager.getInstance().proximityState){
                // 切换到听筒播放
                ProximityAudioManager earpieceManager = ProximityAudioManager.getInstance();
                earpieceManager.proximityState = 3;
                earpieceManager.audioManager.setSpeakerphoneOn(false);
                earpieceManager.audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                AudioManager audioManager = earpieceManager.audioManager;
                // Re-applies the current voice-call volume with no flags.
                audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL,
                        audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL), 0);
            }
        }else{
            //不是听筒模式
            int state = ProximityAudioManager.getInstance().proximityState;
            // The speaker is restored only from state 0 or 3; any other state is left as the
            // manager set it.
            if(0==state || 3==state){
                ProximityAudioManager.getInstance().restoreSpeaker();
            }
        }
        LocalRPC.LAudio lmsg = null;
        // Only media messages get a playable payload; any other message ends the click here.
        if (msg.mediaFlag) {
            SGMediaStore store = SGMediaStore.Instance();
            SGMediaObject.Audio audio = (SGMediaObject.Audio) store.SGdeserialize(msg.mediaConstructor, msg.mediaAttribute,
                    false);
            lmsg = new LocalRPC.LAudio();
            lmsg.msgLocalId = msg.localId;
            lmsg.audio = audio;
            lmsg.dialogId = msg.dialogId;
        }
        if (lmsg == null) {
            return;
        }
        if (!msg.isOut && msg.readState==2) {
            pendingPlay = true;
            pendingMessage = msg;
        } else {
            pendingMessage = null;
        }
        AudioPlayInfo playInfo = new AudioPlayInfo();
        playInfo.dialogId = msg.dialogId;
        playInfo.messageId = msg.localId;
        playInfo.filePath = localPath;
        playInfo.encryptKey = lmsg.audio.encryptKey;
        playInfo.position = position;
        // On error the animation stops on whichever cell the manager holds at that moment.
        playInfo.callback = new Callback() {
            @Override
            public void onError(AudioPlayInfo audioInfo, PlayError error) {
                ChatAudioCell chatCell = ProximityAudioManager.getInstance().chatCell;
                if (chatCell != null) {
                    chatCell.stopPlaying();
                }
            }
        };
        // playInfo and chatCell are set together under the lock, so bindMessage's check sees a
        // matching pair.
        synchronized (manager) {
            manager.playInfo = playInfo;
            manager.chatCell = this;
            animation.start();
            manager.player.play(playInfo);
        }
    }

    /**
     * Callbacks made in this cell carry a reference to it in owner.
     */
    public abstract class Callback extends PlayCallback {
        public ChatAudioCell owner = ChatAudioCell.this;
    }

    /**
     * Rewinds to frame 0 so the icon shows its still frame rather than wherever the animation
     * stopped.
     */
    public void stopPlaying() {
        //停止动画
        animation.stop();
        animation.selectDrawable(0);
    }

}
