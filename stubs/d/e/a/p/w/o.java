// Glide (served, com.bumptech.glide) under a shortened name: makes a model loader (ModelLoaderFactory).
package d.e.a.p.w;

import com.bumptech.glide.load.model.ModelLoaderFactory;

public interface o<Model, Data> extends ModelLoaderFactory<Model, Data> {
}
