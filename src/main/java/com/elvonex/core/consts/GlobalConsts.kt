/*
 * Request URLs, built again from the current base address on every read.
 */
package com.elvonex.core.consts

import com.elvonex.core.base.Base

object GlobalConsts {
    val gameTop get() = "${Base.BASEURL}/?ct=app2021&ac=gameinfo"
    val WEAL_HUODONG get() = "${Base.BASEURL}/?ct=app2021&ac=huodong"
}
