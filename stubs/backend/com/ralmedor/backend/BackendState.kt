/*
 * Replaces the data and the rules behind the operator's servers: one customer with their sessions,
 * profile, phone line, SIM orders, bank accounts, cards and payments, kept in memory for the life of
 * the stand-in, so that what one call changes the next call sees. Every route reads and writes here.
 */
package com.ralmedor.backend

import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.security.SecureRandom
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.UUID
import okhttp3.mockwebserver.RecordedRequest

class Otp(val code: String, val issued: LocalDateTime, var attempts: Int, val action: () -> Any?)

class Bundle(val id: String, val code: String, val name: String, val price: BigDecimal, val dataMb: Long, val days: Long)

class Addon(val id: String, val name: String, val price: BigDecimal, val dataMb: Long)

class Order(
    val id: String, val shortCode: String, val type: String, val productType: String, var status: String,
    val created: LocalDateTime, var updated: LocalDateTime, val bundleId: String?, val address: Map<String, String>?,
    val price: BigDecimal,
)

class LinePayment(val amount: BigDecimal, val created: LocalDateTime, val method: String, val type: String)

class Usage(val time: LocalDateTime, val type: String, val other: String?, val seconds: Long, val kb: Long, val cost: BigDecimal)

class Account(val number: String, val currency: String, var amount: BigDecimal, val opened: LocalDateTime, val productId: String) {
    var status = "Active"
    val crypto get() = currency !in FIAT
}

class CardType(val id: Long, val material: String, val name: String, val fee: BigDecimal)

class Card(val productId: String, val virtual: Boolean, val typeId: Long, val pan: String, val holder: String, val issued: LocalDateTime) {
    val maskedPan = pan.take(6) + "******" + pan.takeLast(4)
    val cvv = (100 + Math.floorMod(pan.hashCode(), 900)).toString()
    val expiry: LocalDateTime = issued.plusYears(3).withDayOfMonth(1).toLocalDate().atStartOfDay()
    var status = if (virtual) "Active" else "Ordered"
    var delivered: LocalDateTime? = null
    var pin: String? = null
    var wrongPins = 0
    /** A card reported lost or stolen is blocked for good: like a closed one, it no longer counts among the cards of its type. */
    val held get() = status != "Closed" && status != "BlockedByClient"
    var security = linkedMapOf("swipePayments" to !virtual, "contactlessPayments" to !virtual, "atmWithdrawals" to !virtual, "onlineTransactions" to true)
    var limits: Map<String, Any?> = linkedMapOf(
        "limitCurrency" to "GBP", "limitCashDaily" to BigDecimal(300), "limitCashWeekly" to BigDecimal(1000),
        "limitCashMonthly" to BigDecimal(2000), "limitCashAnnually" to BigDecimal(10000), "limitDaily" to BigDecimal(1000),
        "limitWeekly" to BigDecimal(3000), "limitMonthly" to BigDecimal(5000), "limitAnnually" to BigDecimal(30000),
        "limitMaxOperation" to BigDecimal(1000), "limitOverall" to BigDecimal(30000),
    )
}

class Transaction(
    val id: Int, val reference: String, val type: String, val currency: String, val amount: BigDecimal,
    val details: String?, var status: String = "Accepted", val fee: BigDecimal = BigDecimal.ZERO,
    val buyCurrency: String? = null, val buyAmount: BigDecimal? = null, val rate: BigDecimal? = null,
    val maskedPan: String? = null, val beneficiary: Beneficiary? = null, val date: LocalDateTime,
)

class Beneficiary(val id: Int, val fields: MutableMap<String, Any?>) {
    val currency get() = fields["currency"]?.toString() ?: "GBP"
    val name get() = listOfNotNull(fields["beneficiaryFirstName"], fields["beneficiaryLastName"]).joinToString(" ")
        .ifBlank { fields["beneficiaryCompanyName"]?.toString() ?: fields["beneficiaryPhone"]?.toString() ?: "" }
    val internal get() = fields["type"] == "Internal"
}

