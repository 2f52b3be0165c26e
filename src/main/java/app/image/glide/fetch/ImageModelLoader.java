/*
 * Glide model loader that turns each ImageCacheKey into an ImageStreamFetcher, using the key
 * itself as the cache key; width, height and options are not used.
 */
package app.image.glide.fetch;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

/**
 * 图片加载策略
 * 约定如何加载图片
 * 源数据类型 -> 资源解析请求 ->资源数据流结果
 */
public class ImageModelLoader implements ModelLoader<ImageCacheKey, InputStream>
{
	@Override
	public boolean handles(ImageCacheKey model)
	{
		// Accepts every key; ImageStreamFetcher then chooses between the cached file and a
		// download.
		return true;
	}

	@Override
	public ModelLoader.LoadData<InputStream> buildLoadData(ImageCacheKey model, int width, int height, Options options)
	{
		return new ModelLoader.LoadData<>(model, new ImageStreamFetcher(model));
	}

	public static class Factory implements ModelLoaderFactory<ImageCacheKey, InputStream>
	{
		@Override
		public ModelLoader<ImageCacheKey, InputStream> build(MultiModelLoaderFactory multiFactory)
		{
			return new ImageModelLoader();
		}

		/**
		 * The factory holds no state, so there is nothing to release.
		 */
		@Override
		public void teardown()
		{

		}

	}
}
