/*
 * Sets up the Amplitude analytics client once per call to initialize. It picks and decodes an API
 * key, resolves a session id, and starts the client under a lock on the client object. It then
 * installs an error callback and applies the upload threshold. Last, it queues accessibility and
 * display-density user properties under the "$append" operation and sends them only when something
 * was collected.
 */
package com.paypal.pyplcheckout.instrumentation

import android.content.Context
import android.util.Base64
import com.paypal.pyplcheckout.extensions.getDisplayDensityName
import com.paypal.pyplcheckout.instrumentation.PEnums.ErrorType
import com.paypal.pyplcheckout.instrumentation.PEnums.EventCode
import com.paypal.pyplcheckout.instrumentation.PEnums.StateName
import com.paypal.pyplcheckout.instrumentation.PEnums.TransitionName
import com.paypal.pyplcheckout.model.DebugConfigManager
import com.paypal.pyplcheckout.utils.isAccessibilityEnabled
import java.nio.charset.Charset
import app.util.support.a_2
import app.util.support.k_2
import app.util.support.l_2
import app.util.support.q_2

internal class AmplitudeInitializer(
    private val isDebug: Boolean,
    private val devKey: String,
    private val prodKey: String,
    private val debugConfigManager: DebugConfigManager,
    private val instrumentationSession: InstrumentationSession,
    private val eventUploadThreshold: Int,
) {

    /**
     * Set on the first callback error and never cleared, so the guard lasts for the whole life of
     * this instance, even across repeated initialize calls.
     */
    private var sendingErrorLog = false

    /**
     * Uses devKey when isDebug is true and prodKey otherwise, then Base64-decodes the chosen value
     * and reads the bytes in the platform default charset.
     */
    private fun getApiKey(): String {
        val key = if (isDebug) devKey else prodKey
        val data: ByteArray = Base64.decode(key, Base64.DEFAULT)
        return String(data, Charset.defaultCharset())
    }

    fun initialize(context: Context, sdkSessionId: String? = null) {
        // The session id comes from the argument first, then from instrumentationSession, and
        // otherwise from a fixed placeholder string, so it is never null.
        val sessionId = sdkSessionId ?: instrumentationSession.getSdkSessionId() ?: "null_sdk_session_id"

        val client = a_2.a()
        val apiKey = getApiKey()
        synchronized(client) {
            client.f(context, apiKey, sessionId, null, null)
        }

        val logger = k_2.c
        // Takes its value from debugConfigManager, not from the constructor's isDebug flag, so the
        // two can differ.
        logger.a = debugConfigManager.isDebug()
        // only the first callback error is logged
        logger.b = object : l_2 {
            override fun onError(tag: String?, message: String?) {
                if (!sendingErrorLog) {
                    sendingErrorLog = true
                    PLog.error(
                        logType = ErrorType.INFO,
                        event = EventCode.E518,
                        message = "Tag: $tag, message: $message",
                        description = "Amplitude callback error executed",
                        transitionName = TransitionName.AMPLITUDE_CALLBACK_ERROR,
                        nextState = StateName.NONE
                    )
                }
            }
        }
        client.u = eventUploadThreshold

        //set accessibility and display density user properties
        val identify = q_2()
        // The backslash escapes the dollar sign, so the operation string holds a literal "$".
        identify.a("\$append", "is_accessibility_enabled", context.isAccessibilityEnabled())
        identify.a("\$append", "display_density", context.getDisplayDensityName())
        // The length check skips the send when no property was recorded.
        if (identify.a.length() != 0 && client.a("identify()")) {
            client.i(
                "\$identify", null, null,
                identify.a, null, null, System.currentTimeMillis(), false
            )
        }
    }
}
