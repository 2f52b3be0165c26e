package app.image.glide;

import android.graphics.Bitmap;

import d.e.a.h;
import d.e.a.p.o;
import d.e.a.p.t;
import d.e.a.p.v.k;
import d.e.a.p.x.c.m;
import d.e.a.t.g;

/**
 * 图片选项设置
 * 用途: 图片参数设置,通过子类覆盖转化父类参数为子类类型,
 * 利于{@link ImageRequestBuilder},{@link ImageRequestManager} 约定类型. 防止非法类型赋值
 */
@SuppressWarnings({"CloneDoesntCallSuperClone","CloneDoesntDeclareCloneNotSupportedException"})
public final class ImageOptions extends g implements Cloneable
{
	// Entry point for converting any base options into this type; the result is cast, so it relies
	// on the base call returning this instance.
	public ImageOptions applyOptions(d.e.a.t.a<?> o)
	{
		return (ImageOptions) super.a(o);
	}

	// Every override here only narrows the return type by casting what the base returns, so
	// chained calls keep the ImageOptions type.
	@Override
	public ImageOptions a(d.e.a.t.a<?> other) {
		return (ImageOptions) super.a(other);
	}

	@Override
	public ImageOptions b() {
		return (ImageOptions) super.b();
	}

	@Override
	public ImageOptions d() {
		return (ImageOptions) super.d();
	}

	@Override
	public ImageOptions e_4() {
		return (ImageOptions) super.e_4();
	}

	@Override
	public ImageOptions f(Class<?> resourceClass) {
		return (ImageOptions) super.f(resourceClass);
	}

	@Override
	public ImageOptions g(k diskCacheStrategy) {
		return (ImageOptions) super.g(diskCacheStrategy);
	}

	@Override
	public ImageOptions h() {
		return (ImageOptions) super.h();
	}

	@Override
	public ImageOptions i(m downsampleStrategy) {
		return (ImageOptions) super.i(downsampleStrategy);
	}

	@Override
	public ImageOptions j(int value) {
		return (ImageOptions) super.j(value);
	}

	// Sets the lock flag directly instead of calling the base, so this returns this instance and
	// runs no other base logic.
	@Override
	public ImageOptions l() {
		// 直接锁定,不调用父类实现
		x = true;
		return this;
	}

	@Override
	public ImageOptions m() {
		return (ImageOptions) super.m();
	}

	@Override
	public ImageOptions n() {
		return (ImageOptions) super.n();
	}

	@Override
	public ImageOptions o() {
		return (ImageOptions) super.o();
	}

	@Override
	public ImageOptions q(int width, int height) {
		return (ImageOptions) super.q(width, height);
	}

	@Override
	public ImageOptions r(int errorId) {
		return (ImageOptions) super.r(errorId);
	}

	@Override
	public ImageOptions s(h priority) {
		return (ImageOptions) super.s(priority);
	}

	@Override
	public <Y> ImageOptions u(o<Y> option, Y value) {
		return (ImageOptions) super.u(option, value);
	}

	@Override
	public ImageOptions v(d.e.a.p.m signature) {
		return (ImageOptions) super.v(signature);
	}

	@Override
	public ImageOptions w(float sizeMultiplier) {
		return (ImageOptions) super.w(sizeMultiplier);
	}

	@Override
	public ImageOptions x(boolean isCacheable) {
		return (ImageOptions) super.x(isCacheable);
	}

	@SafeVarargs
	@Override
	public final ImageOptions C(t<Bitmap>... transformations) {
		return (ImageOptions) super.C(transformations);
	}

	@Override
	public ImageOptions D(boolean isTransformationAllowed) {
		return (ImageOptions) super.D(isTransformationAllowed);
	}

	// Returns the base e_4() result cast to ImageOptions rather than calling super.clone(), so
	// copying follows the base e_4() path.
	@SuppressWarnings({"unchecked", "CheckResult"})
	@Override
	public Object clone() throws CloneNotSupportedException {
		return (ImageOptions) super.e_4();
	}

	// Passes true as the second argument to z; the result is cast, so z must hand back an
	// ImageOptions.
	@Override
	public ImageOptions y(t<Bitmap> transformation) {
		return (ImageOptions) z(transformation, true);
	}

}
