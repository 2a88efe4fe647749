package io.fabric.sdk.android.services.concurrency;

import java.util.concurrent.Executor;

/**
 * Stand-in for the kit framework's background task: runs a(params) on the given executor unless
 * the task is cancelled.
 */
public abstract class PriorityAsyncTask<Params, Progress, Result> {
    public volatile boolean cancelled;

    public abstract Result doInBackground(Params... params);

    public abstract Priority getPriority();

    public boolean isCancelled() {
        return cancelled;
    }

    @SafeVarargs
    public final void executeOnExecutor(Executor executor, final Params... params) {
        executor.execute(() -> {
            if (!isCancelled()) {
                doInBackground(params);
            }
        });
    }
}
