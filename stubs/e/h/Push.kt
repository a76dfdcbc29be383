// Plain stand-in for the push SDK's builder under its shrunk names: keeps its options, talks to no server.
package e.h

import android.content.Context

enum class q4 { Notification }

class j4(val context: Context) {
    var inFocusDisplay: q4? = null
    var unsubscribeWhenNotificationsAreDisabled = false

    fun a(display: q4) { inFocusDisplay = display }

    fun c(unsubscribe: Boolean) { unsubscribeWhenNotificationsAreDisabled = unsubscribe }

    /** Starts the SDK; there is no server to register with. */
    fun b() {}
}

object n4 {
    fun F(context: Context) = j4(context)
}
