/*
 * Replaces the operator's telecom servers: TelephonyScenariosAPI (OTP sign-in, SIM status and
 * activation, the line's bundle and balance, porting, add-ons, top-ups, address look-up),
 * SecurityScenariosAPI (password and restore) and ReportingScenariosAPI (usage and payment reports).
 */
package com.ralmedor.backend

import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate
import java.time.LocalDateTime

fun telecomRoutes(s: BackendState) = telephonyRoutes(s) + securityRoutes(s) + reportingRoutes(s)

private fun loginAnswer(s: BackendState, token: String) = json(
    "product_id" to s.productId, "customer_id" to s.customerId, "has_password" to (s.password != null),
    "wrong_pass_attempts" to s.wrongPassAttempts, "token" to token, "anonymous" to false,
    "mobileTncAccepted" to s.mobileTnc, "bankTncAccepted" to s.bankTnc,
)

private fun telephonyRoutes(s: BackendState) = routes(Auth.USER) {
    post("mobile-v5/otpLogin", Auth.NONE) { c ->
        val msisdn = s.normalize(c.str("msisdn"))
        s.sendOtp("login:$msisdn", msisdn, c.s("hash")) {
            // With a password set, the OTP only opens the password step (ss-v1/login).
            loginAnswer(s, s.newSession(full = s.password == null))
        }
        s.otpAnswer()
    }
    // A number that is not the login number is refused at the code's check, where the app's code screen reads it:
    // one no customer signs in with, another SIM of ours, and the SIM's own once the login number has been changed.
    post("mobile-v5/otpLoginValidate", Auth.NONE) { c ->
        val msisdn = s.normalize(c.str("msisdn"))
        if (msisdn != s.mainPhone) fail(400, "MSISDN_LOGIN_DISABLED", "No customer signs in with $msisdn")
        s.checkOtp("login:$msisdn", c.s("otp"), "mobile-v5/otpLoginValidate")
    }
    // The app asks for the code once the network has found the SIM; the code's check makes the SIM the customer's line.
    post("mobile-v5/otpRegisterSim") { c ->
        if (s.simStatus != "ACTIVATED" || s.lineRegistered) fail(400, "SIM_NOT_AWAITING_REGISTRATION", "The SIM is ${s.simStatus}")
        s.sendOtp("sim", s.msisdn, c.s("hash")) {
            s.orders.values.filter { it.productType == "MOBILE" && it.type == "PROVIDE" && it.status != "COMPLETED" }.forEach {
                it.status = "COMPLETED"
                it.updated = s.now()
                // The line starts on the ordered bundle.
                s.bundle = BackendState.BUNDLES.first { b -> b.id == it.bundleId }.also { b -> s.bundleStart = s.today(); s.dataLeftKb = b.dataMb * 1024 }
                // Its tracking link comes again, now that the order is complete.
                trackingEmail(s, it, s.email)
            }
        }
        s.otpAnswer()
    }
    post("mobile-v5/otpRegisterSimValidate") { c -> s.checkOtp("sim", c.s("otp"), "mobile-v5/otpRegisterSimValidate"); Unit }
    post("mobile-v5/otpMainPhoneNumber") { c -> s.sendOtp("main", s.mainPhone, c.s("hash")) { s.otpAnswer() }; s.otpAnswer() }
    post("mobile-v5/otpMainPhoneNumberViaEmail") { s.sendOtp("main:email", s.mainPhone, toEmail = s.email) { s.otpAnswer() }; s.otpAnswer() }
    // One validation for both: the code checked is the one sent last, by text or by e-mail.
    post("mobile-v5/otpMainPhoneNumberValidate") { c -> s.checkOtp(s.lastOtp("main", "main:email"), c.s("otp"), "mobile-v5/otpMainPhoneNumberValidate") }
    post("mobile-v5/otpChangeMainPhoneNumber") { c ->
        val msisdn = s.normalize(c.str("msisdn"))
        s.sendOtp("change:$msisdn", msisdn, c.s("hash")) {
            s.mainPhone = msisdn
            json("result" to "OK")
        }
        s.otpAnswer()
    }
    post("mobile-v5/otpChangeMainPhoneNumberValidate") { c ->
        s.checkOtp("change:" + s.normalize(c.str("msisdn")), c.s("otp"), "mobile-v5/otpChangeMainPhoneNumberValidate")
    }
    get("mobile-v3/checkSimNetworkStatus/{msisdn}", Auth.NONE) { c ->
        // A dispatched SIM is in the customer's phone, where the network finds it.
        if (s.simStatus == "AWAITING_ACTIVATION" && s.orders.values.any { it.productType == "MOBILE" && it.type == "PROVIDE" && s.orderStatus(it) == "DISPATCHED" })
            s.simStatus = "ACTIVATED"
        // Another UK mobile number is on another network: it can become the login number.
        val msisdn = s.normalize(c.p("msisdn"))
        json("status" to if (msisdn == s.msisdn) s.simStatus else if (msisdn in s.otherLines) "ACTIVATED"
            else if (Regex("447\\d{9}").matches(msisdn)) "NOT_TTM_SIM" else "WRONG_MSISDN")
    }
    get("mobile-v3/msisdnInfo/{msisdn}") { c ->
        // The line answers by the number the app holds: its own, or the one it had before a port.
        if (s.normalize(c.p("msisdn")) !in listOf(s.msisdn, s.portIn?.get("from"))) fail(404, "MSISDN_NOT_FOUND", "No line ${c.p("msisdn")}")
        s.renewBundleIfDue()
        val b = s.bundle
        // The line's costs of a text and a minute, in pence, with a bundle or without.
        val costs = arrayOf("smsCost" to "10", "voiceCost" to "15")
        json(
            "allowances" to if (b == null) emptyList<Any>() else listOf(json("type" to "DATA", "unit" to "KILOBYTE", "value" to s.dataLeftKb)),
            "balance" to s.balance.movePointRight(2), "msisdn" to s.msisdn,
            // The line's status in the app's words: a SIM not yet registered by its code waits to be inserted.
            "simStatus" to when {
                s.simStatus == "ACTIVATED" && s.lineRegistered -> "Active"
                s.simStatus == "ACTIVATED" || s.simStatus == "AWAITING_ACTIVATION" -> "REGISTERED_IN_TTMM"
                else -> s.simStatus
            },
            // Pay as you go is a bundle with no id: the telecom tab shows its costs.
            "bundle" to (b?.let {
                json("autoRenewal" to s.autoRenewal, "billingId" to s.productId, "endDate" to s.bundleStart.plusDays(it.days), "id" to it.id,
                    "inclusiveData" to it.dataMb.toString(), "price" to it.price.toPlainString(), "startDate" to s.bundleStart, *costs)
            } ?: json("id" to null, *costs)),
        )
    }
    get("mobile-v3/address", Auth.NONE) { c ->
        val partial = c.query("partial_postcode").orEmpty().replace(" ", "").uppercase()
        s.addresses.map { it.getValue("postcode") }.distinct().filter { it.replace(" ", "").startsWith(partial) }
            .map { json("description" to it, "postcode" to it) }
    }
    get("mobile-v3/address/{postcode}", Auth.NONE) { c ->
        val postcode = c.p("postcode").replace(" ", "").uppercase()
        s.addresses.filter { it.getValue("postcode").replace(" ", "") == postcode }
            .ifEmpty { fail(404, "POSTCODE_NOT_FOUND", "Unknown postcode ${c.p("postcode")}") }
            .map {
                json("country" to it["country"], "county" to it["county"], "town" to it["town"], "postcode" to it["postcode"],
                    "address1" to listOf(it["building_number"], it["thoroughfare"]).filter { p -> !p.isNullOrBlank() }.joinToString(" "),
                    "address2" to it["building_name"], "address3" to it["locality"])
            }
    }
    post("mobile-v3/changeOffer/{msisdn}") { c ->
        val offerId = c.s("offer_id") ?: c.str("offerId")
        val bundle = BackendState.BUNDLES.firstOrNull { it.id == offerId } ?: fail(400, "OFFER_NOT_FOUND", "Unknown offer $offerId")
        s.payFromBalance(bundle.price, "BUNDLE")
        s.bundle = bundle
        s.bundleStart = s.today()
        s.dataLeftKb = bundle.dataMb * 1024
        json("orderId" to s.newOrder("CHANGE_OFFER", "MOBILE", "COMPLETED", bundle.id, null, bundle.price).id)
    }
    post("mobile-v3/port_in/request") { c ->
        val pac = c.str("pac").uppercase()
        if (!Regex("[A-Z]{3}[0-9]{6}").matches(pac)) fail(400, "INVALID_PAC", "A PAC is three letters and six digits")
        val date = LocalDate.parse(c.str("port_date").take(10))
        if (date.isBefore(s.today())) fail(400, "INVALID_PORT_DATE", "The port date has passed")
        s.portIn = linkedMapOf("msisdn" to s.normalize(c.str("new_msisdn")), "pac" to pac, "date" to date.toString(),
            "operator" to c.s("original_operator_code"), "requested" to s.now(), "status" to "REQUESTED", "from" to s.msisdn)
        Unit
    }
    post("mobile-v3/add_bolton") { c ->
        val id = c.s("offer_id") ?: c.s("addoneId") ?: c.str("offerId")
        val addon = BackendState.ADDONS.firstOrNull { it.id == id } ?: fail(400, "OFFER_NOT_FOUND", "Unknown add-on $id")
        if (s.bundle == null) fail(400, "NO_ACTIVE_BUNDLE", "Add-ons need an active bundle")
        s.payFromBalance(addon.price, "ADDON")
        s.dataLeftKb += addon.dataMb * 1024
        Unit
    }
    post("mobile-v3/topUp/{msisdn}") { c ->
        val amount = c.num("amount")
        val newOffer = c.s("new_offer_id")?.let { id -> BackendState.BUNDLES.firstOrNull { it.id == id } }
        s.initPayment(s.paymentSession(amount) {
            s.balance += amount
            s.linePayments += LinePayment(amount, s.now(), "CARD", "TOPUP")
            if (c.bool("saveCard") == true) s.savedCard = ("411111******" + s.digits(4)) to "VISA"
            if (newOffer != null && s.balance >= newOffer.price) {
                s.payFromBalance(newOffer.price, "BUNDLE")
                s.bundle = newOffer
                s.bundleStart = s.today()
                s.dataLeftKb = newOffer.dataMb * 1024
            }
        })
    }
}

