package io.fabric.sdk.android.services.concurrency;

/**
 * Stand-in for the kit framework's task priority.
 */
public enum Priority {
    HIGH
}
