package com.elvonex.core.beans

/** The top block of a game detail page; the detail layout only declares it as a variable. */
class GameTopDetail