class Regular(val id: Int, val beneficiary: Beneficiary, var amount: BigDecimal, var currency: String, var details: String?, var start: LocalDateTime) {
    var name: String? = beneficiary.name
    var period = "Monthly"
    var next: LocalDateTime = start.plusMonths(1)
    var last: LocalDateTime? = null
    var expires: LocalDateTime? = null
}

class TopUpPlan(val id: String, var amount: BigDecimal, var currency: String, val card: String, var start: LocalDateTime) {
    var name: String? = "Auto top-up $card"
    var period = "Monthly"
    var expires: LocalDateTime? = null
    var last: LocalDateTime? = null
}

/** A payment waiting on the payment page: what it pays for, and what happens once it is paid. */
class PaymentSession(val token: String, val amount: BigDecimal, val currency: String, val onPaid: () -> Unit, val onDeclined: () -> Unit,
                     val opened: LocalDateTime)

class ChatMessage(val id: Long, val owner: Boolean, val ownerName: String, val text: String, val quote: Long?, var read: Boolean,
                  val time: Long, val attachment: Map<String, String>? = null)

val FIAT = listOf("GBP", "EUR", "USD")

class BackendState {
    private val random = SecureRandom()
    var baseUrl = "http://127.0.0.1:8099/"

    /** Receives every text message the stand-in sends to the customer's phone, OTP codes among them. */
    var onSms: (String) -> Unit = {}
    /** Receives every e-mail the stand-in sends, e-mail verification codes among them. */
    var onEmail: (String) -> Unit = {}
    /** Receives a delivered card's number, as the letter with the card brings it. */
    var onCard: (String) -> Unit = {}
    /** The payment pages answer declined; only a test sets this to let them answer paid. */
    var paymentPagesPay = false

    fun id() = UUID.randomUUID().toString()
    fun digits(n: Int) = (1..n).map { random.nextInt(10) }.joinToString("")
    fun today(): LocalDate = now().toLocalDate()

    /** The stand-in's clock: the real one, moved on by `advance` (a launcher's `wait`). */
    @Volatile var ahead: java.time.Duration = java.time.Duration.ZERO
    fun now(): LocalDateTime = LocalDateTime.now().plus(ahead)
    fun epochSecond() = (System.currentTimeMillis() + ahead.toMillis()) / 1000
    fun advance(ms: Long) { ahead = ahead.plusMillis(ms) }

    // Customer and sessions
    val customerId = id()
    var mainPhone = System.getProperty("ralmedor.backend.msisdn", "447700900123")
    var title = "Mr"
    var firstName = "Alex"
    var lastName = "Morgan"
    var dateOfBirth = "1990-04-07"
    var email = "alex.morgan@example.com"
    var emailVerified = false
    var billingAddress = linkedMapOf("address1" to "12 Harbour Row", "address2" to "", "address3" to "", "country" to "UK",
        "county" to "Greater London", "postCode" to "E14 9GE", "town" to "London")
    var deliveryAddress = LinkedHashMap(billingAddress)
    val notifications = linkedMapOf<String, Boolean>().apply {
        for (c in listOf("email", "phone", "sms", "push")) for (k in listOf("ProductNews", "GenOffers", "PersOffers", "PartnerOffers")) put(c + k, false)
    }
    var password: String? = null
    /** Set by a restore, which drops the password: the bank gives no session until a new password is set. */
    var passwordRestored = false
    var wrongPassAttempts = 0
    var mobileTnc = false
    var bankTnc = false
    var freeTelecomRequested = false
    var freeTelecomEnabled = false
    val created: LocalDateTime = now().minusMonths(3)
    /** Session token to whether it is full (true) or only good for the password step (false). */
    val sessions = HashMap<String, Boolean>()
    val pushTokens = HashSet<String>()
    val statistics = mutableListOf<String>()
    val proofOfFunds = LinkedHashMap<String, Pair<Long, LocalDateTime>>()

