package com.elvonex.core.base

/** The API server's address: the system property "base.url", this machine by default. */
object Base {
    /**
     * Read on every access, so changing the property affects every URL built afterwards.
     */
    val baseUrl: String get() = System.getProperty("base.url", "http://127.0.0.1:8090")
    val BASEURL get() = baseUrl
    val BASEURLV3 get() = baseUrl
}
