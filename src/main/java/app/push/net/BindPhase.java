/*
 * Two bind phases, each paired with a fixed integer value.
 */
package app.push.net;

public enum BindPhase {
    START(0),
    BIND(1);

    public final int value;

    BindPhase(int value) {
        this.value = value;
    }
}
