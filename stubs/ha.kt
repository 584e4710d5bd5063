// Stand-in for the SQLite plugin's result.
package ha

import java.io.Serializable

interface c_2 {
    fun f(serializable: Serializable)
    fun q(message: String, details: HashMap<*, *>)
}
