/*
 * Full-screen image viewer that pages through a list of ImageInfo passed in the "images" extra,
 * starting at "currentIndex". The adapter builds one fragment per image and records the visible
 * one as currentFragment. After the first layout, that fragment's SmoothImageView plays an entry
 * transform, and back plays an exit transform before the activity finishes with no window
 * animation. Two pager listeners run loadHeaderImages and loadTailImages on an io thread, then on
 * the main thread prepend or append the results and refresh the adapter. Both loaders return null
 * here, so subclasses supply the extra pages.
 */
package com.yy.comm.ui.imagebrowse;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.yy.comm.R;
import com.yy.comm.widget.LoadingViewPager;

import app.ui.base.BaseActivity;
import app.imagebrowse.BrowseFragment;
import app.imagebrowse.ImageFragment2;
import app.imagebrowse.ImageInfo;
import app.imagebrowse.TransformListener;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

public class ImageBrowseActivity extends BaseActivity {

    public LoadingViewPager viewPager;

    public ImagePagerAdapter pagerAdapter;
    public ArrayList<ImageInfo> images;
    /**
     * Written on the main thread when images are prepended and read when the pager is set up.
     */
    public volatile int currentIndex;
    public FragmentManager fragmentManager;

    /**
     * Hook for subclasses; the adapter relies on the returned fragment being a BrowseFragment,
     * because setPrimaryItem casts it.
     */
    public Fragment createFragment(int position) {
        return new ImageFragment2();
    }

    public static void startWithImage(Context context, String url, ImageView view) {
        ArrayList<ImageInfo> images = new ArrayList<>();
        ImageInfo image = new ImageInfo();
        image.url = url;
        // Records where the thumbnail sits on screen; with a null view the Rect stays empty.
        image.thumbRect = new Rect();
        if (view != null)
            view.getGlobalVisibleRect(image.thumbRect);

        images.add(image);
        Intent intent = new Intent(context, ImageBrowseActivity.class);
        intent.putParcelableArrayListExtra("images", images);
        context.startActivity(intent);
    }

    /**
     * Same as startWithImage, but also sets a caption when one is given.
     */
    public static void startWithThumbnail(Context context, String url, ImageView view, String caption) {
        ArrayList<ImageInfo> images = new ArrayList<>();
        ImageInfo image = new ImageInfo();
        image.url = url;
        if (caption != null) {
            image.caption = caption;
        }
        image.thumbRect = new Rect();
        if (view != null)
            view.getGlobalVisibleRect(image.thumbRect);

        images.add(image);
        Intent intent = new Intent(context, ImageBrowseActivity.class);
        intent.putParcelableArrayListExtra("images", images);
        context.startActivity(intent);
    }

    public static void start(Context context, int currentIndex, ArrayList<ImageInfo> images) {
        startWithImageList(context, currentIndex, images);
    }

    /**
     * The only starter that passes "currentIndex"; the others leave it to default to 0 in
     * onCreate.
     */
    public static void startWithImageList(Context context, int currentIndex, ArrayList<ImageInfo> images) {
        Intent intent = new Intent(context, ImageBrowseActivity.class);
        intent.putParcelableArrayListExtra("images", images);
        intent.putExtra("currentIndex", currentIndex);
        context.startActivity(intent);
    }

