/*
 * Converts a customer-info JSON payload, read into nested response data classes, into the domain
 * models of the same shape. Each response class has a toModel that builds its model by calling
 * toModel on its own nested children, so one call on the root converts the whole tree from the top
 * down. A child that is null stays null in the model through safe calls. Two values change type
 * along the way: the virtual card type string is looked up through DzingCards.TypeOfVirtual, and
 * the FreeTelecom flags turn from strings into booleans.
 */
package com.ralmedor.data.features.customer.responses

import com.google.gson.annotations.SerializedName
import com.ralmedor.common.JsonResponse
import com.ralmedor.data.features.customer.responses.customerInfo.AddressResponse
import com.ralmedor.data.features.customer.responses.customerInfo.EmailResponse
import com.ralmedor.data.features.customer.responses.customerInfo.NotificationsResponse
import com.ralmedor.data.features.customer.responses.customerInfo.OfferResponse
import com.ralmedor.data.features.customer.responses.customerInfo.ProductCharacteristicsResponse
import com.ralmedor.enums.CardStatus
import com.ralmedor.enums.MaterialCardType
import com.ralmedor.enums.PortInStatus
import com.ralmedor.models.customer_info.CustomerInfo
import com.ralmedor.models.customer_info.Main
import com.ralmedor.models.customer_info.Product
import com.ralmedor.models.customer_info.ProductDetails
import com.ralmedor.models.customer_info.Roles
import com.ralmedor.models.dzing.DzingCards
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/**
 * Root of the response tree. Unlike the other fields, created has no default, so any direct
 * construction must pass it, even as null.
 */
