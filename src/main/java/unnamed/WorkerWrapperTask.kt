/*
 * Runs the owner's work and maps each outcome to a result, which it hands to owner.i together with
 * the owner.
 */
package unnamed

import java.util.concurrent.CancellationException

class WorkerWrapperTask(val owner: vs5) : suspend (ju0) -> Any {
    override suspend fun invoke(scope: ju0): Any {
        val res: rs5 =
            try {
                ga3.G(owner.n) { vs5.a(owner) }
            } catch (ls: ls5) {
                qs5(ls.u)
            } catch (e: CancellationException) {
                os5()
            } catch (e: Throwable) {
                lv2.e().d(ws5.a, "Unexpected error in WorkerWrapper", e)
                os5()
            }
        return owner.i.n(ss5(res, owner))
    }
}
