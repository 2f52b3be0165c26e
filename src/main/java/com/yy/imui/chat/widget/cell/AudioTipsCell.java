/*
 * Vertical banner cell that inflates the audio tips layout, shows one of two play-mode messages
 * with a matching icon through setData, and forwards taps on its close icon to the callback given
 * to setOnCloseCallBack.
 */
package com.yy.imui.chat.widget.cell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yy.imui.R;

import app.push.net.ViewUtils;
import app.util.AppUtils;

public class AudioTipsCell extends LinearLayout {
    public CloseCallback closeCallback;
    public TextView tipsText;
    public ImageView tipsIcon;
    /**
     * 构造
     */
    public AudioTipsCell(Context context) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
        View convertView = LayoutInflater.from(context).inflate(R.layout.cell_audio_tips,null);
        addView(convertView,ViewUtils.createLinearLayoutParams(-1, -2.0F));
        tipsText = (TextView) convertView.findViewById(R.id.tv_audio_tips);
        tipsIcon = (ImageView) convertView.findViewById(R.id.img_audio_tips_icon);
        ((ImageView) convertView.findViewById(R.id.img_audio_tips_close)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // setOnCloseCallBack must have been called before the close icon is tapped, since
                // closeCallback is used directly here.
                closeCallback.onClose();
            }
        });
    }

    /**
     * true shows tip A with its icon, false tip B with its icon; the text is fetched again on each
     * call.
     */
    public void setData(boolean mode) {
        if (mode) {
            tipsText.setText(AppUtils.getString2(R.string.audioPlaymodeTipsA));
            tipsIcon.setImageResource(R.drawable.ic_audio_erduo);
        } else {
            tipsText.setText(AppUtils.getString2(R.string.audioPlaymodeTipsB));
            tipsIcon.setImageResource(R.drawable.ic_audio_speak);
        }
    }

    public void setOnCloseCallBack(CloseCallback closeCallback) {
        this.closeCallback = closeCallback;
    }

    public interface CloseCallback {
        void onClose();
    }
}
