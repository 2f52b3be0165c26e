/*
 * Hold-to-record voice button: a long press starts a MediaRecorder writing AMR_NB audio to a
 * per-user media path, then posts a message that shows the recording dialog and starts a timer
 * thread. The timer ticks every 100 ms and posts volume updates, then a three-step countdown near
 * the limit, then at 60 s a synthetic ACTION_UP. All dialog work goes through uiHandler, so it
 * runs on the thread that built the view. onTouchEvent tracks the finger to switch between
 * recording and want-cancel. On release it hands the file to finishListener, discards it, or
 * briefly shows a "too short" notice, and it does any of this only if the long press fired first.
 */
package com.yy.imui.chat.widget.audio;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.yy.comm.oss.OSSManger;
import com.yy.imm.bean.SGMediaObject;
import com.yy.imui.R;

import app.chat.history.voice.ProximityAudioManager;
import app.chat.store.ChatConfig;
import app.chat.voice.AudioRecorder;
import app.chat.voice.RecordDialog;
import app.db.dao.CurrentUserAdapter;
import app.util.AppUtils;
import app.util.FileStorageManager;

import java.io.File;

/**
 * @ClassName AudioRecordButton
 * @Description 长按录音的按钮
 */
public class AudioRecordButton extends AppCompatTextView implements
        AudioRecorder.StopListener {

    /**
     * state holds one of these; only STATE_RECORDING and STATE_WANT_CANCEL change the dialog, and
     * STATE_NORMAL is what resetState restores.
     */
    private static final int STATE_NORMAL = 1; // 普通状态
    private static final int STATE_RECORDING = 2; // 录音中状态
    private static final int STATE_WANT_CANCEL = 3; // 准备撤销状态

    /**
     * what codes for uiHandler: MSG_SHOW_DIALOG comes from the long press, MSG_DISMISS_DIALOG from
     * a too-short release, and the rest from the timer thread.
     */
    private static final int MSG_SHOW_DIALOG = 272; // 显示录音对话框
    private static final int MSG_UPDATE_VOLUME = 273; // 更新音量大小图片
    private static final int MSG_DISMISS_DIALOG = 274; // 关闭录音对话框
    private static final int MSG_RELEASE = 275; // 主动触发抬起事件
    private static final int MSG_COUNTDOWN = 276; // 倒计时提示

    public int state = STATE_NORMAL; // 当前状态
    /**
     * Set true only when MSG_SHOW_DIALOG is handled, after the recorder started; volatile because
     * the timer thread polls it, and clearing it ends that thread's loop.
     */
    public volatile boolean recording = false; // 是否在录音

    /**
     * Set by the long-click listener; a release without it is treated as a plain tap and skips all
     * recording logic.
     */
    public boolean touchHeld; // 按钮是否被长按住

    /**
     * Milliseconds, advanced only by the timer thread in 100 ms steps from 0, so it lands exactly
     * on the 57000 to 60000 checkpoints the timer tests.
     */
    public volatile long recordDuration = 0; // 当前录音的时长
    /**
     * The timer loop runs only while it is the thread stored here, so starting a new thread makes
     * any older one exit on its next check.
     */
    private volatile Thread timerThread; // 当前计时线程
    public long dialogId;//录音所属对话的id
    public SGMediaObject.Audio audio = null;
    /**
     * Reset to 3 on each long press and decremented after each display, so the three countdown
     * messages show 3, 2 and 1.
     */
    public int countdownSeconds;//录音可用的剩余时间


    /** UI回调处理 */
    public Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SHOW_DIALOG: {
                    // The dialog is rebuilt on every show; its views are kept on recordDialog for
                    // setState, the volume and countdown messages and the release path to update.
                    recordDialog.dialog = new Dialog(recordDialog.context, R.style.Theme_audioDialog);
                    View view = LayoutInflater.from(recordDialog.context).inflate(R.layout.dialog_audiorecord, null);
                    recordDialog.dialog.setContentView(view);
                    recordDialog.icon = (ImageView) recordDialog.dialog.findViewById(R.id.dialog_icon);
                    recordDialog.voice = (ImageView) recordDialog.dialog.findViewById(R.id.dialog_voice);
                    recordDialog.label = (TextView) recordDialog.dialog.findViewById(R.id.recorder_dialogtext);
                    recordDialog.dialog.setCancelable(false);
                    recordDialog.dialog.show();
                    // A failed start never sends this message, so recording stays false and a
                    // later release takes the too-short branch.
                    recording = true; // 开启线程更新时长
                    timerThread = new Thread(timerRunnable);
                    timerThread.start();
                    break;
                }
                case MSG_UPDATE_VOLUME: {
                    int level = 1;
                    // getMaxAmplitude gives the peak since its last call, 0 to 32767, so the
                    // formula yields levels 1 to 7; e.g. 16384 gives 1 + 114688 / 32768 = 1 + 3 =
                    // 4. Level 1 is kept while the recorder isn't prepared or the call throws.
                    if (recorder.prepared) {
                        MediaRecorder mediaRecorder = recorder.mediaRecorder;
                        if (mediaRecorder != null) {
                            try {
                                // 振幅映射为1~7级
                                level = 1 + mediaRecorder.getMaxAmplitude() * 7 / 32768;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    Dialog dialog = recordDialog.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        // The image is looked up by name, so drawables dialog_audio_v1 through
                        // dialog_audio_v7 must exist for every level.
                        int identifier = recordDialog.context.getResources()
                                .getIdentifier("dialog_audio_v" + level, "drawable", recordDialog.context.getPackageName());
                        recordDialog.voice.setImageResource(identifier);
                    }
                    break;
                }
                case MSG_DISMISS_DIALOG:
                    recordDialog.dismissDialog();
                    break;
                case MSG_RELEASE: {// 主动触发抬起事件
                    // Feeds an ACTION_UP through dispatchTouchEvent, so hitting the time limit
                    // ends the recording by the same release path as lifting the finger.
                    MotionEvent event = MotionEvent.obtain(
                            SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, getX(), getY(), 0);
                    dispatchTouchEvent(event);
                    break;
                }
                case MSG_COUNTDOWN: {
                    Dialog dialog = recordDialog.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        recordDialog.label.setText(String.format(
                                AppUtils.getString2(R.string.YouCanTalk, String.valueOf(countdownSeconds))));
                    }
                    countdownSeconds--;
                    break;
                }
                default:
                    break;
            }
        }
    };

    public RecordDialog recordDialog; // 录音对话框
    public AudioRecorder recorder; // 录音Helper类
    /**
     * Runs on timerThread; recordDuration counts 100 ms per pass, so it tracks real time only as
     * closely as sleep and message handling allow.
     */
    public Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            while (recording && Thread.currentThread() == timerThread) {
                try {
                    // At exactly 60000 the duration stops growing, so while recording stays true
                    // this branch repeats, sending MSG_RELEASE every 2 s until the release path
                    // resets state.
                    if (recordDuration == 60000) {
                        uiHandler.sendEmptyMessage(MSG_RELEASE); // 超过1分钟主动抬起事件
                        Thread.sleep(2000);
                    } else if (recordDuration == 57000 || recordDuration == 58000
                            || recordDuration == 59000) {
                        // At 57000, 58000 and 59000 the tick posts a countdown instead of a volume
                        // update.
                        recordDuration += 100;
                        uiHandler.sendEmptyMessage(MSG_COUNTDOWN);
                        Thread.sleep(100);
                    } else {
                        recordDuration += 100;
                        uiHandler.sendEmptyMessage(MSG_UPDATE_VOLUME); // 更新音量大小图片
                        Thread.sleep(100);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    public AudioRecordButton(Context context) {
        this(context, null);
    }

    @Override
    public boolean onPreDraw() {
        return false;
    }

    /**
     * Each button owns one RecordDialog and one AudioRecorder; the recorder's stopListener is this
     * button, which the long press uses to reach uiHandler.
     */
    public AudioRecordButton(final Context context, AttributeSet attrs) {
        super(context, attrs);
        recordDialog = new RecordDialog(context);
        recorder = new AudioRecorder();
        recorder.stopListener = this; // 设置录音停机后的监听
        //监听长按事件并且监听手指触碰屏幕 * 状态
        this.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A voice message playing through the shared player is stopped so it doesn't
                // overlap the recording; prepared is read under the manager's lock.
                ProximityAudioManager manager = ProximityAudioManager.getInstance();
                boolean playing;
                synchronized (manager) {
                    playing = manager.player.prepared;
                }
                if (playing) {
                    ProximityAudioManager.getInstance().stop();
                }
                try {
                    // A 50 ms vibration marks the start; any failure, such as a missing vibrator
                    // service, is caught and ignored.
                    Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(50);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A "too short" notice still up from the last press closes now, not a second
                // later over this recording's dialog.
                uiHandler.removeMessages(MSG_DISMISS_DIALOG);
                recordDialog.dismissDialog();
                touchHeld = true;
                countdownSeconds = 3; // 开启倒计时，如超过录音时长则按钮自动抬起
                // A fresh Audio object per press; its object key also names the local file, so
                // each recording gets its own path.
                audio = new SGMediaObject.Audio();
                audio.extension = ".ogg";
                audio.audioObjectKey = OSSManger.getInstance().generateObjectKey();//上传用
                audio.length = 0;
                String path = FileStorageManager.getInstance().getMediaPath(
                        ((CurrentUserAdapter) ChatConfig.SingletonHolder.INSTANCE.callback).getUserId2(),
                        dialogId, 8, audio.audioObjectKey);//保存用
                try {
                    recorder.filePath = path;
                    // prepared stays false until start succeeds, so volume updates show level 1
                    // until then.
                    recorder.prepared = false;
                    recorder.mediaRecorder = new MediaRecorder();
                    recorder.mediaRecorder.setOutputFile(path);
                    recorder.mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                    recorder.mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                    recorder.mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                    try {
                        recorder.mediaRecorder.prepare();
                        recorder.mediaRecorder.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // If prepare or start fails, the recorder is released and the dialog
                        // is not shown.
                        recorder.releaseRecorder();
                        return false;
                    }
                    recorder.prepared = true;
                    // stopListener is this button, so this posts to its own uiHandler and the
                    // dialog and timer start after the listener returns.
                    if (recorder.stopListener != null) {
                        ((AudioRecordButton) recorder.stopListener).uiHandler.sendEmptyMessage(MSG_SHOW_DIALOG);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        });

    }


    /** 改变状态 */
    public final void setState(int state) {
        // Only a change of state touches the dialog; repeated MOVE events with the same result do
        // nothing.
        if (this.state != state) {
            this.state = state;
            switch (this.state) {
                case STATE_RECORDING:
                    // The DOWN before the long press sets STATE_RECORDING while recording is still
                    // false, so no view changes then.
                    if (recording) {
                        Dialog dialog = recordDialog.dialog;
                        if (dialog != null && dialog.isShowing()) {
                            recordDialog.icon.setVisibility(View.VISIBLE);
                            recordDialog.voice.setVisibility(View.VISIBLE);
                            recordDialog.label.setVisibility(View.VISIBLE);
                            recordDialog.icon.setImageResource(R.drawable.diglog_audio_icon);
                            recordDialog.label.setText(R.string.UpglideCancelSend);
                        }
                    }
                    break;
                case STATE_WANT_CANCEL: {
                    Dialog dialog = recordDialog.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        recordDialog.icon.setVisibility(View.VISIBLE);
                        recordDialog.voice.setVisibility(View.GONE);
                        recordDialog.label.setVisibility(View.VISIBLE);
                        recordDialog.icon.setImageResource(R.drawable.dialog_audio_cancel);
                        recordDialog.label.setText(R.string.LoosenCancelSend);
                    }
                    break;
                }
            }
        }
    }

    /** 恢复初始状态 */
    public final void resetState() {
        // Clearing recording first makes the timer loop exit at its next check; the duration
        // returns to 0 so the next recording's checkpoints start fresh.
        recording = false;
        setState(STATE_NORMAL);
        touchHeld = false;
        recordDuration = 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                setState(STATE_RECORDING);
                break;
            case MotionEvent.ACTION_MOVE:
                if (recording) {
                    // 根据x,y的坐标，判断是否想要取消
                    boolean canceled = x < 0 || x > getWidth()
                            || y < -50 || y > getHeight() + 50;
                    // Cancel zone is left or right of the view, or more than 50 px above or below
                    // it; e.g. y = -60 gives want-cancel, y = -40 stays recording.
                    if (canceled) {
                        setState(STATE_WANT_CANCEL);
                    } else {
                        setState(STATE_RECORDING);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // No long press means a normal tap: state is reset and the event goes to default
                // handling such as click listeners.
                if (!touchHeld) {
                    resetState();
                    return super.onTouchEvent(event);
                }
                // Only a started recording of at least 1000 ms is kept or cancelled; a release at
                // 900 ms, or after a failed start, falls to the too-short branch.
                if (recording && recordDuration >= 1000) {
                    if (state == STATE_RECORDING) {
                        recordDialog.dismissDialog();
                        //结束录音
                        MediaRecorder mediaRecorder = recorder.mediaRecorder;
                        if (mediaRecorder != null) {
                            try {
                                // stop can throw when almost nothing was recorded; release still
                                // runs and the reference is cleared.
                                mediaRecorder.stop();
                            } catch (Exception e) {
                                // 停止失败时忽略
                            }
                            mediaRecorder.release();
                            recorder.mediaRecorder = null;
                        }
                        if (finishListener != null) {
                            File file = new File(recorder.filePath);
                            // A missing or empty file is deleted instead of reported, so the
                            // listener only ever gets a non-empty file.
                            if (!file.exists() || file.length() <= 0) {
                                file.delete();
                            } else {
                                finishListener.onRecordFinished(recordDuration, recorder.filePath, audio);
                            }
                        }
                    } else if (state == STATE_WANT_CANCEL) {
                        // Cancel releases the recorder and drops the Audio object; nothing is
                        // reported to the listener.
                        recorder.releaseRecorder();
                        recordDialog.dismissDialog();
                        audio = null;
                    }
                } else {
                    Dialog dialog = recordDialog.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        recordDialog.icon.setVisibility(View.VISIBLE);
                        recordDialog.voice.setVisibility(View.GONE);
                        recordDialog.label.setVisibility(View.VISIBLE);
                        recordDialog.icon.setImageResource(R.drawable.dialog_audio_short);
                        recordDialog.label.setText(R.string.record_too_short);
                    }
                    recorder.releaseRecorder();
                    audio = null;
                    // The "too short" notice stays up for 1 s, or until the next long press, before it is dismissed.
                    uiHandler.sendEmptyMessageDelayed(
                            MSG_DISMISS_DIALOG, 1000);
                }
                // Runs after every held release and stops the timer thread by clearing recording.
                resetState();
                break;
            case MotionEvent.ACTION_OUTSIDE: //移出控件区域外释放会触发
                break;
        }
        return super.onTouchEvent(event);
    }


    /** 录音完成的回调 */
    public interface AudioFinishRecorderListener {
        /**
         * Gets the duration in ms, the local file path and the Audio object holding the upload key
         * made at the long press.
         */
        void onRecordFinished(long time, String filePath, SGMediaObject.Audio audio2);
    }

    /**
     * If null, a finished recording is stopped but not reported.
     */
    public AudioFinishRecorderListener finishListener;

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        finishListener = listener;
    }

}
