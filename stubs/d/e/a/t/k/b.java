// Stand-in for Glide under a shortened name: a target showing the picture in an image view (b); g(resource) shows it.
package d.e.a.t.k;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public abstract class b<Z> extends g<Z> {
    public final View b;

    public b(ImageView view) {
        b = view;
    }

    public void g(Z resource) {
        ImageView view = (ImageView) b;
        if (resource instanceof Bitmap) {
            view.setImageBitmap((Bitmap) resource);
        } else if (resource instanceof Drawable) {
            view.setImageDrawable((Drawable) resource);
        } else {
            view.setImageDrawable(null);
        }
    }
}
