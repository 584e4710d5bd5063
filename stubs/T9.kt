// Stand-in for react-native-screens' transition progress event.
package T9

data class e_2(
    val surfaceId: Int,
    val viewId: Int,
    val progress: Float,
    val closing: Boolean,
    val goingForward: Boolean,
    val coalescingKey: Short
)
