// Stand-in for CameraX's use cases, image proxies and CameraX itself.
package K

import android.os.Handler
import android.util.Size
import java.util.concurrent.ExecutorService

open class H0_2(val k: M.g_2)
class n0_2 : H0_2(M.g_2.PREVIEW)
class X_2 : H0_2(M.g_2.IMAGE_CAPTURE)
class L_2 : H0_2(M.g_2.IMAGE_ANALYSIS)

/**
 * This image proxy has no close(), unlike CameraX's ImageProxy, which is AutoCloseable.
 */
open class f0_2(val width: Int, val height: Int, private val info: W.b_2) {
    fun H() = info
}

class w0_2(val a: f0_2, size: Size, info: W.b_2) : f0_2(size.width, size.height, info)

enum class w_2 { UNINITIALIZED, INITIALIZING, INITIALIZING_ERROR, INITIALIZED, SHUTDOWN }

class x_2(val e: Handler, val r: ExecutorService) {
    val b = Any()
    val n = CameraRepository()
    var p = w_2.INITIALIZED
    var q: w8.q_2 = V.h_2.y

    class CameraRepository {
        val n: MutableList<Any?> = ArrayList()
    }

    companion object {
        @JvmStatic fun a(executor: ExecutorService) = executor.shutdown()
    }
}
