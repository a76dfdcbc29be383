// Stand-in for Play Core's component helper under its shrunk name.
package e.e.b.e

import android.content.ComponentName
import android.content.pm.PackageManager

object a {
    fun y(packageManager: PackageManager, component: ComponentName, state: Int) =
        packageManager.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP)
}
