/*
 * Replaces the operator's order servers (OrderAPI, NewOrderAPI: SIM orders and their delivery status)
 * and, as plain stand-ins for the outside billing service, PaymentManagementAPI (saved card, recurring
 * payment) and the payment pages behind PAYMENT_URL and the card-payment sessions. The payment pages
 * answer declined; only a test sets BackendState.paymentPagesPay to let them pay.
 */
package com.ralmedor.backend

import java.math.BigDecimal
import java.time.LocalDate
import java.time.LocalDateTime

private fun orderAnswer(s: BackendState, o: Order) = json(
    "id" to o.id, "order_status" to s.orderStatus(o).let { if (it == "PAYING" || it == "ORDERED_ON" || it == "DISPATCHED") "IN_PROCESS" else it }, "order_created" to o.created, "order_type" to o.type, "product_type" to o.productType,
    "status_updated" to o.updated, "address" to o.address,
    "data" to json("msisdn" to if (o.productType == "MOBILE") s.msisdn else null, "status" to o.status, "offer_id" to o.bundleId,
        "failReason" to if (o.status == "PAYMENT_DECLINED") "PAYMENT_DECLINED" else null,
        "productId" to if (o.productType == "MOBILE") s.productId else s.bankProductId, "sim_free" to (o.price.signum() == 0).toString()),
)

// The SIM order's short code reaches the customer as the link that the app's delivery tracking opens.
internal fun trackingEmail(s: BackendState, o: Order, to: String) =
    s.email(to, "Your SIM order's code is ${o.shortCode}: track it at https://app.ralmedor.example/delivery-tracking/${o.shortCode}")

private fun address(c: Call, name: String) = c.obj(name)?.entrySet()?.associate { (k, v) -> k to if (v.isJsonNull) "" else v.asString }

fun orderRoutes(s: BackendState) = routes(Auth.NONE) {
    post("v2/submit") { c ->
        val bundle = BackendState.BUNDLES.firstOrNull { it.id == c.s("bundle_id") } ?: fail(400, "BUNDLE_NOT_FOUND", "Unknown bundle ${c.s("bundle_id")}")
        val promo = c.s("promo_code")?.uppercase()?.takeIf { it.isNotBlank() }
        val discount = promo?.let { s.promoCodes[it] ?: fail(400, "PROMO_NOT_FOUND", "Unknown promo code $it") } ?: BigDecimal.ZERO
        if (promo != null && s.usedPromoCodes.any { it.first == promo }) fail(400, "PROMO_EXPIRED", "Promo code $promo was used")
        promo?.let { s.usedPromoCodes += it to s.now() }
        val order = s.newOrder("PROVIDE", "MOBILE", "PAYING", bundle.id, address(c, "address"), (bundle.price - discount).max(BigDecimal.ZERO))
        // To the e-mail that the order's contact details give.
        trackingEmail(s, order, c.obj("customer")?.let { c.s("email", it) } ?: s.email)
        json("order_id" to order.id, "customer_id" to s.customerId, "order_short_code" to order.shortCode)
    }
    post("v2/payCC") { c ->
        val order = s.orders[c.str("order_id")] ?: fail(404, "ORDER_NOT_FOUND", "Unknown order")
        if (order.status != "PAYING" && order.status != "PAYMENT_DECLINED") fail(400, "ORDER_NOT_PAYABLE", "Order in status ${order.status}, expected PAYING")
        s.initPayment(s.paymentSession(order.price, onDeclined = { order.status = "PAYMENT_DECLINED" }) {
            order.status = "ORDERED_ON"
            order.updated = s.now()
            s.simStatus = "AWAITING_ACTIVATION"
        })
    }
    post("v2/status") { c ->
        val order = c.s("order_id")?.let { s.orders[it] } ?: c.s("order_short_code")?.let { code -> s.orders.values.firstOrNull { it.shortCode == code } }
        orderAnswer(s, order ?: fail(404, "ORDER_NOT_FOUND", "Unknown order"))
    }
    post("v2/orders", Auth.USER) { c ->
        if (c.str("customer_id") != s.customerId) fail(404, "CUSTOMER_NOT_FOUND", "Unknown customer")
        s.orders.values.reversed().map { orderAnswer(s, it) }
    }
    post("submit", Auth.USER) { c ->
        val data = c.obj("orderTypeData") ?: fail(400, "BAD_REQUEST", "orderTypeData is required")
        val bundle = BackendState.BUNDLES.firstOrNull { it.id == c.s("bundleId", data) } ?: fail(400, "BUNDLE_NOT_FOUND", "Unknown bundle")
        val address = c.obj("deliveryAddress", data)?.entrySet()?.associate { (k, v) -> k to if (v.isJsonNull) "" else v.toString().trim('"') }
        // "providePaidMobile" waits for payCC; "provideFreeTelecomMobile" is on its way at once.
        val free = c.str("orderType") == "provideFreeTelecomMobile"
        val order = s.newOrder("PROVIDE", "MOBILE", if (free) "ORDERED_ON" else "PAYING", bundle.id, address, if (free) BigDecimal.ZERO else bundle.price)
        if (free) s.simStatus = "AWAITING_ACTIVATION"
        trackingEmail(s, order, s.email)
        json("orderId" to order.id, "orderStatus" to order.status, "orderShortCode" to order.shortCode, "orderCreated" to order.created,
            "customerId" to s.customerId, "productId" to s.productId)
    }
}