    // Phone line
    val productId = id()
    var msisdn = mainPhone
    val iccid = "8944" + digits(15)
    var simStatus = "ACTIVATED"
    var balance = BigDecimal("10.00")
    var bundle: Bundle? = BUNDLES[1]
    var bundleStart: LocalDate = today().minusDays(10)
    var autoRenewal = true
    var dataLeftKb = BUNDLES[1].dataMb * 1024 / 3
    val linePayments = mutableListOf<LinePayment>()
    val usage = mutableListOf<Usage>()
    var portIn: MutableMap<String, Any?>? = null
    /** Other SIMs of ours, by number: each active, and its login moved to another number, as the SIM's own once the login number is changed. */
    val otherLines = hashSetOf("447700900999")
    var savedCard: Pair<String, String>? = null
    var recurring: Triple<LocalDate, String, Pair<String, String>>? = null
    val orders = LinkedHashMap<String, Order>()
    val payments = HashMap<String, PaymentSession>()

    // Bank
    var dzingClientId: String? = null
    var bankProductId = id()
    var tier = "1"
    /** The identity check: when the verification flow's applicant was made, and when its review approved it. */
    var kycCreated: LocalDateTime? = null
    var kycApproved: LocalDateTime? = null
    var clientStatus = "Active"
    var displayCurrency = "GBP"
    val accounts = mutableListOf<Account>()
    val cards = mutableListOf<Card>()
    val transactions = mutableListOf<Transaction>()
    val beneficiaries = mutableListOf<Beneficiary>()
    val regulars = mutableListOf<Regular>()
    val topUpPlans = mutableListOf<TopUpPlan>()
    val externalCards = LinkedHashMap<String, String>()
    val grants = HashSet<String>()
    val bankSessions = HashMap<String, LocalDateTime>()
    val refreshTokens = HashSet<String>()
    /** Other clients of the bank, by phone number: the contacts a transfer can reach. */
    val bankClients = linkedMapOf("447700900456" to "Sam Taylor", "447700900789" to "Jo Evans")

    // OTPs, reminders, promo codes, chat
    private val otps = HashMap<String, Otp>()
    val seenReminders = HashSet<String>()
    val closedReminders = HashSet<String>()
    // Promo and referral codes are six letters or digits, as the app's promo screen takes them.
    val referralCode = "RAL" + digits(3)
    val promoCodes = linkedMapOf("WELCM5" to BigDecimal(5), "FRND10" to BigDecimal(10))
    val usedPromoCodes = mutableListOf<Pair<String, LocalDateTime>>()
    val chat = mutableListOf<ChatMessage>()
    val chatId = 1000L + random.nextInt(9000)
    val chatFiles = HashMap<String, Pair<String, ByteArray>>()

    val addresses: List<Map<String, String>> = File(System.getProperty("ralmedor.backend.addresses", "stubs/backend/addresses.tsv"))
        .takeIf { it.exists() }?.readLines().orEmpty().filter { it.isNotBlank() }.let { lines ->
            val head = lines.firstOrNull()?.split('\t').orEmpty()
            lines.drop(1).map { head.zip(it.split('\t')).toMap() }
        }

    init {
        val start = now().minusDays(10)
        for (day in 0L until 10L) {
            usage += Usage(start.plusDays(day).withHour(9), "data", null, 0, 150_000L + day * 20_000L, BigDecimal.ZERO)
            usage += Usage(start.plusDays(day).withHour(18), "voice", bankClients.keys.elementAt((day % 2).toInt()), 60 + day * 30, 0, BigDecimal.ZERO)
            if (day % 3 == 0L) usage += Usage(start.plusDays(day).withHour(12), "sms", bankClients.keys.first(), 0, 0, BigDecimal.ZERO)
        }
        linePayments += LinePayment(BUNDLES[1].price, start, "CARD", "BUNDLE")
    }

    // Authorisation, by the headers the app's interceptors add

    fun authorize(auth: Auth, request: RecordedRequest) {
        // The interceptors add their headers next to the ones a call gives, so every value counts.
        val userTokens = request.headers.values("X-TTMM-USER-TOKEN")
        val bearers = request.headers.values("Authorization").map { it.removePrefix("Bearer ") }
        val ok = when (auth) {
            Auth.NONE -> true
            Auth.TEMP -> userTokens.any { sessions.containsKey(it) }
            Auth.USER -> userTokens.any { sessions[it] == true }
            Auth.GRANT -> bearers.any { it in grants } && request.getHeader("x-api-key") != null
            Auth.BANK -> bearers.any { bankSessions[it]?.isAfter(now()) == true }
        }
        if (!ok) fail(401, "UNAUTHORIZED", "Missing, unknown or expired session")
        deliverCards()
        declineUnansweredPayments()
        if (auth == Auth.BANK) runDuePayments()
    }

