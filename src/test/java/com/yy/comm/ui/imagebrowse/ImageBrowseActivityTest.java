package com.yy.comm.ui.imagebrowse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;

import app.imagebrowse.ImageFragment2;
import app.imagebrowse.ImageInfo;
import testutil.Seen;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageBrowseActivityTest {

    private ImageBrowseActivity open(int index) {
        ArrayList<ImageInfo> images = new ArrayList<>();
        for (String name : new String[]{"first", "second"}) {
            ImageInfo info = new ImageInfo();
            info.url = "file:///missing/" + name + ".png";
            info.thumbRect = new Rect(10, 10, 60, 60);
            images.add(info);
        }
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("images", images);
        intent.putExtra("currentIndex", index);
        ImageBrowseActivity activity = Robolectric.buildActivity(ImageBrowseActivity.class, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void opensAtTheChosenImage() {
        ImageBrowseActivity activity = open(1);
        assertEquals(1, activity.viewPager.getCurrentItem());
        ImageFragment2 page = (ImageFragment2) activity.pagerAdapter.currentFragment;
        assertEquals("file:///missing/second.png", page.imageInfo.url);
        assertEquals(SmoothImageView.Status.STATE_IN, page.photoView.status);
    }

    @Test
    public void tapOnThePhotoShrinksItBackAndLeaves() throws InterruptedException {
        ImageBrowseActivity activity = open(0);
        // the photo takes its height from the image the loader sets, which may come after the first idle
        for (int i = 0; i < 200 && !Seen.seen(activity.pagerAdapter.currentFragment.photoView); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        SmoothImageView photo = Seen.visible(activity.pagerAdapter.currentFragment.photoView);
        long now = SystemClock.uptimeMillis();
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 20, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 20, 20, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(SmoothImageView.Status.STATE_OUT, photo.status);
        assertFalse(activity.isFinishing());
        photo.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(activity.isFinishing());
    }
}
