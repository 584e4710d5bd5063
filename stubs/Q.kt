// Stand-in for CameraX's camera info, options bundles, image reader and use case config types.
package Q

import android.view.Surface
import java.util.concurrent.Executor

/** The camera (a device): the features it supports, and how many it combines at most. */
class C_2(val a: Set<L.b_2>, val b: Int)

class L0_2 private constructor() {
    companion object {
        @JvmField val b = L0_2()
    }
}

interface O0_2 {
    fun acquireLatestImage(): K.f0_2?
    fun close()
    fun e(): Int
    fun g()
    fun getHeight(): Int
    fun getSurface(): Surface?
    fun getWidth(): Int
    fun t(listener: f0_2, executor: Executor)
    fun u(): Int
    fun v(): K.f0_2?
}

interface f0_2 {
    fun a(reader: O0_2)
}

interface P0 {
    companion object {
        const val T = "useCase.captureType"
    }
}

enum class R0_2 { STREAM_SHARING }

interface g0_2 {
    fun j(): j0_2
    fun m(): P0
}

interface j0_2

open class m0_2(val a: Map<String, Any?>) {
    fun d(option: String, valueIfMissing: Any?) = if (option in a) a[option] else valueIfMissing

    companion object {
        @JvmStatic fun i(config: m0_2) = m0_2(config.a.toMap())
    }
}

class k0_2(private val options: HashMap<String, Any?> = HashMap()) : m0_2(options), j0_2 {
    fun m(option: String, value: Any?) {
        options[option] = value
    }
}
