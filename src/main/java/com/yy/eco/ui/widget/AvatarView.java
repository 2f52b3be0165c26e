/*
 * Shows an avatar either as a picture or as a one-character text logo, both in the same frame. The
 * constructor inflates the layout, binds an ImageView and a TextView into viewHolder, and reads
 * styled attributes for the background, avatarType, text size, typeface style and name. A
 * non-empty name attribute shows the text mode. Otherwise the image mode is shown and loads
 * through AliyunHelper with a null key. setImage and setPetImage switch to image mode and differ
 * only in their default drawable. Both use a rounded load with radius 5 when avatarType is 1.
 */
package com.yy.eco.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jubens.R;
import com.yy.comm.oss.AliyunHelper;

import app.ui.binding.ItemFrameBinding;
import app.util.AppUtils;
import app.push.net.ViewUtils;

/**
 * 头像
 */
public class AvatarView extends FrameLayout {

    public ItemFrameBinding viewHolder;

    public int avatarType;

    public String name;

    public AvatarView(@NonNull Context context) {
        this(context, null);
    }

    public AvatarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvatarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_avatar_view, this, false);
        addView(view);
        // missingId tracks which lookup is in progress, so a null result falls through to the
        // exception below naming that view.
        int missingId = R.id.image_avatar;
        ImageView imageView = (ImageView) view.findViewById(R.id.image_avatar);
        if (imageView != null) {
            missingId = R.id.text_name_logo;
            TextView textView = (TextView) view.findViewById(R.id.text_name_logo);
            if (textView != null) {
                viewHolder = new ItemFrameBinding((FrameLayout) view, imageView, textView);

                TypedArray typedArray = context.obtainStyledAttributes(attrs, com.yy.eco.R.styleable.AvatarView);

                // 默认背景 和 字义话typeFace
                Drawable bgDrawable = typedArray.getDrawable(1);
                avatarType = typedArray.getInt(4, 0);
                // The default is 40 raw pixels, and the size is applied in COMPLEX_UNIT_PX so it
                // is not scaled again.
                int defTextSize = typedArray.getDimensionPixelSize(2, 40);
                viewHolder.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, defTextSize);

                // An explicit background drawable wins; without one, only avatarType 1 gets the
                // round theme background and other types keep the layout's own.
                if (bgDrawable != null) {
                    viewHolder.textView.setBackground(bgDrawable);
                } else if (avatarType == 1) {
                    viewHolder.textView.setBackgroundResource(R.drawable.bg_theme_color_round);
                }

                // The int at index 3 is passed to Typeface.defaultFromStyle. Fake bold is added
                // when it equals Typeface.BOLD (1). Any error is swallowed and leaves the layout's
                // typeface.
                int typeFace = typedArray.getInt(3, 0);
                try {
                    Typeface defTypeface = Typeface.defaultFromStyle(typeFace);
                    viewHolder.textView.setTypeface(defTypeface);
                    Paint paint = viewHolder.textView.getPaint();
                    if (paint != null) {
                        paint.setFakeBoldText(typeFace == Typeface.BOLD);
                    }
                } catch (Throwable t) {
                }

                name = typedArray.getString(0);
                typedArray.recycle();
                // The first test is always true, so text mode is chosen exactly when the name
                // attribute is non-empty.
                if (TextUtils.isEmpty(null) && !TextUtils.isEmpty(name)) {
                    viewHolder.imageView.setVisibility(GONE);
                    viewHolder.textView.setVisibility(VISIBLE);
                    String defName = name;
                    // Names longer than one character are shortened. When AppUtils.isChineseOnly
                    // reports true, the last character is kept, e.g. "你好" becomes "好". Otherwise
                    // the first character is kept and upper-cased, e.g. "alice" becomes "A". A
                    // one-character name is kept as is.
                    if (defName.length() > 1) {
                        if (AppUtils.isChineseOnly(defName)) {
                            defName = defName.substring(defName.length() - 1);
                        } else {
                            defName = defName.substring(0, 1).toUpperCase();
                        }
                    }
                    viewHolder.textView.setText(defName);
                } else {
                    viewHolder.imageView.setVisibility(VISIBLE);
                    viewHolder.textView.setVisibility(GONE);

                    if (avatarType == 1) {
                        ViewUtils.loadRoundImage(AliyunHelper.getInstance().getAvatarUrlFromKey(null), viewHolder.imageView, R.drawable.ic_def_avatar, 5);
                    } else {
                        ViewUtils.loadImage(AliyunHelper.getInstance().getAvatarUrlFromKey(null), viewHolder.imageView, R.drawable.ic_def_avatar, true);
                    }
                }
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Always switches to image mode, hiding the text logo, before the load is started.
     */
    public void setImage(String imageUrl) {
        viewHolder.imageView.setVisibility(VISIBLE);
        viewHolder.textView.setVisibility(GONE);

        if (avatarType == 1) {
            ViewUtils.loadRoundImage(AliyunHelper.getInstance().getAvatarUrlFromKey(imageUrl), viewHolder.imageView, R.drawable.ic_def_avatar, 5);
        } else {
            ViewUtils.loadImage(AliyunHelper.getInstance().getAvatarUrlFromKey(imageUrl), viewHolder.imageView, R.drawable.ic_def_avatar, true);
        }
    }

    /**
     * Same as setImage except that ic_def_pet_avatar is passed as the default drawable.
     */
    public void setPetImage(String imageUrl) {
        viewHolder.imageView.setVisibility(VISIBLE);
        viewHolder.textView.setVisibility(GONE);

        if (avatarType == 1) {
            ViewUtils.loadRoundImage(AliyunHelper.getInstance().getAvatarUrlFromKey(imageUrl), viewHolder.imageView, R.drawable.ic_def_pet_avatar, 5);
        } else {
            ViewUtils.loadImage(AliyunHelper.getInstance().getAvatarUrlFromKey(imageUrl), viewHolder.imageView, R.drawable.ic_def_pet_avatar, true);
        }
    }
}
