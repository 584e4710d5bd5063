// Stand-in for Fresco's closeable reference and its leak handler.
package f4

interface a_2 {
    fun r(reference: d_2<*>, stacktrace: Throwable?)
}

class d_2<T>(private val value: T) {
    fun a() = value
}
