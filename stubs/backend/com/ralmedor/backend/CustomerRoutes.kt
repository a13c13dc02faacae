/*
 * Replaces the operator's customer servers: CustomerScenariosAPI (customer info with its products,
 * details, notification settings, e-mail verification, terms, free-telecom flags, proof of funds),
 * CryptoScenariosAPI (e-mail codes), StatisticsAPI, NotificationServiceAPI, ReminderAPI and
 * PromoManagementAPI.
 */
package com.ralmedor.backend

import com.google.gson.JsonObject
import java.math.BigDecimal
import java.time.LocalDateTime
import java.util.UUID

fun customerRoutes(s: BackendState) = customerScenarioRoutes(s) + cryptoRoutes(s) + statisticsRoutes(s) +
    notificationRoutes(s) + reminderRoutes(s) + promoRoutes(s)

private fun product(id: String, offer: Map<String, Any?>?, product: Map<String, Any?>?, created: LocalDateTime) =
    json("id" to id, "offer" to offer, "product" to product, "stateModified" to created, "offerCreated" to created)

fun customerInfo(s: BackendState): Map<String, Any?> {
    s.renewBundleIfDue()
    val products = mutableListOf<Map<String, Any?>>()
    val b = s.bundle
    // The ordered SIM is the customer's basic mobile product once its code has registered it.
    if (s.lineRegistered) products += product(s.productId,
        json("code" to (b?.code ?: ""), "id" to (b?.id ?: ""), "specCode" to "SIMPLEBUNDLETYPE", "specId" to "SIMPLEBUNDLETYPE",
            "characteristics" to json("autoRenewal" to s.autoRenewal.toString(), "dataKB" to ((b?.dataMb ?: 0) * 1024).toString(),
                "pareteumOfferId" to (b?.id ?: ""), "validityDays" to (b?.days ?: 0).toString())),
        json("specCode" to "BASICMOBILEPRODUCT", "specId" to "BASICMOBILEPRODUCT",
            "characteristics" to json("iccid" to s.iccid, "imsi" to "23450" + s.iccid.takeLast(10), "msisdn" to s.msisdn, "griffonUserID" to s.customerId),
            "services" to json("mobileService" to json("characteristics" to s.portIn?.let {
                json("portInRequestDate" to it["requested"], "portInStatus" to it["status"], "portInPAC" to it["pac"], "AQA_MSISDN" to it["from"], "PORTABILITY_MSISDN" to it["msisdn"])
            }))),
        s.bundleStart.atStartOfDay())
    val client = s.dzingClientId
    if (client != null) {
        products += product(s.bankProductId,
            json("code" to "DZING_CLIENT", "id" to "DZING_CLIENT", "specCode" to "BANKCLIENT", "specId" to "BANKCLIENT",
                "characteristics" to json("dzingClientId" to client, "tier" to s.tier)),
            json("specCode" to "BANKCLIENT", "specId" to "BANKCLIENT", "characteristics" to json("dzingClientId" to client)), s.created)
        for (a in s.accounts.filter { it.currency == "GBP" || it.currency == "EUR" }) {
            products += product(a.productId,
                json("code" to "DZING_ACCOUNT_${a.currency}", "id" to a.productId, "specCode" to "DZING_ACCOUNT", "specId" to "DZING_ACCOUNT"),
                json("specCode" to "DZING_ACCOUNT", "characteristics" to json("accountStatus" to a.status, "bankCode" to "040075",
                    "bankType" to if (a.currency == "GBP") "SORT" else "SEPA", "accountType" to "ic", "dzingClientId" to client,
                    "currency" to a.currency, "bankName" to "Ralmedor Bank", "accountDisplayNumber" to "04-00-75 ${a.number}",
                    "accountNumber" to a.number, "openDate" to a.opened)), a.opened)
        }
        for (card in s.cards.filter { it.status != "Closed" }) {
            products += product(card.productId,
                json("code" to if (card.virtual) "VCARD" else "PCARD", "id" to card.typeId.toString(), "specCode" to "CARD", "specId" to "CARD"),
                json("specCode" to if (card.virtual) "VCARD_PRODUCT" else "PCARD_PRODUCT",
                    "services" to json("cardService" to json("serviceSpecId" to "CARD", "characteristics" to cardCharacteristics(s, card)))),
                card.issued)
        }
    }
    return json(
        "id" to s.customerId, "status" to "ACTIVE", "tenant" to "TTMMUK", "type" to "INDIVIDUAL", "created" to s.created,
        "main" to json("firstName" to s.firstName, "lastName" to s.lastName, "mainPhoneNumber" to s.mainPhone, "title" to s.title,
            "dateOfBirth" to s.dateOfBirth, "anonymous" to false),
        "products" to products,
        "roles" to json(
            "deliveryAddress" to s.deliveryAddress, "billingAddress" to s.billingAddress,
            "email" to json("email" to s.email, "verified" to s.emailVerified),
            "notifications" to s.notifications,
            "dzing" to client?.let { json("dzingCustomerId" to it) },
            "kyc" to s.kycCreated?.let { json("country" to "GB", "firstName" to s.firstName, "lastName" to s.lastName, "created" to it,
                "dateOfBirth" to s.dateOfBirth, "email" to s.email, "verified" to (s.kycApproved != null), "source" to "standin") },
            "freeTelecom" to json("requested" to s.freeTelecomRequested.toString(), "enabled" to s.freeTelecomEnabled.toString()),
        ),
    )
}

