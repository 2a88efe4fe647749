package app.remote;

import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

/** A result that is produced on the given executor; get() waits for it. */
public class ExecutorResult<T> extends FutureTask<T> {

    public ExecutorResult(final T result, final Executor executor) {
        super(() -> result);
        executor.execute(this);
    }
}
