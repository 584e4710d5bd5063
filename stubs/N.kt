// Stand-in for CameraX's feature types and video stabilization feature.
package N

enum class b_2 { IMAGE_FORMAT, DYNAMIC_RANGE, FPS_RANGE, VIDEO_STABILIZATION, RECORDING_QUALITY }

class f_2(val a: Mode) : L.b_2(b_2.VIDEO_STABILIZATION) {
    enum class Mode { OFF, ON, PREVIEW }
}
