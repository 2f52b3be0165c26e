package com.yy.eco;

/**
 * The build's constants, as the Android build would generate them for this release: the socket's debug
 * environment off, and the full (not the mini) version.
 */
public final class BuildConfig {
    public static final boolean SOCKET_DEBUG = false;
    public static final boolean VER_MINI = false;
}
