// Glide (served, com.bumptech.glide) under a shortened name: where a loaded picture goes (SimpleTarget).
package d.e.a.t.k;

import com.bumptech.glide.request.target.SimpleTarget;

public abstract class g<Z> extends SimpleTarget<Z> {
}
