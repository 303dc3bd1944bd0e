/*
 * A callback base tied to a config source that also keeps a CallbackConfig.
 */
package unnamed;

public final class ConfiguredCallback extends CallbackBase {
    public final CallbackConfig config;

    public ConfiguredCallback(ConfigSource configSource, CallbackConfig callbackConfig) {
        super(configSource);
        this.config = callbackConfig;
    }
}
