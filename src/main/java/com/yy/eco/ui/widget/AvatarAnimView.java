/*
 * Shows an avatar picture with a decoration layered over it, either an animated .pag file or a
 * static cover image. The constructor inflates the layout, binds the bordered image, the cover
 * image and the PAGView into viewHolder, and applies the styled border, picture and margin.
 * loadAvatar and loadAvatarWithBorder turn a key into a URL through AliyunHelper and load it into
 * the bordered image. The load is rounded when avatarType is 1. setDecorateImage picks the
 * animation or the cover by file extension. decorateImagePath remembers the playing .pag key so
 * the same key is not restarted.
 */
package com.yy.eco.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jubens.R;
import com.yy.comm.oss.AliyunHelper;
import com.yy.comm.widget.BorderImageView;
import com.yy.eco.model.utils.PAGModel;

import app.ui.binding.ItemBorderBinding;
import app.util.AppUtils;
import app.push.net.ViewUtils;

import org.libpag.PAGView;

/**
 * 头像 + 头像挂件
 */
public class AvatarAnimView extends FrameLayout {

    public ItemBorderBinding viewHolder;

    public int avatarType;

    public String decorateImagePath = "";

    public int borderRadius;

    public AvatarAnimView(@NonNull Context context) {
        this(context, null);
    }

    public AvatarAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvatarAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View view = LayoutInflater.from(context).inflate(R.layout.layout_avatar_anim_view, this, false);
        addView(view);
        // missingId always names the next view being looked up, so if any lookup returns null the
        // code falls through to the NullPointerException below with that view's name; for example
        // a layout without image_avatar_cover fails with that ID.
        int missingId = R.id.image_avatar;
        BorderImageView borderImage = (BorderImageView) view.findViewById(R.id.image_avatar);
        if (borderImage != null) {
            missingId = R.id.image_avatar_cover;
            ImageView coverImage = (ImageView) view.findViewById(R.id.image_avatar_cover);
            if (coverImage != null) {
                missingId = R.id.pag_view;
                PAGView pagView = (PAGView) view.findViewById(R.id.pag_view);
                if (pagView != null) {
                    viewHolder = new ItemBorderBinding((FrameLayout) view, borderImage, coverImage, pagView);

                    // The styleable is read by index: 6 fills avatarType (default 0), 0 is the
                    // border color (default white), 3 is the border width, 2 is the circle flag
                    // (default true) and 1 is borderRadius.
                    TypedArray typedArray = context.obtainStyledAttributes(attrs, com.yy.eco.R.styleable.AvatarAnimView);

                    avatarType = typedArray.getInt(6, 0);

                    int borderColor = typedArray.getColor(0, Color.WHITE);
                    int borderWidth = typedArray.getDimensionPixelSize(3, 0);
                    boolean circle = typedArray.getBoolean(2, true);
                    // The fallback is 5 raw pixels, not 5dp, because getDimensionPixelSize treats
                    // the default as already in pixels.
                    borderRadius = typedArray.getDimensionPixelSize(1, 5);

                    viewHolder.borderImage.setBorderColor(borderColor);
                    viewHolder.borderImage.setBorderWidth(borderWidth);
                    viewHolder.borderImage.setCircle(circle);
                    viewHolder.borderImage.setRadius(borderRadius);

                    Drawable imageDrawable = typedArray.getDrawable(5);
                    if (imageDrawable != null) {
                        viewHolder.borderImage.setImageDrawable(imageDrawable);
                    }

                    // Index 4 gives one margin used on all four sides, defaulting to 4dp converted
                    // to pixels.
                    int imageMargin = typedArray.getDimensionPixelSize(4, AppUtils.dpToPxStatic(4.0F));
                    // The array is recycled only after its last read, because values must not be
                    // read after recycle.
                    typedArray.recycle();
                    // The cast assumes the bordered image sits directly in a FrameLayout in the
                    // inflated layout, otherwise this throws ClassCastException.
                    FrameLayout.LayoutParams layoutParams = (LayoutParams) viewHolder.borderImage.getLayoutParams();
                    layoutParams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin);
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * defRes is handed to the loader along with the URL; with avatarType 1 the round load uses the
     * styled borderRadius.
     */
    public void loadAvatar(String avatarKey, @DrawableRes int defRes) {
        if (avatarType == 1) {
            ViewUtils.loadRoundImage(AliyunHelper.getInstance().getAvatarUrlFromKey(avatarKey), viewHolder.borderImage, defRes, borderRadius);
            return;
        }
        ViewUtils.loadImage(AliyunHelper.getInstance().getAvatarUrlFromKey(avatarKey), viewHolder.borderImage, defRes, true);
    }

    /**
     * The round load here passes a fixed radius of 5 rather than borderRadius. The border color
     * and width are set after the load call is made.
     */
    public void loadAvatarWithBorder(String avatarKey, @DrawableRes int defRes, int borderColor, int borderWidth) {
        if (avatarType == 1) {
            ViewUtils.loadRoundImage(AliyunHelper.getInstance().getAvatarUrlFromKey(avatarKey), viewHolder.borderImage, defRes, 5);
        } else {
            ViewUtils.loadImage(AliyunHelper.getInstance().getAvatarUrlFromKey(avatarKey), viewHolder.borderImage, defRes, true);
        }
        setBorderColor(borderColor);
        setBorderWidth(borderWidth);
    }

    public void setBorderColor(int color) {
        viewHolder.borderImage.setBorderColor(color);
    }

    public void setBorderWidth(int borderWidth) {
        viewHolder.borderImage.setBorderWidth(borderWidth);
    }

    /**
     * The cover ImageView is the same one that setDecorateImage fills for non-.pag keys, so either
     * call can replace or hide what the other showed.
     */
    public void setCoverImageResId(@DrawableRes int resId) {
        if (resId == 0) {
            viewHolder.imageView.setVisibility(GONE);
            return;
        }
        viewHolder.imageView.setImageResource(resId);
        viewHolder.imageView.setVisibility(VISIBLE);
    }

    public void setDecorateImage(String decorateImage) {
        // Null or empty hides both the animation and the cover image and forgets the .pag key, so
        // setting it again later shows it.
        if (TextUtils.isEmpty(decorateImage)) {
            decorateImagePath = "";
            viewHolder.pagView.stop();
            viewHolder.pagView.setVisibility(GONE);
            viewHolder.imageView.setVisibility(GONE);
            return;
        }
        // Only keys ending in ".pag" go to the animation path; the check is case-sensitive, so
        // "x.PAG" takes the static branch.
        if (decorateImage.endsWith(".pag")) {
            // Repeating the current key returns early so the animation is not restarted; calling
            // twice with "a.pag" starts it once.
            if (decorateImagePath.equals(decorateImage)) {
                return;
            }
            decorateImagePath = decorateImage;
            PAGModel.INSTANCE.show(viewHolder.pagView, decorateImage);
            viewHolder.pagView.setVisibility(VISIBLE);
        } else {
            // Non-.pag keys go to the static cover image with no placeholder; the PAG view is
            // stopped and hidden.
            viewHolder.pagView.stop();
            viewHolder.pagView.setVisibility(GONE);
            decorateImagePath = "";
            ViewUtils.loadImage(AliyunHelper.getInstance().getAvatarUrlFromKey(decorateImage), viewHolder.imageView, 0, false);
            viewHolder.imageView.setVisibility(VISIBLE);
        }
    }

    /**
     * Sets the bordered image directly from a resource, with no URL lookup and no avatarType
     * check.
     */
    public void setImageResource(int resId) {
        viewHolder.borderImage.setImageResource(resId);
    }
}
