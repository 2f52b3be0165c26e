// Stand-in for Glide under a shortened name: where loaded data came from.
package d.e.a.p;

public enum a {
    LOCAL, REMOTE, DATA_DISK_CACHE, RESOURCE_DISK_CACHE, MEMORY_CACHE
}
