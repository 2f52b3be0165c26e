/*
 * Glide request builder whose option setters return ImageRequestBuilder, so a chain started from
 * ImageRequestManager keeps this type. ImageRequestManager.as creates these builders, and its
 * asBitmap, asGif and asDrawable all go through it. The setters delegate to RequestBuilder and
 * cast, relying on the base returning this builder or a same-class copy. The load methods,
 * thumbnail and addListener still declare RequestBuilder, so callers who need the narrower type
 * cast, as ImageRequestManager.load does.
 */
package app.image.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.RequestBuilder;

/**
 * 图片加载器,用于构建资源请求,加载资源
 *
 * 图片请求链
 *{@link ImageRequestBuilder} <- {@link RequestBuilder} : 单个请求响应处理
 */
@SuppressWarnings("CloneDoesntCallSuperClone")
public class ImageRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable
{
	/**
	 * transcodeClass is the resource type the request yields, for example Bitmap.class when
	 * reached through asBitmap; the manager ties the request to its lifecycle.
	 */
	public ImageRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context)
	{
		super(glide, requestManager, transcodeClass, context);
	}

	/**
	 * Stores the model; returns this same builder.
	 */
	@Override
	public RequestBuilder<TranscodeType> load(Object model)
	{
		return super.load(model);
	}

	/**
	 * Same as clone(); gives callers a copy already typed as this builder.
	 */
	public ImageRequestBuilder<TranscodeType> cloneBuilder()
	{
		return (ImageRequestBuilder<TranscodeType>)super.clone();
	}

	/**
	 * Same as load(Object): the string is stored as the model, with no other processing.
	 */
	@Override
	public RequestBuilder<TranscodeType> load(String string)
	{
		return super.load(string);
	}

	@Override
	public RequestBuilder<TranscodeType> thumbnail(float sizeMultiplier)
	{
		// The base result is dropped and this builder itself is returned, so the chain goes on
		// with this object even though the declared type is plain RequestBuilder.
		super.thumbnail(sizeMultiplier);
		return this;
	}

	@Override
	public RequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> requestListener)
	{
		// Adds to any listeners already set instead of replacing them, and each one is told
		// whether the request succeeded or failed.
		return super.addListener(requestListener);
	}

	@Override
	public ImageRequestBuilder<TranscodeType> clone()
	{
		// A builder holds the state of one request, so cloning lets it be reused for another
		// target; the copy keeps this class, which makes the cast hold.
		return (ImageRequestBuilder<TranscodeType>)super.clone();
	}

	@Override
	public ImageRequestBuilder<TranscodeType> transform(Transformation<Bitmap>... transformations)
	{
		// The transformations run in the given order, each on the output of the one before.
		return (ImageRequestBuilder<TranscodeType>)super.transform(transformations);
	}

	@Override
	public ImageRequestBuilder<TranscodeType> useAnimationPool(boolean isTransformationAllowed)
	{
		return (ImageRequestBuilder<TranscodeType>)super.useAnimationPool(isTransformationAllowed);
	}

	@Override
	public ImageRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> requestOptions)
	{
		// The given options are merged over this builder's own, and values set in requestOptions
		// win where both set one.
		return (ImageRequestBuilder<TranscodeType>)super.apply(requestOptions);
	}

	@Override
	public ImageRequestBuilder<TranscodeType> centerCrop()
	{
		return (ImageRequestBuilder<TranscodeType>)super.centerCrop();
	}

	@Override
	public ImageRequestBuilder<TranscodeType> decode(Class<?> resourceClass)
	{
		return (ImageRequestBuilder<TranscodeType>)super.decode(resourceClass);
	}

	@Override
	public ImageRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy diskCacheStrategy)
	{
		return (ImageRequestBuilder<TranscodeType>)super.diskCacheStrategy(diskCacheStrategy);
	}

	@Override
	public ImageRequestBuilder<TranscodeType> dontAnimate()
	{
		return (ImageRequestBuilder<TranscodeType>)super.dontAnimate();
	}

	@Override
	public ImageRequestBuilder<TranscodeType> downsample(DownsampleStrategy downsampleStrategy)
	{
		return (ImageRequestBuilder<TranscodeType>)super.downsample(downsampleStrategy);
	}

	@Override
	public ImageRequestBuilder<TranscodeType> error(int value)
	{
		return (ImageRequestBuilder<TranscodeType>)super.error(value);
	}

	@Override
	public ImageRequestBuilder<TranscodeType> optionalCenterCrop()
	{
		return (ImageRequestBuilder<TranscodeType>)super.optionalCenterCrop();
	}

	@Override
	public ImageRequestBuilder<TranscodeType> optionalCenterInside()
	{
		return (ImageRequestBuilder<TranscodeType>)super.optionalCenterInside();
	}

	@Override
	public ImageRequestBuilder<TranscodeType> optionalFitCenter()
	{
		return (ImageRequestBuilder<TranscodeType>)super.optionalFitCenter();
	}

	@Override
	public ImageRequestBuilder<TranscodeType> override(int width, int height)
	{
		// Fixes the decode size in pixels instead of using the size measured from the target.
		return (ImageRequestBuilder<TranscodeType>)super.override(width, height);
	}

	@Override
	public ImageRequestBuilder<TranscodeType> placeholder(int resourceId)
	{
		return (ImageRequestBuilder<TranscodeType>)super.placeholder(resourceId);
	}

	@Override
	public ImageRequestBuilder<TranscodeType> priority(Priority priority)
	{
		return (ImageRequestBuilder<TranscodeType>)super.priority(priority);
	}

	@Override
	public <Y> ImageRequestBuilder<TranscodeType> set(Option<Y> option, Y value)
	{
		// Options are kept by key, so a later call with the same option replaces the earlier
		// value.
		return (ImageRequestBuilder<TranscodeType>)super.set(option, value);
	}

	@Override
	public ImageRequestBuilder<TranscodeType> signature(Key signature)
	{
		// The signature becomes part of the cache key, so results cached under another signature
		// are not reused.
		return (ImageRequestBuilder<TranscodeType>)super.signature(signature);
	}

	@Override
	public ImageRequestBuilder<TranscodeType> sizeMultiplier(float sizeMultiplier)
	{
		return (ImageRequestBuilder<TranscodeType>)super.sizeMultiplier(sizeMultiplier);
	}

	@Override
	public ImageRequestBuilder<TranscodeType> skipMemoryCache(boolean isCacheable)
	{
		// The flag is passed on unchanged: true skips the memory cache for this request.
		return (ImageRequestBuilder<TranscodeType>)super.skipMemoryCache(isCacheable);
	}

	/**
	 * A required transformation, the same as ImageOptions.transform.
	 */
	@Override
	public ImageRequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation)
	{
		return (ImageRequestBuilder<TranscodeType>)super.transform(transformation);
	}

}
