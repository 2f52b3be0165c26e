// Stand-in for Glide under a shortened name: a load's options, each setter giving the options back.
// Used here: j placeholder, r error picture, q size, f decoded class, s priority, u option values, v signature,
// w size multiplier, x whether the memory cache is skipped, C/y/z transformations (kept, not applied), l lock;
// d and e_4 copy. b, h, m, n, o (crop and animation choices) are kept as flags and not applied.
package d.e.a.t;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import d.e.a.p.o;
import d.e.a.p.t;

@SuppressWarnings("unchecked")
public class a<T extends a<T>> implements Cloneable {
    public boolean x;
    public int placeholderId;
    public int errorId;
    public int width = -1;
    public int height = -1;
    public Class<?> resourceClass = Object.class;
    public d.e.a.h priority = d.e.a.h.NORMAL;
    public d.e.a.p.v.k diskCacheStrategy = d.e.a.p.v.k.c_3;
    public d.e.a.p.x.c.m downsampleStrategy;
    public d.e.a.p.m signature;
    public float sizeMultiplier = 1f;
    public boolean skipMemoryCache;
    public boolean transformationAllowed = true;
    public Map<o<?>, Object> options = new HashMap<>();
    public List<t<Bitmap>> transformations = new ArrayList<>();
    public int flags;

    private T self() {
        return (T) this;
    }

    private T flag(int bit) {
        flags |= bit;
        return self();
    }

    public T a(a<?> other) {
        if (other.placeholderId != 0) placeholderId = other.placeholderId;
        if (other.errorId != 0) errorId = other.errorId;
        if (other.width != -1) {
            width = other.width;
            height = other.height;
        }
        if (other.resourceClass != Object.class) resourceClass = other.resourceClass;
        if (other.downsampleStrategy != null) downsampleStrategy = other.downsampleStrategy;
        if (other.signature != null) signature = other.signature;
        priority = other.priority;
        diskCacheStrategy = other.diskCacheStrategy;
        sizeMultiplier = other.sizeMultiplier;
        skipMemoryCache |= other.skipMemoryCache;
        transformationAllowed &= other.transformationAllowed;
        options.putAll(other.options);
        transformations.addAll(other.transformations);
        flags |= other.flags;
        return self();
    }

    public T b() { return flag(1); }
    public T h() { return flag(2); }
    public T m() { return flag(4); }
    public T n() { return flag(8); }
    public T o() { return flag(16); }

    public T l() {
        x = true;
        return self();
    }

    public T d() {
        return e_4();
    }

    public T e_4() {
        try {
            return (T) clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        a<?> copy = (a<?>) super.clone();
        copy.x = false;
        copy.options = new HashMap<>(options);
        copy.transformations = new ArrayList<>(transformations);
        return copy;
    }

    public T f(Class<?> type) {
        resourceClass = type;
        return self();
    }

    public T g(d.e.a.p.v.k strategy) {
        diskCacheStrategy = strategy;
        return self();
    }

    public T i(d.e.a.p.x.c.m strategy) {
        downsampleStrategy = strategy;
        return self();
    }

    public T j(int resourceId) {
        placeholderId = resourceId;
        return self();
    }

    public T q(int width, int height) {
        this.width = width;
        this.height = height;
        return self();
    }

    public T r(int resourceId) {
        errorId = resourceId;
        return self();
    }

    public T s(d.e.a.h value) {
        priority = value;
        return self();
    }

    public <Y> T u(o<Y> option, Y value) {
        options.put(option, value);
        return self();
    }

    public T v(d.e.a.p.m key) {
        signature = key;
        return self();
    }

    public T w(float multiplier) {
        sizeMultiplier = multiplier;
        return self();
    }

    public T x(boolean skip) {
        skipMemoryCache = skip;
        return self();
    }

    public T C(t<Bitmap>... items) {
        for (t<Bitmap> item : items) {
            transformations.add(item);
        }
        return self();
    }

    public T D(boolean allowed) {
        transformationAllowed = allowed;
        return self();
    }

    public T y(t<Bitmap> transformation) {
        return z(transformation, true);
    }

    public T z(t<Bitmap> transformation, boolean required) {
        transformations.add(transformation);
        return self();
    }
}
