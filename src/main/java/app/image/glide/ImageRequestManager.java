/*
 * Glide request manager whose as method creates ImageRequestBuilder instances, and whose default
 * options are kept as ImageOptions. asBitmap, asGif and asDrawable only narrow the base results,
 * which the base builds through that as method.
 */
package app.image.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * 图片链:集中管理图片加载,缓存
 * 用途:充当图片请求工厂 ,取消请求,恢复请求
 */
public class ImageRequestManager extends RequestManager
{
	public ImageRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context)
	{
		super(glide, lifecycle, treeNode, context);
	}

	@Override
	public ImageRequestBuilder<Bitmap> asBitmap()
	{
		return (ImageRequestBuilder<Bitmap>)super.asBitmap();
	}

	@Override
	public ImageRequestBuilder<GifDrawable> asGif()
	{
		return (ImageRequestBuilder<GifDrawable>)super.asGif();
	}

	/**
	 * Builds from asDrawable() and sets the model through ImageRequestBuilder.load.
	 */
	@Override
	public RequestBuilder<Drawable> load(Object model)
	{
		return (ImageRequestBuilder<Drawable>)asDrawable().load(model);
	}

	@Override
	public void setRequestOptions(RequestOptions options)
	{
		// A plain RequestOptions is first copied into a fresh ImageOptions, so the options stored
		// here are ImageOptions. For example, a RequestOptions with centerCrop is stored as an
		// ImageOptions with centerCrop.
		if (options instanceof ImageOptions)
		{
			super.setRequestOptions(options);
		}
		else
		{
			super.setRequestOptions(new ImageOptions().applyOptions(options));
		}
	}

	/**
	 * Every builder created here is an ImageRequestBuilder, which makes the casts in asBitmap(),
	 * asGif() and asDrawable() hold.
	 */
	@Override
	public <T> RequestBuilder<T> as(Class<T> resourceClass)
	{
		return new ImageRequestBuilder<>(glide, this, resourceClass, context);
	}

	@Override
	public ImageRequestBuilder<Drawable> asDrawable()
	{
		return (ImageRequestBuilder<Drawable>)super.asDrawable();
	}

}
