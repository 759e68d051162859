/*
 * Some holds a non-null value and None is the one empty case. Covariant T lets None, an
 * Option<Nothing>, serve as any Option<T>.
 */
package com.oblario.deskcontrol.ui.util

sealed class Option<out T> {
    abstract fun isEmpty(): Boolean

    data class Some<out T : Any>(val t: T) : Option<T>() {
        override fun toString(): String = "Some($t)"
        override fun isEmpty() = false
    }

    object None : Option<Nothing>() {
        override fun toString(): String = "None"
        override fun isEmpty() = true
    }
}
