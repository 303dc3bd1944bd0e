/*
 * Two theme choices, Light and Dark, declared in that ordinal order.
 */
package unnamed;

public enum Theme {
    Light,
    Dark;

    Theme() {}
}
