/*
 * A Listener variant that receives each Event through one method.
 */
package unnamed;

public interface EventListener extends Listener {
    void onEvent(Event event);
}
