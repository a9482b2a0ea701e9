/*
 * Schedules transport events off the caller's thread. schedule only posts a ScheduleRunnable to
 * the executor. That runnable looks up the backend in transportRegistry and runs a
 * PersistAndScheduleTask under guard, which persists through eventStore and then calls
 * workScheduler. The helper classes read this object's fields directly, so the five dependencies
 * are its shared state. The static logger is shared with them too.
 */
package app.transport.scheduling;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class EventSchedulerImpl implements EventScheduler {

    /**
     * Named after TransportRuntime, so warnings from these classes appear under that logger.
     */
    public static final Logger logger = Logger.getLogger(TransportRuntime.class.getName());
    public final Executor executor;
    public final BackendRegistry transportRegistry;
    public final WorkScheduler workScheduler;
    public final EventStore eventStore;
    public final SynchronizationGuard guard;

    public EventSchedulerImpl(Executor executor, BackendRegistry transportRegistry, WorkScheduler workScheduler, EventStore eventStore, SynchronizationGuard guard) {
        this.executor = executor;
        this.transportRegistry = transportRegistry;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }

    @Override
    public void schedule(TransportContext transportContext, EventInternal event, TransportScheduleCallback callback) {
        // Returns as soon as the runnable is queued; errors surface later through the callback, on
        // the executor's thread.
        this.executor.execute(new ScheduleRunnable(this, transportContext, callback, event));
    }
}
