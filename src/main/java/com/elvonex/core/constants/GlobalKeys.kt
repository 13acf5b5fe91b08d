/*
 * A shared string key, "small".
 */
package com.elvonex.core.constants

object GlobalKeys {
    const val small = "small"
}
