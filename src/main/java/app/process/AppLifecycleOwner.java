/*
 * Singleton LifecycleOwner that reports Coil's GlobalLifecycle, which is always resumed, so
 * observers tied to it stay active for the life of the process.
 */
package app.process;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class AppLifecycleOwner implements LifecycleOwner {
    public static final AppLifecycleOwner INSTANCE = new AppLifecycleOwner();

    @Override
    public Lifecycle getLifecycle() {
        return coil.request.GlobalLifecycle.INSTANCE;
    }
}