fun cardCharacteristics(s: BackendState, card: Card) = json(
    "paymentSystem" to "VISA", "firstName" to s.firstName, "lastName" to s.lastName, "cardType-virtualType" to if (card.virtual) "NonDisposable" else "",
    "maskedPan" to card.maskedPan, "cardHolderName" to card.holder, "cardType-name" to BackendState.CARD_TYPES.first { it.id == card.typeId }.name,
    "isPartnersCard" to false, "planDeliveryDate" to if (card.virtual) null else card.issued.plusDays(BackendState.CARD_DELIVERY_DAYS), "deliveryDate" to card.delivered,
    "expirationDate" to card.expiry, "cardType-id" to card.typeId.toString(), "publicToken" to card.productId,
    "cardType-materialType" to if (card.virtual) "Virtual" else "Plastic", "name" to "", "cardOwnerType" to "Internal", "status" to card.status,
)

private fun field(c: Call, from: JsonObject?, name: String) = c.obj(name, from ?: JsonObject())?.let { c.s("value", it) }

private fun customerScenarioRoutes(s: BackendState) = routes(Auth.USER) {
    get("v2/customerInfo") { customerInfo(s) }
    post("v2/updateCustomerDetails") { c ->
        field(c, c.body, "firstName")?.let { s.firstName = it }
        field(c, c.body, "lastName")?.let { s.lastName = it }
        field(c, c.body, "title")?.let { s.title = it }
        field(c, c.body, "dateOfBirth")?.let { s.dateOfBirth = it }
        field(c, c.body, "email")?.let { if (it != s.email) { s.email = it; s.emailVerified = false } }
        for ((name, address) in listOf("billingAddress" to s.billingAddress, "deliveryAddress" to s.deliveryAddress)) {
            val value = c.obj(name)?.let { c.obj("value", it) } ?: continue
            for (key in address.keys.toList()) field(c, value, key)?.let { address[key] = it }
        }
        val info = customerInfo(s)
        json("id" to s.customerId, "status" to "ACTIVE", "tenant" to "TTMMUK", "type" to "INDIVIDUAL",
            "main" to json("firstName" to s.firstName, "lastName" to s.lastName, "phoneNumber" to s.mainPhone, "dateOfBirth" to s.dateOfBirth, "title" to s.title),
            "roles" to json("billingAddress" to s.billingAddress, "deliveryAddress" to s.deliveryAddress,
                "email" to json("email" to s.email, "verified" to s.emailVerified),
                "notifications" to s.notifications.mapValues { it.value.toString() }, "kyc" to (info["roles"] as Map<*, *>)["kyc"]))
    }
    post("v2/updateNotifications") { c ->
        for (key in s.notifications.keys.toList()) c.bool(key)?.let { s.notifications[key] = it }
        "OK"
    }
    post("v2/startEmailVerification") { c -> startEmailVerification(s, c.str("email"), c.s("method")); Unit }
    // The code comes back as the request's token, whether typed in or carried by the e-mail's link.
    post("v2/verifyEmailByCode") { c -> s.checkOtp("email", c.s("token") ?: c.s("code"), "v2/verifyEmailByCode"); Unit }
    post("v2/acceptTermsAndConditions") { c -> c.bool("bankTnc")?.let { s.bankTnc = s.bankTnc || it }; c.bool("mobileTnc")?.let { s.mobileTnc = s.mobileTnc || it }; Unit }
    post("v2/updateFreeTelecomRequested") { c -> s.freeTelecomRequested = c.bool("value") ?: false; Unit }
    post("v2/updateFreeTelecomEnabled") { c -> s.freeTelecomEnabled = c.bool("value") ?: false; Unit }
    get("v2/getPoF") {
        val files = s.proofOfFunds.values.toList()
        (1..3).associate { i ->
            "additionalProp$i" to files.getOrNull(i - 1)?.let { json("size" to it.first, "lastModified" to it.second, "files" to json("size" to it.first, "lastModified" to it.second)) }
        }
    }
    get("v2/uploadPoF") { c -> val key = s.id(); json("uploadURL" to c.baseUrl + "pof/$key", "key" to key) }
    put("pof/{key}", Auth.NONE) { c -> s.proofOfFunds[c.p("key")] = c.request.bodySize to s.now(); Unit }
}

