/*
 * Lazily created single instance that names one configuration value under a local flag key and a
 * remote config key.
 */
package unnamed;

public final class SessionsMemoryFrequencyFgConfig extends ConfigFlag {
    public static SessionsMemoryFrequencyFgConfig instance;

    public static synchronized SessionsMemoryFrequencyFgConfig getInstance() {
        SessionsMemoryFrequencyFgConfig sessionsMemoryFrequencyFgConfig;
        // Both the method and this block lock on the class, so concurrent first calls still create
        // only one instance.
        synchronized (SessionsMemoryFrequencyFgConfig.class) {
            if (instance == null) {
                instance = new SessionsMemoryFrequencyFgConfig();
            }
            sessionsMemoryFrequencyFgConfig = instance;
        }
        return sessionsMemoryFrequencyFgConfig;
    }

    @Override
    public final String getFlagName() {
        // Key for the locally stored setting.
        return "com.google.firebase.perf.SessionsMemoryCaptureFrequencyForegroundMs";
    }

    @Override
    public final String getRemoteConfigFlagName() {
        // Key for the same setting when it is read from remote config.
        return "sessions_memory_capture_frequency_fg_ms";
    }
}
