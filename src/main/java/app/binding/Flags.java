/*
 * Holds one shared boolean constant, fixed at false.
 */
package app.binding;

public final class Flags {
    public static final Boolean DISABLED = false;
}
