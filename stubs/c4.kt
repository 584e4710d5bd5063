// Stand-in for Fresco's logger.
package c4

import android.util.Log

object a_2 {
    fun v(tag: String, format: String, vararg args: Any?) = Log.w(tag, String.format(format, *args))
}
