// Stand-in for Reactive Streams under shortened names: a subscription (handing on to org.reactivestreams.Subscription).
package d0.d;

public interface c extends org.reactivestreams.Subscription {
}
