package com.yy.comm.image.glide;

import android.content.Context;

import d.e.a.d_2;
import d.e.a.e;
import d.e.a.p.v.k;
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
    public k diskCacheStrategy = k.c_3;

    @Override
    public void a(Context context, d_2 builder) {
        //配置构建缓存管理
        e options = new e(builder, new g().g(diskCacheStrategy));
        // Throws with this message if options is null.
        Preconditions.checkNotNull(options, "Argument must not be null");
        builder.l = options;
    }
}
