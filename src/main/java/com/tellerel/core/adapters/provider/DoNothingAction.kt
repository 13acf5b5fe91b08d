/*
 * Shared no-op callback for action slots that need no behavior.
 */
package com.tellerel.core.adapters.provider

object DoNothingAction : () -> Unit {

    override fun invoke() {
        doNothing()
    }

    private fun doNothing() {
        // No operation
    }
}
