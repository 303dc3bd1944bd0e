/*
 * Pairs a key Sink with a type Sink through two getters.
 */
package unnamed;

public interface TypedKey {
    Sink getKey();
    Sink getType();
}
