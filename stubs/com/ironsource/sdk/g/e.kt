// Stands in for IronSource's obfuscated error `com.ironsource.sdk.g.e`.
package com.ironsource.sdk.g

class e(val message: String)
