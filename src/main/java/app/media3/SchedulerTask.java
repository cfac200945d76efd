/*
 * Runnable that carries four untyped arguments and a taskType that selects what run does. For
 * taskType 0 it finishes scheduling a transport event. It gets a TransportBackend from scheduler.c
 * and passes the event through backend.a. It then hands a CastActionHandler with actionType 0 to
 * scheduler.e.a, and callback.a receives either null or the error. Any other taskType forwards its
 * four arguments to w_2.b.
 */
package app.media3;

import android.content.Context;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.my.tracker.obfuscated.m_2;
import com.my.tracker.obfuscated.r0_2;
import com.my.tracker.obfuscated.v0_2;
import com.my.tracker.obfuscated.w_2;

import java.util.logging.Logger;

public final class SchedulerTask implements Runnable {
    public final Object argOne;
    public final Object argTwo;
    public final Object argThree;
    public final Object argFour;
    public final int taskType;

    public SchedulerTask(Object argOne, Object argTwo, Object argThree, Object argFour, int taskType) {
        this.taskType = taskType;
        this.argOne = argOne;
        this.argTwo = argTwo;
        this.argThree = argThree;
        this.argFour = argFour;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                DefaultScheduler scheduler = (DefaultScheduler) this.argOne;
                TransportContext transportContext = (TransportContext) this.argTwo;
                TransportScheduleCallback callback = (TransportScheduleCallback) this.argThree;
                EventInternal event = (EventInternal) this.argFour;
                Logger logger = DefaultScheduler.f;
                try {
                    TransportBackend backend = scheduler.c.get(transportContext.b());
                    // With no backend for transportContext.b(), the warning text is logged and
                    // also wrapped in an IllegalArgumentException passed to callback.a, and
                    // nothing is handed on.
                    if (backend == null) {
                        String message = String.format("Transport backend '%s' is not registered", new Object[]{transportContext.b()});
                        DefaultScheduler.f.warning(message);
                        callback.a(new IllegalArgumentException(message));
                    } else {
                        EventInternal decoratedEvent = backend.a(event);
                        // The handler wraps the event that backend.a returned, not the original.
                        // callback.a(null) is reached only after scheduler.e.a returns.
                        scheduler.e.a(new CastActionHandler(scheduler, transportContext, decoratedEvent, 0));
                        callback.a(null);
                    }
                } catch (Exception e) {
                    String errorMessage = "Error scheduling event " + e.getMessage();
                    DefaultScheduler.f.warning(errorMessage);
                    callback.a(e);
                }
                break;
            default:
                // These casts fail with ClassCastException if the constructor arguments do not
                // match these types.
                Context context = (Context) this.argOne;
                v0_2 trackerConfig = (v0_2) this.argTwo;
                m_2 trackerState = (m_2) this.argThree;
                r0_2 trackerEvent = (r0_2) this.argFour;
                w_2.b(context, trackerConfig, trackerState, trackerEvent);
                return;
        }
    }
}
