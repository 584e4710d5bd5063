// Stand-in for CameraX's future utilities: callback, FutureChain, ListFuture, completed future.
package V

import androidx.concurrent.futures.k
import java.util.concurrent.CompletableFuture

interface c_2<T> {
    fun onSuccess(result: T)
    fun G(e: Throwable)
}

class d_2 {
    var r: k<Any?>? = null
}

class i_2 {
    var Z: k<Any?>? = null
}

object h_2 {
    @JvmField val y: w8.q_2 = CompletableFuture.completedFuture(null)
}
