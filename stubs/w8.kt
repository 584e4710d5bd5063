// Stand-in for Guava's ListenableFuture.
package w8

typealias q_2 = java.util.concurrent.CompletableFuture<Any?>
