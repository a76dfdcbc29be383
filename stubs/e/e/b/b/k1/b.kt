// Stand-in for the Google Mobile Ads SDK's logger under its shrunk name.
package e.e.b.b.k1

import android.util.Log

object b {
    fun f1(message: String, e: Throwable) = Log.w("Ads", message, e)

    fun c1(message: String, e: Throwable) = Log.e("Ads", message, e)
}
