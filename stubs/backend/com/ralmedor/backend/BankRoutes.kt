/*
 * Replaces the bank's servers: DzingUnsignedAPI (bank sign-in and refresh) and DzingAPI (accounts,
 * exchange at the rate table, cards with their status, security, limits and PIN, transactions,
 * client amounts and limits, transfers to beneficiaries and contacts, scheduled and recurring
 * payments, push tokens). Card top-ups go through the payment pages, which answer declined.
 */
package com.ralmedor.backend

import com.google.gson.JsonObject
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDateTime

private val LEVELS = mapOf("1" to "NoIdentification", "2" to "OnlineIdentification", "3" to "IncomeVerified")
private val MONTHLY_LIMIT = mapOf("1" to BigDecimal(1000), "2" to BigDecimal(10000), "3" to BigDecimal(50000))
private val TOP_UP_MIN = BigDecimal(10)
private val TOP_UP_MAX = BigDecimal(1000)
private const val BIC = "DZNNGB22XXX"

/** A UK IBAN: the BIC's bank code, the sort code and eight digits, with the check digits that make it 1 modulo 97. */
fun iban(number: String): String {
    val bban = BIC.take(4) + "040075" + number
    val check = 98 - (bban + "GB00").map { Character.getNumericValue(it) }.joinToString("").toBigInteger().mod(97.toBigInteger()).toInt()
    return "GB%02d".format(check) + bban
}

fun accountJson(s: BackendState, a: Account) = json(
    "type" to if (a.crypto) "Crypto" else "Current", "currency" to a.currency, "isCrypto" to a.crypto, "amount" to a.amount,
    "amountInDisplayCurrency" to s.convert(a.amount, a.currency, s.displayCurrency), "number" to a.number,
    "displayNumber" to if (a.crypto) a.number else "04-00-75\n${a.number}", "openedDate" to a.opened, "status" to a.status,
    "splitOrder" to s.accounts.indexOf(a),
)

private fun cardJson(s: BackendState, card: Card): Map<String, Any?> {
    val spent = s.transactions.filter { it.maskedPan == card.maskedPan && it.type == "CardAuthorisationDebit" && it.status == "Accepted" }
    fun since(t: LocalDateTime) = spent.filter { it.date.isAfter(t) }.fold(BigDecimal.ZERO) { sum, x -> sum + s.convert(x.amount, x.currency, "GBP") }
    val now = s.now()
    val actual = json("limitCurrency" to "GBP", "limitCashDaily" to BigDecimal.ZERO, "limitCashWeekly" to BigDecimal.ZERO,
        "limitCashMonthly" to BigDecimal.ZERO, "limitCashAnnually" to BigDecimal.ZERO, "limitDaily" to since(now.minusDays(1)),
        "limitWeekly" to since(now.minusWeeks(1)), "limitMonthly" to since(now.minusMonths(1)), "limitAnnually" to since(now.minusYears(1)),
        "limitOverall" to since(LocalDateTime.MIN))
    val type = BackendState.CARD_TYPES.first { it.id == card.typeId }
    return json(
        "cardOwnerType" to "Internal", "maskedPan" to card.maskedPan, "publicToken" to card.productId, "cvv" to null, "expirationDate" to card.expiry,
        "deliveryDate" to card.delivered, "paymentSystem" to "VISA", "secure3DSupporting" to true, "locationBasedSecurity" to false,
        "swipePayments" to card.security["swipePayments"], "contactlessPayments" to card.security["contactlessPayments"],
        "atmWithdrawals" to card.security["atmWithdrawals"], "onlineTransactions" to card.security["onlineTransactions"],
        "status" to card.status, "isPinCreated" to (card.pin != null), "name" to null, "isPartnersCard" to false,
        "firstName" to s.firstName, "lastName" to s.lastName, "cardHolderName" to card.holder,
        "cardType" to json("id" to type.id, "name" to type.name, "materialType" to type.material,
            "virtualType" to if (card.virtual) "NonDisposable" else "", "availabilityForClient" to "Available", "availabilityForPartner" to "NotAllowed"),
        "limitRule" to card.limits, "limitActual" to actual, "isUsedForLastTopUp" to false,
    )
}

/** A card of another bank, saved by a top-up from it: listed with the bank's own card limits, and nothing spent through it. */
private fun externalCardJson(s: BackendState, maskedPan: String, holder: String): Map<String, Any?> {
    val limits = Card("", false, 0, "", holder, s.now()).limits
    return json(
        "cardOwnerType" to "External", "maskedPan" to maskedPan, "publicToken" to maskedPan, "cvv" to null, "expirationDate" to null,
        "deliveryDate" to null, "paymentSystem" to "VISA", "secure3DSupporting" to true, "locationBasedSecurity" to false, "swipePayments" to true,
        "contactlessPayments" to true, "atmWithdrawals" to true, "onlineTransactions" to true, "status" to "Active", "isPinCreated" to false,
        "name" to null, "isPartnersCard" to false, "firstName" to s.firstName, "lastName" to s.lastName, "cardHolderName" to holder,
        "cardType" to null, "limitRule" to limits, "limitActual" to limits.mapValues { if (it.key == "limitCurrency") it.value else BigDecimal.ZERO },
        "isUsedForLastTopUp" to (s.transactions.firstOrNull { it.type == "TopUpCardToAccount" }?.maskedPan == maskedPan),
    )
}

