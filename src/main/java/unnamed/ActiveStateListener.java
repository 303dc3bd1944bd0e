/*
 * Callback contract whose attach, detach and error hooks default to doing nothing, plus an active
 * flag implementors must supply.
 */
package unnamed;

public interface ActiveStateListener {
    default void onAttached(AttachTarget target) {
    }

    default void onDetached(AttachTarget target) {
    }

    default void onError(ErrorEvent error) {
    }

    boolean isActive();

    void setActive(boolean active);
}
