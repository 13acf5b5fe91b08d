package com.tellerel.core.adapters

/** Gift labels are shown like game tags. */
typealias LabelAdapter = TagAdapter