private fun profile(s: BackendState) = json(
    "tenant" to "TTMMUK", "userId" to s.customerId, "type" to "CUSTOMER", "customerId" to s.customerId, "username" to s.mainPhone,
    "authMethods" to listOfNotNull("OTP", if (s.password != null) "PASSWORD" else null), "roles" to listOf("CUSTOMER"),
    "managedProducts" to listOf(s.productId), "disabled" to false,
    "sessions" to s.sessions.keys.map { json("id" to it, "tenant" to "TTMMUK", "user_id" to s.customerId, "channel" to "ttmm_app", "status" to "ACTIVE") },
    "hasPassword" to (s.password != null), "blockPass" to (s.wrongPassAttempts >= MAX_PASS_ATTEMPTS), "wrongPassAttempts" to s.wrongPassAttempts,
)

private const val MAX_PASS_ATTEMPTS = 3

private fun securityRoutes(s: BackendState) = routes(Auth.USER) {
    get("ss-v1/getUserProfile") { profile(s) }
    post("ss-v1/setUserPass") { c ->
        if (s.password != null && s.password != c.s("oldPassword")) fail(400, "PASSWORD_VALIDATION_FAILED", "The old password is wrong")
        s.password = c.str("password")
        s.passwordRestored = false
        s.wrongPassAttempts = 0
        profile(s)
    }
    // A wrong password counts as at ss-v1/login: the app reads the count from the message's last word.
    fun checkPassword(c: Call, reason: String) {
        if (s.wrongPassAttempts >= MAX_PASS_ATTEMPTS) fail(400, "USER_BLOCKED", "Too many wrong passwords")
        if (s.password == null || s.password != c.s("password")) {
            s.wrongPassAttempts++
            fail(400, reason, "Wrong password, wrong attempts: ${s.wrongPassAttempts}")
        }
        s.wrongPassAttempts = 0
    }
    post("ss-v1/validatePass") { c -> checkPassword(c, "PASSWORD_VALIDATION_FAILED"); Unit }
    post("ss-v1/login", Auth.TEMP) { c ->
        checkPassword(c, "LOGIN_BY_PASSWORD_FAILED")
        s.sessions.remove(c.header("X-TTMM-USER-TOKEN"))
        val token = s.newSession(full = true)
        json("cancel_date" to null, "channel" to "ttmm_app", "creation_date" to s.now().toString(),
            "expiration_date" to s.now().plusDays(30), "id" to s.id(), "status" to "ACTIVE", "tenant" to "TTMMUK",
            "token" to token, "user_id" to s.customerId)
    }
    post("ss-v2/restorePassword", Auth.NONE) { c ->
        val msisdn = s.normalize(c.str("msisdn"))
        if (msisdn != s.mainPhone && msisdn != s.msisdn) fail(400, "MSISDN_LOGIN_DISABLED", "No customer signs in with $msisdn")
        s.sendOtp("restore", msisdn, c.s("hash")) {
            s.password = null
            s.passwordRestored = true
            s.wrongPassAttempts = 0
            s.email(s.email, "Your password was reset.")
            json("email" to s.email)
        }
        s.otpAnswer()
    }
    post("ss-v2/validateRestorePasswordOTP", Auth.NONE) { c -> s.checkOtp("restore", c.s("otp"), "ss-v2/validateRestorePasswordOTP") }
}

