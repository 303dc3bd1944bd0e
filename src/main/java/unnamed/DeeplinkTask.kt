/*
 * Two suspend tasks over a DeeplinkHandler: one feeds the cached link to processDeeplink, the
 * other chains calls over the pending link.
 */
package unnamed

class DeeplinkTask2(val handler: DeeplinkHandler) : suspend (ju0) -> Unit {
    override suspend fun invoke(scope: ju0) {
        ep9.j(handler.cachedDeepLink, handler::processDeeplink)
    }
}

class DeeplinkTask(val handler: DeeplinkHandler) : suspend (ju0) -> Unit {
    override suspend fun invoke(scope: ju0) {
        ep9.J(r5(2, in1(handler.pendingDeeplink, g6(handler, null, 1), 2)), d(null, handler, 3))
            .a(te(1, handler))
    }
}