    fun newSession(full: Boolean) = id().also { sessions[it] = full }

    // OTP codes: fresh for each request, sent by text message, checked once

    fun sendOtp(key: String, phone: String, hash: String? = null, toEmail: String? = null, length: Int = 4, repeatSec: Int = REPEAT_SEC,
                action: () -> Any? = {}): Otp {
        otps[key]?.let {
            val wait = repeatSec - java.time.Duration.between(it.issued, now()).seconds
            if (wait > 0) throw Fail(400, json("repeatedRequestSec" to wait))
        }
        val otp = Otp(digits(length), now(), ATTEMPTS, action)
        otps[key] = otp
        if (toEmail != null) email(toEmail, "Your verification code is ${otp.code}")
        else sms(phone, (if (hash != null) "<#> " else "") + "Your Ralmedor code is ${otp.code}" + (if (hash != null) "\n$hash" else ""))
        return otp
    }

    /** Of codes sent for one purpose by several ways, the key of the one sent last. */
    fun lastOtp(vararg keys: String) = keys.maxByOrNull { otps[it]?.issued ?: LocalDateTime.MIN }!!

    fun otpAnswer() = json("attemptsNumber" to ATTEMPTS, "repeatedRequestSec" to REPEAT_SEC, "ttlSec" to TTL_SEC)

    /** Runs the action waiting on the code when the code is right; answers as the app's OTP screens read it when not. */
    fun checkOtp(key: String, code: String?, path: String): Any? {
        val otp = otps[key] ?: otpFail("EXPIRED", path)
        if (otp.issued.plusSeconds(TTL_SEC.toLong()).isBefore(now())) { otps.remove(key); otpFail("EXPIRED", path) }
        if (otp.code != code) {
            if (--otp.attempts <= 0) { otps.remove(key); otpFail("ATTEMPTS_NUMBER_EXCEEDED", path) }
            otpFail("INVALID", path)
        }
        otps.remove(key)
        return otp.action()
    }

    private fun otpFail(code: String, path: String): Nothing {
        val inner = gson.toJson(json("error" to "OTP validation failed", "message" to code, "path" to "/$path"))
        throw Fail(500, error(500, "OTP_VALIDATION_FAILED", inner))
    }

    fun sms(phone: String, text: String) {
        println("SMS to +$phone: $text")
        onSms(text)
    }

    fun email(to: String, text: String) {
        println("E-mail to $to: $text")
        onEmail(text)
    }

    fun normalize(msisdn: String): String = msisdn.filter { it.isDigit() }.let { if (it.startsWith("0")) "44" + it.drop(1) else it }

    // Payment pages: declined unless a test lets them pay

    fun paymentSession(amount: BigDecimal, currency: String = "GBP", onDeclined: () -> Unit = {}, onPaid: () -> Unit): PaymentSession =
        PaymentSession(id(), amount, currency, onPaid, onDeclined, now()).also { payments[it.token] = it }

    /** A payment page that is not answered while its session lasts declines, as its reject link tells the customer. */
    fun declineUnansweredPayments() {
        for (p in payments.values.filter { it.opened.plusMinutes(PAYMENT_SESSION_MINUTES).isBefore(now()) }) {
            payments.remove(p.token)
            p.onDeclined()
        }
    }

    fun initPayment(session: PaymentSession) = json(
        "merchantId" to "standin", "merchantSiteId" to "standin", "clientUniqueId" to customerId, "sessionToken" to session.token,
        "amount" to session.amount.toPlainString(), "currency" to session.currency, "returnUrl" to baseUrl + "payment/return",
        "checksum" to Integer.toHexString((session.token + session.amount).hashCode()), "country" to "GB", "email" to email,
        "customerId" to customerId, "productId" to productId, "savedCardId" to (savedCard?.first ?: ""),
    )

    // Phone line

