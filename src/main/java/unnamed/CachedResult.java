/*
 * Suspension frame that also carries cache metadata and a timeout in milliseconds.
 */
package unnamed;

public final class CachedResult extends SuspendFrame {
    public CacheMetadata metadata;
    public long timeoutMillis;
}
