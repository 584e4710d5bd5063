// Stand-in for AppCompat's delegate and its panels.
package i

import android.view.Menu
import android.view.Window

/**
 * Closing a panel here removes no views, unlike AppCompat.
 */
class w_2(val a: Int, val h: n.l_2?) {
    var o = true
}

class x_2(val v0: Window) {
    var V0_3: Array<w_2?>? = null
    var P0 = false
    var a1 = false

    fun q(featureId: Int, panel: w_2, menu: Menu?) {
        if (!a1) v0.callback?.onPanelClosed(featureId, menu ?: panel.h ?: return)
    }

    fun s(panel: w_2, doCallback: Boolean) {
        if (doCallback) q(panel.a, panel, null)
        panel.o = false
    }
}
