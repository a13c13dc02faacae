/*
 * Wraps the Google Pay TapAndPay client in a singleton that adds cards to the wallet, checks
 * whether the wallet app is installed, and copies wallet token states onto the app's card list.
 * initTapAndPayClient must run before callPopupUsers, activationCardInWallet, getListTokens or
 * startTapAndPayClient, since each of these dereferences the client with !!. Callers set cardInfo,
 * customerInfo and opc before startTapAndPayClient, which builds a push-tokenize request from
 * them. clearAllNullableValue resets that shared state and the client together.
 */
package com.ralmedor.base.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tapandpay.TapAndPayClient
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest
import com.google.android.gms.tapandpay.issuer.UserAddress
import com.ralmedor.models.CardInfo
import com.ralmedor.models.GpayCardState
import com.ralmedor.models.customer_info.CustomerInfo

import timber.log.Timber

object GooglePay {

    private const val GPAY_PACKAGE = "com.google.android.apps.walletnfcrel"
    private const val GPAY_URL_IN_GOOGLE_PLAY =
        "https://play.google.com/store/apps/details?id=$GPAY_PACKAGE"

    /**
     * Shared input read by startTapAndPayClient. Callers fill this and the next two fields before
     * pushing a card.
     */
    var cardInfo: CardInfo? = null
    var customerInfo: CustomerInfo? = null
    var opc: String? = null

    /**
     * Passed to both tokenize and pushTokenize, so the activity result of either flow arrives
     * under this request code.
     */
    const val GPAY_REQUEST_CODE_ADDED = 5
    const val GPAY_REQUEST_CODE_USERS = 6

    private var tapAndPayClient: TapAndPayClient? = null

    fun initTapAndPayClient(activity: Activity) {
        // Keeps the first client created. Later calls with another activity reuse it until
        // clearAllNullableValue nulls it.
        if (tapAndPayClient == null) {
            tapAndPayClient = TapAndPay.getClient(activity)
        }
    }

    fun callPopupUsers(activity: Activity) {
        tapAndPayClient!!.createWallet(activity, 1)
    }

    fun activationCardInWallet(cardName: String, tokenReferenceId: String, activity: Activity) {
        // Returns without a tokenize call when the wallet app is not installed.
        if (!checkGPAY(activity)) return
        tapAndPayClient!!.tokenize(
            activity, tokenReferenceId,
            3, cardName,
            3, GPAY_REQUEST_CODE_ADDED
        )
    }

    fun checkGPAY(context: Context): Boolean {
        return try {
            // getPackageInfo throws when the package is absent, and any exception here is read as
            // not installed.
            context.packageManager.getPackageInfo(GPAY_PACKAGE, 0)
            true
        } catch (e: Exception) {
            false
        }
    }

    fun openGooglePlay(activity: Activity) {
        val uri = Uri.parse(GPAY_URL_IN_GOOGLE_PLAY)
        activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    fun getListTokens(listCards: List<CardInfo>, callback: (List<CardInfo>) -> Unit) {
        tapAndPayClient!!.listTokens().addOnCompleteListener {
            if (it.isSuccessful) {
                if (it.result.size > 0) {
                    for (liteToken in it.result) {
                        Timber.tag("Gpay card").d(liteToken.issuerName)
                        Timber.tag("Gpay card").d(liteToken.fpanLastFour)
                        Timber.tag("Gpay card").d(liteToken.issuerTokenId)
                        listCards.forEach { cardInfo ->
                            if (cardInfo.maskedPan.substring(cardInfo.maskedPan.length - 4) == liteToken.fpanLastFour) {
                                cardInfo.tokenReferenceId = liteToken.issuerTokenId
                                // State 3 maps to ADDED_NOT_ACTIVE and 5 to ADDED_AND_ACTIVE, and
                                // any other state gives NOT_ADDED. Cards with no matching token
                                // keep their previous state.
                                when (liteToken.tokenState) {
                                    3 -> {
                                        cardInfo.gpayCardState = GpayCardState.ADDED_NOT_ACTIVE
                                    }
                                    5 -> {
                                        cardInfo.gpayCardState = GpayCardState.ADDED_AND_ACTIVE
                                    }
                                    else -> cardInfo.gpayCardState = GpayCardState.NOT_ADDED
                                }
                            }
                        }
                    }
                }
                // The same list, changed in place, goes to the callback on both success and
                // failure, so callers get a result either way.
                callback(listCards)
            } else {
                callback(listCards)
                val e = it.exception as ApiException
                Timber.tag("Gpay exception").e(e.message)
            }
        }
    }

    fun startTapAndPayClient(activity: Activity) {
        // Missing billing fields become empty strings through orEmpty. Billing address2 and
        // address3 fill the request's first and second address lines.
        val address = UserAddress.newBuilder()
            .setAddress1(customerInfo?.roles?.billingAddress?.address2.orEmpty())
            .setAddress2(customerInfo?.roles?.billingAddress?.address3.orEmpty())
            .setLocality(customerInfo?.roles?.billingAddress?.town.orEmpty())
            .setName("${cardInfo?.firstName} ${cardInfo?.lastName}")
            .setPhoneNumber("+${customerInfo?.main?.mainPhoneNumber}")
            .setPostalCode(customerInfo?.roles?.billingAddress?.postCode.orEmpty())
            .build()

        val lastDigitalCard = cardInfo!!.maskedPan.substring(cardInfo!!.maskedPan.length - 4)
        Timber.tag("GPAY address1").v(address.address1)
        Timber.tag("GPAY address2").v(address.address2)
        Timber.tag("GPAY country code").v(address.countryCode)
        Timber.tag("GPAY locality").v(address.locality)
        Timber.tag("GPAY postcode").v(address.postalCode)
        Timber.tag("GPAY lastDigitalCard").v(lastDigitalCard)
        // opc is sent as its UTF-8 bytes, which is Kotlin's default for toByteArray.
        val request = PushTokenizeRequest.Builder()
            .setOpaquePaymentCard(opc!!.toByteArray())
            .setNetwork(3)
            .setTokenServiceProvider(3)
            .setDisplayName(cardInfo!!.cardTypeName)
            .setLastDigits(lastDigitalCard)
            .setUserAddress(address)
            .build()
        tapAndPayClient!!.pushTokenize(activity, request, GPAY_REQUEST_CODE_ADDED)
    }

    fun clearAllNullableValue() {
        // With the client nulled, the next initTapAndPayClient creates a fresh client bound to the
        // activity it is given.
        tapAndPayClient = null
        customerInfo = null
        cardInfo = null
        opc = null
    }
}
