// Stand-in for AndroidVideoCache under a shortened name: the cache settings.
package d.f.a;

import java.io.File;

public class c {
    public final File cacheRoot;
    public final d.f.a.p.f fileNameGenerator;
    public final d.f.a.p.g diskUsage;
    public final d.f.a.r.a sourceInfoStorage;
    public final d.f.a.q.a headerInjector;

    public c(File cacheRoot, d.f.a.p.f fileNameGenerator, d.f.a.p.g diskUsage, d.f.a.r.a sourceInfoStorage,
            d.f.a.q.a headerInjector) {
        this.cacheRoot = cacheRoot;
        this.fileNameGenerator = fileNameGenerator;
        this.diskUsage = diskUsage;
        this.sourceInfoStorage = sourceInfoStorage;
        this.headerInjector = headerInjector;
    }
}
