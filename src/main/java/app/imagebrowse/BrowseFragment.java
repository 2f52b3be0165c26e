/*
 * Base screen for viewing one image at full size. initView inflates the layout, binds the photo
 * view, root, loading bar, expiry views, save icon and watermark text, and then attaches tap,
 * alpha, transform-out, long-click, outside-tap and bitmap-done listeners, each holding this
 * fragment. Subclasses fill imageInfo and load the picture. The listeners read the public fields
 * back, for instance the root view for the background alpha. A photo tap runs exitBrowse, which
 * first undoes any zoom and exits only at scale 1.
 */
package app.imagebrowse;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.yy.comm.R;
import com.yy.comm.ui.imagebrowse.ImageBrowseActivity;
import com.yy.comm.ui.imagebrowse.InterceptView;
import com.yy.comm.ui.imagebrowse.SmoothImageView;

import app.ui.base.BaseFragment;

public abstract class BrowseFragment extends BaseFragment {

    public SmoothImageView photoView;
    public InterceptView rootView;
    public ProgressBar loadingBar;
    public View expiredLayout;
    public TextView expiredTip;
    public ImageView saveImage;
    public TextView waterMask;
    public ImageInfo imageInfo;

    /**
     * Read by the long-click listener; false unless a subclass or caller sets it.
     */
    public boolean saveEnabled = false;

    /**
     * Does nothing once the fragment has no activity; when it has one, that activity must be an
     * ImageBrowseActivity.
     */
    public static void exitBrowse(BrowseFragment fragment) {
        if (fragment.getActivity() != null) {
            // 已放大时先还原缩放，未放大时才退出
            float scale = fragment.photoView.getScale();
            boolean exit = false;
            // Exact float comparison: at scale 1.5 the first tap resets to 1 and stays on screen,
            // and only a second tap exits.
            if (scale != 1.0F) {
                fragment.photoView.attacher.setScale(1.0F, true);
            } else {
                exit = true;
            }
            if (exit) {
                ((ImageBrowseActivity) fragment.getActivity()).exitWithTransition();
            }
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Subclasses may override inflateLayout, but the replacement layout must contain every id
        // looked up below, or those fields are left null.
        View view = this.inflateLayout(inflater, container, savedInstanceState);
        this.photoView = (SmoothImageView) view.findViewById(R.id.pv_browse);
        this.rootView = (InterceptView) view.findViewById(R.id.root_browse);
        this.loadingBar = (ProgressBar) view.findViewById(R.id.pb_browse);
        this.expiredLayout = view.findViewById(R.id.layout_image_expired);
        this.expiredTip = (TextView) view.findViewById(R.id.tv_image_expired_tip);
        this.saveImage = (ImageView) view.findViewById(R.id.iv_save_img);
        this.waterMask = (TextView) view.findViewById(R.id.text_water_mask);
        this.photoView.setMinimumScale(1.0F);
        this.photoView.setOnPhotoTapListener(new PhotoTapListener(this));
        this.photoView.setAlphaChangeListener(new AlphaChangeListener(this));
        this.photoView.setTransformOutListener(new TransformOutListener(this));
        this.photoView.setOnLongClickListener(new LongClickListener(this));
        this.photoView.setOnOutsidePhotoTapListener(new OutsideTapListener(this));
        this.photoView.setOnBitmapDoneListener(new BitmapDoneListener(this));
        return view;
    }

    public View inflateLayout(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_browse_image, container, false);
    }

    @Override
    public void initImmersionBar() {}

    @Override
    public boolean showDefaultTitleBar() {
        return false;
    }

    /**
     * True when either side reaches 4000 pixels: 3000 by 4000 counts, but 3999 by 3999 does not.
     */
    public boolean isLargeBitmap(Bitmap bitmap) {
        return bitmap.getHeight() >= 4000 || bitmap.getWidth() >= 4000;
    }
}
