// Stand-in for CameraX's use case types and feature group.
package M

enum class g_2 { PREVIEW, VIDEO_CAPTURE, IMAGE_CAPTURE, IMAGE_ANALYSIS }

data class c_2(val a: Collection<*>)
