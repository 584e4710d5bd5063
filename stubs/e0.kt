// Stand-in for CameraX's stream sharing use case, its config, and a capture result.
package e0

class d_2

class e_2(val a: Q.m0_2) : Q.P0

class h_2(val a: Any?, val b: Q.L0_2, val c: Long)
