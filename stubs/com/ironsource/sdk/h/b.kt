// Stands in for IronSource's obfuscated cache `com.ironsource.sdk.h.b`: field `d` keeps each item's metadata by name.
package com.ironsource.sdk.h

import unnamed.Metadata

class b {
    @JvmField
    val d = Entries()

    class Entries {
        val byName = HashMap<String, Metadata>()

        fun c(name: String, metadata: Metadata) {
            byName.getOrPut(name) { Metadata() }.putAll(metadata)
        }
    }
}
