/*
 * Picks one of three billing tasks by variant. Variant 0 collects a DerivedFlow over the view
 * model's stateFlow into a BillingAction. Variant 1 collects the purchase source's purchaseState
 * into newPurchaseState. Any other variant calls processResult once. invoke ignores its scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class PurchaseSyncCoroutine(val variant: Int, val billing: TypefaceViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        invokeSuspend()
    }

    suspend fun invokeSuspend() {
        when (variant) {
            0 -> {
                val state = billing.stateFlow
                FlowSupport.collect(
                    DerivedFlow(
                        state,
                        0
                    ), BillingAction(billing, null, 8)
                )
            }

            1 -> {
                val purchaseState = billing.purchaseSource.purchaseState
                FlowSupport.collect(
                    purchaseState,
                    billing::newPurchaseState,
                )
            }

            else -> {
                billing.processResult()
            }
        }
    }

}
