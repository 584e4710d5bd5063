// Stand-in for Gson's JsonIOException.
package P8

class q_2(message: String) : RuntimeException(message)
