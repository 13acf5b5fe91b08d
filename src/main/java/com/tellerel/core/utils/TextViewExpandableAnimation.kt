package com.tellerel.core.utils

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text that shows a few lines when collapsed and all of them when expanded; a tap toggles it. */
class TextViewExpandableAnimation @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    private var expanded = false

    init {
        maxLines = COLLAPSED_LINES
        // Each tap flips the current state.
        setOnClickListener { setExpanded(!expanded) }
    }

    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
        // Int.MAX_VALUE lifts the line limit. Collapsing returns to COLLAPSED_LINES, the same
        // limit init sets.
        maxLines = if (expanded) Int.MAX_VALUE else COLLAPSED_LINES
    }

    companion object {
        const val COLLAPSED_LINES = 3
    }
}
