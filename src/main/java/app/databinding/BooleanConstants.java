/*
 * Shared boxed Boolean constants and a compile-time false IS_DEV flag.
 */
package app.databinding;

public final class BooleanConstants {
    public static final Boolean FALSE = Boolean.FALSE;
    public static final Boolean TRUE = Boolean.TRUE;
    public static final boolean IS_DEV = false;
}
