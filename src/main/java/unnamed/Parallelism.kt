/*
 * Throws IllegalArgumentException, naming the value, for parallelism below one.
 */
package unnamed

fun requirePositiveParallelism(parallelism: Int) {
    require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
}
