package app.image.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import d.e.a.j;
import d.e.a.k;
import d.e.a.q.h;
import d.e.a.q.m;
import d.e.a.t.g;

/**
 * 图片链:集中管理图片加载,缓存
 * 用途:充当图片请求工厂 ,取消请求,恢复请求
 */
public class ImageRequestManager extends k
{
	/**
	 * Factory for ImageRequestBuilder instances; each override casts the base result to the
	 * narrower builder type.
	 */
	public ImageRequestManager(d.e.a.c glide, h lifecycle, m treeNode, Context context)
	{
		super(glide, lifecycle, treeNode, context);
	}

	@Override
	public ImageRequestBuilder<Bitmap> g()
	{
		return (ImageRequestBuilder<Bitmap>)super.g();
	}

	@Override
	public ImageRequestBuilder<Drawable> m()
	{
		return (ImageRequestBuilder<Drawable>)super.m();
	}

	/**
	 * Builds from l() and sets the model through ImageRequestBuilder.M.
	 */
	@Override
	public j<Drawable> o(Object model)
	{
		return (ImageRequestBuilder<Drawable>)l().M(model);
	}

	/**
	 * Options that are not already ImageOptions are wrapped into a new ImageOptions before they
	 * are stored, so stored options always have that type.
	 */
	@Override
	public void r(g options)
	{
		if (options instanceof ImageOptions)
		{
			super.r(options);
		}
		else
		{
			super.r(new ImageOptions().applyOptions(options));
		}
	}

	/**
	 * Every builder created here is an ImageRequestBuilder, which makes the casts in g(), m() and
	 * l() hold.
	 */
	@Override
	public <T> j<T> d(Class<T> resourceClass)
	{
		return new ImageRequestBuilder<>(a_4, this, resourceClass, b);
	}

	@Override
	public ImageRequestBuilder<Drawable> l()
	{
		return (ImageRequestBuilder<Drawable>)super.l();
	}

}
