// Stand-in for Kotlin's collection helpers and CameraX's use case check.
package bb

object u_2 {
    fun u(useCase: K.H0_2) = useCase.k == M.g_2.VIDEO_CAPTURE
}

object y_2 {
    fun E(set: Set<Any?>, items: Iterable<Any?>) = set + items
}

object j {
    fun T(items: Iterable<Any?>) = items.distinct()
    fun e0(item: Any?, list: List<Any?>) = list + item
}

object p_2 {
    fun M(list: MutableList<Any?>, predicate: (Any?) -> Boolean) = list.removeAll(predicate)
}