data class CustomerInfoResponse(
    val id: String = "",
    val main: MainResponse? = null,
    val products: List<ProductResponse> = emptyList(),
    val roles: RolesResponse? = null,
    val status: String = "",
    val tenant: String = "",
    val type: String = "",
    val created: LocalDateTime?
) : JsonResponse<CustomerInfo> {

    // The remaining CustomerInfo fields keep their defaults; created is not mapped.
    override fun toModel(): CustomerInfo = CustomerInfo(
        id,
        main?.toModel(),
        products.map { it.toModel() },
        roles?.toModel(),
        status,
        tenant,
        type
    )

    /**
     * Copies each field straight into Main. dateOfBirth stays a plain string here, while
     * KycResponse reads its dateOfBirth as a LocalDate.
     */
    data class MainResponse(
        val firstName: String = "",
        val lastName: String = "",
        val mainPhoneNumber: String = "",
        val title: String = "",
        val dateOfBirth: String = "",
        val anonymous: Boolean = false
    ) : JsonResponse<Main> {
        override fun toModel(): Main =
            Main(firstName, lastName, mainPhoneNumber, title, dateOfBirth, anonymous)
    }

    /**
     * offer and product are converted only when present. Both timestamps are passed through
     * unchanged.
     */
    data class ProductResponse(
        val id: String = "",
        val offer: OfferResponse? = null,
        val product: ProductDetailsResponse? = null,
        val stateModified: LocalDateTime? = null,
        val offerCreated: LocalDateTime? = null
    ) : JsonResponse<Product> {
        override fun toModel(): Product = Product(
            id,
            offer?.toModel(),
            product?.toModel(),
            stateModified,
            offerCreated
        )
    }

    /**
     * services defaults to an empty ServicesResponse rather than null, so a directly built
     * instance maps to non-null services. The type is still nullable, so the safe call stays in
     * place.
     */
    data class ProductDetailsResponse(
        val characteristics: ProductCharacteristicsResponse? = null,
        val specCode: String = "",
        val specId: String = "",
        val services: ServicesResponse? = ServicesResponse()
    ) : JsonResponse<ProductDetails> {
        override fun toModel(): ProductDetails =
            ProductDetails(characteristics?.toModel(), specCode, specId, services?.toModel())


        /**
         * cardService cannot be null and has its own default, so it is always converted.
         * mobileService is converted only when present.
         */
        data class ServicesResponse(
            val cardService: CardServiceResponse = CardServiceResponse(),
            val mobileService: MobileServiceDetailsResponse? = null
        ) {
            fun toModel(): ProductDetails.Services =
                ProductDetails.Services(cardService.toModel(), mobileService?.toModel())

            data class CardServiceResponse(
                val serviceSpecId: String = "",
                val characteristics: ServicesCharacteristicsResponse = ServicesCharacteristicsResponse()
            ) {
                fun toModel(): ProductDetails.Services.CardService =
                    ProductDetails.Services.CardService(serviceSpecId, characteristics.toModel())
            }

            // The SerializedName annotations bind hyphenated JSON keys such as "cardType-id",
            // which are not valid Kotlin identifiers, to these properties. Both enum fields
            // default to UNKNOWN rather than null.
            data class ServicesCharacteristicsResponse(
                val paymentSystem: String = "",
                val lastName: String = "",
                val firstName: String = "",
                @SerializedName("cardType-virtualType")
                val cardTypeVirtualType: String = "",
                val maskedPan: String = "",
                val cardHolderName: String = "",
                @SerializedName("cardType-name")
                val cardTypeName: String = "",
                val isPartnersCard: Boolean? = null,
                val planDeliveryDate: LocalDateTime? = null,
                val deliveryDate: LocalDateTime? = null,
                val expirationDate: LocalDateTime? = null,
                @SerializedName("cardType-id")
                val cardTypeId: String = "",
                val publicToken: String = "",
                @SerializedName("cardType-materialType")
                val cardTypeMaterialType: MaterialCardType = MaterialCardType.UNKNOWN,
                val name: String = "",
                val cardOwnerType: String = "",
                val status: CardStatus = CardStatus.UNKNOWN
            ) {
                /**
                 * Arguments are positional and do not follow declaration order: cardTypeId comes
                 * right after cardTypeName, and publicToken comes after expirationDate. Any change
                 * here must match the parameter order of the ServicesCharacteristics constructor.
                 * Only cardTypeVirtualType is transformed; it is turned into a
                 * DzingCards.TypeOfVirtual by getTypeByValue.
                 */
                fun toModel(): ProductDetails.Services.ServicesCharacteristics =
                    ProductDetails.Services.ServicesCharacteristics(
                        paymentSystem,
                        lastName,
                        firstName,
                        DzingCards.TypeOfVirtual.getTypeByValue(cardTypeVirtualType),
                        maskedPan,
                        cardHolderName,
                        cardTypeName,
                        cardTypeId,
                        isPartnersCard,
                        planDeliveryDate,
                        deliveryDate,
                        expirationDate,
                        publicToken,
                        cardTypeMaterialType,
                        name,
                        cardOwnerType,
                        status
                    )
            }

            // Produces details with null characteristics when the payload carries none.
            data class MobileServiceDetailsResponse(
                val characteristics: MobileServiceCharacteristicsResponse? = null
            ) : JsonResponse<ProductDetails.Services.MobileServicesDetails> {
                override fun toModel(): ProductDetails.Services.MobileServicesDetails =
                    ProductDetails.Services.MobileServicesDetails(characteristics?.toModel())

                /**
                 * Every port-in field is nullable and is passed through unchanged in declaration
                 * order. The upper-case property names are kept as they stand, so they match their
                 * JSON keys as written.
                 */
                data class MobileServiceCharacteristicsResponse(
                    val portInRequestDate: LocalDateTime? = null,
                    val portInStatus: PortInStatus? = null,
                    val portInPAC: String? = null,
                    val AQA_MSISDN: String? = null,
                    val PORTABILITY_MSISDN: String? = null
                ) : JsonResponse<ProductDetails.Services.MobileServicesDetails.MobileServicesCharacteristics> {
                    override fun toModel(): ProductDetails.Services.MobileServicesDetails.MobileServicesCharacteristics =
                        ProductDetails.Services.MobileServicesDetails.MobileServicesCharacteristics(
                            portInRequestDate,
                            portInStatus,
                            portInPAC,
                            AQA_MSISDN,
                            PORTABILITY_MSISDN
                        )
                }
            }
        }
    }

    /**
     * Only the first three roles have defaults, so direct construction must supply the other four,
     * even as null.
     */
    data class RolesResponse(
        val deliveryAddress: AddressResponse? = null,
        val billingAddress: AddressResponse? = null,
        val email: EmailResponse? = null,
        val notifications: NotificationsResponse?,
        val dzing: DzingRoleResponse?,
        val kyc: KycResponse?,
        @SerializedName("freeTelecom")
        val freeTelecom: FreeTelecom?,
    ) : JsonResponse<Roles> {
        /**
         * Each role is converted only when present. The seven arguments follow the declaration
         * order, which must match the parameter order of Roles.
         */
        override fun toModel(): Roles = Roles(
            deliveryAddress?.toModel(),
            billingAddress?.toModel(),
            email?.toModel(),
            notifications?.toModel(),
            dzing?.toModel(),
            kyc?.toModel(),
            freeTelecom?.toModel()
        )

        /**
         * Every field is nullable, so a partial verification record still maps. The raw fullJson
         * and verificationJson strings are passed on as they are.
         */
        data class KycResponse(
            val country: String?,
            val lastName: String?,
            val idVerifiedBy: String?,
            val gender: String?,
            val created: LocalDateTime?,
            val fullJson: String?,
            val verified: Boolean?,
            val verificationJson: String?,
            val dateOfBirth: LocalDate?,
            val source: String?,
            val firstName: String?,
            val inspectionId: String?,
            val applicantId: String?,
            val email: String?,
        ) : JsonResponse<Roles.Kyc> {
            // Arguments follow declaration order one to one. The Roles.Kyc constructor must keep
            // the same order.
            override fun toModel(): Roles.Kyc = Roles.Kyc(
                country,
                lastName,
                idVerifiedBy,
                gender,
                created,
                fullJson,
                verified,
                verificationJson,
                dateOfBirth,
                source,
                firstName,
                inspectionId,
                applicantId,
                email
            )
        }

        data class DzingRoleResponse(
            val dzingCustomerId: String?
        ) : JsonResponse<Roles.Dzing> {
            /**
             * Wraps the possibly null customer id with no change.
             */
            override fun toModel(): Roles.Dzing = Roles.Dzing(dzingCustomerId)
        }

        /**
         * Both flags arrive as strings rather than JSON booleans. The SerializedName values match
         * the property names.
         */
        data class FreeTelecom(
            @SerializedName("requested")
            val requested: String?,
            @SerializedName("enabled")
            val enabled: String?
        ) {
            /**
             * Kotlin's String?.equals returns false for a null receiver compared with "true", and
             * ignoreCase lets "TRUE" and "True" count as true. So a requested value of "True"
             * gives true, while "false", "yes" and null all give false.
             */
            fun toModel(): Roles.FreeTelecom = Roles.FreeTelecom(
                requested.equals("true", ignoreCase = true),
                enabled.equals("true", ignoreCase = true)
            )
        }
    }

}
