/*
 * Suspend tasks that turn keys into a repository query and feed the results to a collector.
 * MergeTask first collects the keys from its items.
 */
package unnamed

import java.util.LinkedHashSet

class SetCollectTask(val owner: WidgetViewModel) : suspend (ym1<Any?>, Set<*>) -> Unit {
    override suspend fun invoke(collector: ym1<Any?>, keys: Set<*>) {
        val asList = vg0.A0(keys)
        val source = r5(8, jj(asList, owner.repository, null, 3))
        // A collector that has already failed rethrows its error instead of collecting
        if (collector is t25) throw collector.u
        source.a(j5(collector, 12))
    }
}

class MergeTask(val owner: WidgetViewModel) : suspend (ym1<Any?>, List<o13>) -> Unit {
    override suspend fun invoke(collector: ym1<Any?>, items: List<o13>) {
        // LinkedHashSet drops duplicate keys but keeps first-seen order, so each key reaches the
        // query once, in item order.
        val keys = LinkedHashSet<Any?>()
        for (item in items) {
            keys.add(item.d())
        }
        val asList = vg0.A0(keys)
        val source =
            if (asList.isEmpty()) {
                r5(6, WidgetViewModel.buildEntries(ne1.u, oe1.u))
            } else {
                ga0(r5(8, jj(asList, owner.repository, null, 3)), owner, items)
            }
        ep9.o(collector, source)
    }
}
