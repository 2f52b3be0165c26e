// Stand-in for PhotoView under a shortened name: a tap on the photo, at x and y as fractions of its size.
package d.g.a.a;

import android.widget.ImageView;

public interface e {
    void a(ImageView view, float x, float y);
}