    @Override
    public void setPortraitOrientation() {
        // On API 26 and above, the requested orientation is left unchanged.
        if (Build.VERSION.SDK_INT < 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public static void finishSilently(ImageBrowseActivity activity) {
        activity.finish();
        // Passing 0 for both animations suppresses the window transition, since the image
        // transform has already played.
        activity.overridePendingTransition(0, 0);
    }

    @Override
    public void initStatusBar() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.Theme_AppCompat_Black_FullScreen);
        setContentView(R.layout.activity_browse_image);
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        images = intent.getParcelableArrayListExtra("images");
        currentIndex = getIntent().getIntExtra("currentIndex", 0);

        // An empty list finishes at once; a null list gets past this check, and the adapter then
        // reports zero pages.
        if (images != null && images.isEmpty()) {
            finish();
            return;
        }
        fragmentManager = getSupportFragmentManager();
        viewPager = findViewById(R.id.vp_browse);
        viewPager.setNoScroll(false);
        pagerAdapter = new ImagePagerAdapter(fragmentManager);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(currentIndex);
        // The listener removes itself on its first call, so the entry transform starts only once,
        // after the first layout. At that point it uses the fragment most recently handed to
        // setPrimaryItem.
        viewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                viewPager.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                BrowseFragment fragment = pagerAdapter.currentFragment;

                SmoothImageView photoView = fragment.photoView;
                if (photoView != null) {
                    photoView.setOnTransformListener(new TransformListener(fragment));
                    photoView.transformStart = true;
                    photoView.status = SmoothImageView.Status.STATE_IN;
                    photoView.invalidate();
                }
                // The loading listeners are attached only after the entry transform has been set
                // up.
                viewPager.setHeaderOnLoadingListener(new HeaderLoadingListener());
                viewPager.setTailOnLoadingListener(new TailLoadingListener());
            }
        });
    }

    public void exitWithTransition() {
        int currentItem = viewPager.getCurrentItem();
        // Uses a plain finish with no transform when the pager position is outside the list or the
        // current image is flagged fullScreen.
        if (currentItem >= images.size() || images.get(currentItem).fullScreen) {
            finish();
            overridePendingTransition(0, 0);
            return;
        }
        BrowseFragment fragment = pagerAdapter.currentFragment;
        // The background is made transparent so the screen behind shows through while the image
        // shrinks back.
        fragment.rootView.setBackgroundColor(Color.TRANSPARENT);
        SmoothImageView.OnTransformListener listener = new SmoothImageView.OnTransformListener() {
            @Override
            public void onTransformCompleted(SmoothImageView.Status state) {
                finishSilently(ImageBrowseActivity.this);
            }
        };

        SmoothImageView photoView = fragment.photoView;
        // Drag offsets and scaling are reset first, so the exit transform starts from the view's
        // unmoved, unscaled bounds.
        if (photoView.getTop() != 0) {
            photoView.offsetTopAndBottom(-photoView.getTop());
        }
        if (photoView.getLeft() != 0) {
            photoView.offsetLeftAndRight(-photoView.getLeft());
        }

        if (photoView.getScaleX() != 1.f) {
            photoView.setScaleX(1.f);
            photoView.setScaleY(1.f);
        }

        photoView.setOnTransformListener(listener);
        photoView.transformStart = true;
        photoView.status = SmoothImageView.Status.STATE_OUT;
        photoView.invalidate();
    }

    /**
     * Hook run on an io thread. Returning null completes the stream with no change, while an empty
     * list sets hasMore to false.
     */
    public List<ImageInfo> loadTailImages(List<ImageInfo> images) {
        return null;
    }

    @Override
    public void onBackPressed() {
        exitWithTransition();
    }

    public List<ImageInfo> loadHeaderImages(List<ImageInfo> images) {
        return null;
    }

    public class ImagePagerAdapter extends FragmentPagerAdapter {

        /**
         * Set by setPrimaryItem; the onGlobalLayout callback and exitWithTransition read it to
         * reach the visible page's photoView.
         */
        public BrowseFragment currentFragment;

        public ImagePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each page receives its ImageInfo under the "image" argument key.
            Fragment fragment = createFragment(position);
            Bundle bundle = new Bundle();
            bundle.putParcelable("image", images.get(position));
            fragment.setArguments(bundle);
            return fragment;
        }


        // -2: pages are always recreated after a data change
        @Override
        public int getItemPosition(@NonNull Object object) {
            return -2;
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            currentFragment = (BrowseFragment) object;
            super.setPrimaryItem(container, position, object);
        }

        @Override
        public int getCount() {
            return images == null ? 0 : images.size();
        }
    }

    /**
     * Loads images that go before the first page when the pager asks for more at its head.
     */
    public class HeaderLoadingListener extends LoadingViewPager.PagerLoadingListener {
        @Override
        public void beganLoading() {
            Flowable.create(new FlowableOnSubscribe<List<ImageInfo>>() {
                @Override
                public void subscribe(FlowableEmitter<List<ImageInfo>> emitter) throws Exception {
                    List<ImageInfo> images = loadHeaderImages(ImageBrowseActivity.this.images);
                    if (images == null) {
                        emitter.onComplete();
                    } else {
                        emitter.onNext(images);
                    }
                }

            }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).map(new Function<List<ImageInfo>, List<ImageInfo>>() {
                @Override
                public List<ImageInfo> apply(List<ImageInfo> imageInfos) throws Exception {
                    // Each loaded image has its thumbRect replaced with an empty Rect.
                    for (ImageInfo imageInfo : imageInfos) {
                        imageInfo.thumbRect = new Rect();
                    }
                    return imageInfos;
                }
            }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<ImageInfo>>() {
                @Override
                public void accept(@NonNull List<ImageInfo> loadImages) throws Exception {
                    if (loadImages.size() == 0) {
                        hasMore = false;
                    } else {
                        images.addAll(0, loadImages);
                        // The visible image is kept in place by shifting the index by the number
                        // of images added. For example, if page 2 is showing and 3 images are
                        // prepended, the pager moves to page 5, which is the same image.
                        currentIndex = viewPager.getCurrentItem() + loadImages.size();
                        pagerAdapter.notifyDataSetChanged();
                        viewPager.setCurrentItem(currentIndex);
                        isLoading = false;
                    }
                }
            });
        }
    }

    /**
     * Loads images to append after the last page; existing positions don't change, so the current
     * item is not moved.
     */
    public class TailLoadingListener extends LoadingViewPager.PagerLoadingListener {
        @Override
        public void beganLoading() {
            Flowable.create(new FlowableOnSubscribe<List<ImageInfo>>() {
                @Override
                public void subscribe(FlowableEmitter<List<ImageInfo>> emitter) throws Exception {
                    List<ImageInfo> images = loadTailImages(ImageBrowseActivity.this.images);
                    if (images == null) {
                        emitter.onComplete();
                    } else {
                        emitter.onNext(images);
                    }
                }

            }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).map(new Function<List<ImageInfo>, List<ImageInfo>>() {
                @Override
                public List<ImageInfo> apply(List<ImageInfo> imageInfos) throws Exception {
                    for (ImageInfo imageInfo : imageInfos) {
                        imageInfo.thumbRect = new Rect();
                    }
                    return imageInfos;
                }
            }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<ImageInfo>>() {
                @Override
                public void accept(@NonNull List<ImageInfo> loadImages) throws Exception {
                    // An empty result only sets hasMore to false, while a non-empty one also
                    // resets isLoading.
                    if (loadImages.size() == 0) {
                        hasMore = false;
                    } else {
                        images.addAll(loadImages);
                        pagerAdapter.notifyDataSetChanged();
                        isLoading = false;
                    }
                }
            });
        }
    }
}
