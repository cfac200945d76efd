/*
 * Sends the client config update request and decides what to do when it fails. Each request gets a
 * callback whose listener sends errors to handleApiError. An UnknownHostException starts the
 * request again while less than MAX_TIMEOUT has passed since this wrapper was built. Any other
 * error, or a host failure after that window, runs the fail protocol, which logs the failure and
 * triggers a checkout fallback.
 */
package com.paypal.pyplcheckout.services.api

import com.paypal.checkout.error.ErrorReason
import com.paypal.pyplcheckout.instrumentation.PEnums.EventCode
import com.paypal.pyplcheckout.instrumentation.PEnums.FallbackCategory
import com.paypal.pyplcheckout.instrumentation.PEnums.FallbackReason
import com.paypal.pyplcheckout.instrumentation.PEnums.Outcome
import com.paypal.pyplcheckout.instrumentation.PEnums.StateName
import com.paypal.pyplcheckout.instrumentation.PEnums.TransitionName
import com.paypal.pyplcheckout.instrumentation.PLog
import com.paypal.pyplcheckout.services.callbacks.ClientConfigUpdateCallback
import com.paypal.pyplcheckout.utils.PYPLCheckoutUtils
import java.net.UnknownHostException
import java.util.Calendar

internal class ClientConfigUpdateApiRetryWrapper(
    private val api: ClientConfigUpdateApi = ClientConfigUpdateApi()
) {

    /**
     * The default argument is evaluated on each call, so every retry gets a new callback tied to
     * the same listener.
     */
    fun enqueueRequest(callback: ClientConfigUpdateCallback = ClientConfigUpdateCallback(listener = listener)) {
        api.enqueueRequest(callback)
    }

    /**
     * Captured once at construction, so the retry window is measured from when this object was
     * made, not from the latest attempt.
     */
    private val currentTime: Long = Calendar.getInstance().timeInMillis
    private val listener = object : ClientConfigUpdateCallback.ClientConfigUpdateCallbackListener {
        override fun onClientUpdateError(exception: Exception) {
            handleApiError(exception)
        }
    }

    /**
     * Retries are queued with no delay, so the number of attempts depends on how quickly each
     * failure comes back. Example: built at 0 ms, a host failure at 9,500 ms retries, while one at
     * 10,000 ms falls back.
     */
    private fun handleApiError(e: Exception) {
        when (e) {
            // retry unknown host failures until MAX_TIMEOUT has passed since creation
            is UnknownHostException -> {
                val systemTime = Calendar.getInstance().timeInMillis
                if ((systemTime - currentTime) < MAX_TIMEOUT) {
                    enqueueRequest()
                } else {
                    clientConfigUpdateFailProtocol(e)
                }
            }
            else ->  clientConfigUpdateFailProtocol(e)
        }
    }

    /**
     * Also public, so callers can force the failure path directly. It records a FAILURE decision
     * with event E216 in the REVIEW state, then asks PYPLCheckoutUtils to fall back with an AUTH
     * category and the same message.
     */
    fun clientConfigUpdateFailProtocol(exception: Exception) {
        val errorMessage = "Exception: $exception message: ${exception.message}"
        PLog.decision(
            transitionName = TransitionName.CLIENT_CONFIG_UPDATE,
            outcome = Outcome.FAILURE,
            event = EventCode.E216,
            currentState = StateName.REVIEW,
            errorDescription = errorMessage
        )
        PYPLCheckoutUtils.getInstance().fallBack(
            "ClientConfigUpdateCallback fail protocol",
            FallbackReason.CLIENT_CONFIG_ERROR,
            FallbackCategory.AUTH,
            errorMessage,
            frictionType = ErrorReason.CLIENT_CONFIG_UPDATE_ERROR
        )
    }

    companion object {
        /**
         * Expressed in milliseconds, which is ten seconds.
         */
        const val MAX_TIMEOUT = 10000L
    }
}
