/*
 * Open, mutable map from string keys to arbitrary non-null values, meant for subclassing.
 */
package unnamed

open class Metadata : HashMap<String, Any>()
