/*
 * Receives SMS Retriever broadcasts and forwards a four-digit code or an error message to a single
 * listener kept in the companion object, which all receiver instances share. Callers bind a
 * listener before the broadcast arrives and unbind it afterwards; while none is bound, results are
 * dropped.
 */
package com.ralmedor.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import timber.log.Timber

class SmsReceiver : BroadcastReceiver() {

    companion object {

        /**
         * Binding again replaces the previous listener.
         */
        private var smsListener: SmsListener? = null

        private const val ERROR_TIMEOUT = "SmsRetriever Timeout"
        private const val ERROR_CODE_IS_NULL = "Code value is null"

        fun bindListener(smsListener: SmsListener) {
            this.smsListener = smsListener
        }

        fun unbindListener() {
            smsListener = null
        }

    }

    private val codePattern = "(\\d{4})".toRegex()

    override fun onReceive(context: Context, intent: Intent?) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
            val extras = intent?.extras
            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
            when (status.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // Get SMS message contents
                    val message = extras.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String
                    // The first run of four digits wins, so "code 123456" yields "1234"; a message
                    // with no such run reports ERROR_CODE_IS_NULL.
                    val code = codePattern.find(message)
                    if (code != null) {
                        smsListener?.onSuccess(code.value)
                    } else {
                        smsListener?.onError(ERROR_CODE_IS_NULL)
                    }
                }
                // Any status other than SUCCESS or TIMEOUT is only logged, with no listener
                // callback.
                CommonStatusCodes.TIMEOUT -> {
                    smsListener?.onError(ERROR_TIMEOUT)
                }
                else -> Timber.e("SmsRetriever Error.")
            }
        }
    }

    interface SmsListener {
        fun onSuccess(code: String)
        fun onError(errorMsg: String)
    }

}
