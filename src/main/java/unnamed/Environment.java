package unnamed;

/**
 * Process-wide switches that hold whatever a launch intent says.
 */
public final class Environment {
    /**
     * The global switch: set, interstitials stay off on every launch, benchmark extra or not. Off
     * unless a build or a test sets it.
     */
    public static boolean interstitialsDisabled;

    public static boolean interstitialsDisabled() {
        return interstitialsDisabled;
    }
}
