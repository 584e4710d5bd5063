// Stand-in for CameraX's feature group results.
package O

sealed class f_2

data class b_2(val a: M.c_2) : f_2()

class c_2 private constructor() : f_2() {
    companion object {
        @JvmField val a = c_2()
    }
}

data class e_2(val a: String, val b: L.b_2)
