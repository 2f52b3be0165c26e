/*
 * Glide request options whose chained setters return ImageOptions instead of the base type. Each
 * override calls the matching RequestOptions method and casts the result. The cast holds because
 * the base hands back this object or a copy of the same class. ImageRequestManager copies any
 * other options into a new ImageOptions through applyOptions, so its stored defaults share this
 * type.
 */
package app.image.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片选项设置
 * 用途: 图片参数设置,通过子类覆盖转化父类参数为子类类型,
 * 利于{@link ImageRequestBuilder},{@link ImageRequestManager} 约定类型. 防止非法类型赋值
 */
@SuppressWarnings({"CloneDoesntCallSuperClone","CloneDoesntDeclareCloneNotSupportedException"})
public final class ImageOptions extends RequestOptions implements Cloneable
{
	// Merges the given options into this one, the same as apply. ImageRequestManager calls it
	// under this non-overriding name on a fresh instance.
	public ImageOptions applyOptions(BaseRequestOptions<?> o)
	{
		return (ImageOptions) super.apply(o);
	}

	@Override
	public ImageOptions apply(BaseRequestOptions<?> other) {
		return (ImageOptions) super.apply(other);
	}

	@Override
	public ImageOptions autoClone() {
		// After this call Glide makes later changes on a copy, so callers must keep the returned
		// value rather than the old reference.
		return (ImageOptions) super.autoClone();
	}

	@Override
	public ImageOptions centerCrop() {
		return (ImageOptions) super.centerCrop();
	}

	@Override
	public ImageOptions decode(Class<?> resourceClass) {
		return (ImageOptions) super.decode(resourceClass);
	}

	@Override
	public ImageOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
		return (ImageOptions) super.diskCacheStrategy(diskCacheStrategy);
	}

	@Override
	public ImageOptions dontAnimate() {
		return (ImageOptions) super.dontAnimate();
	}

	@Override
	public ImageOptions downsample(DownsampleStrategy downsampleStrategy) {
		return (ImageOptions) super.downsample(downsampleStrategy);
	}

	@Override
	public ImageOptions error(int value) {
		return (ImageOptions) super.error(value);
	}

	@Override
	public ImageOptions lock() {
		// Once locked, Glide rejects further changes unless autoClone is on, so set every option
		// before locking.
		return (ImageOptions) super.lock();
	}

	@Override
	public ImageOptions optionalCenterCrop() {
		return (ImageOptions) super.optionalCenterCrop();
	}

	@Override
	public ImageOptions optionalCenterInside() {
		return (ImageOptions) super.optionalCenterInside();
	}

	@Override
	public ImageOptions optionalFitCenter() {
		return (ImageOptions) super.optionalFitCenter();
	}

	@Override
	public ImageOptions override(int width, int height) {
		return (ImageOptions) super.override(width, height);
	}

	@Override
	public ImageOptions placeholder(int resourceId) {
		return (ImageOptions) super.placeholder(resourceId);
	}

	@Override
	public ImageOptions priority(Priority priority) {
		return (ImageOptions) super.priority(priority);
	}

	@Override
	public <Y> ImageOptions set(Option<Y> option, Y value) {
		return (ImageOptions) super.set(option, value);
	}

	@Override
	public ImageOptions signature(Key signature) {
		return (ImageOptions) super.signature(signature);
	}

	@Override
	public ImageOptions sizeMultiplier(float sizeMultiplier) {
		// The multiplier is a fraction of the target size; Glide throws for values below 0 or
		// above 1.
		return (ImageOptions) super.sizeMultiplier(sizeMultiplier);
	}

	@Override
	public ImageOptions skipMemoryCache(boolean skip) {
		return (ImageOptions) super.skipMemoryCache(skip);
	}

	// Java allows @SafeVarargs only on final, static or private methods, which is why this
	// overload is declared final.
	@SafeVarargs
	@Override
	public final ImageOptions transform(Transformation<Bitmap>... transformations) {
		return (ImageOptions) super.transform(transformations);
	}

	@Override
	public ImageOptions useAnimationPool(boolean flag) {
		return (ImageOptions) super.useAnimationPool(flag);
	}

	@SuppressWarnings({"unchecked", "CheckResult"})
	@Override
	public ImageOptions clone() {
		// The copy keeps the runtime class of this object, which the cast relies on, and it can be
		// changed without touching a locked or shared original.
		return (ImageOptions) super.clone();
	}

	// A required transformation; the result is cast, so the base must hand back an ImageOptions.
	@Override
	public ImageOptions transform(Transformation<Bitmap> transformation) {
		return (ImageOptions) super.transform(transformation);
	}

}
