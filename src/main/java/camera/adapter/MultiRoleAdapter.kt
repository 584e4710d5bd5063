/*
 * Packs many unrelated roles into one class: each instance holds a kind number and a delegate
 * object, and each interface method casts the delegate to the type its role needs, then forwards
 * to it or acts on it. Constructors choose the delegate: passed in directly, created from the
 * kind, a configuration that is checked and stamped, or a helper built from a text view. Only D
 * and i branch on kind; the other members assume the instance was built for their role. The
 * members cover feature-group resolution, shutdown, state updates, image forwarding, bitmap
 * tracking, menu callbacks, channel events and transition events.
 */
package camera.adapter

import A.F0_2

import Cb.N_2
import Cb.Z_2

import Eb.y_2

import K.H0_2
import K.L_2
import K.X_2
import K.f0_2
import K.n0_2
import K.w0_2

import L8.j
import L8.l_2

import O0.U_2
import O0.W_2
import O0.d0_2
import O0.e0_2

import O1.x_2

import Q.C_2
import Q.L0_2
import Q.O0_2
import Q.P0
import Q.R0_2
import Q.g0_2
import Q.k0_2
import Q.m0_2

import android.graphics.Bitmap
import android.graphics.Path
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.Size
import android.view.Surface
import android.view.View
import android.widget.TextView

import androidx.lifecycle.E_2

import bb.u_2

import com.facebook.react.uimanager.j0_2

import java.io.Serializable
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.Collections
import java.util.EnumMap
import java.util.HashMap
import java.util.IdentityHashMap
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

import javax.crypto.NoSuchPaddingException

import n.w_2