// The history reads a debit's amount and fee as negative (its rows show "-£" and the amount negated).
private fun transactionJson(t: Transaction): MutableMap<String, Any?> {
    val sign = if (t.type.endsWith("Transfer") || t.type == "CardAuthorisationDebit" || t.type == "Fee") -BigDecimal.ONE else BigDecimal.ONE
    return json(
        "id" to t.id, "orderSubordination" to "Main", "orderDate" to t.date, "orderStatus" to t.status, "orderType" to t.type,
        "referenceNumber" to t.reference, "externalReference" to null, "details" to t.details, "currency" to t.currency, "amount" to t.amount * sign,
        "feeAmount" to t.fee * sign, "topupFeeAmount" to BigDecimal.ZERO, "buyCurrency" to t.buyCurrency, "buyAmount" to (t.buyAmount ?: t.amount),
        "rate" to (t.rate ?: BigDecimal.ONE), "feeType" to if (t.fee.signum() == 0) "NoFee" else "Fixed", "mccCode" to null, "mccDescription" to null,
        "mccCategory" to null, "merchantName" to null, "merchantAddress" to null, "maskedPan" to t.maskedPan, "senderName" to if (t.type == "ExternalCredit") "Ralmedor Bank" else null,
        "cardName" to null, "beneficiaryName" to t.beneficiary?.name, "bankCode" to t.beneficiary?.fields?.get("localBankCode"),
        "accountNumber" to t.beneficiary?.fields?.get("accountNumber"), "phone" to t.beneficiary?.fields?.get("beneficiaryPhone"),
    )
}

fun beneficiaryJson(b: Beneficiary) = LinkedHashMap(b.fields).apply { put("id", b.id) }

private fun beneficiaryListJson(s: BackendState, b: Beneficiary): Map<String, Any?> {
    val last = s.transactions.firstOrNull { it.beneficiary === b }
    return json("id" to b.id, "type" to b.fields["type"], "currency" to b.currency, "beneficiaryType" to b.fields["beneficiaryType"],
        "bankCountry" to b.fields["bankCountry"], "bankType" to b.fields["bankType"], "name" to b.name, "lastAmount" to last?.amount,
        "lastPaymentId" to last?.id, "lastPaymentDate" to last?.date, "pinned" to (b.fields["pinned"] == true), "providerCode" to null,
        "providerName" to null, "productCode" to null, "productName" to null, "beneficiaryPhone" to b.fields["beneficiaryPhone"],
        "isClosed" to false, "bankCode" to b.fields["localBankCode"], "accountNumber" to b.fields["accountNumber"])
}

private fun regularJson(s: BackendState, r: Regular) = json(
    "id" to r.id, "name" to r.name, "amount" to r.amount, "currency" to r.currency, "paymentDetails" to r.details,
    "startPaymentDate" to r.start, "paymentPeriod" to r.period, "fee" to s.fee(if (r.beneficiary.internal) "InternalTransfer" else "ExternalTransfer", r.currency, r.amount),
    "expirationDate" to r.expires, "lastPaymentDate" to r.last, "beneficiary" to beneficiaryJson(r.beneficiary), "nextPaymentDate" to r.next,
)

private fun topUpPlanJson(p: TopUpPlan) = json(
    "id" to p.id, "name" to p.name, "amount" to p.amount, "currency" to p.currency, "paymentDetails" to p.card, "startPaymentDate" to p.start,
    "paymentPeriod" to p.period, "fee" to BigDecimal.ZERO, "nextPaymentDate" to (p.last ?: p.start).plusMonths(1),
    "expirationDate" to p.expires, "lastPaymentDate" to p.last,
)

private fun date(c: Call, name: String): LocalDateTime? = c.s(name)?.let { runCatching { LocalDateTime.parse(it.take(19)) }.getOrNull() }

private fun turnover(s: BackendState, debit: Boolean) = s.transactions
    .filter { it.status == "Accepted" && it.date.isAfter(s.now().withDayOfMonth(1).toLocalDate().atStartOfDay()) }
    .filter { (it.type.endsWith("Transfer") || it.type == "CardAuthorisationDebit" || it.type == "Fee") == debit && it.type != "CurrencyExchange" }
    .fold(BigDecimal.ZERO) { sum, t -> sum + s.convert(t.amount, t.currency, "GBP") }

