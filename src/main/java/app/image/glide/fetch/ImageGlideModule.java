/*
 * Registers ImageModelLoader with Glide so that an ImageCacheKey model loads as an InputStream;
 * append places it after loaders already registered for that pair.
 */
package app.image.glide.fetch;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

import java.io.InputStream;

/**
 * 配置GLide资源加载规则
 */
public class ImageGlideModule extends com.bumptech.glide.module.LibraryGlideModule
{
	@Override
	public void registerComponents(Context context, Glide glide, Registry registry)
	{
		// 设置流加载策略
		registry.append(ImageCacheKey.class, InputStream.class, new ImageModelLoader.Factory());

	}

}
