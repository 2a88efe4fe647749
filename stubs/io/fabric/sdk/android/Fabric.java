package io.fabric.sdk.android;

import android.content.Context;
import android.os.AsyncTask;

import io.fabric.sdk.android.services.common.IdManager;

import java.util.Arrays;
import java.util.concurrent.Executor;

/**
 * Stand-in for the kit framework's core: sets up the kits it is given, in the order of their
 * declared dependencies, and starts each one's background work on its executor.
 */
public class Fabric {
    public final Executor executorService;

    public Fabric(Executor executorService) {
        this.executorService = executorService;
    }

    public static Fabric with(Context context, Kit... kits) {
        Fabric fabric = new Fabric(AsyncTask.THREAD_POOL_EXECUTOR);
        Kit[] ordered = kits.clone();
        Arrays.sort(ordered);
        IdManager idManager = new IdManager();
        for (Kit kit : ordered) {
            kit.injectParameters(context, fabric, new InitializationCallback() {
            }, idManager);
            kit.initialize();
        }
        return fabric;
    }
}