private fun checkMonthlyLimit(s: BackendState, amount: BigDecimal, currency: String) {
    val limit = MONTHLY_LIMIT.getValue(s.tier)
    if (turnover(s, true) + s.convert(amount, currency, "GBP") > limit) fail(400, "LIMIT_EXCEEDED", "The monthly limit of £$limit would be passed")
}

private fun clientLimits(s: BackendState, currency: String) = json(
    "limitRule" to json("limitCurrency" to currency, "limitCashMonthly" to s.convert(BigDecimal(500), "GBP", currency),
        "limitMonthly" to s.convert(MONTHLY_LIMIT.getValue(s.tier), "GBP", currency), "limitTopUpMin" to s.convert(TOP_UP_MIN, "GBP", currency),
        "limitTopUpMax" to s.convert(TOP_UP_MAX, "GBP", currency), "limitTopUpRecommended" to s.convert(BigDecimal(50), "GBP", currency)),
    "limitActual" to json("limitCurrency" to currency, "limitCashMonthly" to BigDecimal.ZERO,
        "limitDebitTurnoverMonthly" to s.convert(turnover(s, true), "GBP", currency),
        "limitCreditTurnoverMonthly" to s.convert(turnover(s, false), "GBP", currency),
        "cutOffDateMonthly" to s.now().withDayOfMonth(1).toLocalDate().plusMonths(1).atStartOfDay()),
)

private fun amounts(s: BackendState, currency: String) = s.available(currency).setScale(s.scale(currency), RoundingMode.HALF_DOWN).let {
    json("availableAmount" to it, "availableCashAmount" to it, "availableDebitAmount" to it,
        "availableCreditAmount" to s.convert(TOP_UP_MAX, "GBP", currency),
        // The total holds frozen accounts too: the bank tab shows each account's share of it.
        "totalAmount" to s.accounts.filter { a -> a.status != "Closed" }.fold(BigDecimal.ZERO) { sum, a -> sum + s.convert(a.amount, a.currency, currency) }
            .setScale(s.scale(currency), RoundingMode.HALF_DOWN))
}

private fun rateJson(s: BackendState, sell: String, buy: String, sellAmount: BigDecimal, buyAmount: BigDecimal): MutableMap<String, Any?> {
    val rate = s.rate(sell, buy)
    val sold = if (sellAmount.signum() > 0) sellAmount else buyAmount.divide(rate, s.scale(sell), RoundingMode.HALF_UP)
    val bought = if (sellAmount.signum() > 0) s.convert(sellAmount, sell, buy) else buyAmount
    return json("errorCode" to "", "sellCurrency" to sell, "buyCurrency" to buy, "sellAmount" to sold, "buyAmount" to bought,
        "saveAmount" to BigDecimal.ZERO, "rate" to rate)
}

/** Starts a card payment through the payment pages; the transaction waits there until the page answers. */
private fun cardTopUp(s: BackendState, currency: String, amount: BigDecimal, card: String?, onPaid: () -> Unit = {}): Pair<PaymentSession, Transaction> {
    if (amount < s.convert(TOP_UP_MIN, "GBP", currency) || amount > s.convert(TOP_UP_MAX, "GBP", currency))
        fail(400, "TOP_UP_LIMIT", "A top-up is between £$TOP_UP_MIN and £$TOP_UP_MAX")
    val account = s.account(currency)
    val t = s.record(s.nextTransaction("TopUpCardToAccount", currency, amount, "Top-up from card", maskedPan = card).apply { status = "Pending" })
    return s.paymentSession(amount, currency, onDeclined = { t.status = "Rejected" }) {
        account.amount += amount
        t.status = "Accepted"
        onPaid()
    } to t
}

fun bankRoutes(s: BackendState) = unsignedRoutes(s) + dzingRoutes(s)

private fun unsignedRoutes(s: BackendState) = routes(Auth.GRANT) {
    fun tokens(): Map<String, Any?> {
        val access = s.id()
        val refresh = s.id()
        s.bankSessions[access] = s.now().plusMinutes(BackendState.BANK_SESSION_MINUTES)
        s.refreshTokens += refresh
        return json("accessToken" to access, "refreshToken" to refresh, "scope" to listOf("bank"))
    }
    fun check(c: Call) {
        if (c.s("ttmmCustomerId") != s.customerId || (c.s("dzingClientId") ?: c.s("dzingCustomerId")) != s.dzingClientId)
            fail(400, "CLIENT_NOT_FOUND", "Unknown bank client")
        if (s.clientStatus == "HardBlocked") fail(400, "CLIENT_BLOCKED", "Client is blocked")
    }
    post("api/ttmm/auth/login") { c -> check(c); c.request.headers.values("Authorization").forEach { s.grants.remove(it.removePrefix("Bearer ")) }; tokens() }
    post("api/ttmm/auth/refresh", Auth.NONE) { c ->
        check(c)
        if (!s.refreshTokens.remove(c.s("refreshToken"))) fail(400, "INVALID_REFRESH_TOKEN", "Unknown refresh token")
        tokens()
    }
}