private fun reportingRoutes(s: BackendState) = routes(Auth.USER) {
    fun inRange(c: Call, t: LocalDateTime) = !t.toLocalDate().isBefore(LocalDate.parse(c.query("from")!!)) && !t.toLocalDate().isAfter(LocalDate.parse(c.query("to")!!))
    get("v1/getCustomerReport/product_usage") { c ->
        s.usage.filter { inRange(c, it.time) }.map {
            json("ANumber" to s.msisdn, "BNumber" to it.other, "Duration" to it.seconds, "EventTime" to it.time.toString(), "RatingGroup" to it.type,
                "SetupTime" to it.time, "Volume" to it.kb * 1024, "date" to it.time, "SrvType" to it.type, "type" to it.type, "Cost" to it.cost)
        }
    }
    get("v1/getCustomerReport/product_usage_summary") { c ->
        val list = s.usage.filter { inRange(c, it.time) }
        val days = java.time.temporal.ChronoUnit.DAYS.between(LocalDate.parse(c.query("from")!!), LocalDate.parse(c.query("to")!!)) + 1
        val data = list.filter { it.type == "data" }
        val voice = list.filter { it.type == "voice" }
        val biggest = data.maxByOrNull { it.kb }
        // Data amounts in bytes, as the app's report reads them.
        listOf(json(
            "dataAvgPerDay" to BigDecimal(data.sumOf { it.kb } * 1024).divide(BigDecimal(days), 2, RoundingMode.HALF_UP),
            "dataBigestDate" to biggest?.time, "dataBigestUsage" to (biggest?.kb ?: 0) * 1024, "dataTotal" to data.sumOf { it.kb } * 1024,
            "smsTotal" to list.count { it.type == "sms" }, "voiceAvgPerDay" to BigDecimal(voice.sumOf { it.seconds }).divide(BigDecimal(days), 2, RoundingMode.HALF_UP),
            "voiceLongestCall" to (voice.maxOfOrNull { it.seconds } ?: 0), "voiceTotalIn" to 0, "voiceTotalOut" to voice.sumOf { it.seconds },
        ))
    }
    get("v1/getCustomerReport/product_payments") { c ->
        s.linePayments.filter { inRange(c, it.created) }.map { json("amount" to it.amount, "created" to it.created, "paymentmethod" to it.method, "type" to it.type) }
    }
    post("v1/emailCustomerReport") { c ->
        val from = c.str("from"); val to = c.str("to")
        s.email(c.s("email") ?: s.email, "Your usage report from $from to $to: " +
            s.usage.count { !it.time.toLocalDate().isBefore(LocalDate.parse(from)) && !it.time.toLocalDate().isAfter(LocalDate.parse(to)) } + " events")
        Unit
    }
}
