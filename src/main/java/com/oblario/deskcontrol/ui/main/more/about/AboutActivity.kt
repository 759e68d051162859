/*
 * Shows a list of translated "about" links and opens the chosen one in whatever app handles it.
 * The activity sets itself as the layout's binding variable, so the layout reads its public
 * properties directly: the title, the content, the divider decoration, the item binding and the
 * link rows. Each row's click calls back into openLink.
 */
package com.oblario.deskcontrol.ui.main.more.about

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NavUtils
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.oblario.deskcontrol.BR
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.Translation
import com.oblario.deskcontrol.databinding.AboutBinding
import com.oblario.deskcontrol.ui.util.ListItemDecoration
import com.oblario.deskcontrol.ui.util.binding.Bindable
import com.oblario.deskcontrol.ui.util.binding.BindableItemBinding
import com.oblario.deskcontrol.ui.util.binding.dp

class AboutActivity : AppCompatActivity() {
    val toolbarTitle = Translation.about.title
    val content = Translation.about.content

    /**
     * Lazy so that the drawable lookup waits until the layout first reads this property, by which
     * time the activity has a context; a property initializer would run too early.
     */
    val itemDecoration: RecyclerView.ItemDecoration by lazy {
        ListItemDecoration(
            ContextCompat.getDrawable(this, R.drawable.divider_middle)!!,
            16.dp
        )
    }
    val itemBinding = BindableItemBinding
    /**
     * Pairs each title with its URL and drops pairs whose URL is null or blank. For example, a
     * blank troubleshooting link leaves two rows.
     */
    val items: List<Bindable> = listOf(
        Translation.about.manual to getManualLink(),
        Translation.about.website to getProductInformationLink(),
        Translation.about.troubleshooting to getSupportLink()
    )
        .filter { !it.second.isNullOrBlank() }
        .map { (title, url) ->
            AboutLinkBindable(title, Uri.parse(url), this::openLink)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binds this activity as the layout's variable.
        DataBindingUtil.setContentView<AboutBinding>(this, R.layout.about).setVariable(BR.binding, this)
    }

    private fun getManualLink() = Translation.about.manualLink
    private fun getProductInformationLink() = Translation.about.websiteLink
    private fun getSupportLink() = Translation.about.troubleshootingLink

    fun onUpClick(view: View) {
        NavUtils.navigateUpFromSameTask(this)
    }

    private fun openLink(url: Uri) {
        startActivity(Intent(Intent.ACTION_VIEW).setData(url))
    }
}
