package unnamed

/**
 * What the process lifecycle last reported for the app. Unknown until the first event arrives.
 */
enum class AppStatus {
    Active,
    Inactive,
    Background,
    Unknown,
}
