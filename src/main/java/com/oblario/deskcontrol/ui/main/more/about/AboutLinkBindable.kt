/*
 * One clickable row in the about list, built from about_item. A click hands the stored URI to the
 * callback its owner supplied.
 */
package com.oblario.deskcontrol.ui.main.more.about

import android.net.Uri
import android.view.View
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.ui.util.binding.Bindable

class AboutLinkBindable(val title: CharSequence, private val uri: Uri, private val onClick: (Uri) -> Unit) : Bindable {
    override val layoutResource = R.layout.about_item
    fun onClick(view: View) {
        onClick.invoke(uri)
    }
}
