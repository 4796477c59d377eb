/*
 * Clears whatever cache() returns on the controller's a_4 property.
 */
package unnamed

suspend fun clearCache(controller: bq2) {
    controller.a_4.cache().clear()
}
