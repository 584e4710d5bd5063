// Stand-in for CameraX's camera provider.
package b7

import android.content.Context

class b_2 {
    val a = Any()
    val c = HashMap<Any?, Any?>()
    var d: Any? = null
    var e: w8.q_2? = null
    var f: K.x_2? = null
    var g: Context? = null
    val h: MutableList<Any?> = ArrayList()
    val i = HashSet<Any?>()

    fun k(cameraX: K.x_2?, context: Context?) {
        f = cameraX
        g = context
    }
}
