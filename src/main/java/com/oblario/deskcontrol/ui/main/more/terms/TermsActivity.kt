package com.oblario.deskcontrol.ui.main.more.terms

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.Translation

/**
 * Shows the full terms and conditions as scrollable text; up and back close it.
 */
open class TermsActivity : AppCompatActivity() {

    companion object {
        /**
         * Always starts TermsActivity itself, whatever subclass the caller means.
         */
        fun getIntent(context: Context) = Intent(context, TermsActivity::class.java)
    }

    /**
     * Read once in onCreate; subclasses replace title and content.
     */
    protected open val toolbarTitle: CharSequence get() = Translation.terms.title
    protected open val content: CharSequence get() = Translation.terms.content

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.terms_activity)
        findViewById<Toolbar>(R.id.toolbar).apply {
            title = toolbarTitle
            // Up goes through finish, so it gets the same close animation as back.
            setNavigationOnClickListener { finish() }
        }
        findViewById<TextView>(R.id.content_tv).text = content
    }

    /**
     * Every close slides the text out to the bottom over the screen below fading in.
     */
    override fun finish() {
        super.finish()
        // Set right after super.finish, which is when an exit transition applies.
        overridePendingTransition(R.anim.fade_in, R.anim.slide_out_bottom)
    }
}
