// Stand-in for CameraX's logger.
package O6

import android.util.Log

object a_2 {
    fun e(tag: String, message: String) = Log.d(tag, message)
    fun s(level: Int, tag: String) = Log.isLoggable(tag, level)
}