    fun renewBundleIfDue() {
        val b = bundle ?: return
        if (!bundleStart.plusDays(b.days).isAfter(today())) {
            if (autoRenewal && balance >= b.price) {
                balance -= b.price
                linePayments += LinePayment(b.price, now(), "BALANCE", "BUNDLE")
                bundleStart = today()
                dataLeftKb = b.dataMb * 1024
            } else bundle = null
        }
        val p = portIn
        // A port stays in progress through its date; the line takes the number once the date has passed.
        if (p != null && p["status"] == "REQUESTED" && LocalDate.parse(p["date"].toString()).isBefore(today())) {
            p["status"] = "COMPLETED"
            msisdn = p["msisdn"].toString()
        }
    }

    fun payFromBalance(amount: BigDecimal, type: String) {
        if (balance < amount) fail(400, "NOT_ENOUGH_MONEY", "Balance ${balance.toPlainString()} is less than ${amount.toPlainString()}")
        balance -= amount
        linePayments += LinePayment(amount, now(), "BALANCE", type)
    }

    fun newOrder(type: String, productType: String, status: String, bundleId: String?, address: Map<String, String>?, price: BigDecimal) =
        Order(id(), digits(6), type, productType, status, now(), now(), bundleId, address, price)
            .also { orders[it.id] = it }

    /** A paid SIM order is dispatched a minute later; the SIM's activation completes it. */
    fun orderStatus(order: Order): String {
        if (order.status == "ORDERED_ON" && order.productType == "MOBILE" && order.updated.plusMinutes(1).isBefore(now())) {
            order.status = "DISPATCHED"
            order.updated = now()
        }
        return order.status
    }

    // Bank

    fun account(currency: String): Account = accounts.firstOrNull { it.currency == currency }
        ?: fail(400, "ACCOUNT_NOT_FOUND", "No $currency account")

    fun openAccount(currency: String) = accounts.firstOrNull { it.currency == currency }
        ?: Account(if (currency == "EUR") iban(digits(8)) else digits(8), currency, BigDecimal.ZERO, now(), id()).also { accounts += it }

    fun card(maskedPan: String?): Card = cards.firstOrNull { it.maskedPan == maskedPan || it.productId == maskedPan }
        ?: fail(400, "CARD_NOT_FOUND", "No card $maskedPan")

    /** A plastic card arrives some days after its order, with its number printed in the letter that brings it. */
    fun deliverCards() {
        for (card in cards.filter { it.status == "Ordered" && !it.issued.plusDays(CARD_DELIVERY_DAYS).isAfter(now()) }) {
            card.status = "Delivered"
            card.delivered = now()
            println("Card delivered to ${card.holder}: ${card.pan}")
            onCard(card.pan)
        }
    }

    fun record(t: Transaction) = t.also { transactions.add(0, it) }

    fun nextTransaction(type: String, currency: String, amount: BigDecimal, details: String?, fee: BigDecimal = BigDecimal.ZERO,
                        beneficiary: Beneficiary? = null, maskedPan: String? = null, buyCurrency: String? = null,
                        buyAmount: BigDecimal? = null, rate: BigDecimal? = null) =
        Transaction(transactions.size + 1, "R" + digits(10), type, currency, amount, details, fee = fee, beneficiary = beneficiary,
            maskedPan = maskedPan, buyCurrency = buyCurrency, buyAmount = buyAmount, rate = rate, date = now())

    fun debit(currency: String, amount: BigDecimal) {
        val account = account(currency)
        if (account.status != "Active") fail(400, "ACCOUNT_NOT_ACTIVE", "The $currency account is ${account.status}")
        if (account.amount < amount) fail(400, "NOT_ENOUGH_MONEY", "Available ${account.amount.toPlainString()} $currency is less than ${amount.toPlainString()}")
        account.amount -= amount
    }

    fun rate(sell: String, buy: String): BigDecimal = (RATES[sell] ?: fail(400, "UNKNOWN_CURRENCY", sell))
        .divide(RATES[buy] ?: fail(400, "UNKNOWN_CURRENCY", buy), 8, RoundingMode.HALF_UP)

