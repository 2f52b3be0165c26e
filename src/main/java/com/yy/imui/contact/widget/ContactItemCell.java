/*
 * Renders one contact row. It inflates a layout into this FrameLayout, and setData fills in the
 * title, the optional subtitle and the avatar. updateAddIcon switches the add button, the added
 * label and the progress bar according to an add-state code. The avatar comes from a locally
 * stored file when one exists for the key, otherwise from a remote URL built from it. After
 * drawDivider(true), a 1px divider is painted across the bottom edge after the children are drawn.
 */
package com.yy.imui.contact.widget;

import kotlin.text.StringsKt;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.yy.comm.oss.AliyunHelper;
import com.yy.imui.R;

import app.push.net.ViewUtils;
import app.util.AppUtils;
import app.util.FileStorageManager;

/**
 * 联系人单个Item的View
 *
 */
public class ContactItemCell extends FrameLayout {

    /**
     * Add-state code for which updateAddIcon hides both the add button and the added label and
     * shows only the progress bar.
     */
    public static final int HEAD = -1;

    public View root;
    public ImageView ivIcon;
    public Button btnAdd;
    public TextView tvTitle, tvSubTitle, tvAdded;
    public ProgressBar progressBar;

    public Context mContext;
    public OnAddClickListener mListener;

    /**
     * Static, so every instance shares one Paint; each constructor sets it to the same grey and
     * 1px stroke.
     */
    public static Paint paint = new Paint();
    public boolean needDivider = false;
    public interface OnAddClickListener{
        void onAddClick(int pos);
    }

    public ContactItemCell(Context context) {
        this(context ,null);
    }

    /**
     * Read only at the end of setData; when true it forces the progress bar visible even if states
     * 1 or 5 just hid it, and when false setData leaves the bar as updateAddIcon set it.
     */
    public boolean isAddLoading;


    public ContactItemCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xffd9d9d9);
        paint.setStrokeWidth(1);
        mContext = context;
        init(context);
    }

    private void init(Context context) {
        // Passing this as the parent attaches the layout to this view, so the returned root is
        // this cell itself.
        root = LayoutInflater.from(context).inflate(R.layout.cell_contact_layout, this);
        ivIcon = root.findViewById(R.id.avatar_icon);

        btnAdd = root.findViewById(R.id.btn_add);
        tvTitle = root.findViewById(R.id.tv_title);
        tvSubTitle = root.findViewById(R.id.tv_subtitle);
        tvAdded  = root.findViewById(R.id.tv_added);
        progressBar = root.findViewById(R.id.progressbar);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if(needDivider) {
            // The line runs from a 16dp left inset to the right padding edge on the last pixel
            // row, so it is drawn over any child content there.
            canvas.drawLine(AppUtils.dpToPxInContext(AppUtils.getAppContext(), 16), getHeight() - 1, getWidth() - getPaddingRight(), getHeight() - 1, paint);
        }
    }

    public void drawDivider(boolean draw) {
        needDivider = draw;
        // invalidate is needed because draw only checks needDivider when the view is redrawn.
        invalidate();
    }


    /**
     * b is the expire flag passed to updateAddIcon, and pos is captured for the add-button
     * callback.
     */
    public void setData(int pos, String title, String subtitle, String headUrl, int addStat, boolean b, final OnAddClickListener listener) {
        tvTitle.setText(title);
        if (TextUtils.isEmpty(subtitle)) {
            tvSubTitle.setVisibility(View.GONE);
        } else {
            tvSubTitle.setVisibility(View.VISIBLE);
            tvSubTitle.setText(subtitle);
        }

        updateAddIcon(addStat,b);

        int placeholderId = R.drawable.ic_default_user;

        // blank or missing url falls back to the default avatar
        if ((headUrl == null || StringsKt.isBlank(headUrl)) && placeholderId > 0) {
            ivIcon.setImageResource(placeholderId);
        } else {
            // A key that already maps to a stored document is loaded from its local path; any
            // other key is turned into a remote URL. Both loads use the default avatar as
            // placeholder.
            if (FileStorageManager.getInstance().fileExists(headUrl)) {
                String path = FileStorageManager.InstanceHolder.instance.getDocumentPath(headUrl);
                ViewUtils.loadImage(path, ivIcon, placeholderId, true);
            } else {
                String url = AliyunHelper.getInstance().getUrlFromKey(headUrl);
                ViewUtils.loadImage(url, ivIcon, placeholderId, true);
            }
        }

        // The click listener is replaced on every bind, so a recycled cell reports the position
        // from its latest setData call.
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    listener.onAddClick(pos);
                }
            }
        });

        if(isAddLoading) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    public void updateAddIcon(int addStat,boolean expire) {
        // Codes other than -1, 1 and 5 change no visibility, so a reused cell keeps whatever the
        // previous state showed.
        switch (addStat) {
            case HEAD:
                btnAdd.setVisibility(GONE);
                tvAdded.setVisibility(GONE);
                progressBar.setVisibility(VISIBLE);
                break;
            case 1:
                btnAdd.setVisibility(VISIBLE);
                tvAdded.setVisibility(GONE);
                progressBar.setVisibility(GONE);
                break;
            case 5:
                btnAdd.setVisibility(GONE);
                // When expired, state 5 shows neither the add button nor the added label.
                if(expire){
                    tvAdded.setVisibility(GONE);
                }else {
                    tvAdded.setVisibility(VISIBLE);
                }
                progressBar.setVisibility(GONE);
                break;
        }
    }
}
