/*
 * Display fields of one cloud game entry; all are optional strings.
 */
package com.elvonex.core.beans

data class CloudGameBean(
    val name: String? = null,
    val icon: String? = null,
    val content: String? = null,
    val hot: String? = null,
    val tishi: String? = null
)
