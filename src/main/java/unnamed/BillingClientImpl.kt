/*
 * BillingClientImpl: the camera's Play Billing client. It connects when the camera starts and asks
 * the store for the user's subscriptions and one-time purchases; `paid` holds while one of them is
 * purchased (a pending one is not). Where no store answers (no Play Store on the device), the
 * connection fails and the user stays unpaid. Purchases that the store reports later arrive through
 * onPurchasesUpdated. The connection ends with the activity.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams

class BillingClientImpl(activity: ComponentActivity) : PurchasesUpdatedListener, DefaultLifecycleObserver {

    private val client: BillingClient =
        BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build()

    /** Purchased products by type (subscriptions, one-time purchases). */
    private val purchased = HashMap<String, Boolean>()

    @Volatile
    var paid = false
        private set

    init {
        activity.lifecycle.addObserver(this)
    }

    fun connect() {
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (result.responseCode != BillingClient.BillingResponseCode.OK) return
                for (type in listOf(BillingClient.ProductType.SUBS, BillingClient.ProductType.INAPP)) {
                    client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build()) { answer, purchases ->
                        if (answer.responseCode == BillingClient.BillingResponseCode.OK) update(type, purchases)
                    }
                }
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            update("updated", purchases)
        }
    }

    @Synchronized
    private fun update(type: String, purchases: List<Purchase>) {
        purchased[type] = purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        paid = purchased.values.any { it }
    }

    override fun onDestroy(owner: LifecycleOwner) = client.endConnection()
}
