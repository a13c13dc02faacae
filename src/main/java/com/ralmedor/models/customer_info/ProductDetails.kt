/*
 * Holds a product's details as a tree of immutable data classes: the product has optional
 * characteristics and a Services node, which splits into card and mobile branches. Every property
 * has a default, so each class can be built with no arguments. By default the card branch gets
 * empty instances, while the mobile branch stays null.
 */
package com.ralmedor.models.customer_info

import com.ralmedor.enums.CardStatus
import com.ralmedor.enums.MaterialCardType
import com.ralmedor.enums.PortInStatus
import com.ralmedor.models.dzing.DzingCards
import org.threeten.bp.LocalDateTime

data class ProductDetails(
        val characteristics: ProductCharacteristics? = null,
        val specCode: String = "",
        val specId: String = "",
        val services: Services? = Services(),
) {
    data class Services(
            val cardService: CardService? = CardService(),
            val mobileService: MobileServicesDetails? = null,
    ) {
        /**
         * Card branch. Its characteristics default to an empty instance, but the nullable type
         * still allows null.
         */
        data class CardService(
                val serviceSpecId: String = "",
                val characteristics: ServicesCharacteristics? = ServicesCharacteristics(),
        )

        /**
         * Text fields default to empty strings and enum fields to UNKNOWN. Only isPartnersCard and
         * the three dates use null for absent values.
         */
        data class ServicesCharacteristics(
                val paymentSystem: String = "",
                val lastName: String = "",
                val firstName: String = "",
                val cardTypeVirtualType: DzingCards.TypeOfVirtual = DzingCards.TypeOfVirtual.UNKNOWN,
                val maskedPan: String = "",
                val cardHolderName: String = "",
                val cardTypeName: String = "",
                val cardTypeId: String = "",
                val isPartnersCard: Boolean? = null,
                val planDeliveryDate: LocalDateTime? = null,
                val deliveryDate: LocalDateTime? = null,
                val expirationDate: LocalDateTime? = null,
                val publicToken: String = "",
                val cardTypeMaterialType: MaterialCardType = MaterialCardType.UNKNOWN,
                val name: String = "",
                val cardOwnerType: String = "",
                val status: CardStatus = CardStatus.UNKNOWN,
        )

        data class MobileServicesDetails(
                val characteristics: MobileServicesCharacteristics? = null,
        ) {
            /**
             * Unlike the card characteristics, every port-in field here is nullable and defaults
             * to null.
             */
            data class  MobileServicesCharacteristics(
                    val portInRequestDate: LocalDateTime? = null,
                    val portInStatus: PortInStatus? = null,
                    val portInPAC: String? = null,
                    val AQA_MSISDN: String? = null,
                    val PORTABILITY_MSISDN: String? = null,
            )
        }
    }
}
