package app.image.glide;

import android.content.Context;
import android.graphics.Bitmap;

import d.e.a.h;
import d.e.a.j;
import d.e.a.k;
import d.e.a.p.o;
import d.e.a.p.t;
import d.e.a.p.x.c.m;
import d.e.a.t.f;

import java.util.ArrayList;

/**
 * 图片加载器,用于构建资源请求,加载资源
 *
 * 图片请求链
 *{@link ImageRequestBuilder} <- {@link d.e.a.j} : 单个请求响应处理
 */
@SuppressWarnings("CloneDoesntCallSuperClone")
public class ImageRequestBuilder<TranscodeType> extends j<TranscodeType> implements Cloneable
{
	/**
	 * Subclass that keeps chained calls typed as ImageRequestBuilder so ImageRequestManager can
	 * hand out this type.
	 */
	public ImageRequestBuilder(d.e.a.c glide, k requestManager, Class<TranscodeType> transcodeClass, Context context)
	{
		super(glide, requestManager, transcodeClass, context);
	}

	/**
	 * Stores the model and sets the flag directly without calling the base; returns this same
	 * builder.
	 */
	@Override
	public j<TranscodeType> M(Object model)
	{
		J = model;
		N = true;
		return this;
	}

	/**
	 * Same as d(); gives callers a copy already typed as this builder.
	 */
	public ImageRequestBuilder<TranscodeType> cloneBuilder()
	{
		return (ImageRequestBuilder<TranscodeType>)super.d();
	}

	@Override
	public j<TranscodeType> F_2(d.e.a.t.a<?> requestOptions) {
		return (ImageRequestBuilder<TranscodeType>)super.F_2(requestOptions);
	}

	/**
	 * Same as M: the string is stored as the model and the flag is set, with no other processing.
	 */
	@Override
	public j<TranscodeType> N(String string)
	{
		J = string;
		N = true;
		return this;
	}

	@Override
	public j<TranscodeType> Q(float sizeMultiplier)
	{
		super.Q(sizeMultiplier);
		return this;
	}

	/**
	 * A null listener is ignored. The list is created lazily on the first non-null listener, and
	 * listeners accumulate in the order they are added.
	 */
	@Override
	public j<TranscodeType> E(f<TranscodeType> requestListener)
	{
		if (requestListener != null)
		{
			if (K == null)
			{
				K = new ArrayList<>();
			}
			K.add(requestListener);
		}
		return this;
	}

	@Override
	public ImageRequestBuilder<TranscodeType> clone()
	{
		return (ImageRequestBuilder<TranscodeType>)super.clone();
	}

	@Override
	public ImageRequestBuilder<TranscodeType> C(t<Bitmap>... transformations)
	{
		return (ImageRequestBuilder<TranscodeType>)super.C(transformations);
	}

	@Override
	public ImageRequestBuilder<TranscodeType> D(boolean isTransformationAllowed)
	{
		return (ImageRequestBuilder<TranscodeType>)super.D(isTransformationAllowed);
	}

	/**
	 * Delegates to F_2 rather than the base a(), so both names apply options through the same
	 * path.
	 */
	@Override
	public ImageRequestBuilder<TranscodeType> a(d.e.a.t.a<?> requestOptions)
	{
		return (ImageRequestBuilder<TranscodeType>)super.F_2(requestOptions);
	}

	@Override
	public ImageRequestBuilder<TranscodeType> d()
	{
		return (ImageRequestBuilder<TranscodeType>)super.d();
	}

	/**
	 * Routed to clone(), so e_4() and clone() return the same kind of copy.
	 */
	@Override
	public ImageRequestBuilder<TranscodeType> e_4()
	{
		return clone();
	}

	@Override
	public ImageRequestBuilder<TranscodeType> f(Class<?> resourceClass)
	{
		return (ImageRequestBuilder<TranscodeType>)super.f(resourceClass);
	}

	@Override
	public ImageRequestBuilder<TranscodeType> g(d.e.a.p.v.k diskCacheStrategy)
	{
		return (ImageRequestBuilder<TranscodeType>)super.g(diskCacheStrategy);
	}

	@Override
	public ImageRequestBuilder<TranscodeType> h()
	{
		return (ImageRequestBuilder<TranscodeType>)super.h();
	}

	@Override
	public ImageRequestBuilder<TranscodeType> i(m downsampleStrategy)
	{
		return (ImageRequestBuilder<TranscodeType>)super.i(downsampleStrategy);
	}

	@Override
	public ImageRequestBuilder<TranscodeType> j(int value)
	{
		return (ImageRequestBuilder<TranscodeType>)super.j(value);
	}

	@Override
	public ImageRequestBuilder<TranscodeType> m()
	{
		return (ImageRequestBuilder<TranscodeType>)super.m();
	}

	@Override
	public ImageRequestBuilder<TranscodeType> n()
	{
		return (ImageRequestBuilder<TranscodeType>)super.n();
	}

	@Override
	public ImageRequestBuilder<TranscodeType> o()
	{
		return (ImageRequestBuilder<TranscodeType>)super.o();
	}

	@Override
	public ImageRequestBuilder<TranscodeType> q(int width, int height)
	{
		return (ImageRequestBuilder<TranscodeType>)super.q(width, height);
	}

	@Override
	public ImageRequestBuilder<TranscodeType> r(int errorId)
	{
		return (ImageRequestBuilder<TranscodeType>)super.r(errorId);
	}

	@Override
	public ImageRequestBuilder<TranscodeType> s(h priority)
	{
		return (ImageRequestBuilder<TranscodeType>)super.s(priority);
	}

	@Override
	public <Y> ImageRequestBuilder<TranscodeType> u(o<Y> option, Y value)
	{
		return (ImageRequestBuilder<TranscodeType>)super.u(option, value);
	}

	@Override
	public ImageRequestBuilder<TranscodeType> v(d.e.a.p.m signature)
	{
		return (ImageRequestBuilder<TranscodeType>)super.v(signature);
	}

	@Override
	public ImageRequestBuilder<TranscodeType> w(float sizeMultiplier)
	{
		return (ImageRequestBuilder<TranscodeType>)super.w(sizeMultiplier);
	}

	@Override
	public ImageRequestBuilder<TranscodeType> x(boolean isCacheable)
	{
		return (ImageRequestBuilder<TranscodeType>)super.x(isCacheable);
	}

	/**
	 * Passes true as the second argument to z, the same as ImageOptions.y.
	 */
	@Override
	public ImageRequestBuilder<TranscodeType> y(t<Bitmap> transformation)
	{
		return (ImageRequestBuilder<TranscodeType>)z(transformation, true);
	}

}
