// Stand-in for Lottie's path utilities.
package p3

import android.graphics.Path
import android.graphics.PathMeasure

object f_2 {
    /** Trims `path` to the part from start to end (fractions of its length), shifted by offset. */
    fun a(path: Path, start: Float, end: Float, offset: Float) {
        if (start == 0f && end == 1f) return
        val measure = PathMeasure(path, false)
        val length = measure.length
        val from = (start + offset).mod(1f) * length
        val to = from + (end - start) * length
        val trimmed = Path()
        measure.getSegment(from, minOf(to, length), trimmed, true)
        if (to > length) measure.getSegment(0f, to - length, trimmed, true)
        path.set(trimmed)
    }
}
