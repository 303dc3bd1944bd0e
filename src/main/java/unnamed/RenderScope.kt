package unnamed

/**
 * The two layers of a widget: the drawing in front and the background behind it.
 */
enum class RenderScope {
    DRAWING,
    BACKGROUND,
}
