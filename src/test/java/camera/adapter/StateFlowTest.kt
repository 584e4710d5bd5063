package camera.adapter

import O0.U_2
import O0.W_2
import O0.d0_2
import O0.e0_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StateFlowTest {
    /**
     * An empty continuation is enough because the stub collectors return at once and never resume
     * it.
     */
    private val continuation = object : eb.c_2<ab.n_2> {}

    private fun collector(seen: MutableList<Any?>, answer: Any?) = object : Cb.h_2<Any?> {
        override fun b(value: Any?, continuation: eb.c_2<in ab.n_2>): Any? {
            seen.add(value)
            return answer
        }
    }

    @Test
    fun updatedStateReachesCollector() {
        val adapter = MultiRoleAdapter(0)
        assertSame(e0_2.b, adapter.currentState())
        val state = O0.c_2(2)
        adapter.updateState(state)
        val seen = ArrayList<Any?>()
        assertSame(ab.n_2.a, adapter.I(collector(seen, "done"), continuation))
        assertEquals(listOf(state), seen)
        assertSame(fb.a_2.COROUTINE_SUSPENDED, adapter.I(collector(seen, fb.a_2.COROUTINE_SUSPENDED), continuation))
    }

    @Test
    fun transitionRules() {
        val rising = MultiRoleAdapter(0)
        val two = O0.c_2(2)
        // An O0.c_2 state with a lower number than the current one is ignored, and a higher one
        // replaces it: 1 after 2 is dropped, 5 is kept.
        rising.updateState(two)
        rising.updateState(O0.c_2(1))
        assertSame(two, rising.currentState())
        val five = O0.c_2(5)
        rising.updateState(five)
        assertSame(five, rising.currentState())

        val open = MultiRoleAdapter(0)
        val closed = U_2(1)
        open.updateState(W_2(3))
        // Once a U_2 state is set, later states, even a higher O0.c_2, no longer replace it.
        open.updateState(closed)
        open.updateState(O0.c_2(9))
        assertSame(closed, open.currentState())

        val unknown = MultiRoleAdapter(0)
        // A state of an anonymous d0_2 subclass is accepted, but any update after it must throw
        // Eb.y_2.
        unknown.updateState(object : d0_2(1) {})
        assertThrows(Eb.y_2::class.java) { unknown.updateState(W_2(2)) }
    }
}
