package com.elvonex.core.beans

import androidx.fragment.app.Fragment

/** One tab of the game detail screen: its title, page, type tag and community id. */
class GameFragmentNav(val name: String, val fragment: Fragment, val tag: String, val shequID: String = "")
