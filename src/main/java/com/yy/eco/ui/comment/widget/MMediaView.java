package com.yy.eco.ui.comment.widget;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.yy.comm.ui.imagebrowse.ImageBrowseActivity;
import com.yy.eco.ui.video.VideoPlayActivity;
import com.yy.eco.ui.comment.PostMediaObject;

import java.util.ArrayList;
import java.util.List;

import app.imagebrowse.ImageInfo;
import app.push.net.ViewUtils;

/**
 * Shows the media of a post: one image at its own proportions, two to four in a row or grid, more
 * in rows of three, or a video's cover. A tap on an image opens the image browser at it, a tap on the cover plays the video.
 */
public class MMediaView extends LinearLayout {

    private PostMediaObject postMediaObject;

    public MMediaView(Context context) {
        this(context, null);
    }

    public MMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public PostMediaObject getPostMediaObject() {
        return postMediaObject;
    }

    public void setPostMediaObject(PostMediaObject media) {
        postMediaObject = media;
        removeAllViews();
        List<PostMediaObject.Image> images = new ArrayList<>();
        if (media instanceof PostMediaObject.Images) {
            images.addAll(((PostMediaObject.Images) media).getImages());
        } else if (media instanceof PostMediaObject.Video && ((PostMediaObject.Video) media).getImage() != null) {
            images.add(((PostMediaObject.Video) media).getImage());
        }
        if (images.isEmpty()) return;
        List<ImageView> views = new ArrayList<>();
        if (images.size() == 1) {
            MImageView single = new MImageView(getContext());
            addView(single, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            PostMediaObject.Image image = images.get(0);
            if (image.getWidth() > 0 && image.getHeight() > 0) single.fitSize(image.getWidth(), image.getHeight());
            views.addAll(single.getImageViews());
        } else if (images.size() == 2 || images.size() == 4) {
            M2ImageView grid = images.size() == 2 ? new M2ImageView(getContext()) : new M4ImageView(getContext());
            addView(grid, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            views.addAll(grid.getImageViews());
        } else {
            for (int i = 0; i < images.size(); i += 3) {
                M3ImageView row = new M3ImageView(getContext());
                LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                if (i > 0) lp.topMargin = (int) (3 * getResources().getDisplayMetrics().density);
                addView(row, lp);
                views.addAll(row.getImageViews());
            }
        }
        for (int i = 0; i < views.size(); i++) {
            ImageView view = views.get(i);
            if (i >= images.size()) {
                view.setVisibility(View.INVISIBLE);
                continue;
            }
            PostMediaObject.Image image = images.get(i);
            ViewUtils.loadImage(TextUtils.isEmpty(image.getThumbnail()) ? image.getUrl() : image.getThumbnail(), view);
            if (media instanceof PostMediaObject.Images) {
                int index = i;
                view.setOnClickListener(v -> ImageBrowseActivity.startWithImageList(getContext(), index, browseInfos(images, views)));
            } else {
                PostMediaObject.Video video = (PostMediaObject.Video) media;
                view.setOnClickListener(v -> VideoPlayActivity.Companion.launch(getContext(), video.getVideoUrl(), video.getSecretKey(), false, ""));
            }
        }
    }

    private static ArrayList<ImageInfo> browseInfos(List<PostMediaObject.Image> images, List<ImageView> views) {
        ArrayList<ImageInfo> infos = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            ImageInfo info = new ImageInfo();
            info.url = images.get(i).getUrl();
            info.width = images.get(i).getWidth();
            info.height = images.get(i).getHeight();
            info.thumbRect = new Rect();
            if (i < views.size()) views.get(i).getGlobalVisibleRect(info.thumbRect);
            infos.add(info);
        }
        return infos;
    }
}
