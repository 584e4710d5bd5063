// Stand-in for CameraX's shutdown resolver: quits CameraX's handler thread.
package B3

import androidx.concurrent.futures.k
import androidx.concurrent.futures.l_2

class c_2(private val cameraX: K.x_2, kind: Int) : l_2<Any?> {
    override fun i(completer: k<Any?>): Any {
        cameraX.e.looper.quitSafely()
        completer.a.complete(null)
        return "CameraX shutdown"
    }
}
