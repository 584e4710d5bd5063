/*
 * Tests the shutdown that MultiRoleAdapter runs from G, the failure method of a callback, when it
 * wraps a camera provider stub. It also tests attaching a completer to future chains. Every test
 * shares a started handler thread, a CameraX stub built on it and a provider bound to both.
 * shutDown sets the CameraX state, triggers the failure and returns the future that the provider
 * stored. quitThread stops the thread when a test has left it running.
 */
package camera.adapter

import K.w_2
import android.os.Handler
import android.os.HandlerThread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ShutdownTest {
    private val thread = HandlerThread("camerax").apply { start() }
    private val cameraX = K.x_2(Handler(thread.looper), Executors.newSingleThreadExecutor())
    private val provider = b7.b_2().apply { k(cameraX, RuntimeEnvironment.getApplication()) }

    @After
    fun quitThread() {
        thread.quitSafely()
    }

    private fun shutDown(state: w_2): w8.q_2? {
        cameraX.p = state
        MultiRoleAdapter(provider, 0).G(RuntimeException())
        return provider.e
    }

    @Test
    fun shutsDownProviderAndCameraX() {
        provider.h.add(K.n0_2())
        provider.c[1] = 2
        provider.i.add(3)
        provider.d = Any()
        cameraX.n.n.addAll(listOf(provider, "other camera"))
        // From INITIALIZED, shutdown must store CameraX's q future and quit the handler thread. It
        // must also stop the executor, set SHUTDOWN and remove only the provider from the camera
        // repository. The provider's collections and references must be cleared.
        val future = shutDown(w_2.INITIALIZED)!!
        assertSame(cameraX.q, future)
        assertNull(future.get(5, TimeUnit.SECONDS))
        thread.join(5000)
        assertFalse(thread.isAlive)
        assertTrue(cameraX.r.isShutdown)
        assertEquals(w_2.SHUTDOWN, cameraX.p)
        assertEquals(listOf("other camera"), cameraX.n.n)
        assertEquals(listOf(0, 0, 0), listOf(provider.h.size, provider.c.size, provider.i.size))
        assertEquals(listOf(null, null, null), listOf(provider.d, provider.f, provider.g))
    }

    @Test
    fun shutdownFollowsCameraXState() {
        // From UNINITIALIZED, CameraX becomes SHUTDOWN and the already completed future is
        // returned, while the executor keeps running.
        assertSame(V.h_2.y, shutDown(w_2.UNINITIALIZED))
        assertEquals(w_2.SHUTDOWN, cameraX.p)
        assertFalse(cameraX.r.isShutdown)

        // shutDown clears the provider's CameraX and context, so k binds them again before each
        // further case. When CameraX is already SHUTDOWN, its current q future is returned.
        provider.k(cameraX, null)
        val running = w8.q_2()
        cameraX.q = running
        assertSame(running, shutDown(w_2.SHUTDOWN))

        provider.k(cameraX, null)
        assertThrows(IllegalStateException::class.java) { shutDown(w_2.INITIALIZING) }

        // With no CameraX bound, shutdown returns the shared completed future.
        provider.k(null, null)
        assertSame(V.h_2.y, shutDown(w_2.INITIALIZED))
    }

    @Test
    fun attachesCompleterOnce() {
        val chain = V.d_2()
        val chainAdapter = MultiRoleAdapter(chain, 17)
        val future = t5.c_2.o(chainAdapter)
        // Attaching a completer stores it in chain.r. Attaching a second one must fail with this
        // exact message.
        assertSame(future, chain.r!!.a)
        val failure = assertThrows(IllegalStateException::class.java) { t5.c_2.o(chainAdapter) }
        assertEquals("The result can only set once!", failure.message)

        val list = V.i_2()
        // For a ListFuture, the resolver's tag is expected to read ListFuture followed by the
        // list's string form in brackets.
        assertEquals("ListFuture[$list]", MultiRoleAdapter(list, 0).i(androidx.concurrent.futures.k(w8.q_2())))
    }
}
