/*
 * Holds a single global Boolean switch, fixed at false.
 */
package app.endpoint;

public final class DebugFlags {
    public static final Boolean ENABLED_FLAG = false;
}