/**
 * Sends a six-digit code to the new address; the address becomes the customer's, verified, once the code comes back. A
 * link's e-mail, kept apart for each address, holds back neither the code asked for after it nor one to a changed address.
 * The app reads a start as done or failed, with no wait to show (the e-mail check sends one each time it opens), so each
 * start sends a fresh code at once.
 */
private fun startEmailVerification(s: BackendState, email: String, method: String?) =
    s.sendOtp(if (method == "deeplink") "email-link $email" else "email", s.mainPhone, toEmail = email, length = 6, repeatSec = 0) { s.email = email; s.emailVerified = true; Unit }

private fun cryptoRoutes(s: BackendState) = routes(Auth.USER) {
    post("v2/startEmailVerificaiton") { c -> startEmailVerification(s, c.str("email"), c.s("method")); "OK" }
    post("v2/verifyEmail") { c -> s.checkOtp("email", c.s("otp"), "v2/verifyEmail"); "OK" }
}

private fun statisticsRoutes(s: BackendState) = routes(Auth.NONE) {
    post("v2/storeStatistics") { c -> s.statistics += c.str("eventId"); Unit }
}

/** The app's client for these adds no session header: the customer id names the customer. */
private fun customer(s: BackendState, id: String?) { if (id != s.customerId) fail(404, "CUSTOMER_NOT_FOUND", "Unknown customer $id") }

private fun notificationRoutes(s: BackendState) = routes(Auth.NONE) {
    post("pushRegister") { c -> customer(s, c.s("customerId")); s.pushTokens += s.customerId; Unit }
    post("pushUnregister") { c -> customer(s, c.header("X-TTMM-CUSTOMER-ID")); s.pushTokens -= s.customerId; Unit }
}

/** The screen each reminder offers, by the deeplink ids that the app's reminder clicks route. */
private val REMINDER_DEEPLINKS = mapOf("upgrade_kyc_less_pound_r" to "pass_kyc", "upgrade_kyc_over_pound_r" to "pass_kyc",
    "start_order_free_r" to "onboarding_free", "confirm_free_order_r" to "free_sim_confirmation", "not_reached_level_r" to "not_reached_level")

