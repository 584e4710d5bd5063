// Stand-in for kotlinx.coroutines' state flow and flow collector.
package Cb

import java.util.concurrent.atomic.AtomicReference

interface g_2<out T> {
    fun I(collector: h_2<T>, continuation: eb.c_2<in ab.n_2>): Any?
}

interface h_2<in T> {
    fun b(value: T, continuation: eb.c_2<in ab.n_2>): Any?
}

class Z_2(value: Any?) : g_2<Any?> {
    private val state = AtomicReference(value)

    fun g(): Any? = state.get().takeIf { it !== Db.c_2.b }
    fun i(expected: Any?, next: Any?) = state.compareAndSet(expected, next)
    /**
     * This emits once and returns, whereas StateFlow's collect never returns normally.
     */
    override fun I(collector: h_2<Any?>, continuation: eb.c_2<in ab.n_2>) = collector.b(g(), continuation)
}

object N_2 {
    fun b(value: Any?) = Z_2(value ?: Db.c_2.b)
}
