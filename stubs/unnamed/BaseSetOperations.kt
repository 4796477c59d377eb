// Stands in for the Kotlin stdlib's set-functions facade base class.
package unnamed

open class BaseSetOperations
