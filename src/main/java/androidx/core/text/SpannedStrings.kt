package androidx.core.text

import android.text.SpannedString

/**
 * An immutable copy of this text with its spans, as the preview page's underlined label needs.
 */
fun CharSequence.toSpannedString(): SpannedString = SpannedString(this)
