/*
 * Mutable container that exposes one ad configuration as the current session.
 */
package unnamed;

public final class SessionHolder implements SessionContainer {
    public AdConfig session;
}
