// Stand-in for CameraX's feature group check against the camera.
package r7

object c_2 {
    fun p(cameraInfo: Q.C_2, config: B2.b_2, group: M.c_2) =
        require(group.a.size <= cameraInfo.b) { "The camera combines at most ${cameraInfo.b} features: $group" }
}
