/*
 * The background body of a schedule call. It resolves the backend by the context's backend name,
 * lets that backend decorate the event, and persists and schedules it inside the guard's critical
 * section. The callback receives null on success or the exception on failure.
 */
package app.transport.scheduling;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;

public final class ScheduleRunnable implements Runnable {
    public final EventSchedulerImpl owner;
    public final TransportContext transportContext;
    public final TransportScheduleCallback callback;
    public final EventInternal event;

    public ScheduleRunnable(EventSchedulerImpl eventSchedulerImpl, TransportContext transportContext, TransportScheduleCallback callback, EventInternal event) {
        this.owner = eventSchedulerImpl;
        this.transportContext = transportContext;
        this.callback = callback;
        this.event = event;
    }

    @Override
    public final void run() {
        EventSchedulerImpl eventSchedulerImpl = this.owner;
        TransportContext transportContext = this.transportContext;
        TransportScheduleCallback callback = this.callback;
        EventInternal event = this.event;
        try {
            TransportBackend backend = eventSchedulerImpl.transportRegistry.get(transportContext.getBackendName());
            // An unregistered backend name is logged and reported as an IllegalArgumentException,
            // and the event is neither persisted nor scheduled.
            if (backend == null) {
                String format = String.format("Transport backend '%s' is not registered", transportContext.getBackendName());
                EventSchedulerImpl.logger.warning(format);
                callback.onSchedule(new IllegalArgumentException(format));
                return;
            }
            // Decoration happens before entering the guard, and the critical section stores the
            // decorated event, not the original.
            eventSchedulerImpl.guard.runCriticalSection(new PersistAndScheduleTask(eventSchedulerImpl, transportContext, backend.decorate(event)));
            // Success is reported only after the critical section has returned without throwing.
            callback.onSchedule((Exception) null);
        } catch (Exception e) {
            EventSchedulerImpl.logger.warning("Error scheduling event " + e.getMessage());
            callback.onSchedule(e);
        }
    }
}
