package com.yy.comm.image.glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import d.e.a.e;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import d.e.a.r.a;
import d.e.a.t.g;

import androidx.core.util.Preconditions;

/**
 * glide 配置
 */
public class GlideModule extends a {

    /**
     * The disk cache strategy is read when a builder is set up, so a change must be made before
     * that.
     */
    public DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.DATA;

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        //配置构建缓存管理
        e options = new e(builder, new g().diskCacheStrategy(diskCacheStrategy));
        // Throws with this message if options is null.
        Preconditions.checkNotNull(options, "Argument must not be null");
        builder.setDefaultRequestOptions(options);
    }
}
