// Stand-in for RxJava 2 under a shortened name: z.a.n is io.reactivex.Observable.
package z.a

typealias n<T> = io.reactivex.Observable<T>
