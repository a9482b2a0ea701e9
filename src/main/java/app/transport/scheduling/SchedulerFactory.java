/*
 * A raw javax.inject Provider that builds a new EventSchedulerImpl on every get call. At that
 * moment it pulls the executor, backend registry, work scheduler, event store and synchronization
 * guard from their providers. Repeated calls therefore return distinct schedulers, though they may
 * share dependencies if the underlying providers return the same instances. The argument order
 * must match the EventSchedulerImpl constructor. Callers receive Object and cast it themselves.
 */
package app.transport.scheduling;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class SchedulerFactory implements Provider {
    public final Provider<Executor> executorProvider;
    public final Provider<BackendRegistry> registryProvider;
    public final Provider<WorkScheduler> workSchedulerProvider;
    public final Provider<EventStore> eventStoreProvider;
    public final Provider<SynchronizationGuard> guardProvider;

    public SchedulerFactory(Provider<Executor> executorProvider, Provider<BackendRegistry> registryProvider, Provider<WorkScheduler> workSchedulerProvider, Provider<EventStore> eventStoreProvider, Provider<SynchronizationGuard> guardProvider) {
        this.executorProvider = executorProvider;
        this.registryProvider = registryProvider;
        this.workSchedulerProvider = workSchedulerProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.guardProvider = guardProvider;
    }

    @Override
    public final Object get() {
        // Each dependency is requested here rather than in the constructor, so every get reflects
        // what the providers return at that time.
        return new EventSchedulerImpl(this.executorProvider.get(), this.registryProvider.get(), this.workSchedulerProvider.get(), this.eventStoreProvider.get(), this.guardProvider.get());
    }
}
