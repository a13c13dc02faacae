/*
 * Replaces the operator's bank scenario server, DzingScenariosAPI: opening and closing the bank
 * client, card issue and cancel, account freeze, tier upgrade orders, spend accumulators, free
 * bundle offers and the grant token that DzingUnsignedAPI's sign-in takes.
 */
package com.ralmedor.backend

import java.math.BigDecimal
import java.time.LocalDateTime

private val OPENING_CREDIT = BigDecimal("250.00")

/** The tier upgrade offers, as the CMS's finances name them: the tier each gives, its name, its offer id. */
val TIER_OFFERS = listOf(Triple("2", "Tier 2 Dzing offer", "3c1f6f0e-2b7d-4f7a-9a43-6d2f1b8e5a10"),
    Triple("3", "Tier 3 Dzing offer", "8789cfdb-f51b-4b63-b434-25366670977a"))

private fun orderAnswer(o: Order) = json("order_id" to o.id, "order_status" to o.status, "order_short_code" to o.shortCode)

private fun bankClient(s: BackendState): String = s.dzingClientId ?: fail(400, "CM_NOT_APPLICABLE", "The customer has no bank account")

private fun issue(s: BackendState, typeId: Long, virtual: Boolean, holder: String) {
    bankClient(s)
    val type = BackendState.CARD_TYPES.firstOrNull { it.id == typeId && (it.material == "Virtual") == virtual } ?: fail(400, "CARD_TYPE_NOT_FOUND", "Unknown card type $typeId")
    if (s.cards.any { it.typeId == typeId && it.held }) fail(400, "CARDS_COUNT_REACHED", "Only one ${type.material} card is allowed")
    if (type.fee.signum() > 0) {
        s.debit("GBP", type.fee)
        s.record(s.nextTransaction("Fee", "GBP", type.fee, "${type.name} card issue"))
    }
    s.cards += Card(s.id(), virtual, typeId, "4" + s.digits(15), holder.uppercase(), s.now())
}

fun bankScenarioRoutes(s: BackendState) = routes(Auth.USER) {
    post("dzs-v1/onboard") {
        if (s.dzingClientId != null) fail(400, "ALREADY_ONBOARDED", "The customer already has a bank account")
        s.dzingClientId = s.id()
        s.clientStatus = "Active"
        s.tier = "1"
        s.bankProductId = s.id()
        val gbp = s.openAccount("GBP")
        s.openAccount("EUR")
        gbp.amount += OPENING_CREDIT
        s.record(s.nextTransaction("ExternalCredit", "GBP", OPENING_CREDIT, "Opening balance"))
        // The app waits out the opening: it stores the short code of an order in process and polls v2/status for it.
        orderAnswer(s.newOrder("PROVIDE", "BANKCLIENT", "COMPLETED", null, null, BigDecimal.ZERO)).apply { put("order_status", "IN_PROCESS") }
    }
    get("dzs-v1/searchAccumulators") {
        // A customer without a bank account has no accumulators yet: the telecom tab loads them for everyone.
        val client = s.dzingClientId ?: return@get emptyList<Any>()
        val start = s.now().withDayOfMonth(1).toLocalDate().atStartOfDay()
        // The money put into the accounts, against which the free plan's offers (dztopup) are measured.
        val toppedUp = s.transactions.filter { it.type == "TopUpCardToAccount" || it.type == "ExternalCredit" }
            .fold(BigDecimal.ZERO) { sum, t -> sum + s.convert(t.amount, t.currency, "GBP") }
        listOf(json("id" to client + "-spend", "customerId" to s.customerId, "productId" to s.bankProductId, "accumulatorCode" to "DZSPEND",
            "dzingCustomerId" to client, "value" to s.spentGbp(), "created" to s.created, "modified" to s.now(),
            "valueModified" to s.now(), "valueReset" to start),
            json("id" to client + "-topup", "customerId" to s.customerId, "productId" to s.bankProductId, "accumulatorCode" to "DZTOPUP",
            "dzingCustomerId" to client, "value" to toppedUp, "created" to s.created, "modified" to s.now(),
            "valueModified" to s.now(), "valueReset" to start))
    }
    post("dzs-v1/card_virt_issue") { c -> issue(s, c.num("virtualCardTypeId").toLong(), true, c.str("cardHolderName")); Unit }
    post("dzs-v1/card_phys_issue") { c -> issue(s, c.num("physicalCardTypeId").toLong(), false, c.str("cardHolderName")); Unit }
    post("dzs-v1/acc_deactivate") { c ->
        (s.accounts.firstOrNull { it.productId == c.header("X-TTMM-PRODUCT-ID") } ?: fail(404, "ACCOUNT_NOT_FOUND", "Unknown account")).status = "NotActive"
        Unit
    }
    post("dzs-v1/acc_activate") { c ->
        (s.accounts.firstOrNull { it.productId == c.header("X-TTMM-PRODUCT-ID") } ?: fail(404, "ACCOUNT_NOT_FOUND", "Unknown account")).status = "Active"
        Unit
    }
    post("dzs-v1/card_cancel") { c ->
        val card = s.cards.firstOrNull { it.productId == c.header("X-TTMM-PRODUCT-ID") } ?: fail(404, "CARD_NOT_FOUND", "Unknown card")
        card.status = "Closed"
        Unit
    }
    // An upgrade completes once what its tier rests on is there (tier 2: the approved identity check, tier 3: the uploaded
    // documents); until then its order stays in process.
    for (path in listOf("dzs-v1/tier_upgrade", "dzs-v1/retry_tier_upgrade")) post(path) {
        bankClient(s)
        if (s.tier == "3") fail(400, "TIER_MAX", "The client is at the highest tier")
        val tier = TIER_OFFERS.firstOrNull { o -> o.third == it.s("offerId") }?.first ?: fail(400, "OFFER_NOT_FOUND", "Unknown offer ${it.s("offerId")}")
        val ready = tier > s.tier && if (tier == "2") s.kycApproved != null else s.tier == "2" && s.proofOfFunds.isNotEmpty()
        if (ready) s.tier = tier
        orderAnswer(s.newOrder("MODIFY", "BANKCLIENT", if (ready) "COMPLETED" else "IN_PROCESS", it.s("offerId"), null, BigDecimal.ZERO))
    }
    post("dzs-v1/terminate") {
        bankClient(s)
        if (s.accounts.any { it.amount.signum() != 0 }) fail(400, "ACCOUNTS_NOT_EMPTY", "Empty every account before closing the bank")
        s.clientStatus = "Closed"
        s.dzingClientId = null
        s.accounts.clear()
        s.cards.clear()
        s.regulars.clear()
        s.topUpPlans.clear()
        Unit
    }
    get("dzs-v1/freeTelecomProvidingBundles") {
        BackendState.BUNDLES.map {
            json("offerId" to it.id, "offerCode" to it.code, "bundleCode" to it.name, "bundleValue" to it.dataMb / 1024,
                "dztopup" to it.price.multiply(BigDecimal(10)), "dzspend" to it.price.multiply(BigDecimal(10)))
        }
    }
    post("dzs-v2/getToken") {
        bankClient(s)
        // The bank is signed in to with the password, as the app's password sign-in does: not after a restore dropped it.
        if (s.passwordRestored) fail(400, "PASSWORD_NOT_SET", "The password was reset: a new one is set first")
        val grant = s.id()
        s.grants += grant
        json("accessToken" to grant, "refreshToken" to null, "scope" to listOf("login"))
    }
}
