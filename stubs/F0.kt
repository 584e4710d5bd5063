// Stand-in for CameraX's Preconditions.
package F0

object e_2 {
    fun i(state: Boolean, message: String) = check(state) { message }
}
