package io.fabric.sdk.android;

/**
 * Stand-in for the kit framework's initialization callback: the app's kits report nothing through
 * it.
 */
public interface InitializationCallback<Result> {
}
