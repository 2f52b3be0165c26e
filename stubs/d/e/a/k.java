// Stand-in for Glide under a shortened name: makes requests. g() asks for a bitmap, l() and m() for a
// drawable, d(type) for that type; o(model) loads the model as a drawable; r(options) sets the default options.
package d.e.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class k {
    public final c a_4;
    public final Context b;
    private d.e.a.t.g options = new d.e.a.t.g();

    public k(c glide, d.e.a.q.h lifecycle, d.e.a.q.m treeNode, Context context) {
        a_4 = glide;
        b = context;
    }

    public <T> j<T> d(Class<T> resourceClass) {
        return new j<>(a_4, this, resourceClass, b);
    }

    public j<Bitmap> g() {
        return d(Bitmap.class).a(options);
    }

    public j<Drawable> l() {
        return d(Drawable.class).a(options);
    }

    public j<Drawable> m() {
        return l();
    }

    public j<Drawable> o(Object model) {
        return l().M(model);
    }

    public void r(d.e.a.t.g value) {
        options = value.e_4();
    }
}
