/*
 * Config entry whose name, from getConfigName, is a fixed dotted string.
 */
package unnamed;

public final class SdkDisabledVersions extends ConfigBase {
    public static SdkDisabledVersions instance;

    @Override
    public final String getConfigName() {
        return "com.google.firebase.perf.SdkDisabledVersions";
    }
}
