/*
 * Runs one of two suspend jobs in a scope, picked by a kind tag that only the public constructors
 * set. Kind 0 animates the holder's Animatable to the target with the given spec. Any other kind
 * hands each frame to the ticker through FrameStep until the scope is cancelled.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class FloatFlowCollector private constructor(
    private val kind: Int,
    private val holder: Any?,
    private val target: Float,
    private val arg: Any?,
) : suspend (CoroutineScope) -> Unit {

    // Animates the holder's value to the target.
    constructor(holder: AnimatedValueHolder, target: Float, spec: AnimationSpec<Float>) :
        this(0, holder, target, spec)

    // Feeds every frame to the ticker while the scope is active.
    constructor(ticker: FrameTicker) : this(1, null, 0f, ticker)

    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(it: CoroutineScope) {
        when (kind) {
            // animateTo suspends until the animation finishes or is cancelled, so invoke returns
            // only then.
            0 -> ((holder as AnimatedValueHolder).animatable as Animatable<Float, AnimationVector1D>)
                .animateTo(target, arg as AnimationSpec<Float>)

            else -> {
                // The scale is read once, before the loop, and reused for every frame.
                val scale = FrameTiming.scaleOf(it.coroutineContext)
                while (it.isActive) {
                    withFrameNanos(FrameStep(arg as FrameTicker, scale))
                }
            }
        }
    }
}
