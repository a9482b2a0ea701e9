/*
 * A raw javax.inject Provider that builds a JobInfoScheduler from a context, an event store and a
 * scheduler config. Each get call requests all four providers and constructs a new scheduler.
 * Unlike the other three, the clock provider is not passed in by the caller: the constructor fixes
 * it to the uptime clock factory.
 */
package app.transport.scheduling;

import android.content.Context;

import javax.inject.Provider;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;

public final class SenderFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<EventStore> eventStoreProvider;
    public final Provider<SchedulerConfig> configProvider;
    public final Provider<Clock> clockProvider;

    public SenderFactory(Provider<Context> contextProvider, Provider<EventStore> eventStoreProvider, Provider<SchedulerConfig> configProvider) {
        // Created here so that callers supply only three providers.
        TimeModule_UptimeClockFactory uptimeClock = TimeModule_UptimeClockFactory.create();
        this.contextProvider = contextProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.configProvider = configProvider;
        this.clockProvider = uptimeClock;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        EventStore eventStore = this.eventStoreProvider.get();
        SchedulerConfig config = this.configProvider.get();
        Clock clock = this.clockProvider.get();
        // A new scheduler is built on each call, from the context, event store and config fetched
        // just above.
        return new JobInfoScheduler(context, eventStore, config);
    }
}
