package app.image.glide.fetch;

import android.content.Context;

import d.e.a.i;

import java.io.InputStream;

/**
 * 配置GLide资源加载规则
 */
public class ImageGlideModule extends d.e.a.r.d_2
{
	/**
	 * Registers ImageCacheKey models to load as InputStream through ImageModelLoader.
	 */
	@Override
	public void b(Context context, d.e.a.c glide, i registry)
	{
		// 设置流加载策略
		registry.i(ImageCacheKey.class, InputStream.class, new ImageModelLoader.Factory());

	}

}
