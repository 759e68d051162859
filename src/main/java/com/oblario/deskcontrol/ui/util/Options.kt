/*
 * Converts nullable values to Option and back: null maps to None, any other value maps to Some,
 * and asNullable undoes this. Java sees these functions on OptionKt.
 */
@file:JvmName("OptionKt")

package com.oblario.deskcontrol.ui.util

import com.oblario.deskcontrol.ui.util.Option.None
import com.oblario.deskcontrol.ui.util.Option.Some

fun <T : Any> T?.asOption(): Option<T> =
    when (this) {
        null -> None
        else -> Some(this)
    }

fun <T : Any> Option<T>.asNullable(): T? =
    when (this) {
        is None -> null
        is Some -> this.t
    }
