package com.ralmedor.data.features.dzing.responses

import com.google.gson.annotations.SerializedName
import com.ralmedor.common.JsonResponse
import com.ralmedor.enums.CardStatus
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.enums.MaterialCardType
import com.ralmedor.models.CurrencyAmount
import com.ralmedor.models.dzing.DzingCards
import java.math.BigDecimal
import org.threeten.bp.LocalDateTime

/*
Поля помеченные @SerializedName(`maskedPan`,
`publicToken`, `cvv`, `expirationDate`, `deliveryDate`) могут не приходить.
 */

data class DzingCardsResponse(
    @SerializedName("cards") val cards: List<Card> // Список из карт.
) : JsonResponse<DzingCards> {

    /**
     * Cards keep the order the server sent them in. An empty "cards" array gives a model with an
     * empty list.
     */
    override fun toModel() = DzingCards(
        cards = cards.map { it.toModel() } // Приводим Card в DzingCards.Card
    )

    /*
    Сами карты.
     */

    data class Card(
        @SerializedName("cardOwnerType") val cardOwnerType : String,
        @SerializedName("maskedPan") val maskedPan : String?,
        @SerializedName("publicToken") val publicToken : String?,
        @SerializedName("cvv") val cvv : String?,
        @SerializedName("expirationDate") val expirationDate : LocalDateTime?,
        @SerializedName("deliveryDate") val deliveryDate : LocalDateTime?,
        @SerializedName("paymentSystem") val paymentSystem : String, // значение по карте: MASTERCARD VISA
        @SerializedName("secure3DSupporting") val secure3DSupporting : Boolean, // Карта Поддерживает 3Дсекьюр протокол
        @SerializedName("locationBasedSecurity") val locationBasedSecurity : Boolean,
        @SerializedName("swipePayments") val swipePayments : Boolean, // Возможность платить картой
        @SerializedName("contactlessPayments") val contactlessPayments : Boolean, // Возможность платить по карте бесконтактно (Android Pay, Samsung Pay и т.п.)
        @SerializedName("atmWithdrawals") val atmWithdrawals : Boolean, // Возможность пользоваться для снятия наличности
        @SerializedName("onlineTransactions") val onlineTransactions : Boolean, // Возмость пользоваться для оплаты в интернете
        @SerializedName("status") val status : CardStatus, // Статус карты
        @SerializedName("isPinCreated") val isPinCreated: Boolean, // Создан ли PIN-код
        @SerializedName("name") val name: String?, // Название карты (только для партнерских карт)
        @SerializedName("isPartnersCard") val isPartnersCard: Boolean, // Является ли карта партнерской
        @SerializedName("firstName") val firstName: String?, // Имя владельца карты (только для партнерских карт)
        @SerializedName("lastName") val lastName: String?, // Фамилия (только для партнерских карт)
        @SerializedName("cardHolderName") val cardHolderName: String?, // Имя и фамилия ровно так как написано на карте (только для партнерских карт)
        @SerializedName("cardType") val cardType: CardType? = CardType(), // Тип карты
        @SerializedName("limitRule") val limitRule: LimitRule, // Лимиты установленные на карте
        @SerializedName("limitActual") val limitActual: LimitActual, // Текущие лимиты карты
        @SerializedName("isUsedForLastTopUp") val isUsedForLastTopUp : Boolean // Использовалась ли карта для последнего пополнения
    ) : JsonResponse<DzingCards.Card>{

        // Absent optional strings become "" so the model never holds null for them, but
        // expirationDate and deliveryDate stay nullable and pass through as null. A card without
        // "cardOwnerType" or "paymentSystem" values still goes to getTypeByValue, so that lookup
        // decides what an unknown value maps to.
        override fun toModel() = DzingCards.Card(
            cardOwnerType = DzingCards.CardOwnerType.getTypeByValue(cardOwnerType),
            maskedPan = maskedPan ?: "",
            publicToken = publicToken ?: "",
            cvv = cvv ?: "",
            expirationDate = expirationDate,
            deliveryDate = deliveryDate,
            paymentSystem = DzingCards.PaymentSystem.getTypeByValue(paymentSystem), // значение по карте MASTERCARD VISA
            secure3DSupporting = secure3DSupporting, // Карта Поддерживает 3Дсекьюр протокол
            locationBasedSecurity = locationBasedSecurity,
            swipePayments = swipePayments, // Возможность платить картой
            contactlessPayments = contactlessPayments, // Возможность платить по карте бесконтактно (Android Pay, Samsung Pay и т.п.)
            atmWithdrawals = atmWithdrawals, // Возможность пользоваться для снятия наличности
            onlineTransactions = onlineTransactions, // Возмость пользоваться для оплаты в интернете
            status = status, // Статус карты
            isPinCreated = isPinCreated, // Создан ли PIN-код
            name = name ?: "", // Название карты (только для партнерских карт)
            isPartnersCard = isPartnersCard, // Является ли карта партнерской
            firstName = firstName ?: "", // Имя (только для партнерских карт)
            lastName = lastName ?: "", // Фамилия (только для партнерских карт)
            cardHolderName = cardHolderName ?: "", // Имя и фамилия как написано на карте (только для партнерских карт)
            cardType = cardType?.toModel() ?: DzingCards.Card.CardType(), // Тип карты
            limitRule = limitRule.toModel(), // Лимиты установленные на карте
            limitActual = limitActual.toModel(),
            isUsedForLastTopUp = isUsedForLastTopUp
        )

        /*
        Тип карты.
         */

        data class CardType(
            @SerializedName("id") val id : Long? = -1,
            @SerializedName("name") val name : String? = "",
            @SerializedName("materialType") val materialType : MaterialCardType? = MaterialCardType.UNKNOWN,
            @SerializedName("virtualType") val virtualType : String? = "",
            @SerializedName("availabilityForClient") val availabilityForClient : String? = "",
            @SerializedName("availabilityForPartner") val availabilityForPartner : String? = ""
        ) : JsonResponse<DzingCards.Card.CardType>{

            // These fallbacks repeat the constructor defaults (id -1, empty strings,
            // MaterialCardType.UNKNOWN) because Gson may leave missing fields null instead of
            // using the defaults. virtualType is turned into "" before the lookup, so
            // getTypeByValue always gets a non-null string.
            override fun toModel() = DzingCards.Card.CardType(
                id = id ?: -1,
                name = name ?: "",
                materialType = materialType ?: MaterialCardType.UNKNOWN,
                virtualType = DzingCards.TypeOfVirtual.getTypeByValue(virtualType ?: ""),
                availabilityForClient = availabilityForClient ?: "",
                availabilityForPartner = availabilityForPartner ?: ""
            )

        }

        /*
        Лимиты установленные на карте.
         */

        data class LimitRule(
            @SerializedName("limitCurrency") val limitCurrency: CurrencyCode,
            @SerializedName("limitCashDaily") val limitCashDaily: BigDecimal,
            @SerializedName("limitCashWeekly") val limitCashWeekly: BigDecimal,
            @SerializedName("limitCashMonthly") val limitCashMonthly: BigDecimal,
            @SerializedName("limitCashAnnually") val limitCashAnnually: BigDecimal,
            @SerializedName("limitDaily") val limitDaily: BigDecimal,
            @SerializedName("limitWeekly") val limitWeekly: BigDecimal,
            @SerializedName("limitMonthly") val limitMonthly: BigDecimal,
            @SerializedName("limitAnnually") val limitAnnually: BigDecimal,
            @SerializedName("limitMaxOperation") val limitMaxOperation: BigDecimal,
            @SerializedName("limitOverall") val limitOverall: BigDecimal,
        ) : JsonResponse<DzingCards.Card.LimitRule>{

            /**
             * Every amount is paired with the one limitCurrency from the response, with no
             * conversion. For example, limitDaily 500 and limitCurrency EUR become
             * CurrencyAmount(500, EUR), and limitCashDaily in the same response is also read as
             * EUR. limitMaxOperation exists only here, not in LimitActual.
             */
            override fun toModel() = DzingCards.Card.LimitRule(
                limitCashDaily = CurrencyAmount(limitCashDaily, limitCurrency),
                limitCashWeekly = CurrencyAmount(limitCashWeekly, limitCurrency),
                limitCashMonthly = CurrencyAmount(limitCashMonthly, limitCurrency),
                limitCashAnnually = CurrencyAmount(limitCashAnnually, limitCurrency),
                limitDaily = CurrencyAmount(limitDaily, limitCurrency),
                limitWeekly = CurrencyAmount(limitWeekly, limitCurrency),
                limitMonthly = CurrencyAmount(limitMonthly, limitCurrency),
                limitAnnually = CurrencyAmount(limitAnnually, limitCurrency),
                limitMaxOperation = CurrencyAmount(limitMaxOperation, limitCurrency),
                limitOverall = CurrencyAmount(limitOverall, limitCurrency)
            )

        }

        /*
        Лимиты на которых находится карта в настоящее время.
         */

        data class LimitActual(
            @SerializedName("limitCurrency") val limitCurrency: CurrencyCode,
            @SerializedName("limitCashDaily") val limitCashDaily: BigDecimal,
            @SerializedName("limitCashWeekly") val limitCashWeekly: BigDecimal,
            @SerializedName("limitCashMonthly") val limitCashMonthly: BigDecimal,
            @SerializedName("limitCashAnnually") val limitCashAnnually: BigDecimal,
            @SerializedName("limitDaily") val limitDaily: BigDecimal,
            @SerializedName("limitWeekly") val limitWeekly: BigDecimal,
            @SerializedName("limitMonthly") val limitMonthly: BigDecimal,
            @SerializedName("limitAnnually") val limitAnnually: BigDecimal,
            @SerializedName("limitOverall") val limitOverall: BigDecimal,
        ) : JsonResponse<DzingCards.Card.LimitActual>{
            /**
             * Same mapping as LimitRule: all amounts share the single limitCurrency. There is no
             * limitMaxOperation, so the two limit models cannot be swapped for each other.
             */
            override fun toModel() = DzingCards.Card.LimitActual(
                limitCashDaily = CurrencyAmount(limitCashDaily, limitCurrency),
                limitCashWeekly = CurrencyAmount(limitCashWeekly, limitCurrency),
                limitCashMonthly = CurrencyAmount(limitCashMonthly, limitCurrency),
                limitCashAnnually = CurrencyAmount(limitCashAnnually, limitCurrency),
                limitDaily = CurrencyAmount(limitDaily, limitCurrency),
                limitWeekly = CurrencyAmount(limitWeekly, limitCurrency),
                limitMonthly = CurrencyAmount(limitMonthly, limitCurrency),
                limitAnnually = CurrencyAmount(limitAnnually, limitCurrency),
                limitOverall = CurrencyAmount(limitOverall, limitCurrency)
            )


        }

    }

}
