/*
 * Looks up a handler for a class and reports whether a class is registered.
 */
package unnamed;

public interface TypeRegistry {
    TypeHandler getHandler(Class<?> type);

    boolean isRegistered(Class<?> type);
}
