package app.misc;

import java.util.Map;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import navigation.NavigationHost;

/**
 * Shared callback whose behaviour is selected by {@code kind}.
 *
 * <p>As a critical section it either loads a batch of events for a transport context
 * ({@code kind == 1}) or records events dropped for an invalid payload. As a deferred
 * handler it passes the provider to the first handler and then to the second.
 */
public final class CompositeCallback implements NavigationHost.NavigationListener, SynchronizationGuard.CriticalSection, Deferred.DeferredHandler {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Kind only affects execute(). With kind 1, first is an Uploader and second a
     * TransportContext; otherwise second must be a map of names to counts.
     */
    public CompositeCallback(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Any kind other than 1 takes the dropped-events branch. Each map entry is recorded as dropped
     * with its count and key, an empty map records nothing, and the result is then null.
     */
    @Override
    public Object execute() {
        switch (this.kind) {
            case 1:
                Uploader uploader = (Uploader) this.first;
                TransportContext transportContext = (TransportContext) this.second;
                return uploader.eventStore.loadBatch(transportContext);
            default:
                Uploader uploader2 = (Uploader) this.first;
                Map<String, Integer> pendingEvents = (Map) this.second;
                for (Map.Entry<String, Integer> entry : pendingEvents.entrySet()) {
                    uploader2.clientHealthMetricsStore.recordLogEventDropped(entry.getValue(), LogEventDropped.Reason.INVALID_PAYLOD, entry.getKey());
                }
                return null;
        }
    }

    /**
     * Kind is ignored here and both fields must be DeferredHandlers. The first runs before the
     * second, and if it throws, the second never sees the provider.
     */
    @Override
    public void handle(Provider provider) {
        Deferred.DeferredHandler firstHandler = (Deferred.DeferredHandler) this.first;
        Deferred.DeferredHandler secondHandler = (Deferred.DeferredHandler) this.second;
        firstHandler.handle(provider);
        secondHandler.handle(provider);
    }
}
