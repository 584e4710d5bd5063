/*
 * Tests MultiRoleAdapter in roles picked by its constructor arguments: building objects from a
 * type or a constructor, failing a task once, pooling bitmaps, logging an unclosed reference,
 * trimming a path, making ciphers, queuing video events and sending a method reply. Several tests
 * read or fill adapter.delegate directly, so they depend on the concrete type of the wrapped
 * object.
 */
package camera.adapter

import android.graphics.Bitmap
import android.graphics.Path
import android.graphics.PathMeasure
import android.util.Log
import f3.u_2.Value
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import java.security.NoSuchAlgorithmException
import java.util.EnumMap
import javax.crypto.Cipher
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class LibraryRolesTest {
    enum class Color { RED }
    /**
     * Its constructor always throws, which gives constructorErrors a failure whose cause it can
     * inspect.
     */
    class Broken {
        init {
            throw IllegalStateException("broken")
        }
    }

    /**
     * These fields are only read through reflection. constructor() passes a field's generic type,
     * so colors supplies the Color key class for the EnumMap. anyKeys, with its wildcard key,
     * supplies no key class.
     */
    lateinit var colors: EnumMap<Color, String>
    lateinit var anyKeys: EnumMap<*, String>

    private fun constructor(field: String) = MultiRoleAdapter(javaClass.getDeclaredField(field).genericType, 11)

    @Test
    fun constructsObjects() {
        assertEquals(EnumMap<Color, String>(Color::class.java), constructor("colors").D())
        assertEquals(ArrayList<Any>(), MultiRoleAdapter(ArrayList::class.java.getConstructor(), 0).D())
    }

    @Test
    fun constructorErrors() {
        // A wildcard EnumMap key type and a plain String type must each fail with P8.q_2 instead
        // of producing an instance.
        assertThrows(P8.q_2::class.java) { constructor("anyKeys").D() }
        assertThrows(P8.q_2::class.java) { MultiRoleAdapter(String::class.java, 11).D() }
        val failure = assertThrows(RuntimeException::class.java) {
            MultiRoleAdapter(Broken::class.java.getDeclaredConstructor(), 0).D()
        }
        // The thrown exception's message names the constructor with its parameter list. The
        // IllegalStateException from Broken's init stays attached as its cause.
        assertEquals("Failed to invoke constructor 'Broken()' with no args", failure.message)
        assertEquals("broken", failure.cause!!.message)
    }

    @Test
    fun setsTaskErrorOnce() {
        val adapter = MultiRoleAdapter(22)
        val task = adapter.delegate as c3.e_2
        var continued = false
        task.f.add(Runnable { continued = true })
        // The waiter loops on task.a until b is true. It can only finish within five seconds if
        // setError sets b and notifies while holding that lock.
        val waiter = thread { synchronized(task.a) { while (!task.b) (task.a as Object).wait() } }
        val error = Exception("failed")
        // setError is expected to store the error, mark the task done, wake waiters and run the
        // continuations queued in f. A second call on the finished task must throw.
        adapter.setError(error)
        waiter.join(5000)
        assertFalse(waiter.isAlive)
        assertTrue(continued)
        assertSame(error, task.e)
        assertThrows(IllegalStateException::class.java) { adapter.setError(error) }
    }

    @Test
    fun poolsBitmaps() {
        val pool = MultiRoleAdapter(21)
        // For a size of 5, the pool is expected to give a 1 by 3 RGB_565 bitmap. Releasing it must
        // recycle the bitmap and leave the delegate set empty.
        val bitmap = pool.get(5) as Bitmap
        assertEquals(listOf(1, 3), listOf(bitmap.width, bitmap.height))
        assertEquals(Bitmap.Config.RGB_565, bitmap.config)
        pool.b(bitmap)
        assertTrue(bitmap.isRecycled)
        assertTrue((pool.delegate as Set<*>).isEmpty())
    }

    @Test
    fun logsLeak() {
        val adapter = MultiRoleAdapter(0)
        val reference = f4.d_2("value")
        adapter.r(reference, null)
        val log = ShadowLog.getLogsForTag("Fresco").single()
        assertEquals(Log.WARN, log.type)
        // The expected warning holds the identity hashes of the adapter and the reference in hex
        // and the class of the referenced value. It ends with an empty stack because null is
        // passed as the second argument.
        val ids = "%x %x".format(System.identityHashCode(adapter), System.identityHashCode(reference))
        assertEquals("Finalized without closing: $ids (type = java.lang.String).\nStack:\n", log.msg)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun trimsPath() {
        val adapter = MultiRoleAdapter(25)
        @Suppress("UNCHECKED_CAST")
        val contents = adapter.delegate as ArrayList<Any?>
        // The 100-unit line must measure 50 afterwards, the first entry's middle value. The null
        // entry placed between the two other entries must not cause a failure.
        contents.add(f3.u_2(false, Value(0f), Value(50f), Value(0f)))
        contents.add(null)
        contents.add(f3.u_2(true, Value(0f), Value(10f), Value(0f)))
        val path = Path().apply { lineTo(100f, 0f) }
        adapter.applyTrimPaths(path)
        assertEquals(50f, PathMeasure(path, false).length, 0.01f)
    }

    @Test
    fun makesCiphers() {
        val adapter = MultiRoleAdapter(L8.l_2(), 0)
        assertEquals("AES/CBC/PKCS5Padding", (adapter.s("AES/CBC/PKCS5Padding") as Cipher).algorithm)
        // An unknown transformation name is expected to surface NoSuchAlgorithmException as is,
        // not wrapped in another exception.
        assertThrows(NoSuchAlgorithmException::class.java) { adapter.s("NoSuchCipher") }
    }

    @Test
    fun queuesVideoEventsUntilListened() {
        val messenger = Ja.f_2()
        val events = MultiRoleAdapter.setUpVideoEvents(messenger, "7").delegate as Ia.i_2
        // The empty suffix registers the bare channel name, so the messenger ends up holding both
        // names.
        MultiRoleAdapter.setUpVideoEvents(messenger, "")
        val channel = "dev.flutter.pigeon.video_player_android.VideoEventChannel.videoEvents"
        assertEquals(setOf(channel, "$channel.7"), messenger.a.keys)
        // The early event is sent before anyone listens. It is held, and onListen delivers it
        // ahead of live.
        events.a("early")
        val sink = Ja.h_2()
        val handler = messenger.a.getValue("$channel.7")
        handler.onListen(null, sink)
        events.a("live")
        // After onCancel, the late event is queued again and reaches the sink only when a later
        // onListen flushes it.
        handler.onCancel(null)
        events.a("late")
        assertEquals(listOf("early", "live"), sink.a)
        handler.onListen(null, sink)
        assertEquals(listOf("early", "live", "late"), sink.a)
    }

    @Test
    fun sendsSqliteResult() {
        val reply = Ja.q_2()
        val adapter = MultiRoleAdapter(reply, 0)
        adapter.f(42)
        assertEquals(listOf(42), reply.a)
        val details = hashMapOf("sql" to "SELECT 1")
        // An error reply is expected to carry the code sqlite_error, the given message and the
        // same details map.
        adapter.q("bad", details)
        assertEquals(listOf("sqlite_error", "bad", details), reply.a)
    }
}
