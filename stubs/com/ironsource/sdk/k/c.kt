// Stands in for IronSource's obfuscated listener `com.ironsource.sdk.k.c`: an item delivered, or failed with an error.
package com.ironsource.sdk.k

interface c {
    fun a(item: com.ironsource.sdk.h.c)
    fun a(item: com.ironsource.sdk.h.c, error: com.ironsource.sdk.g.e)
}
