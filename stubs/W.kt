// Stand-in for CameraX's target option keys, camera error and image info.
package W

object j {
    const val j0 = "target.class"
    const val i0 = "target.name"
}

class c_2(message: String) : Exception(message)

class b_2(val a: e0.h_2) {
    fun c() = a.c
}
