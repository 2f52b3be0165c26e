// Glide (served, com.bumptech.glide) under a shortened name: the app's module (AppGlideModule).
package d.e.a.r;

import com.bumptech.glide.module.AppGlideModule;

public abstract class a extends AppGlideModule {
}
