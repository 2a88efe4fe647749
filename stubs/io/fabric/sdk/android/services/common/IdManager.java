package io.fabric.sdk.android.services.common;

/**
 * Stand-in for the kit framework's id manager, handed to every kit; the app's kits ask it for
 * nothing.
 */
public class IdManager {
}
