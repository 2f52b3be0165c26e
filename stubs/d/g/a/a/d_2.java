// Stand-in for PhotoView under a shortened name: a tap outside the photo.
package d.g.a.a;

import android.widget.ImageView;

public interface d_2 {
    default void a(ImageView view) {
    }
}
