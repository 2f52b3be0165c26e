// Stand-in for Glide under a shortened name: fetches a model's data; d(...) starts and tells the callback (e data, c failure).
package d.e.a.p.u;

public interface d_2<T> {
    interface a<T> {
        void e(T data);

        void c(Exception e);
    }

    void d(d.e.a.h priority, a<? super T> callback);

    /** Frees what the fetch held. */
    void b();

    void cancel();

    Class<T> a();

    d.e.a.p.a getDataSource();
}