    fun convert(amount: BigDecimal, from: String, to: String): BigDecimal = amount.multiply(rate(from, to)).setScale(scale(to), RoundingMode.HALF_DOWN)

    fun scale(currency: String) = if (currency in FIAT) 2 else 8

    fun fee(orderType: String?, currency: String, amount: BigDecimal?, cardTypeId: Long? = null): BigDecimal {
        val gbp = when {
            orderType == "ExternalTransfer" -> BigDecimal("0.50")
            cardTypeId != null -> CARD_TYPES.firstOrNull { it.id == cardTypeId }?.fee ?: BigDecimal.ZERO
            else -> BigDecimal.ZERO
        }
        return convert(gbp, "GBP", currency)
    }

    fun pay(beneficiary: Beneficiary, amount: BigDecimal, currency: String, details: String?): Transaction {
        val external = !beneficiary.internal
        val fee = fee(if (external) "ExternalTransfer" else "InternalTransfer", currency, amount)
        debit(currency, amount + fee)
        return record(nextTransaction(if (external) "ExternalTransfer" else "InternalTransfer", currency, amount, details, fee, beneficiary))
    }

    /** Scheduled payments whose date has come are paid when the bank is next called; one that can't be paid waits. */
    fun runDuePayments() {
        for (r in regulars) {
            while (!r.next.isAfter(now()) && (r.expires?.isAfter(r.next) != false)) {
                runCatching { pay(r.beneficiary, r.amount, r.currency, r.details) }.onFailure { return }
                r.last = r.next
                r.next = r.next.plusMonths(1)
            }
        }
    }

    fun available(currency: String): BigDecimal = accounts.filter { it.status == "Active" }
        .fold(BigDecimal.ZERO) { sum, a -> sum + convert(a.amount, a.currency, currency) }

    fun spentGbp(): BigDecimal = transactions.filter { it.type == "CardAuthorisationDebit" || it.type.endsWith("Transfer") }
        .fold(BigDecimal.ZERO) { sum, t -> sum + convert(t.amount, t.currency, "GBP") }

    /** Whether the line is the customer's: a SIM order on its way waits for its code (otpRegisterSim) to become it. */
    val lineRegistered get() = orders.values.none { it.productType == "MOBILE" && it.type == "PROVIDE" && (it.status == "ORDERED_ON" || it.status == "DISPATCHED") }

    companion object {
        const val ATTEMPTS = 3
        const val REPEAT_SEC = 30
        const val TTL_SEC = 300
        const val BANK_SESSION_MINUTES = 15L
        const val PAYMENT_SESSION_MINUTES = 15L
        const val CARD_DELIVERY_DAYS = 5L

        val BUNDLES = listOf(
            Bundle("b-1gb", "BUNDLE_1GB", "1GB", BigDecimal("5.00"), 1024, 30),
            Bundle("b-5gb", "BUNDLE_5GB", "5GB", BigDecimal("10.00"), 5120, 30),
            Bundle("b-20gb", "BUNDLE_20GB", "20GB", BigDecimal("15.00"), 20480, 30),
        )
        val ADDONS = listOf(
            Addon("a-500mb", "500MB", BigDecimal("2.00"), 500),
            Addon("a-1gb", "1GB", BigDecimal("3.00"), 1024),
            Addon("a-3gb", "3GB", BigDecimal("6.00"), 3072),
        )
        /** Value of one unit in pounds. */
        val RATES = linkedMapOf(
            "GBP" to BigDecimal.ONE, "EUR" to BigDecimal("0.86"), "USD" to BigDecimal("0.79"),
            "BTC" to BigDecimal("34000"), "ETH" to BigDecimal("1800"), "LTC" to BigDecimal("65"),
        )
        /** Card types with their issue fee in pounds; the app orders plastic cards only in its listed designs. */
        val CARD_TYPES = listOf(CardType(1L, "Virtual", "TTMM Virtual", BigDecimal.ZERO), CardType(2L, "Plastic", "TTMM Green", BigDecimal("4.99")))
        val OPERATORS = listOf("EE" to "EE", "O2" to "O2", "Vodafone" to "VODA", "Three" to "THREE", "giffgaff" to "GIFF")
    }
}
