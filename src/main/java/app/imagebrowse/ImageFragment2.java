/*
 * Fills the browse screen from the ImageInfo stored in the arguments under "image". It sets the
 * entry rectangle for the transition, shows or hides the caption watermark, and loads the picture
 * into the photo view. With an extraKey it builds an image source from the resolved original key,
 * that extra key and the URL made from the key. Without one it loads a plain URL, using info.url
 * first and falling back to one made from originalKey. On success, both paths put the bitmap on
 * the photo view.
 */
package app.imagebrowse;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.yy.comm.oss.AliyunHelper;

import app.image.ImageLoadListener;
import app.push.net.ViewUtils;

public class ImageFragment2 extends BrowseFragment {

    @Override
    public void initData() {
        // Arguments must be set before initData runs, or getArguments() returns null and this
        // throws.
        ImageInfo imageInfo = getArguments().getParcelable("image");
        this.imageInfo = imageInfo;
        // Missing info leaves imageInfo null, which TransformListener checks for, and nothing is
        // loaded.
        if (imageInfo == null) {
            return;
        }
        if (imageInfo.thumbRect != null) {
            photoView.setThumbRect(imageInfo.thumbRect);
        }
        // A null or empty caption hides the watermark with GONE, so it takes no layout space.
        if (!TextUtils.isEmpty(imageInfo.caption)) {
            this.waterMask.setVisibility(View.VISIBLE);
            String watermark = imageInfo.caption;
            this.waterMask.setText(watermark);
        } else {
            this.waterMask.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(imageInfo.extraKey)) {
            ViewUtils.loadImageSource(ViewUtils.buildImageSource(ViewUtils.resolveKey(imageInfo.originalKey),
                    imageInfo.extraKey,
                    AliyunHelper.getInstance().getUrlFromKey(imageInfo.originalKey)),
                    photoView,
                    0,
                    0,
                    new ImageLoadListener() {
                        @Override
                        public void onSuccess(String key, Bitmap imageBitmap) {
                            photoView.setImageBitmap(imageBitmap);
                            // Bitmaps with a side of 4000 or more switch the photo view to a
                            // software layer; smaller ones keep the current layer type.
                            if (isLargeBitmap(imageBitmap)) {
                                photoView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                            }
                        }

                        @Override
                        public void onFailure(String downloadUrl, Drawable result) {
                        }

                        @Override
                        public void onCleared(String downloadUrl, Drawable result) {
                        }
                    });
        } else {
            // @formatter:off
            ViewUtils.loadImage(!TextUtils.isEmpty(imageInfo.url) ? imageInfo.url : AliyunHelper.getInstance().getUrlFromKey(
                            imageInfo.originalKey),
                    photoView,
                    0,
                    new ImageLoadListener() {
                        @Override
                        public void onSuccess(String key, Bitmap imageBitmap) {
                            photoView.setImageBitmap(imageBitmap);
                            // Same large-bitmap rule as the extraKey path above.
                            if (isLargeBitmap(imageBitmap)) {
                                photoView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                            }
                        }

                        @Override
                        public void onFailure(String downloadUrl, Drawable result) {
                        }

                        @Override
                        public void onCleared(String downloadUrl, Drawable result) {
                        }
                    });
            // @formatter:on
        }
    }
}
