/*
 * The contract for handing an event for a transport context to a scheduler; the outcome goes to
 * the supplied callback.
 */
package app.transport.scheduling;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

/**
 * Callers get the result only through the callback, never a return value.
 */
public interface EventScheduler {
    void schedule(TransportContext transportContext, EventInternal event, TransportScheduleCallback callback);
}
