/*
 * Runnable that applies one analytics operation, picked by mode, to the AnalyticsImpl that owns
 * its target. Mode 0 stores value as the session timeout and logs it. Any other mode resets
 * analytics data and uses value as the reset timestamp. That reset restarts the session tracker's
 * timing, resets storage, rewrites the preference fields and rebuilds the event store session. It
 * then cancels the tracker's scheduler and records the disabled flag on the target.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class AnalyticsTask implements Runnable {
    public final int mode;
    public final long value;
    public final AnalyticsTarget target;

    /**
     * Mode 1 keeps target as given, null included; every other mode passes it through
     * Objects.requireNonNull, which throws NullPointerException on null.
     */
    public AnalyticsTask(AnalyticsTarget target, long value, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.value = value;
                this.target = target;
                return;
            default:
                this.value = value;
                this.target = Objects.requireNonNull(target);
                return;
        }
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                AnalyticsImpl app = (AnalyticsImpl) this.target.owner;
                SessionPreferences prefs = app.preferences;
                AnalyticsImpl.checkPreferences(prefs);
                prefs.sessionTimeout.set(this.value);
                AnalyticsLogger logger = app.logger;
                AnalyticsImpl.checkLogger(logger);
                logger.verbose.log("Session timeout duration set", this.value);
                return;
            }
            default: {
                // Both checks on the target run before anything is cancelled or written.
                this.target.checkThread();
                this.target.checkActive();
                AnalyticsImpl app = (AnalyticsImpl) this.target.owner;
                AnalyticsLogger logger = app.logger;
                AnalyticsImpl.checkLogger(logger);
                logger.verbose.log("Resetting analytics data (FE)");
                ServiceManager tracker = app.sessionTracker;
                AnalyticsImpl.checkComponent(tracker);
                tracker.checkThread();
                ServiceState state = tracker.state;
                ((DelayedTask) state.timer).cancel();
                ((AnalyticsImpl) ((ServiceManager) state.parent).owner).clock.getClass();
                // Start and last time take one elapsedRealtime reading, milliseconds since boot,
                // which wall-clock changes do not move.
                state.lastTime = state.startTime = SystemClock.elapsedRealtime();
                app.storage().reset();
                // Read once, before the preference writes below, and reused for prefs.setDisabled
                // and target.disabled so both get the same value.
                boolean disabled = !app.isEnabled();
                SessionPreferences prefs = app.preferences;
                AnalyticsImpl.checkPreferences(prefs);
                prefs.resetTimestamp.set(this.value);
                AnalyticsImpl prefsOwner = (AnalyticsImpl) prefs.owner;
                SessionPreferences ownerPrefs = prefsOwner.preferences;
                AnalyticsImpl.checkPreferences(ownerPrefs);
                // The stored id is nulled only when the owner's preferences hold a non-empty one.
                if (!TextUtils.isEmpty(ownerPrefs.storedId.get())) {
                    prefs.storedId.set(null);
                }
                prefs.lastEventTime.set(0L);
                prefs.lastSyncTime.set(0L);
                // With an override in the settings, the disabled preference is left as it was.
                if (!prefsOwner.settings.hasOverride()) {
                    prefs.setDisabled(disabled);
                }
                prefs.consentState.set(null);
                prefs.consentTime.set(0L);
                prefs.pendingData.put(null);
                EventStore store = app.eventStore();
                store.checkThread();
                store.checkActive();
                ServiceSession session = store.buildSession(false);
                store.checkConnection();
                ((AnalyticsImpl) store.owner).localStore().resetData();
                store.post(new EventStoreTask(store, session, 0));
                AnalyticsImpl.checkComponent(tracker);
                tracker.scheduler.cancel();
                this.target.disabled = disabled;
                app.eventStore().fetchInto(new AtomicReference<>());
                return;
            }
        }
    }
}
