/*
 * Robolectric tests for MultiRoleAdapter in two camera roles. Built on a mutable option map, it is
 * expected to fill in the stream-sharing capture type, the e0.d_2 target class and a generated
 * target name, and to reject another target class. Built on a queued image reader, it is expected
 * to forward frame callbacks as their source and to wrap the frames it dequeues.
 */
package camera.adapter

import Q.k0_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class CameraStreamTest {
    @Test
    fun configuresStreamSharing() {
        val config = k0_2()
        val adapter = MultiRoleAdapter(config)
        assertSame(config, adapter.j())
        assertEquals(Q.R0_2.STREAM_SHARING, config.d(Q.P0.T, null))
        assertEquals(e0.d_2::class.java, config.d(W.j.j0, null))
        val name = config.d(W.j.i0, null) as String
        assertTrue(name.startsWith(e0.d_2::class.java.canonicalName + "-"))
        // The test expects m() to hold a separate copy of the options, because changing the
        // original on the next line must leave the copied name as it was.
        val copy = (adapter.m() as e0.e_2).a
        config.m(W.j.i0, "changed")
        assertEquals(name, copy.d(W.j.i0, null))

        // A target name that is already set must survive construction unchanged.
        val named = k0_2().apply { m(W.j.i0, "mine") }
        MultiRoleAdapter(named)
        assertEquals("mine", named.d(W.j.i0, null))
    }

    @Test(expected = IllegalArgumentException::class)
    fun rejectsOtherTargetClass() {
        MultiRoleAdapter(k0_2().apply { m(W.j.j0, String::class.java) })
    }

    @Test
    fun wrapsImageReader() {
        val reader = B.c_2(640, 480, 35, 2, null)
        val adapter = MultiRoleAdapter(reader, 0)
        val sources = ArrayList<Q.O0_2>()
        // The executor runs each callback inline, so every a() call in the loop below adds to
        // sources before the loop goes on.
        adapter.t(object : Q.f0_2 {
            override fun a(reader: Q.O0_2) {
                sources.add(reader)
            }
        }, Executor { it.run() })
        for (timestamp in 1L..3L) {
            reader.a(K.f0_2(640, 480, W.b_2(e0.h_2("tag", Q.L0_2.b, timestamp))))
        }
        assertEquals(listOf(adapter, adapter, adapter), sources)
        // The stub reader's v() removes the oldest frame, which has timestamp 1.
        // acquireLatestImage then returns timestamp 3 and clears the queue, so the next call gives
        // null.
        val oldest = adapter.v() as K.w0_2
        assertEquals(listOf(640, 480), listOf(oldest.width, oldest.height))
        assertEquals(1L, oldest.H().c())
        assertSame(Q.L0_2.b, oldest.H().a.b)
        assertNull(oldest.H().a.a)
        assertEquals(3L, adapter.acquireLatestImage()!!.H().c())
        assertNull(adapter.acquireLatestImage())
        assertNull(MultiRoleAdapter.wrapImageProxy(null))
        assertEquals(listOf(640, 480, 35, 2), listOf(adapter.getWidth(), adapter.getHeight(), adapter.e(), adapter.u()))
    }
}
