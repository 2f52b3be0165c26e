/*
 * Lists push providers; CounterStore uses each name() as a preference key.
 */
package app.push.vendor;

public enum PushVendor {
	HUAWEI,
	MEIZU,
	FCM,
	OPPO,
	VIVO,
	OTHER;

	PushVendor() {
	}
}
