// Stand-in for RxLifecycle under shortened names: the served lifecycle events (rxlifecycle-android).
package d.u.a.f

typealias a = com.trello.rxlifecycle3.android.ActivityEvent
typealias b = com.trello.rxlifecycle3.android.FragmentEvent
typealias FragmentEvent = com.trello.rxlifecycle3.android.FragmentEvent
