/*
 * Sets Glide's default request options so that, unless a request overrides it, disk caching uses
 * diskCacheStrategy.
 */
package com.yy.comm.image.glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

/**
 * glide 配置
 */
public class GlideModule extends AppGlideModule {

    /**
     * DATA caches the original fetched data rather than decoded or transformed results.
     */
    public DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.DATA;

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        //配置构建缓存管理
        builder.setDefaultRequestOptions(new RequestOptions().diskCacheStrategy(diskCacheStrategy));
    }
}
