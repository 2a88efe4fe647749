package io.fabric.sdk.android;

import io.fabric.sdk.android.services.common.TimingMetric;
import io.fabric.sdk.android.services.concurrency.Priority;
import io.fabric.sdk.android.services.concurrency.PriorityAsyncTask;

/**
 * Runs the kit's doInBackground() in the background, traced as "<getIdentifier()>.doInBackground"
 * under "KitInitialization".
 */
public class InitializationTask<Result> extends PriorityAsyncTask<Void, Void, Result> {
    public final Kit<Result> kit;

    public InitializationTask(Kit<Result> kit) {
        this.kit = kit;
    }

    @Override
    public Result doInBackground(Void... params) {
        TimingMetric timingMetric = createAndStartTimingMetric("doInBackground");
        Result result = null;
        // When isCancelled() returns true, kit.doInBackground() is skipped and null is returned,
        // but timingMetric.stopMeasuring() still runs.
        if (!isCancelled()) {
            result = kit.doInBackground();
        }
        timingMetric.stopMeasuring();
        return result;
    }

    @Override
    public Priority getPriority() {
        return Priority.HIGH;
    }

    public final TimingMetric createAndStartTimingMetric(String action) {
        TimingMetric timingMetric = new TimingMetric(kit.getIdentifier() + "." + action, "KitInitialization");
        timingMetric.startMeasuring();
        return timingMetric;
    }
}
