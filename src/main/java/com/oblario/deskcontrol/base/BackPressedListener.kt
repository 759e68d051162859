/*
 * Contract for an object that answers a back press with a Boolean.
 */
package com.oblario.deskcontrol.base

interface BackPressedListener {
    fun onBackPressed(): Boolean
}
