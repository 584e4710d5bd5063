// Stand-in for a crypto engine factory.
package L8

import java.security.Provider
import javax.crypto.Cipher

interface j {
    fun s(algorithm: String): Any
}

class l_2 {
    fun d(algorithm: String, provider: Provider?): Cipher =
        if (provider == null) Cipher.getInstance(algorithm) else Cipher.getInstance(algorithm, provider)
}
