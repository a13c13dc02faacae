/*
 * Replaces the operator's content and look-up services: CmsAPI (bundle prices, finance offers,
 * delivery-tracking statuses), StaticAPI (mobile operators, data add-ons), PostcodeApi (search and
 * details over the address list in stubs/backend/addresses.tsv) and, as a plain stand-in for the
 * outside identity-verification service, SumSubScenariosAPI.
 */
package com.ralmedor.backend

private fun cmsFile(name: String, content: Any?) = json("code" to 200, "error" to "", "status" to true,
    "response" to json("files" to json(name to content), "version" to 1))

fun serviceRoutes(s: BackendState) = cmsRoutes(s) + staticRoutes(s) + postcodeRoutes(s) + sumSubRoutes(s) + documentRoutes()

/** The legal documents the settings open (documents/privacy_policy_telecom.pdf and the rest), titled by their file name. */
private fun documentRoutes() = routes(Auth.NONE) {
    get("documents/{name}") { c ->
        val name = c.p("name").takeIf { it.endsWith(".pdf") } ?: fail(404, "FILE_NOT_FOUND", "No document ${c.p("name")}")
        pdf(listOf("Ralmedor", name.removeSuffix(".pdf").replace('_', ' ').replaceFirstChar { it.uppercase() }))
    }
}

private fun cmsRoutes(s: BackendState) = routes(Auth.NONE) {
    get("api/cms/file/get") { c ->
        when (val file = c.query("file")) {
            "bundles" -> cmsFile(file, BackendState.BUNDLES.mapIndexed { i, b ->
                json("bundleId" to b.id, "isIndexed" to (i < BackendState.BUNDLES.lastIndex), "isMobile" to true, "isTrialBundle" to false, "name" to b.name,
                    "price" to b.price, "size" to b.dataMb, "sortIndex" to i, "displayPrice" to "£" + b.price.toPlainString(), "isOfferBundle" to (i == 1))
            })
            "finances" -> cmsFile(file, json(
                "Accounts" to listOf(json("accountId" to "DZING_ACCOUNT_GBP", "name" to "Pound account"), json("accountId" to "DZING_ACCOUNT_EUR", "name" to "Euro account")),
                // Named as the app's offer names read them: a free and a paid offer for each card material.
                "Cards" to BackendState.CARD_TYPES.flatMap { type ->
                    listOf("Free", "Paid").map { json("name" to "$it Dzing ${if (type.material == "Virtual") "virtual" else "physical"} card", "offerId" to "${type.id}-${it.lowercase()}") }
                } +
                    TIER_OFFERS.map { json("name" to it.second, "offerId" to it.third) },
            ))
            "delivery-tracking-status-as" -> cmsFile(file, listOf("PAYING", "ORDERED_ON", "DISPATCHED", "COMPLETED", "PAYMENT_DECLINED", "ORDER_ERROR", "IN_PROCESS", "ERROR")
                .map { json("Key" to it, "Value" to it) })
            else -> fail(404, "FILE_NOT_FOUND", "No CMS file $file")
        }
    }
}

private fun staticRoutes(s: BackendState) = routes(Auth.NONE) {
    get("data/{jsonName}") { c ->
        val name = c.p("jsonName").lowercase()
        when {
            "operator" in name -> BackendState.OPERATORS.map { json("name" to it.first, "code" to it.second) }
            "add" in name -> BackendState.ADDONS.map {
                json("addoneId" to it.id, "displayName" to it.name, "displayPrice" to "£" + it.price.toPlainString(), "isHidden" to false,
                    "price" to it.price, "size" to it.dataMb)
            }
            else -> fail(404, "FILE_NOT_FOUND", "No static file ${c.p("jsonName")}")
        }
    }
}

private fun postcodeRoutes(s: BackendState) = routes(Auth.NONE) {
    fun line(a: Map<String, String>) = listOf(a["building_name"], listOf(a["building_number"], a["thoroughfare"]).filter { !it.isNullOrBlank() }.joinToString(" "),
        a["town"], a["postcode"]).filter { !it.isNullOrBlank() }.joinToString(", ")
    get("search") { c ->
        val q = c.query("q").orEmpty().replace(" ", "").lowercase()
        val found = s.addresses.filter { q.isNotEmpty() && line(it).replace(" ", "").lowercase().contains(q) }
        if (found.isEmpty()) throw Fail(404, json("code" to 404, "status" to false, "response" to emptyList<Any>(), "message" to "No address matches ${c.query("q")}"))
        json("code" to 200, "status" to true, "response" to found.map { json("ID" to it["id"], "Line" to line(it), "Precision" to "Address") })
    }
    get("details") { c ->
        val a = s.addresses.firstOrNull { it["id"] == c.query("q") }
            ?: throw Fail(404, json("code" to 404, "status" to false, "response" to null, "message" to "Unknown address ${c.query("q")}"))
        val first = listOf(a["building_number"], a["thoroughfare"]).filter { !it.isNullOrBlank() }.joinToString(" ")
        json("code" to 200, "status" to true, "response" to json(
            "postcode" to a["postcode"], "latitude" to a["latitude"]?.toDouble(), "longitude" to a["longitude"]?.toDouble(),
            "formatted_address" to listOf(a["building_name"], first, a["locality"], a["town"], a["county"]).map { it.orEmpty() },
            "thoroughfare" to a["thoroughfare"], "building_name" to a["building_name"], "sub_building_name" to "", "sub_building_number" to "",
            "building_number" to a["building_number"], "line_1" to (a["building_name"]?.takeIf { it.isNotBlank() } ?: first),
            "line_2" to if (a["building_name"].isNullOrBlank()) a["locality"] else first, "line_3" to "", "line_4" to "",
            "locality" to a["locality"], "town_or_city" to a["town"], "county" to a["county"], "district" to a["district"],
            "country" to a["country"], "residential" to (a["residential"] == "true"),
        ))
    }
}

/**
 * Verification stand-in: hands out a token for the flow that the SDK stand-in submits at once, so
 * the first status asked after that finds the review done, approved.
 */
private fun sumSubRoutes(s: BackendState) = routes(Auth.USER) {
    post("sumsub-v2/getSumSubToken") { if (s.kycCreated == null) s.kycCreated = s.now(); json("token" to s.id(), "userId" to s.customerId) }
    post("sumsub-v1/getApplicantStatus") {
        val applicant = s.kycCreated?.let { s.customerId }
        if (applicant != null && s.kycApproved == null) s.kycApproved = s.now()
        json("applicantId" to applicant, "attemptCnt" to if (applicant == null) 0 else 1, "attemptId" to null, "autoChecked" to false,
            "createDate" to s.created.toString(), "elapsedSincePendingMs" to 0, "elapsedSinceQueuedMs" to 0, "id" to applicant,
            "inspectionId" to applicant, "levelName" to "basic-kyc", "priority" to 0, "reprocessing" to false, "reviewDate" to s.kycApproved?.toString(),
            "reviewId" to applicant, "reviewResult" to s.kycApproved?.let { json("reviewAnswer" to "GREEN") }, "reviewStatus" to if (applicant == null) "init" else "completed")
    }
}
