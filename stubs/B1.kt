// Stand-in for CameraX's image reader listener wrapper: reports the wrapping reader as source.
package B1

import Q.O0_2
import Q.f0_2

class u_2(kind: Int, private val reader: O0_2, private val listener: f0_2) : f0_2 {
    override fun a(reader: O0_2) = listener.a(this.reader)
}
