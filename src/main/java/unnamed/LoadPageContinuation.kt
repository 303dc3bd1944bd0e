/*
 * Suspend function object with two bodies, chosen by caseIndex, which the constructors fix. The
 * three-argument form (0) passes block and receiver to outer's handler. The two-argument form (1)
 * collects outer's events with an EventCollector built from a fresh ObjectHolder, the scope, outer
 * and block.
 */
package unnamed

class LoadPageContinuation private constructor(
    // Selects which of the two merged bodies runs.
    val caseIndex: Int,
    val outer: LoaderHost,
    val block: BlockSpec,
    var receiver: Any?,
) : suspend (TaskScope) -> Unit {

    constructor(outer: LoaderHost, block: BlockSpec, receiver: Any?) : this(0, outer, block, receiver)

    constructor(outer: LoaderHost, block: BlockSpec) : this(1, outer, block, null)

    override suspend fun invoke(scope: TaskScope) {
        when (caseIndex) {
            0 -> outer.handler.handle(this.block, this.receiver)
            else -> {
                val holder = ObjectHolder()
                val host: LoaderBase = this.outer
                val events = host.events
                val collector = EventCollector(holder, scope, host, this.block, 0)
                events.collect(collector)
            }
        }
    }
}
