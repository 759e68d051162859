/*
 * Lets list items decide their own identity and content equality for diffing.
 */
package com.oblario.deskcontrol.ui.util.binding

interface DiffBindable : Bindable {
    fun isItemTheSame(item: Any?): Boolean
    fun isContentTheSame(item: Any?): Boolean
}
