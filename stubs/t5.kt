// Stand-in for androidx.concurrent's CallbackToFutureAdapter.
package t5

import androidx.concurrent.futures.k
import androidx.concurrent.futures.l_2

/**
 * Exceptions from the resolver propagate here, whereas AndroidX's getFuture fails the returned
 * future instead.
 */
object c_2 {
    fun o(resolver: l_2<Any?>): w8.q_2 {
        val future = w8.q_2()
        resolver.i(k(future))
        return future
    }
}
