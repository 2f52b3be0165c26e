// Glide (served, com.bumptech.glide) under a shortened name: a key naming a loaded picture (Key).
package d.e.a.p;

import com.bumptech.glide.load.Key;

public interface m extends Key {
}
