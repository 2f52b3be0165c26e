// Stand-in for Glide under a shortened name: where a loaded picture goes: b(resource, transition) when it is
// ready, e(error) when it fails, h(placeholder) when loading starts.
package d.e.a.t.k;

import android.graphics.drawable.Drawable;

public abstract class g<Z> {
    public abstract void b(Z resource, d.e.a.t.l.b<? super Z> transition);

    public void e(Drawable errorDrawable) {
    }

    public void h(Drawable placeholder) {
    }
}
