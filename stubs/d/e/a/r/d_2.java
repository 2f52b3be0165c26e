// Glide (served, com.bumptech.glide) under a shortened name: a library's module (LibraryGlideModule).
package d.e.a.r;

import com.bumptech.glide.module.LibraryGlideModule;

public abstract class d_2 extends LibraryGlideModule {
}
