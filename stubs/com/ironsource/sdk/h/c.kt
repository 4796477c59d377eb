// Stands in for IronSource's obfuscated item `com.ironsource.sdk.h.c`: a named entry.
package com.ironsource.sdk.h

class c(val name: String)
