/*
 * Wraps a customer record (products, main personal data and roles) and answers questions about it
 * through computed properties. Many properties scan products for the first or all entries whose
 * offer spec code, product spec code, offer code or offer id matches a fixed string. They then
 * read nested fields through null-safe chains and fall back to an empty string, false, null or an
 * UNKNOWN or NONE enum. Each property is a getter, so every read rescans products and reflects the
 * current list, while the mutable bundle flags and size are stored values, not derived ones.
 */
package com.ralmedor.models.customer_info

import com.ralmedor.enums.CardStatus
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.enums.MaterialCardType
import com.ralmedor.models.dzing.DzingAccounts
import com.ralmedor.models.dzing.DzingCards
import com.ralmedor.models.dzing.DzingPaymentsInit
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit

/**
 * As a data class, equality, hashCode and copy also cover the mutable bundle flags and
 * totalBundleSizeInKb, so two records with identical products can still compare unequal.
 */
data class CustomerInfo(
    val id: String = "",
    val main: Main? = null,
    val products: List<Product> = emptyList(),
    val roles: Roles? = null,
    val status: String = "",
    val tenant: String = "",
    val type: String = "",

    var hasOfferBundle10GB: Boolean = false,
    var hasOfferBundle80GB: Boolean = false,

    var hasOfferBundle10GB_8GBP: Boolean = false,

    var hasOfferBundle10GB_10GBP: Boolean = false,
    var hasOfferBundle16GB_10GBP: Boolean = false,
    var hasOfferBundle20GB_8GBP: Boolean = false,

    var totalBundleSizeInKb: Long = 0,

) {

    val isAnonymous: Boolean
        get() = main?.anonymous ?: false

    /**
     * Case is ignored, and a null offer or spec code counts as no match; bankClientProductId, tier
     * and bankProduct compare the same code case-sensitively, so a differently cased code makes
     * this true while they find nothing.
     */
    val haveBankProduct: Boolean
        get() = products.any { it.offer?.specCode?.equals(
            "BANKCLIENT", ignoreCase = true) == true}

    /**
     * Case is ignored here, while basicMobileProduct compares the product spec code exactly.
     */
    val haveBasicMobileProduct: Boolean
        get() = products.any { it.product?.specCode?.equals(
            "BASICMOBILEPRODUCT", ignoreCase = true) == true  }

    /**
     * Whitespace-only names count as missing, and a null main gives false.
     */
    val haveFullName: Boolean
        get() = (main != null && !main.firstName.isBlank() && !main.lastName.isBlank())

    /**
     * Only presence is checked, not format, so a true value does not guarantee that isOlderThan18
     * can parse the date.
     */
    val haveBirthday: Boolean
        get() = (!main?.dateOfBirth.isNullOrBlank())

    val haveEmail: Boolean
        get() = (!roles?.email?.email.isNullOrBlank())

    val isEmailVerified: Boolean
        get() = roles?.email?.verified ?: false

    /**
     * A null offer or code gives false, because the nullable equals only matches null against
     * null.
     */
    val isTestBundle: Boolean
        get() = products.any { it.offer?.code.equals("TEST500MB", ignoreCase = true) }

    /**
     * Matches one fixed offer id, ignoring case.
     */
    val isTrialWeekBundle: Boolean
        get() = products.any { it.offer?.id.equals("3544c1cf-ac09-4486-8518-67902dba7e01", ignoreCase = true) }


    /**
     * Gives an empty string rather than null when no product carries this offer spec code.
     */
    val bankClientProductId: String
        get() = products.firstOrNull {it.offer?.specCode == "BANKCLIENT"}?.id ?: ""

    val simpleBundleProductId: String
        get() = products.firstOrNull {it.offer?.specCode == "SIMPLEBUNDLETYPE"}?.id ?: ""

    val isKycVerified: Boolean
        get() = roles?.kyc?.verified ?: false

    /**
     * True as soon as a kyc role exists, even while isKycVerified is still false.
     */
    val isKycVerificationInitialized: Boolean
        get() = roles?.kyc != null

    /**
     * Falls back to NONE when there is no bank offer, or when that offer has no characteristics or
     * tier.
     */
    val tier: Characteristics.Tier
        get() = products.firstOrNull {it.offer?.specCode == "BANKCLIENT"}?.offer?.characteristics?.tier ?: Characteristics.Tier.NONE

    val isOlderThan18: Boolean
        get() {
            // A null or blank date returns false. A malformed date reaches toInt and throws
            // NumberFormatException.
            val dob = main?.dateOfBirth?.takeIf { it.isNotBlank() } ?: return false

            // Date of birth is read as year-month-day, the day being the last two characters
            val birthTime = LocalDateTime.of(
                dob.substringBefore("-").toInt(),
                dob.substringAfter("-").substringBefore("-").toInt(),
                dob.takeLast(2).toInt(),0,0
            )
            val currentTime = LocalDateTime.now()
            // YEARS.between counts only whole years, so someone born on the 15th of a month stays
            // 17 until the 15th of that month eighteen years on; now() reads the device clock and
            // default time zone.
            val age = ChronoUnit.YEARS.between(birthTime, currentTime)

            return age >= 18
        }

    val accounts: List<AccountInfo>
        get() = products.filter {
            // Accounts are picked by either of two offer codes and keep the order of products. A
            // missing currency becomes GBP, and every other missing field becomes an empty string
            // or UNKNOWN.
            it.offer?.code == "DZING_ACCOUNT_EUR"
                    || it.offer?.code == "DZING_ACCOUNT_GBP"
        }
            .map { product ->
                AccountInfo(
                    id = product.id,
                    specId = product.offer?.specId ?: "",
                    dzingClientId = product.product?.characteristics?.dzingClientId ?: "",
                    code = product.offer?.code ?: "",
                    currency = product.product?.characteristics?.currency ?: CurrencyCode.GBP,
                    accountStatus = product.product?.characteristics?.accountStatus ?: DzingAccounts.AccountStatus.UNKNOWN,
                    bankCode = product.product?.characteristics?.bankCode ?: "",
                    bankType = product.product?.characteristics?.bankType ?: DzingPaymentsInit.BankType.UNKNOWN,
                    accountType =  product.product?.characteristics?.accountType ?: "",
                    accountDisplayNumber =  product.product?.characteristics?.accountDisplayNumber ?: "",
                    accountNumber =  product.product?.characteristics?.accountNumber ?: "",

                )
            }

    val cards: List<CardInfoToDisplay>
        get() = products.filter {
            // Cards are picked by either of two product spec codes. isPartnersCard and the three
            // dates stay null when missing, while the other card service fields become an empty
            // string or UNKNOWN. offerCreatedDate comes from the product rather than the card
            // service.
            it.product?.specCode == "VCARD_PRODUCT" ||
            it.product?.specCode == "PCARD_PRODUCT"
        }
            .map { product ->

                CardInfoToDisplay(
                    id =  product.id,
                    specCode = product.product?.specCode ?: "",
                    paymentSystem = product.product?.services?.cardService?.characteristics?.paymentSystem ?: "",
                    firstName = product.product?.services?.cardService?.characteristics?.firstName ?: "",
                    lastName = product.product?.services?.cardService?.characteristics?.lastName ?: "",
                    cardTypeVirtualType = product.product?.services?.cardService?.characteristics?.cardTypeVirtualType ?: DzingCards.TypeOfVirtual.UNKNOWN,
                    maskedPan = product.product?.services?.cardService?.characteristics?.maskedPan ?: "",
                    cardHolderName = product.product?.services?.cardService?.characteristics?.cardHolderName ?: "",
                    cardTypeId = product.product?.services?.cardService?.characteristics?.cardTypeId ?: "",
                    isPartnersCard = product.product?.services?.cardService?.characteristics?.isPartnersCard,
                    deliveryDate = product.product?.services?.cardService?.characteristics?.deliveryDate,
                    planDeliveryDate = product.product?.services?.cardService?.characteristics?.planDeliveryDate,
                    expirationDate = product.product?.services?.cardService?.characteristics?.expirationDate,
                    publicToken = product.product?.services?.cardService?.characteristics?.publicToken ?: "",
                    cardTypeMaterialType = product.product?.services?.cardService?.characteristics?.cardTypeMaterialType ?: MaterialCardType.UNKNOWN,
                    name = product.product?.services?.cardService?.characteristics?.name ?: "",
                    cardTypeName = product.product?.services?.cardService?.characteristics?.cardTypeName ?: "",
                    status = product.product?.services?.cardService?.characteristics?.status ?: CardStatus.UNKNOWN,
                    offerCreatedDate = product.offerCreated,
                    cardOwnerType = product.product?.services?.cardService?.characteristics?.cardOwnerType ?: "",
                )
            }

    /**
     * Uses the same first match as simpleBundleProductId, but returns the whole product, or null
     * when none matches.
     */
    val baseProduct: Product?
        get() = products.firstOrNull {it.offer?.specCode == "SIMPLEBUNDLETYPE"}

    val basicMobileProduct: Product?
        get() = products.firstOrNull { it.product?.specCode == "BASICMOBILEPRODUCT" }

    /**
     * Reads offer.specCode, as haveBankProduct does.
     */
    val bankProduct: Product?
        get() = products.firstOrNull {it.offer?.specCode == "BANKCLIENT"}

    /**
     * Null when there is no base product or its stateModified is unset.
     */
    val dataActivated: LocalDateTime?
        get() = baseProduct?.stateModified



}
