package com.pelnemex.super16.ui

import android.os.Looper
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The camera's billing client on the real Play Billing library. With no store on the device it
 * answers unpaid. Only this test makes a purchase arrive, as the store would report it.
 */
@RunWith(RobolectricTestRunner::class)
class BillingTest {

    private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).build()

    private fun purchase(state: Int) = Purchase(
        """{"orderId":"GPA.test","packageName":"com.pelnemex.super16","productId":"pro","purchaseTime":1,""" +
            """"purchaseState":$state,"purchaseToken":"token","acknowledged":false}""",
        "signature")

    @Test
    fun withoutAStoreTheUserIsUnpaidAndOnlyAPurchasedProductPays() {
        val camera = Robolectric.buildActivity(Super16CameraActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val billing = camera.billingClient!!
        assertFalse(billing.paid)

        billing.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null)
        assertFalse(billing.paid)
        billing.onPurchasesUpdated(result(BillingResponseCode.OK), mutableListOf(purchase(4)))
        assertFalse(billing.paid)
        billing.onPurchasesUpdated(result(BillingResponseCode.OK), mutableListOf(purchase(0)))
        assertTrue(billing.paid)
    }
}