private fun dzingRoutes(s: BackendState) = routes(Auth.BANK) {
    // Accounts and exchange
    get("api/accounts") { json("accounts" to s.accounts.filter { it.status != "Closed" }.map { accountJson(s, it) }) }
    get("api/accounts/details/{number}") { c ->
        val a = s.accounts.firstOrNull { it.number == c.p("number") } ?: fail(404, "ACCOUNT_NOT_FOUND", "Unknown account")
        val gbp = a.currency == "GBP"
        json("requisites" to listOf(json("bankType" to if (gbp) "SORT" else "SEPA", "accountNumber" to a.number,
            "bankCode" to if (gbp) "040075" else BIC, "bankName" to "Ralmedor Bank", "beneficiaryName" to "${s.firstName} ${s.lastName}",
            "beneficiaryAddress" to s.billingAddress.values.filter { it.isNotBlank() }.joinToString(", "), "reference" to s.dzingClientId)))
    }
    get("api/exchange/rate") { c ->
        val sell = c.query("sellCurrency")!!
        val buy = c.query("buyCurrency")!!
        rateJson(s, sell, buy, BigDecimal(c.query("sellAmount") ?: "0"), BigDecimal(c.query("buyAmount") ?: "0")).apply {
            put("fixRateMinutes", 1); put("fixRateDate", s.now().plusMinutes(1))
            put("minAmountLimit", s.convert(BigDecimal.ONE, "GBP", sell)); put("maxAmountLimit", s.convert(BigDecimal(10000), "GBP", sell))
        }
    }
    post("api/exchange/convert") { c ->
        val sell = c.str("sellCurrency")
        val buy = c.str("buyCurrency")
        val answer = rateJson(s, sell, buy, c.num("sellAmount"), c.num("buyAmount"))
        val sold = answer["sellAmount"] as BigDecimal
        val bought = answer["buyAmount"] as BigDecimal
        val from = s.account(sell)
        if (from.amount < sold) return@post answer.apply { put("errorCode", "NOT_ENOUGH_MONEY"); put("referenceNumber", null) }
        from.amount -= sold
        s.openAccount(buy).amount += bought
        // Recorded as the bank's history shows it: the amount sold as a debit (negative), the rate as the sold currency per unit bought.
        val t = s.record(s.nextTransaction("CurrencyExchange", sell, sold.negate(), "$sell to $buy", buyCurrency = buy, buyAmount = bought, rate = s.rate(buy, sell)))
        answer.apply { put("referenceNumber", t.reference) }
    }

    // Cards
    get("api/cards") { json("cards" to s.cards.filter { it.status != "Closed" }.map { cardJson(s, it) } + s.externalCards.map { externalCardJson(s, it.key, it.value) }) }
    get("api/cards/types") {
        json("cardTypes" to BackendState.CARD_TYPES.map { type ->
            json("availabilityForClient" to when {
                s.cards.any { it.typeId == type.id && it.held } -> "CardsCountReachedTariffLimitations"
                s.available("GBP") < type.fee -> "AvailableAmountIsNotEnough"
                else -> "Available"
            }, "availabilityForPartner" to "NotAllowed", "id" to type.id, "materialType" to type.material, "name" to type.name,
                "tariffs" to emptyList<Any>(), "virtualType" to if (type.material == "Virtual") "NonDisposable" else "")
        })
    }
    post("api/cards/block") { c -> s.card(c.s("maskedPan")).status = "BlockedByClient"; Unit }
    post("api/cards/security") { c ->
        val card = s.card(c.s("maskedPan"))
        val physical = c.body.has("swipePayments")
        if (physical == card.virtual) fail(400, "WRONG_CARD_TYPE", "These settings are for a ${if (physical) "plastic" else "virtual"} card")
        for (key in card.security.keys.toList()) c.bool(key)?.let { card.security[key] = it }
        Unit
    }
    post("api/cards/freeze") { c -> s.card(c.s("maskedPan")).apply { if (status != "Active") fail(400, "CARD_STATUS", "Card is $status"); status = "Frozen" }; Unit }
    post("api/cards/unfreeze") { c -> s.card(c.s("maskedPan")).apply { if (status != "Frozen") fail(400, "CARD_STATUS", "Card is $status"); status = "Active" }; Unit }
    post("api/cards/delete-own-external") { c -> s.externalCards.remove(c.s("maskedPan")) ?: fail(400, "CARD_NOT_FOUND", "No saved card ${c.s("maskedPan")}"); Unit }
    post("api/cards/top-up-link") { c ->
        // The card paid with on the page is kept as a saved external card (the top-up screen keeps the last one).
        val (session, _) = cardTopUp(s, c.str("currency"), c.num("amount"), null) { s.externalCards["411111******" + s.digits(4)] = "${s.firstName} ${s.lastName}" }
        json("topupLink" to c.baseUrl + "payment?ref=" + session.token)
    }
    post("api/cards/delete-recurring-topup") { c -> if (!s.topUpPlans.removeIf { it.id == c.s("id") }) fail(400, "NOT_FOUND", "No recurring top-up"); Unit }
    post("api/cards/update-recurring-topup") { c ->
        val plan = s.topUpPlans.firstOrNull { it.id == c.s("id") } ?: fail(400, "NOT_FOUND", "No recurring top-up")
        c.s("name")?.let { plan.name = it }
        c.s("amount")?.let { plan.amount = BigDecimal(it) }
        c.s("currency")?.let { plan.currency = it }
        c.s("paymentPeriod")?.let { plan.period = it }
        date(c, "startPaymentDate")?.let { plan.start = it }
        date(c, "expirationDate")?.let { plan.expires = it }
        Unit
    }
    get("api/cards/recurring-topup-list") { s.topUpPlans.map { topUpPlanJson(it) } }
    post("api/ttmm/cards/activate") { c ->
        val card = s.cards.firstOrNull { !it.virtual && (it.status == "Ordered" || it.status == "Delivered") && it.pan.endsWith(c.str("last4PanDigits")) }
            ?: fail(400, "WRONG_PAN_DIGITS", "No card waiting for activation ends with ${c.s("last4PanDigits")}")
        card.status = "Active"
        Unit
    }
    post("api/cards/external-top-up") { c ->
        val masked = c.s("maskedPan") ?: c.s("pan")?.let { it.take(6) + "******" + it.takeLast(4) }
        val currency = c.str("currency")
        val amount = c.num("amount")
        val (session, t) = cardTopUp(s, currency, amount, masked)
        // The card's details come with the request: saving it and its auto top-up wait on no payment.
        if (c.bool("saveCard") == true && masked != null) s.externalCards[masked] = c.s("cardHolderName") ?: ""
        if (c.bool("autoTopup") == true && masked != null) s.topUpPlans += TopUpPlan(s.id(), amount, currency, masked, s.now())
        json("threeDsUrl" to c.baseUrl + "payment?ref=" + session.token, "referenceNumber" to t.reference)
    }
    get("api/cards/get-opc/{maskedPan}") { c -> s.card(c.p("maskedPan")); json("opc" to s.digits(6)) }
    get("api/cards/get-pan/{maskedPan}") { c ->
        val card = s.card(c.p("maskedPan"))
        if (card.status != "Active" && card.status != "Frozen") fail(400, "CARD_STATUS", "Card is ${card.status}")
        json("pan" to card.pan, "cvv" to card.cvv)
    }
    get("api/cards/get-pin/{maskedPan}") { c -> json("pin" to s.card(c.p("maskedPan")).pin) }
    post("api/cards/limits") { c ->
        val card = s.card(c.s("maskedPan"))
        val rule = c.obj("limitRule") ?: fail(400, "BAD_REQUEST", "limitRule is required")
        card.limits = LinkedHashMap(card.limits).apply { for ((k, v) in rule.entrySet()) put(k, if (k == "limitCurrency") v.asString else v.asBigDecimal) }
        Unit
    }
    post("api/cards/init-change-pin") { c ->
        val card = s.card(c.s("maskedPan"))
        if (card.pin == null) fail(400, "PIN_NOT_CREATED", "The card has no PIN yet")
        if (card.wrongPins >= 3) fail(400, "PIN_BLOCKED", "The PIN is blocked")
        if (card.pin != c.s("oldPin")) { card.wrongPins++; fail(400, "WRONG_PIN", "Wrong PIN") }
        val pin = c.str("newPin")
        val otpId = s.id()
        s.sendOtp(otpId, s.mainPhone) { card.pin = pin; Unit }
        json("otpId" to otpId)
    }
    post("api/cards/complete-change-pin") { c -> s.checkOtp(c.str("otpId"), c.s("code"), "api/cards/complete-change-pin"); Unit }
    post("api/cards/init-create-pin") { c ->
        val card = s.card(c.s("maskedPan"))
        val pin = c.str("pin")
        if (!Regex("[0-9]{4}").matches(pin)) fail(400, "INVALID_PIN", "A PIN is four digits")
        val otpId = s.id()
        s.sendOtp(otpId, s.mainPhone) { card.pin = pin; card.wrongPins = 0; Unit }
        json("otpId" to otpId, "testCode" to "")
    }
    post("api/cards/complete-create-pin") { c -> s.checkOtp(c.str("otpId"), c.s("code"), "api/cards/complete-create-pin"); Unit }
    post("api/cards/unblock-cvv-pin") { c -> s.card(c.s("maskedPan")).wrongPins = 0; Unit }

    // Transactions
    // The app sends the page's first and last index (both in the page) where the interface names an offset and a count.
    fun page(list: List<Transaction>, c: Call) = json("transactions" to list.drop(c.p("offset").toInt()).take(c.p("count").toInt() - c.p("offset").toInt() + 1).map { transactionJson(it) })
    get("api/transactions/list/{offset}/{count}") { c -> page(s.transactions, c) }
    get("api/transactions/list-for-card/{maskedPan}/{offset}/{count}") { c -> page(s.transactions.filter { it.maskedPan == c.p("maskedPan") }, c) }
    get("api/transactions/{referenceNumber}") { c ->
        val t = s.transactions.firstOrNull { it.reference == c.p("referenceNumber") } ?: fail(404, "TRANSACTION_NOT_FOUND", "Unknown transaction")
        val credit = t.type.endsWith("Credit") || t.type == "TopUpCardToAccount"
        json("transaction" to transactionJson(t).apply {
            put("mainId", null); put("feeCurrency", t.currency)
            put("operations", listOf(json("operationDate" to t.date, "currency" to t.currency, "debitAmount" to if (credit) BigDecimal.ZERO else t.amount + t.fee,
                "creditAmount" to if (credit) t.amount else BigDecimal.ZERO, "narrative" to t.details)))
        })
    }
    get("api/transactions/check/{referenceNumber}") { c ->
        val t = s.transactions.firstOrNull { it.reference == c.p("referenceNumber") } ?: fail(404, "TRANSACTION_NOT_FOUND", "Unknown transaction")
        pdf(listOfNotNull("Ralmedor Bank: transaction details", "Reference: ${t.reference}", "Date: ${t.date.toLocalDate()} ${t.date.toLocalTime().withNano(0)}",
            "Type: ${t.type}", "Amount: ${t.amount.toPlainString()} ${t.currency}", "Fee: ${t.fee.toPlainString()} ${t.currency}", "Status: ${t.status}",
            t.beneficiary?.let { "To: ${it.name}" }, t.details?.let { "Details: $it" }))
    }

    // Client
    post("api/client/change-display-currency") { c -> s.displayCurrency = c.str("displayCurrency"); Unit }
    post("api/client/get-fee") { c ->
        val currency = c.str("currency")
        val fee = s.fee(c.s("orderType"), currency, c.s("amount")?.let { BigDecimal(it) }, c.s("cardTypeId")?.toLongOrNull())
        json("convertedFee" to s.convert(fee, currency, s.displayCurrency), "currency" to currency, "fee" to fee)
    }
    get("api/client/amounts") { amounts(s, s.displayCurrency).apply { put("displayCurrency", s.displayCurrency) } }
    get("api/client/amounts-for-currency/{currencyIsoCode}") { c -> amounts(s, c.p("currencyIsoCode")).apply { put("currency", c.p("currencyIsoCode")) } }
    get("api/client/limits/{currencyIsoCode}") { c -> clientLimits(s, c.p("currencyIsoCode")) }
    get("api/client") {
        val limits = clientLimits(s, "GBP")
        json("email" to s.email, "firstName" to s.firstName, "lastName" to s.lastName, "clientStatus" to s.clientStatus,
            "identificationLevel" to LEVELS.getValue(s.tier), "limitActual" to limits["limitActual"], "limitRule" to limits["limitRule"])
            .apply { putAll(amounts(s, "GBP")); remove("totalAmount") }
    }
    get("api/ttmm/clients/init-finance") {
        val rule = clientLimits(s, s.displayCurrency)["limitRule"] as Map<*, *>
        json("displayCurrency" to s.displayCurrency, "availableCreditAmount" to s.convert(TOP_UP_MAX, "GBP", s.displayCurrency),
            "limitCurrency" to s.displayCurrency, "limitMonthly" to rule["limitMonthly"],
            "cards" to s.cards.filter { it.status != "Closed" }.map { cardJson(s, it) }, "recurringTopups" to s.topUpPlans.map { topUpPlanJson(it) },
            "beneficiaries" to s.beneficiaries.map { beneficiaryListJson(s, it) }, "regularPayments" to s.regulars.map { regularJson(s, it) },
            "transactions" to s.transactions.take(20).map { transactionJson(it) }, "accounts" to s.accounts.map { accountJson(s, it) })
    }
    get("api/ttmm/clients/welcome-bonus") {
        val opened = s.accounts.minOfOrNull { it.opened } ?: s.now()
        json("totalSpentAmountInGBP" to s.spentGbp(), "transactionsCount" to s.transactions.count { it.type.endsWith("Transfer") },
            "requiredAmountInGBP" to BigDecimal(100), "requiredTransactionsCount" to 5, "isVerified" to (s.tier != "1"),
            "leftDaysForOffer" to maxOf(0L, 30 - java.time.Duration.between(opened, s.now()).toDays()), "requestDate" to opened)
    }
    post("api/client/synchronize-contacts") { c ->
        val contacts = c.body.getAsJsonArray("contacts")?.map { it.asJsonObject } ?: emptyList()
        json("dzingContacts" to contacts.mapIndexedNotNull { i, contact ->
            val numbers = contact.getAsJsonArray("phoneNumbers").map { it.asString }
            if (numbers.none { s.normalize(it) in s.bankClients }) null
            else json("id" to i.toLong(), "type" to "Internal", "phoneNumbers" to numbers,
                "phones" to numbers.map { json("number" to it, "tariff" to if (s.normalize(it) in s.bankClients) "Ralmedor" else "", "type" to "mobile") })
        })
    }

    // Payments
    get("api/payments/init") { c ->
        val search = c.query("search")?.lowercase()
        val size = c.query("pageSize")?.toInt() ?: Int.MAX_VALUE
        val found = s.beneficiaries.filter { search == null || it.name.lowercase().contains(search) }
            .drop((c.query("page")?.toInt() ?: 0) * minOf(size, 10_000)).take(size)
        json("availableAmount" to s.available(s.displayCurrency), "currency" to s.displayCurrency,
            "currencies" to s.accounts.map { json("currency" to it.currency, "isCrypto" to it.crypto, "minAmount" to s.convert(BigDecimal.ONE, "GBP", it.currency),
                "maxAmount" to it.amount, "symbol" to mapOf("GBP" to "£", "EUR" to "€", "USD" to "$")[it.currency]) },
            "beneficiaries" to found.map { beneficiaryListJson(s, it) },
            "paymentTypes" to listOf(json("paymentType" to "Internal", "paymentTypeName" to "To a contact", "enabled" to true),
                json("paymentType" to "BankTransfer", "paymentTypeName" to "To a bank account", "enabled" to true)),
            "regularPayments" to s.regulars.map { regularJson(s, it) })
    }
    post("api/payments/validate") { c ->
        val beneficiary = s.beneficiaries.firstOrNull { it.id == c.num("beneficiaryId").toInt() } ?: fail(400, "BENEFICIARY_NOT_FOUND", "Unknown beneficiary")
        val amount = c.num("amount")
        val currency = c.str("currency")
        val fee = s.fee(if (beneficiary.internal) "InternalTransfer" else "ExternalTransfer", currency, amount)
        if (s.account(currency).amount < amount + fee) fail(400, "NOT_ENOUGH_MONEY", "Not enough money on the $currency account")
        checkMonthlyLimit(s, amount, currency)
        val otpId = s.id()
        val details = c.s("paymentDetails")
        s.sendOtp(otpId, s.mainPhone) {
            checkMonthlyLimit(s, amount, currency)
            val t = s.pay(beneficiary, amount, currency, details)
            json("id" to t.id, "paymentLink" to null, "referenceNumber" to t.reference)
        }
        json("otpId" to otpId, "testCode" to "")
    }
    post("api/payments/get-fee") { c ->
        val currency = c.str("currency")
        val fee = s.fee(c.s("orderType") ?: c.s("paymentType")?.let { if (it == "Internal") "InternalTransfer" else "ExternalTransfer" }, currency, c.num("amount"))
        json("currency" to currency, "fee" to fee, "convertedFee" to s.convert(fee, currency, s.displayCurrency))
    }
    post("api/payments/create") { c -> s.checkOtp(c.str("otpId"), c.s("code"), "api/payments/create") }
    post("api/payments/make-regular") { c ->
        val t = s.transactions.firstOrNull { it.reference == c.s("referenceNumber") && it.beneficiary != null }
            ?: fail(400, "TRANSACTION_NOT_FOUND", "No transfer ${c.s("referenceNumber")}")
        val otpId = s.id()
        s.sendOtp(otpId, s.mainPhone) {
            val r = Regular((s.regulars.maxOfOrNull { it.id } ?: 0) + 1, t.beneficiary!!, t.amount, t.currency, t.details, s.now())
            s.regulars += r
            json("payment" to regularJson(s, r))
        }
        json("otpId" to otpId, "testCode" to "")
    }
    post("api/payments/confirm-regular") { c -> s.checkOtp(c.str("otpId"), c.s("code"), "api/payments/confirm-regular") }
    post("api/payments/delete-regular") { c -> if (!s.regulars.removeIf { it.id == c.num("paymentId").toInt() }) fail(400, "NOT_FOUND", "No scheduled payment"); Unit }
    post("api/payments/update-regular") { c ->
        val r = s.regulars.firstOrNull { it.id == c.s("id")?.toInt() } ?: fail(400, "NOT_FOUND", "No scheduled payment")
        c.s("name")?.let { r.name = it }
        r.amount = c.num("amount")
        r.currency = c.str("currency")
        r.details = c.s("paymentDetails") ?: r.details
        c.s("paymentPeriod")?.let { r.period = it }
        date(c, "startPaymentDate")?.let { r.start = it; r.next = if (it.isAfter(s.now())) it else r.next }
        date(c, "expirationDate")?.let { r.expires = it }
        regularJson(s, r).apply { remove("beneficiary"); remove("nextPaymentDate") }
    }
    post("api/payments/set-pin") { c ->
        val b = s.beneficiaries.firstOrNull { it.id == c.num("beneficiaryId").toInt() } ?: fail(400, "BENEFICIARY_NOT_FOUND", "Unknown beneficiary")
        b.fields["pinned"] = c.bool("pinned") ?: false
        beneficiaryJson(b)
    }
    get("api/payments/template") { c ->
        val currency = c.query("currency")!!
        val company = c.query("beneficiaryType") == "Company"
        fun f(name: String, regex: String = ".+") = json("field" to name, "required" to true, "validationRegexp" to regex, "visible" to true)
        val names = if (company) listOf(f("BeneficiaryCompanyName")) else listOf(f("BeneficiaryFirstName"), f("BeneficiaryLastName"))
        // The sort code is matched as the app's field holds it, with the dashes it types in.
        val bank = when {
            c.query("country") == "GB" && currency == "GBP" -> listOf(f("AccountNumber", "^[0-9]{8}$"), f("BankRoutingCode", "^[0-9]{2}-?[0-9]{2}-?[0-9]{2}$"))
            currency == "EUR" -> listOf(f("Iban", "^[A-Z]{2}[0-9]{2}[A-Z0-9]{11,30}$"), f("BicSwift", "^[A-Z0-9]{8,11}$"))
            else -> listOf(f("AccountNumber"), f("BicSwift", "^[A-Z0-9]{8,11}$"), f("BeneficiaryAddress"), f("BeneficiaryCity"))
        }
        json("beneficiaryType" to c.query("beneficiaryType"), "fields" to names + bank, "paymentType" to "BankTransfer",
            "bankRoutingCodeType" to if (currency == "GBP") "SortCode" else null)
    }
    post("api/payments/create-beneficiary") { c ->
        val fields = LinkedHashMap<String, Any?>()
        (c.obj("beneficiary") ?: JsonObject()).entrySet().forEach { (k, v) -> fields[k] = if (v.isJsonNull) null else if (v.isJsonPrimitive && v.asJsonPrimitive.isBoolean) v.asBoolean else v.asString }
        fields.remove("id")
        fields["currency"] = fields["currency"] ?: c.s("currency") ?: "GBP"
        val phone = (fields["beneficiaryPhone"] as String?)?.let { s.normalize(it) }
        when {
            phone != null -> {
                val name = s.bankClients[phone] ?: fail(400, "CONTACT_NOT_CLIENT", "$phone has no account with the bank")
                fields["type"] = "Internal"
                fields["beneficiaryFirstName"] = name.substringBefore(' ')
                fields["beneficiaryLastName"] = name.substringAfter(' ')
            }
            fields["accountNumber"] == null && fields["iban"] == null -> fail(400, "BAD_REQUEST", "An account number or IBAN is required")
            else -> fields["type"] = "BankTransfer"
        }
        fields["pinned"] = fields["pinned"] ?: false
        fields["bankPaymentType"] = fields["bankPaymentType"] ?: "Regular"
        val b = Beneficiary((s.beneficiaries.maxOfOrNull { it.id } ?: 0) + 1, fields)
        s.beneficiaries += b
        beneficiaryJson(b)
    }
    get("api/payments/countries/en-US") {
        // GB by its full name, which the recipient screen cuts to its first 15 characters.
        listOf(Triple("GB", "United Kingdom of Great Britain and Northern Ireland", "GBP"), Triple("IE", "Ireland", "EUR"), Triple("DE", "Germany", "EUR"),
            Triple("FR", "France", "EUR"), Triple("US", "United States", "USD")).map { (code, name, currency) ->
            json("countryCode" to code, "countryName" to name, "currencies" to listOf(currency),
                "defaultBankPaymentSystem" to when (currency) { "GBP" -> "SORT"; "EUR" -> "SEPA"; else -> "SWIFT" }, "defaultCurrency" to currency)
        }
    }
    post("api/auth/delete-push-token") { s.pushTokens.removeIf { it.startsWith("bank:") }; Unit }
    post("api/ttmm/auth/set-push-token") { c -> s.pushTokens += "bank:" + c.str("token"); Unit }
}
