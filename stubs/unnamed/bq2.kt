// Stands in for an obfuscated library class (bq2) that owns a clearable cache.
package unnamed

class bq2 {
    @JvmField
    val a_4 = Store()

    class Store {
        private val entries = HashMap<String, Any?>()

        fun cache(): MutableMap<String, Any?> = entries
    }
}