fun paymentRoutes(s: BackendState) = routes(Auth.USER) {
    get("v1/card") { s.savedCard?.let { json("cardNumber" to it.first, "cardCompany" to it.second) } ?: fail(404, "CARD_NOT_FOUND", "No saved card") }
    delete("v1/card") { s.savedCard = null; s.recurring = null; Unit }
    post("v1/recurring") { c ->
        val card = s.savedCard ?: fail(400, "CARD_NOT_FOUND", "A recurring payment needs a saved card")
        s.recurring = Triple(LocalDate.parse(c.query("paymentDate")), c.query("amount") ?: fail(400, "BAD_REQUEST", "amount is required"), card)
        Unit
    }
    delete("v1/recurring") { s.recurring = null; Unit }
    get("v1/recurring") {
        val r = s.recurring ?: fail(404, "RECURRING_NOT_FOUND", "No recurring payment")
        json("paymentDate" to r.first, "payment" to r.second, "cardNumber" to r.third.first, "cardCompany" to r.third.second)
    }
    // The payment page (PAYMENT_URL): a session made by payCC, topUp, a bank top-up link, or a bare line top-up.
    for (path in listOf("payment", "")) get(path, Auth.NONE) { c ->
        val session = (c.query("sessionToken") ?: c.query("ref"))?.let { s.payments.remove(it) }
            ?: s.paymentSession(c.query("amount")?.toBigDecimalOrNull() ?: fail(400, "BAD_REQUEST", "amount is required")) {
                val amount = BigDecimal(c.query("amount"))
                s.balance += amount
                s.linePayments += LinePayment(amount, s.now(), "CARD", "TOPUP")
                if (c.query("saving") == "true" || c.query("onlysave") == "true") s.savedCard = ("411111******" + s.digits(4)) to "VISA"
            }.also { s.payments.remove(it.token) }
        val bank = c.query("ref") != null
        val outcome = if (s.paymentPagesPay) {
            session.onPaid()
            if (bank) "payment/top-up-success" else "payment/result?PsType=Success"
        } else {
            session.onDeclined()
            if (bank) "payment/top-up-failure" else "payment/result?PsType=Error&error_payment=declined"
        }
        Raw(302, headers = mapOf("Location" to c.baseUrl + outcome))
    }
    for (page in listOf("payment/result", "payment/top-up-success", "payment/top-up-failure", "payment/return")) get(page, Auth.NONE) {
        Raw(200, "<html><body>${page.substringAfterLast('/')}</body></html>", mapOf("Content-Type" to "text/html"))
    }
}