class MultiRoleAdapter :
    j,
    g0_2,
    H0.p_2,
    Cb.g_2<Any?>,
    R8.o_2<Any?>,
    Ja.i_2,
    T4.k,
    androidx.concurrent.futures.l_2<Any?>,
    f4.a_2,
    b5.e_2<Any>,
    O0_2,
    V.c_2<Void?>,
    ha.c_2,
    w_2 {

    /**
     * Chooses the branch in D (11, else a constructor) and in i (17, else a list future); the
     * other members ignore it.
     */
    val kind: Int
    /**
     * Role object every member casts to its own expected type; a member called on an adapter built
     * for another role fails with ClassCastException from the cast.
     */
    var delegate: Any? = null

    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kinds 7, 21, 22 and 25 get their own delegate, and kind 9 leaves it null. Any other kind
        // falls through to N_2.b(e0_2.b), the object that currentState and updateState read as a
        // Z_2.
        when (kind) {
            7 -> delegate = E_2()
            9 -> {}
            21 -> {
                // Identity-based set, so get and b match bitmaps by reference, not by equals.
                delegate = Collections.newSetFromMap(IdentityHashMap<Bitmap, Boolean>())
            }
            22 -> delegate = c3.e_2()
            25 -> delegate = ArrayList<Any?>()
            else -> delegate = N_2.b(e0_2.b)
        }
    }

    constructor(config: k0_2) {
        kind = 24
        delegate = config
        val targetClassOption = W.j.j0
        // A target class that is already set must be e0.d_2; anything else is rejected before the
        // config is changed.
        val targetClass = config.d(targetClassOption, null) as Class<*>?
        if (targetClass != null && targetClass != e0.d_2::class.java) {
            throw IllegalArgumentException("Invalid target class configuration for $this: $targetClass")
        }
        config.m(P0.T, R0_2.STREAM_SHARING)
        config.m(targetClassOption, e0.d_2::class.java)
        val targetNameOption = W.j.i0
        // An existing target name is kept; otherwise the canonical class name plus "-" and a
        // random UUID keeps names distinct between instances.
        if (config.d(targetNameOption, null) == null) {
            config.m(targetNameOption, e0.d_2::class.java.canonicalName + "-" + UUID.randomUUID())
        }
    }

    constructor(view: TextView) {
        kind = 20
        delegate = X0.g_2(view)
    }

    companion object {
        /** Returns the use cases the feature needs when none of them is bound, else null. */
        @JvmStatic
        fun requiredUseCaseError(feature: L.b_2, useCases: List<H0_2>): O.e_2? {
            val hasImageCapture = useCases.any { it is X_2 }
            val hasPreviewOrVideo = useCases.any { it is n0_2 || u_2.u(it) }
            val hasPreviewVideoOrAnalysis = useCases.any { it is n0_2 || it is L_2 || u_2.u(it) }
            val hasVideo = useCases.any { u_2.u(it) }

            // Each branch yields null when a suitable use case is bound. Otherwise it yields the
            // text listing the acceptable ones: for DYNAMIC_RANGE with only X_2 bound, this is
            // PREVIEW and VIDEO_CAPTURE joined by " or ".
            val requiredUseCases: String? = when (feature.a()) {
                N.b_2.IMAGE_FORMAT -> if (hasImageCapture) null else M.g_2.IMAGE_CAPTURE.toString()
                N.b_2.DYNAMIC_RANGE ->
                    if (hasPreviewOrVideo) null else "${M.g_2.PREVIEW} or ${M.g_2.VIDEO_CAPTURE}"
                N.b_2.FPS_RANGE ->
                    if (hasPreviewVideoOrAnalysis) null
                    else "${M.g_2.PREVIEW} or ${M.g_2.VIDEO_CAPTURE} or ${M.g_2.IMAGE_ANALYSIS}"
                // Only the PREVIEW and ON stabilization modes need a use case; any other mode
                // yields null.
                N.b_2.VIDEO_STABILIZATION -> when ((feature as N.f_2).a) {
                    N.f_2.Mode.PREVIEW ->
                        if (hasPreviewVideoOrAnalysis) null
                        else "${M.g_2.PREVIEW} or ${M.g_2.VIDEO_CAPTURE} or ${M.g_2.IMAGE_ANALYSIS}"
                    N.f_2.Mode.ON -> if (hasVideo) null else M.g_2.VIDEO_CAPTURE.toString()
                    else -> null
                }
                N.b_2.RECORDING_QUALITY -> if (hasVideo) null else M.g_2.VIDEO_CAPTURE.toString()
            }
            if (requiredUseCases != null) {
                return O.e_2(requiredUseCases, feature)
            }
            return null
        }

        @JvmStatic
        fun setUpVideoEvents(messenger: Ja.f_2, instanceName: String): MultiRoleAdapter {
            val events = Ia.i_2(19)
            val callbacks = x_2(events, 10)
            // A non-empty instance name is appended after a dot, so several players can each own a
            // separate channel.
            val channelName = if (instanceName.isNotEmpty())
                "dev.flutter.pigeon.video_player_android.VideoEventChannel.videoEvents." + instanceName
            else
                "dev.flutter.pigeon.video_player_android.VideoEventChannel.videoEvents"
            // The kind 13 handler serves onListen and onCancel for the channel. The returned kind
            // 14 adapter wraps the same events object for the caller.
            val handler = MultiRoleAdapter(callbacks, 13)
            Ja.j(messenger, channelName, Sa.p_2.a).a(handler)
            return MultiRoleAdapter(events, 14)
        }

        @JvmStatic
        fun wrapImageProxy(image: f0_2?): w0_2? {
            // Null input gives null, so acquireLatestImage and v pass an empty result through
            // unchanged.
            if (image == null) return null

            return w0_2(image, Size(image.width, image.height), W.b_2(e0.h_2(null, L0_2.b, image.H().c())))
        }
    }

    fun currentState(): d0_2 {
        return (delegate as Z_2).g() as d0_2
    }

    /**
     * Depth-first include/exclude search over features, where i is the next index to decide.
     * Including features[i] is tried first, and excluding it only if that branch yields no O.b_2,
     * so earlier features win. For [A, B] the base case sees the choices (A,B), (A only), (B
     * only), (neither), in that order, and stops at the first that succeeds. Up to 2^n base checks
     * are possible.
     */
    fun resolveFeatureGroup(sessionConfig: B2.b_2, features: ArrayList<Any?>, i: Int, resolved: List<Any?>): O.f_2 {
        if (i >= features.size) {
            val combinedFeatures = bb.y_2.E(sessionConfig.e, resolved)
            O6.a_2.e(
                "DefaultFeatureGroupResolver",
                "getFeatureListResolvedByPriority: features = $combinedFeatures, useCases = ${sessionConfig.g}"
            )

            // Rejects the whole combination when any feature type occurs more than once, before
            // any support check is made.
            val featureTypes = combinedFeatures.map { (it as L.b_2).a() }
            for (featureType in bb.j.T(featureTypes)) {
                val count = combinedFeatures.filter { feature -> (feature as L.b_2).a() == featureType }.size
                if (count > 1) {
                    return O.c_2.a
                }
            }

            val featureGroup = M.c_2(combinedFeatures)
            val cameraInfo = delegate as C_2
            // Every feature must report support for this session and camera; the first that does
            // not ends the check with O.c_2.a.
            for (feature in combinedFeatures) {
                if (!(feature as L.b_2).b(sessionConfig, cameraInfo)) {
                    O6.a_2.e("CameraInfoInternal", "$feature is not supported.")
                    return O.c_2.a
                }
            }

            // A final check by r7.c_2.p; either exception it throws counts as unsupported, and is
            // only logged at debug level.
            return try {
                r7.c_2.p(cameraInfo, sessionConfig, featureGroup)
                O.b_2(M.c_2(combinedFeatures))
            } catch (e: IllegalArgumentException) {
                if (O6.a_2.s(Log.DEBUG, "CameraInfoInternal")) {
                    Log.d("CameraInfoInternal", "CameraInfoInternal.isResolvedFeatureGroupSupported failed", e)
                }
                O.c_2.a
            } catch (e: W.c_2) {
                if (O6.a_2.s(Log.DEBUG, "CameraInfoInternal")) {
                    Log.d("CameraInfoInternal", "CameraInfoInternal.isResolvedFeatureGroupSupported failed", e)
                }
                O.c_2.a
            }
        }

        val next = i + 1
        val result = resolveFeatureGroup(sessionConfig, features, next, bb.j.e0(features[i], resolved))

        // Falls back to the branch without features[i] only when the branch including it failed.
        return if (result is O.b_2) result else resolveFeatureGroup(sessionConfig, features, next, resolved)
    }

    override fun D(): Any? {
        when (kind) {
            11 -> {
                val type = delegate as Type
                // The EnumMap key class comes from the first type argument, so a raw type or a
                // non-class argument cannot be used.
                if (type !is ParameterizedType) {
                    throw P8.q_2("Invalid EnumMap type: " + type.toString())
                }
                val keyType = type.actualTypeArguments[0]
                if (keyType !is Class<*>) {
                    throw P8.q_2("Invalid EnumMap type: " + type.toString())
                }
                @Suppress("UNCHECKED_CAST")
                return EnumMap<Nothing, Any?>(keyType as Class<Nothing>)
            }
            else -> {
                val constructor = delegate as Constructor<*>
                try {
                    return constructor.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(
                        "Failed to invoke constructor '" + U8.c_2.b(constructor) + "' with no args",
                        e
                    )
                } catch (e: InvocationTargetException) {
                    // Rethrows with the constructor's own exception as the cause, not the
                    // reflective wrapper.
                    throw RuntimeException(
                        "Failed to invoke constructor '" + U8.c_2.b(constructor) + "' with no args",
                        e.cause
                    )
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(
                        "Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                        e
                    )
                }
            }
        }
    }

    fun setError(error: Exception?) {
        // Completion happens once under the task's lock. The first call marks it done, stores the
        // error, wakes waiters and runs task.e(); any later call throws after the lock is
        // released.
        val task = delegate as c3.e_2
        synchronized(task.a) {
            if (!task.b) {
                task.b = true
                task.e = error
                (task.a as java.lang.Object).notifyAll()
                task.e()
                return
            }
        }
        throw IllegalStateException("Cannot set the error on a completed task.")
    }

    /**
     * Loops, re-reading the current value each time, until flow.i(expected, next) returns true, so
     * a change between the read and the write forces a recomputation. W_2 and e0_2.b are always
     * replaced. O0.c_2 is replaced only by a higher level, so 2 then 1 leaves 2. U_2 is kept, and
     * any other state throws y_2.
     */
    fun updateState(newState: d0_2) {
        var flow: Z_2
        var expected: Any?
        var next: Any?
        do {
            flow = delegate as Z_2
            expected = flow.g()
            val current = expected as d0_2
            next = current
            if (next !is W_2 && next != e0_2.b) {
                if (next !is O0.c_2) {
                    if (next !is U_2) {
                        throw y_2()
                    }
                } else {
                    // Only move to a state with a higher level
                    if (newState.a > current.a) {
                        next = newState
                    }
                }
            } else {
                next = newState
            }
        } while (!flow.i(expected, next))
    }

    /**
     * The argument is not used; the method runs the shutdown task on the main thread, shuts the
     * camera down, then resets the provider.
     */
    override fun G(e: Throwable) {
        val provider = delegate as b7.b_2
        val shutdownTask = j0_2(provider, 9)
        // When b_2.r() is true the task runs inline. Otherwise it is posted to the main looper and
        // this thread blocks for up to 30 seconds. The wait ends early only if the posted wrapper
        // counts down the latch, and a timeout throws.
        if (com.facebook.imagepipeline.nativecode.b_2.r()) {
            shutdownTask.run()
        } else {
            val latch = CountDownLatch(1)
            F0.e_2.i(
                Handler(Looper.getMainLooper()).post(T.f_2(0, shutdownTask, latch)),
                "Unable to post to main thread"
            )
            try {
                if (!latch.await(30000L, TimeUnit.MILLISECONDS)) {
                    throw IllegalStateException("Timeout to wait main thread execution")
                }
            } catch (e1: InterruptedException) {
                // An interrupt during the wait is rethrown wrapped in y_2.
                throw y_2(e1)
            }
        }
        val cameraX = provider.f
        val shutdownFuture: w8.q_2
        if (cameraX != null) {
            val cameraRepository = cameraX.n
            bb.p_2.M(cameraRepository.n, F0_2(provider, 12))
            val currentCameraX = provider.f as K.x_2
            // The retry callbacks are removed and the state moves to SHUTDOWN under
            // currentCameraX.b, so the state check and the change happen as one step.
            shutdownFuture = synchronized(currentCameraX.b) {
                currentCameraX.e.removeCallbacksAndMessages("retry_token")
                // UNINITIALIZED goes straight to SHUTDOWN with V.h_2.y, and INITIALIZING throws.
                // INITIALIZING_ERROR and INITIALIZED start a new shutdown future in q; SHUTDOWN
                // returns the existing q.
                val state = currentCameraX.p
                if (state != K.w_2.UNINITIALIZED) {
                    if (state == K.w_2.INITIALIZING) {
                        throw IllegalStateException("CameraX could not be shutdown when it is initializing.")
                    }
                    if (state == K.w_2.INITIALIZING_ERROR || state == K.w_2.INITIALIZED) {
                        currentCameraX.p = K.w_2.SHUTDOWN
                        K.x_2.a(currentCameraX.r)
                        currentCameraX.q = t5.c_2.o(B3.c_2(currentCameraX, 15))
                    }
                    currentCameraX.q
                } else {
                    currentCameraX.p = K.w_2.SHUTDOWN
                    V.h_2.y
                }
            }
        } else {
            // With no instance in provider.f there is nothing to shut down, and the same value
            // used for the UNINITIALIZED case is stored.
            shutdownFuture = V.h_2.y
        }
        // The fields are cleared under provider.a, and the resulting future is stored in
        // provider.e before provider.k runs.
        synchronized(provider.a) {
            provider.d = null
            provider.e = shutdownFuture
            provider.c.clear()
            provider.i.clear()
        }
        provider.k(null, null)
    }

    override fun I(collector: Cb.h_2<Any?>, continuation: eb.c_2<in ab.n_2>): Any? {
        val mappedCollector = O0.s_2(collector, 1)
        val result = (delegate as Cb.g_2<*>).I(mappedCollector, continuation)
        // The suspension marker must be returned as is so the caller suspends; any other result
        // means the collection finished and is reported as ab.n_2.a.
        if (result === fb.a_2.COROUTINE_SUSPENDED) {
            return result
        }
        return ab.n_2.a
    }

    override fun a(menu: n.l_2, allMenusAreClosing: Boolean) {
        // For a submenu, k() returns a different menu, and panels are matched against that menu
        // rather than the submenu.
        val parentMenu = menu.k()
        val isSubMenu = parentMenu !== menu
        val panelMenu = if (isSubMenu) parentMenu else menu
        val appCompatDelegate = delegate as i.x_2
        val panels = appCompatDelegate.V0_3
        var panel: i.w_2? = null
        if (panels != null) {
            for (candidate in panels) {
                if (candidate != null && candidate.h === panelMenu) {
                    panel = candidate
                    break
                }
            }
        }
        if (panel != null) {
            // A submenu closes the panel with true regardless of allMenusAreClosing, after q has
            // run for the panel; if no panel matches, nothing happens.
            if (isSubMenu) {
                appCompatDelegate.q(panel.a, panel, parentMenu)
                appCompatDelegate.s(panel, true)
                return
            }
            appCompatDelegate.s(panel, allMenusAreClosing)
        }
    }

    override fun acquireLatestImage(): f0_2? {
        return wrapImageProxy((delegate as B.c_2).acquireLatestImage())
    }

    override fun b(value: Any) {
        // Undoes get: the bitmap leaves the tracked set and is recycled, so it must not be used
        // afterwards.
        val bitmap = value as Bitmap
        @Suppress("UNCHECKED_CAST")
        (delegate as MutableSet<Bitmap>).remove(bitmap)
        bitmap.recycle()
    }

    override fun c(event: W3.a_2) {
    }

    override fun close() {
        (delegate as B.c_2).close()
    }

    override fun d(view: View): Boolean {
        // Always reports the action as handled, even when pager.E0 is false and the page does not
        // move.
        val previousItem = (view as P2.m_2).currentItem - 1
        val pager = (delegate as D7.a_2).X
        if (pager.E0) {
            pager.c(previousItem, true)
        }
        return true
    }

    override fun e(): Int {
        return (delegate as B.c_2).e()
    }

    override fun f(serializable: Serializable) {
        (delegate as Ja.q_2).success(serializable)
    }

    override fun g() {
        (delegate as B.c_2).g()
    }

    override fun get(size: Int): Any {
        // With RGB_565 at 2 bytes per pixel, a 1 by ceil(size/2) bitmap holds at least size bytes:
        // size 5 gives height 3, which is 6 bytes.
        val bitmap = Bitmap.createBitmap(1, Math.ceil(size / 2.0).toInt(), Bitmap.Config.RGB_565)
        @Suppress("UNCHECKED_CAST")
        (delegate as MutableSet<Bitmap>).add(bitmap)
        return bitmap
    }

    override fun getHeight(): Int {
        return (delegate as B.c_2).getHeight()
    }

    override fun getSurface(): Surface? {
        return (delegate as B.c_2).getSurface()
    }

    override fun getWidth(): Int {
        return (delegate as B.c_2).getWidth()
    }

    override fun h(subMenu: n.l_2): Boolean {
        // Acts only for a top-level menu, where k() returns the menu itself, and always returns
        // true.
        if (subMenu === subMenu.k()) {
            val appCompatDelegate = delegate as i.x_2
            if (appCompatDelegate.P0) {
                val callback = appCompatDelegate.v0.callback
                if (callback != null && !appCompatDelegate.a1) {
                    callback.onMenuOpened(108, subMenu)
                }
            }
        }
        return true
    }

    override fun i(completer: androidx.concurrent.futures.k<Any?>): Any {
        when (kind) {
            17 -> {
                val chain = delegate as V.d_2
                // Each future accepts its completer once; a second call fails the check.
                F0.e_2.i(chain.r == null, "The result can only set once!")
                chain.r = completer
                return "FutureChain[$chain]"
            }
            else -> {
                val listFuture = delegate as V.i_2
                F0.e_2.i(listFuture.Z == null, "The result can only set once!")
                listFuture.Z = completer
                return "ListFuture[$listFuture]"
            }
        }
    }

    override fun j(): Q.j0_2 {
        return delegate as k0_2
    }

    override fun l(event: W3.a_2) {
    }

    override fun m(): P0 {
        return e0.e_2(m0_2.i(delegate as k0_2))
    }

    override fun n() {
    }

    override fun o(event: W3.a_2) {
    }

    override fun onCancel(arguments: Any?) {
        // Clearing r detaches the sink before v() runs, mirroring onListen, which sets r to a
        // wrapped sink first.
        val events = (delegate as x_2).r as Ia.i_2
        events.r = null
        events.v()
    }

    override fun onListen(arguments: Any?, sink: Ja.g_2) {
        val eventSink = O9.s_2(sink as Ja.h_2, 10)
        val events = (delegate as x_2).r as Ia.i_2
        events.r = eventSink
        events.v()
    }

    override fun onSuccess(result: Void?) {
    }

    override fun q(message: String, details: HashMap<*, *>) {
        (delegate as Ja.q_2).error("sqlite_error", message, details)
    }

    override fun r(reference: f4.d_2<*>, stacktrace: Throwable?) {
        val value = reference.a()
        // The log line shows both identity hashes in hex, the value's class name or "<value is
        // null>", and the stack trace when one was recorded.
        val type = if (value != null) value.javaClass.name else "<value is null>"
        c4.a_2.v(
            "Fresco",
            "Finalized without closing: %x %x (type = %s).\nStack:\n%s",
            System.identityHashCode(this),
            System.identityHashCode(reference),
            type,
            if (stacktrace == null) "" else Log.getStackTraceString(stacktrace)
        )
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun s(algorithm: String): Any {
        return (delegate as l_2).d(algorithm, null)
    }

    override fun t(listener: Q.f0_2, executor: Executor) {
        // Registers a wrapper built from this adapter and the listener, rather than the listener
        // itself.
        val wrappedListener = B1.u_2(11, this, listener)
        (delegate as B.c_2).t(wrappedListener, executor)
    }

    override fun u(): Int {
        return (delegate as B.c_2).u()
    }

    override fun v(): f0_2? {
        return wrapImageProxy((delegate as B.c_2).v())
    }

    fun applyTrimPaths(path: Path) {
        val contents = delegate as ArrayList<*>
        // Walks the list from last to first and skips null entries and entries whose flag a is
        // set.
        for (index in contents.size - 1 downTo 0) {
            val content = contents[index] as f3.u_2?
            if (content != null && !content.a) {
                // The first two values are scaled so 100 maps to 1.0 and the third so 360 maps to
                // 1.0: 50, 25 and 90 become 0.5, 0.25 and 0.25.
                p3.f_2.a(path, content.d.k() / 100.0f, content.e.k() / 100.0f, content.f.k() / 360.0f)
            }
        }
    }

    fun dispatchTransitionProgress(progress: Float, closing: Boolean, goingForward: Boolean) {
        var clamped = progress
        // Out-of-range progress is clamped first, so 1.4 is sent as 1.0 with key 2 and -0.2 as 0.0
        // with key 1.
        if (clamped < 0.0f) {
            clamped = 0.0f
        } else if (clamped > 1.0f) {
            clamped = 1.0f
        }
        // Coalescing key: 1 at start, 2 at end, 3 in between
        val coalescingKey = (if (clamped == 0.0f) 1 else if (clamped == 1.0f) 2 else 3).toShort()
        val screen = delegate as R9.s_2
        // No event is sent when the screen has no dispatcher.
        screen.reactEventDispatcher?.a(
            T9.e_2(Sb.l_2.o(screen), screen.id, clamped, closing, goingForward, coalescingKey)
        )
    }
}