/** Reminders follow the customer's state; each keeps its id and uuid while its condition holds, as the app finds a tapped one by its id. */
private fun reminders(s: BackendState): List<Map<String, Any?>> {
    val codes = mutableListOf<Pair<String, String>>()
    if (s.dzingClientId != null) {
        if (s.tier == "1") codes += if (s.available("GBP") < BigDecimal.ONE) "upgrade_kyc_less_pound_r" to "Verify your identity to use your account in full"
        else "upgrade_kyc_over_pound_r" to "Verify your identity to keep using your balance"
        if (!s.freeTelecomRequested) codes += "start_order_free_r" to "Get your phone plan free with your bank account"
        else if (!s.freeTelecomEnabled) codes += "confirm_free_order_r" to "Confirm your free phone plan"
        else if (s.spentGbp() < BigDecimal(100)) codes += "not_reached_level_r" to "Spend £100 a month to keep your plan free"
    }
    return codes.filter { reminderId(s, it.first) !in s.closedReminders }.map { (code, text) ->
        val uuid = reminderId(s, code)
        json("id" to REMINDER_DEEPLINKS.keys.indexOf(code) + 1, "reminder_uuid" to uuid, "reminder_code" to code, "customer_id" to s.customerId, "curtain_height" to 1,
            "main_height" to 1, "reminder_text" to text, "icon_id" to "info", "icon_color" to "#FFFFFF", "text_color" to "#000000",
            "background_color" to "#FFE082", "deeplink_id" to REMINDER_DEEPLINKS[code], "place_finance_main" to 1, "place_finance_curtain" to 1,
            "place_telecom_main" to 1, "place_telecom_curtain" to 1, "reminder_closing_main" to 1, "reminder_closing_curtain" to 1,
            "anti_duplicate" to 0, "reminder_tags" to "", "lifetime_second" to 86400, "params" to "{}", "create_at" to s.created,
            "view_at" to if (uuid in s.seenReminders) s.now() else null, "close_at" to null, "expire_at" to null, "status" to 1)
    }
}

private fun reminderId(s: BackendState, code: String) = UUID.nameUUIDFromBytes((s.customerId + code).toByteArray()).toString()

private fun reminderRoutes(s: BackendState) = routes(Auth.NONE) {
    get("get") { c -> customer(s, c.query("customer_id")); json("reminders" to reminders(s)) }
    post("view") { c ->
        customer(s, c.s("customer_id"))
        val uuid = c.str("reminder_uuid")
        json("has_found" to reminders(s).any { it["reminder_uuid"] == uuid }, "has_before_view" to !s.seenReminders.add(uuid))
    }
    post("close") { c ->
        customer(s, c.s("customer_id"))
        val uuid = c.str("reminder_uuid")
        json("has_found" to reminders(s).any { it["reminder_uuid"] == uuid }, "has_before_closed" to !s.closedReminders.add(uuid))
    }
}

private fun promoRoutes(s: BackendState) = routes(Auth.USER) {
    post("v1/referral/code/validate", Auth.NONE) { c ->
        val code = c.str("promo_code").uppercase()
        json("status" to when {
            code in s.promoCodes -> if (s.usedPromoCodes.any { it.first == code }) "EXPIRED" else "VALID"
            code == s.referralCode -> "INVALID"
            else -> "NOT_FOUND"
        })
    }
    get("v1/referral/code/{customerId}") { c ->
        customer(s, c.p("customerId"))
        json("id" to s.customerId, "promo_code" to s.referralCode, "valid_from" to s.created.toLocalDate().toString(),
            "valid_to" to s.created.toLocalDate().plusYears(1).toString())
    }
    get("v1/inventory/code/customer/{customer_id}") { c ->
        customer(s, c.p("customer_id"))
        s.usedPromoCodes.map { (code, used) ->
            json("bonusAmount" to s.promoCodes[code], "totalSpentAmountInGBP" to s.spentGbp(), "dzingCustomerId" to s.dzingClientId,
                "id" to code, "promo_code" to code, "code_app" to "mapp", "code_type" to "PROMO", "created" to used, "updated" to used,
                "tenant" to "TTMMUK", "status" to "USED", "is_static" to true, "customer_id" to s.customerId, "valid" to false,
                "valid_from" to null, "valid_to" to null, "lifecycle_status" to "USED", "invited_promocode_ids" to emptyList<String>(),
                "provided_bonuses" to emptyList<Any>())
        }
    }
}
