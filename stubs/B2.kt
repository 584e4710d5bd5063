// Stand-in for CameraX's session config: the features asked for and the use cases.
package B2

class b_2(val e: Set<L.b_2>, val g: List<K.H0_2>)
