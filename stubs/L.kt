// Stand-in for CameraX's group-able feature.
package L

open class b_2(private val type: N.b_2) {
    fun a() = type
    fun b(config: B2.b_2, cameraInfo: Q.C_2) = this in cameraInfo.a
}
