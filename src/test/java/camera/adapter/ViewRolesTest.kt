/*
 * Tests MultiRoleAdapter in view roles: as a menu callback over an i.x_2 built from a recording
 * activity's window, as a page-back handler for a pager, and as the sender of transition progress
 * for a screen view. The activity records every onPanelClosed and onMenuOpened call, so the tests
 * can see which calls reach the window callback. The shared fields set up one root menu whose
 * panel sits at index 1 of V0_3.
 */
package camera.adapter

import android.app.Activity
import android.view.Menu
import com.facebook.react.uimanager.events.EventDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class ViewRolesTest {
    class RecordingActivity : Activity() {
        val calls = ArrayList<List<Any>>()

        override fun onPanelClosed(featureId: Int, menu: Menu) {
            calls.add(listOf("closed", featureId, menu))
        }

        override fun onMenuOpened(featureId: Int, menu: Menu): Boolean {
            calls.add(listOf("opened", featureId, menu))
            return true
        }
    }

    private val activity = Robolectric.buildActivity(RecordingActivity::class.java).get()
    private val appCompat = i.x_2(activity.window)
    private val adapter = MultiRoleAdapter(appCompat, 0)
    /**
     * The Proxy supplies a Menu whose every method returns null, so no real menu implementation is
     * needed.
     */
    private val root = n.l_2(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Menu::class.java)) { _, _, _ -> null } as Menu)
    private val panel = i.w_2(0, root).also { appCompat.V0_3 = arrayOf(null, it) }

    @Test
    fun subMenuClosesRootPanel() {
        // Closing a submenu whose root is root must close the root panel and report the close with
        // feature id 0.
        adapter.a(n.l_2(root, root), false)
        assertFalse(panel.o)
        assertEquals(listOf("closed", 0, root), activity.calls.first())
    }

    @Test
    fun rootMenuPanelCallsBackOnlyWhenAllClose() {
        // With false, only the panel closes and nothing is reported. With true, the activity also
        // receives onPanelClosed. Once V0_3 is cleared, no panel is found and no further call is
        // made.
        adapter.a(root, false)
        assertFalse(panel.o)
        assertTrue(activity.calls.isEmpty())
        adapter.a(root, true)
        assertEquals(listOf(listOf("closed", 0, root)), activity.calls)
        appCompat.V0_3 = null
        adapter.a(root, true)
        assertEquals(1, activity.calls.size)
    }

    @Test
    fun opensRootMenuWithActionBar() {
        assertTrue(adapter.h(root))
        // With P0 set, a submenu opens without callbacks. The root menu reaches onMenuOpened with
        // feature id 108, and after a1 is set that callback is no longer made.
        appCompat.P0 = true
        assertTrue(adapter.h(n.l_2(root, root)))
        assertTrue(activity.calls.isEmpty())
        assertTrue(adapter.h(root))
        assertEquals(listOf(listOf("opened", 108, root)), activity.calls)
        appCompat.a1 = true
        adapter.h(root)
        assertEquals(1, activity.calls.size)
    }

    @Test
    fun pagesBackWhenUserInputIsOn() {
        val pager = P2.m_2(activity).apply { c(3, false) }
        val pageBack = MultiRoleAdapter(D7.a_2(pager), 0)
        // From item 3, a page-back click moves to 2. With E0 false, the click still reports
        // handled but leaves the item where it was.
        assertTrue(pageBack.d(pager))
        assertEquals(2, pager.currentItem)
        pager.E0 = false
        assertTrue(pageBack.d(pager))
        assertEquals(2, pager.currentItem)
    }

    @Test
    fun dispatchesClampedTransitionProgress() {
        val dispatcher = EventDispatcher()
        val screen = R9.s_2(activity).apply { id = 5 }
        val transition = MultiRoleAdapter(screen, 0)
        // No dispatcher is set yet, so this call sends nothing. Later progress is clamped into the
        // range 0 to 1, so 1.3 becomes 1 and -1 becomes 0. The expected coalescing keys are 2, 1
        // and 3.
        transition.dispatchTransitionProgress(0.5f, false, true)
        screen.reactEventDispatcher = dispatcher
        transition.dispatchTransitionProgress(1.3f, true, false)
        transition.dispatchTransitionProgress(-1f, false, true)
        transition.dispatchTransitionProgress(0.5f, false, true)
        val events = listOf(
            T9.e_2(-1, 5, 1f, true, false, 2),
            T9.e_2(-1, 5, 0f, false, true, 1),
            T9.e_2(-1, 5, 0.5f, false, true, 3)
        )
        assertEquals(events, dispatcher.b)
    }
}
