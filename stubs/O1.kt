// Stand-in for the Flutter video player's event callbacks.
package O1

class x_2(val r: Any?, kind: Int)
