/*
 * Title and content of a game alert, both empty by default.
 */
package com.elvonex.core.beans

data class GameAlert(val title: String = "", val content: String = "")
