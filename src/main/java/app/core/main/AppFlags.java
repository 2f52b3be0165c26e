package app.core.main;

/**
 * Switches read when the main screen is built: hideHome leaves the home tab out.
 */
public class AppFlags {
    public static boolean hideHome;
}
