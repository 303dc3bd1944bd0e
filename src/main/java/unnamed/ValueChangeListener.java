/*
 * Callback handed both the old and the new ChangeValue of a change.
 */
package unnamed;

public interface ValueChangeListener {
    void onValueChanged(ChangeValue oldValue, ChangeValue newValue);
}
