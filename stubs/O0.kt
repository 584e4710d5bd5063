// Stand-in for CameraX's camera states and the collector that maps them.
package O0

abstract class d0_2(val a: Int)

class e0_2 private constructor() : d0_2(0) {
    companion object {
        @JvmField val b = e0_2()
    }
}

class W_2(a: Int) : d0_2(a)
class U_2(a: Int) : d0_2(a)
class c_2(a: Int) : d0_2(a)

class s_2(private val collector: Cb.h_2<Any?>, kind: Int) : Cb.h_2<Any?> {
    override fun b(value: Any?, continuation: eb.c_2<in ab.n_2>) = collector.b(value, continuation)
}
