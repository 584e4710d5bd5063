// Stand-in for CameraX's camera-repository predicate: matches the owner itself.
package A

class F0_2(private val owner: Any?, kind: Int) : (Any?) -> Boolean {
    override fun invoke(item: Any?) = item === owner
}
