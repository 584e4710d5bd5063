// Stand-in for the camera's image reader (a device): frames are handed in with a().
package B

import K.f0_2
import Q.O0_2
import android.view.Surface
import java.util.concurrent.Executor

class c_2(
    private val width: Int,
    private val height: Int,
    private val format: Int,
    private val maxImages: Int,
    private val surface: Surface?
) : O0_2 {
    private val images = ArrayDeque<f0_2>()
    private var listener: Pair<Q.f0_2, Executor>? = null

    /**
     * The queue has no limit here, whereas Android's ImageReader throws IllegalStateException once
     * maxImages images are held unclosed.
     */
    fun a(image: f0_2) {
        images.addLast(image)
        val (onImage, executor) = listener ?: return
        executor.execute { onImage.a(this) }
    }

    override fun acquireLatestImage(): f0_2? {
        val latest = images.lastOrNull()
        images.clear()
        return latest
    }

    override fun close() = images.clear()
    override fun e() = format
    override fun g() {
        listener = null
    }
    override fun getHeight() = height
    override fun getSurface() = surface
    override fun getWidth() = width
    override fun t(listener: Q.f0_2, executor: Executor) {
        this.listener = listener to executor
    }
    override fun u() = maxImages
    override fun v() = images.removeFirstOrNull()
}
