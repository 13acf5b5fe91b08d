package com.elvonex.core.beans

import org.litepal.crud.LitePalSupport

/**
 * One download, keyed by its url. state: 0 idle, 1 downloading, 2 waiting, 3 ready to install;
 * process is the percentage done.
 */
class DownTaskBean : LitePalSupport() {
    var url = ""
    var name = ""
    var icon = ""
    var size = ""
    var packageName = ""
    /**
     * LitePal keeps these vars as columns, so renaming one changes the stored table.
     */
    var state = 0
    var process = 0f
}
