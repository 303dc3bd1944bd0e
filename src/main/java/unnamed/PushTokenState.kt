package unnamed

/**
 * The push token and the metadata sent with it. Both are null until a token arrives.
 */
data class PushTokenState(
    @JvmField val token: String?,
    @JvmField val metadata: String?,
)
