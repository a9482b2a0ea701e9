/*
 * A critical section run under the scheduler's synchronization guard. It stores a decorated event
 * and then asks the work scheduler to process its transport context.
 */
package app.transport.scheduling;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class PersistAndScheduleTask implements SynchronizationGuard.CriticalSection {
    public final EventSchedulerImpl owner;
    public final TransportContext transportContext;
    public final EventInternal event;

    public PersistAndScheduleTask(EventSchedulerImpl eventSchedulerImpl, TransportContext transportContext, EventInternal event) {
        this.owner = eventSchedulerImpl;
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override
    public final Object execute() {
        // The event is persisted before the work is scheduled, so the store already holds it when
        // scheduling happens.
        this.owner.eventStore.persist(this.transportContext, this.event);
        this.owner.workScheduler.schedule(this.transportContext, 1);
        // There is no result to hand back, so the guard receives null.
        return null;
    }
}
