/*
 * Manages in-app subscription purchases through a billing client that init creates and connects at
 * once, with this object as its state listener. Once setup reports code 0, existing subscriptions
 * are queried. Queries, restores and status fetches all submit tasks through
 * PlayBillingClient.submitWithTimeout and bring their callbacks into coroutines through a
 * CompletableDeferred or a suspended continuation. Purchases in the PURCHASED state are wrapped as
 * PurchaseItem and pushed to purchaseUpdates. onPurchasesUpdated turns purchase-flow responses
 * into a PurchaseFlowState passed to updateState, except when zero or several purchases arrive,
 * which go through handlePurchases without a state update.
 */
package unnamed

import android.app.Activity

import app.elrovan.App

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.Purchase

import java.util.Objects
import java.util.concurrent.CancellationException

import kotlin.coroutines.resume
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class PurchaseManager(app: App) : AbstractPurchaseManager(), BillingStateListener {

    companion object {

        /**
         * Product ids requested by queryProducts, each of them queried as a subscription.
         */
        @JvmField
        val PRODUCT_IDS = arrayOf("remove_ads", "remove_ads_year")

        // Polls every 100 ms until the billing client is ready, then fetches the billing result.
        @JvmStatic
        suspend fun awaitReadyAndFetch(manager: PurchaseManager): Any? {
            // The connected flag short-circuits checkReady; the loop has no upper bound and ends
            // only when the client is ready or the coroutine is cancelled.
            while (true) {
                val billing = manager.client
                val ready = if (billing.connected) true else billing.checkReady()
                if (ready) {
                    return manager.fetchBillingResult()
                }
                delay(100L)
            }
        }

    }

    @JvmField
    val client: PlayBillingClient

    init {
        val pendingOptions = PendingPurchasesOptions(26)
        val builder = BillingClientBuilder(app)
        builder.purchasesListener = this
        builder.pendingPurchases = pendingOptions
        builder.autoServiceReconnection = true
        if (builder.purchasesListener == null) {
            throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
        }
        if (builder.pendingPurchases == null) {
            throw IllegalArgumentException("Pending purchases for one-time products must be supported.")
        }
        val listener = builder.purchasesListener
        val pendingPurchases = builder.pendingPurchases!!
        client = if (listener != null) {
            // The builder decides between AlternativeBillingClient and PlayBillingClient; both
            // receive the same pending-purchase options, app and builder.
            if (builder.useAlternativeClient()) {
                AlternativeBillingClient(pendingPurchases, app, listener, builder)
            } else {
                PlayBillingClient(pendingPurchases, app, listener, builder)
            }
        } else {
            if (builder.useAlternativeClient()) {
                AlternativeBillingClient(pendingPurchases, app, builder)
            } else {
                PlayBillingClient(pendingPurchases, app, builder)
            }
        }
        // Connecting here means that onSetupFinished and onServiceDisconnected on this object
        // receive the connection outcome.
        client.startConnection(this)
    }

    override fun onSetupFinished(result: BillingResponse) {
        // Code 0 is the billing library's OK code; any other setup result is ignored here.
        if (result.responseCode == 0) {
            val listener = PurchasesCallbackAdapter(2, this)
            val billing = client
            // Queries owned subscriptions with a 30000 ms limit and BillingTimeoutTask as the
            // timeout action; when submitWithTimeout returns null, the listener is fed the
            // disconnected result and an empty list directly, so its callback still runs.
            if (PlayBillingClient.submitWithTimeout(
                    QueryPurchasesTask(billing, listener, "subs"),
                    30000L,
                    BillingTimeoutTask(10, billing, listener),
                    billing.uiHandler(),
                    billing.executor()
                ) == null
            ) {
                val error = billing.disconnectedResult()
                billing.logResult(25, 9, error)
                listener.onPurchasesResult(error, ImmutableArrayList.EMPTY)
            }
        }
    }

    override suspend fun queryProducts(): Any? {
        val paramsBuilder = ProductQueryParamsBuilder(18, 0.toByte())
        // Every id becomes a QueryProduct; a null id or an empty list raises
        // IllegalArgumentException before any request is sent.
        val ids = PRODUCT_IDS.copyOf()
        val products = ArrayList<QueryProduct>(ids.size)
        for (id in ids) {
            val productBuilder = ProductBuilder()
            productBuilder.productId = id
            if (productBuilder.productId == null) {
                throw IllegalArgumentException("Product id must be provided.")
            }
            products.add(QueryProduct(productBuilder))
        }
        if (products.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }

        // Every product is queried as a subscription.
        val productTypes = HashSet<String>()
        // Each product adds the same "subs" type, so the set holds one entry for any non-empty
        // list.
        for (i in 0 until products.size) {
            productTypes.add("subs")
        }
        if (productTypes.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }

        paramsBuilder.productList = ImmutableLists.copyOf(products)
        if (paramsBuilder.productList == null) {
            throw IllegalArgumentException("Product list must be set to a non empty list.")
        }

        val params = ProductQueryParams(paramsBuilder)

        // The callback completes this deferred and await suspends until it does; a null
        // productDetailsList becomes an empty list, and otherwise each detail is wrapped in a
        // StoreProduct.
        val deferred = CompletableDeferred<Any?>()
        val listener = DeferredProductsCallback(6, false).apply { this.deferred = deferred }
        client.queryProductDetails(params, listener)
        val details = (deferred.await() as ProductQueryResult).productDetailsList
        return details?.map { StoreProduct(it) } ?: emptyList<StoreProduct>()
    }

    override suspend fun awaitBillingReady(): Any? {
        // Gives BillingReadyBlock two seconds; whatever runWithTimeout yields is returned as is.
        return runWithTimeout(
            2.seconds,
            BillingReadyBlock(this, null, 3)
        )
    }

    override suspend fun processPurchase(item: PurchaseItem) {
        // Purchase processing in PurchaseProcessingBlock runs on the IO dispatcher, and the caller
        // suspends until it finishes.
        withContext(
            Dispatchers.IO,
            PurchaseProcessingBlock(item, this, null, 7)
        )
    }

    override suspend fun restorePurchases(): Any {
        return try {
            val billing = client
            val deferred = CompletableDeferred<Any?>()
            val listener = DeferredPurchasesCallback(2, deferred)
            // Uses the same submit-or-report-disconnected pattern as onSetupFinished, but here the
            // listener completes the deferred that is awaited below.
            if (PlayBillingClient.submitWithTimeout(
                    QueryPurchasesTask(billing, listener, "subs"),
                    30000L,
                    BillingTimeoutTask(10, billing, listener),
                    billing.uiHandler(),
                    billing.executor()
                ) == null
            ) {
                val error = billing.disconnectedResult()
                billing.logResult(25, 9, error)
                listener.onPurchasesResult(error, ImmutableArrayList.EMPTY)
            }

            val purchasesResult = deferred.await() as PurchasesResult

            // A non-zero code yields RestoreFailed with the debug message; a null message makes
            // requireNonNull throw, which the catch also turns into RestoreFailed.
            if (purchasesResult.billingResult().responseCode != 0) {
                RestoreFailed(Objects.requireNonNull(purchasesResult.billingResult().debugMessage))
            } else {
                val list = purchasesResult.purchasesList()

                if (list.isEmpty()) {
                    NothingToRestore
                } else {
                    // PurchasesRestored is returned for any non-empty list, even when
                    // handlePurchases skips every entry because none is PURCHASED.
                    handlePurchases(list)
                    PurchasesRestored
                }
            }
        } catch (e: Exception) {
            // Any exception from submitting, awaiting or casting becomes RestoreFailed, with a
            // fixed text when the exception has no message.
            RestoreFailed(e.message ?: "Unknown error")
        }
    }

    suspend fun fetchBillingResult(): Any? {
        // The continuation is resumed by ContinuationResultListener, or with the disconnected
        // result when submission returns null.
        return suspendCancellableCoroutine<Any?> { continuation ->
            try {
                val billing = client
                val listener = ContinuationResultListener(continuation)
                if (PlayBillingClient.submitWithTimeout(
                        BillingStatusTask(0, billing, listener),
                        30000L,
                        BillingTimeoutTask(5, billing, listener),
                        billing.uiHandler(),
                        billing.executor()
                    ) == null
                ) {
                    val error = billing.disconnectedResult()
                    billing.logResult(25, 13, error)
                    listener.onResult(error)
                }
            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine cancels; any other throwable resumes
                // the caller with null.
                if (e is CancellationException) {
                    throw e
                }
                continuation.resume(null)
            }
        }
    }

    override fun onServiceDisconnected() {}

    fun handlePurchases(list: List<Purchase>) {
        for (purchase in list) {
            // Pending and other non-purchased states are skipped, so only completed purchases
            // reach purchaseUpdates.
            if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) continue
            val item = PurchaseItem(purchase)
            purchaseUpdates.push(item)
        }
    }

    @Throws(Exception::class)
    fun launchPurchase(activity: Activity, product: ProductInfo, offerToken: String) {

        // Builds flow parameters for exactly one product with the given offer token.
        val productParams = ProductParams.newBuilder().apply {
            setProductDetails(product)
            setOfferToken(offerToken)
        }.buildProductParams()

        val flowParams = FlowParams.newBuilder().apply {
            setProductParamsList(listOf(productParams))
        }.buildFlowParams()

        val result = client.launchBillingFlow(activity, flowParams)
        // Only the launch result is checked here; a non-zero code becomes an Exception carrying
        // the debug message.
        if (result.responseCode != 0) throw Exception(result.debugMessage)
    }

    fun onPurchasesUpdated(result: BillingResponse, list: List<Purchase>?) {
        val state: PurchaseFlowState = when (result.responseCode) {
            BillingResponseCode.ITEM_ALREADY_OWNED -> {
                AlreadyOwnedState
            }
            BillingResponseCode.USER_CANCELED -> {
                CancelledState
            }
            0 -> {
                val items = list ?: emptyList()
                // Exactly one purchase decides the state and is pushed when PURCHASED; zero or
                // several purchases go through handlePurchases, and the method returns without
                // calling updateState.
                if (items.size == 1) {
                    val purchase = items.first()
                    when (purchase.purchaseState) {
                        Purchase.PurchaseState.PURCHASED -> {
                            PurchasedState
                        }
                        Purchase.PurchaseState.PENDING -> {
                            PendingState
                        }
                        else -> {
                            ErrorState("Unknown purchase state: ${purchase.purchaseState}")
                        }
                    }.also {
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            val item = PurchaseItem(purchase)
                            purchaseUpdates.push(item)
                        } else {
                            purchase.purchaseState
                        }
                    }
                } else {
                    handlePurchases(items)
                    return
                }
            }
            else -> {
                // Other codes become ErrorState text holding the code and, when it is not blank,
                // the trimmed debug message; for example, code 6 with message " busy " gives
                // "Unknown response code = 6: busy".
                val text = StringBuilder("Unknown response code = ${result.responseCode}").apply {
                    val message = result.debugMessage.trim().toString()
                    if (!message.isBlank()) {
                        append(": $message")
                    }
                }.toString()
                ErrorState(text)
            }
        }

        updateState(state)
    }
}
