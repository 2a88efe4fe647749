/*
 * Base of a component that the framework sets up and starts. injectParameters stores the
 * framework, a FabricContext built from the given context and this kit's identifier and path, the
 * callback and the id manager. initialize must follow it, because it runs the kit's
 * InitializationTask on fabric's executor, and that task calls doInBackground off the calling
 * thread. compareTo orders kits by their DependsOn annotations, so a kit that names another sorts
 * after it.
 */
package io.fabric.sdk.android;

import android.content.Context;

import app.util.AppUtil;

import io.fabric.sdk.android.services.common.IdManager;
import io.fabric.sdk.android.services.concurrency.DependsOn;

import java.io.File;

public abstract class Kit<Result> implements Comparable {
    public Fabric fabric;
    public Context context;
    public InitializationCallback<Result> initializationCallback;
    public IdManager idManager;
    /**
     * Each kit owns one InitializationTask built around itself, and initialize() starts it.
     */
    public InitializationTask<Result> initializationTask = new InitializationTask<>(this);
    /**
     * Null when the runtime class carries no DependsOn; read once, when the kit is built.
     */
    public final DependsOn dependsOnAnnotation = getClass().getAnnotation(DependsOn.class);

    public abstract Result doInBackground();

    public abstract String getIdentifier();

    public abstract String getVersion();

    public void b(Result result) {
    }

    public boolean onPreExecute() {
        return true;
    }

    public final void initialize() {
        // This uses fabric, which is only set by injectParameters, so that must be called first.
        initializationTask.executeOnExecutor(fabric.executorService, (Void) null);
    }

    public void injectParameters(Context context, Fabric fabric, InitializationCallback<Result> callback, IdManager idManager) {
        this.fabric = fabric;
        // getPath() gives ".Fabric" + separator + getIdentifier(), for example ".Fabric/" +
        // getIdentifier() on Android.
        this.context = new FabricContext(context, getIdentifier(), getPath());
        this.initializationCallback = callback;
        this.idManager = idManager;
    }

    public void a(Result result) {
    }

    public String getPath() {
        return AppUtil.newBuilderWith(".Fabric").append(File.separator).append(getIdentifier()).toString();
    }

    public boolean hasAnnotatedDependency() {
        return dependsOnAnnotation != null;
    }

    // Orders by declared dependencies first, then annotated before plain ones
    @Override
    public int compareTo(Object o) {
        Kit other = (Kit) o;
        if (containsAnnotatedDependency(other)) {
            return 1;
        }
        if (other.containsAnnotatedDependency(this)) {
            return -1;
        }
        // Only reached when neither kit names the other: this plain and other annotated gives -1,
        // this annotated and other plain gives 1, and both plain or both annotated gives 0.
        if (!hasAnnotatedDependency() || other.hasAnnotatedDependency()) {
            return (hasAnnotatedDependency() || !other.hasAnnotatedDependency()) ? 0 : -1;
        } else {
            return 1;
        }
    }

    public boolean containsAnnotatedDependency(Kit other) {
        if (hasAnnotatedDependency()) {
            for (Class cls : dependsOnAnnotation.value()) {
                // isAssignableFrom lets a listed class also match any subclass of it.
                if (cls.isAssignableFrom(other.getClass())) {
                    return true;
                }
            }
        }
        return false;
    }
}
