/*
 * Tests how MultiRoleAdapter resolves a feature group and which use case each feature type needs.
 * resolve builds the adapter on a camera stub that lists some features and has a limit of 2. It
 * then asks for a group, passing the required features, one preview use case and the optional
 * features in priority order. group wraps the expected selection in O.b_2, so results compare by
 * their feature sets.
 */
package camera.adapter

import K.H0_2
import M.g_2
import N.b_2
import N.f_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeatureGroupTest {
    private val stabilization = f_2(f_2.Mode.PREVIEW)
    private val fps = L.b_2(b_2.FPS_RANGE)
    private val dynamicRange = L.b_2(b_2.DYNAMIC_RANGE)

    private fun resolve(listed: Set<L.b_2>, asked: Set<L.b_2>, vararg features: L.b_2) =
        MultiRoleAdapter(Q.C_2(listed, 2), 0)
            .resolveFeatureGroup(B2.b_2(asked, listOf(K.n0_2())), arrayListOf(*features), 0, emptyList())

    private fun group(vararg features: L.b_2) = O.b_2(M.c_2(setOf(*features)))

    @Test
    fun resolvesByPriorityWithinCameraLimit() {
        val all = setOf(stabilization, fps, dynamicRange)
        // All three features are listed, but the limit is 2, so the first two in priority order
        // are kept and dynamicRange is dropped. When nothing is listed, the group is empty.
        assertEquals(group(stabilization, fps), resolve(all, emptySet(), stabilization, fps, dynamicRange))
        assertEquals(group(), resolve(emptySet(), emptySet(), stabilization, fps, dynamicRange))
    }

    @Test
    fun skipsSameTypeAndUnlistedFeatures() {
        val otherFps = L.b_2(b_2.FPS_RANGE)
        // When two features share the FPS_RANGE type, only the first is kept. An unlisted optional
        // feature such as dynamicRange is passed over without failing.
        assertEquals(group(fps), resolve(setOf(fps, otherFps), emptySet(), fps, otherFps))
        assertEquals(group(fps), resolve(setOf(fps), emptySet(), dynamicRange, fps))
        // A required feature that the camera does not list gives the O.c_2.a result instead of a
        // group.
        assertEquals(O.c_2.a, resolve(setOf(fps), setOf(dynamicRange), fps))
    }

    @Test
    fun namesMissingUseCase() {
        val imageFormat = L.b_2(b_2.IMAGE_FORMAT)
        assertEquals(O.e_2("IMAGE_CAPTURE", imageFormat), MultiRoleAdapter.requiredUseCaseError(imageFormat, listOf(K.n0_2())))
        assertNull(MultiRoleAdapter.requiredUseCaseError(imageFormat, listOf(K.X_2())))
    }

    @Test
    fun eachFeatureTypeNeedsItsUseCases() {
        val video = H0_2(g_2.VIDEO_CAPTURE)
        fun needs(feature: L.b_2, vararg useCases: H0_2) = MultiRoleAdapter.requiredUseCaseError(feature, listOf(*useCases))?.a
        assertEquals("PREVIEW or VIDEO_CAPTURE", needs(dynamicRange, K.L_2()))
        assertNull(needs(dynamicRange, video))
        assertEquals("PREVIEW or VIDEO_CAPTURE or IMAGE_ANALYSIS", needs(fps, K.X_2()))
        // Stabilization in PREVIEW mode needs no particular use case. ON mode needs VIDEO_CAPTURE,
        // and OFF mode needs nothing, even with no use cases at all.
        assertNull(needs(stabilization, K.L_2()))
        assertEquals("VIDEO_CAPTURE", needs(f_2(f_2.Mode.ON), K.n0_2()))
        assertNull(needs(f_2(f_2.Mode.ON), video))
        assertNull(needs(f_2(f_2.Mode.OFF)))
        assertEquals("VIDEO_CAPTURE", needs(L.b_2(b_2.RECORDING_QUALITY), K.n0_2()))
    }
}
