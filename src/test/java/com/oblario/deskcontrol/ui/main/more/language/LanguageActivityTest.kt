/*
 * Goes through a language change from the More tab and back. Picking a language first shows the
 * splash activity, then after 1.5 s a new main activity whose tab labels are translated.
 * Translation then yields the German strings, and picking English restores them. languages reads
 * the picker's rows with their check marks, and choose does the tap, the splash check and the
 * wait.
 */
package com.oblario.deskcontrol.ui.main.more.language

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.Translation
import com.oblario.deskcontrol.ui.main.MainActivity
import com.oblario.deskcontrol.ui.main.more.MoreTab
import com.oblario.deskcontrol.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.phone.PhoneActivities

@RunWith(RobolectricTestRunner::class)
class LanguageActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val activities = PhoneActivities(app)
    private val moreTab = MoreTab(app, activities)

    @Test
    fun choosingALanguageRestartsTheAppInItAndEnglishBringsItBack() {
        val first = moreTab.open()
        moreTab.tap(Translation.settings.language2)
        // Only two languages are listed, and English is the checked one before any change.
        assertEquals(listOf("English" to true, "Deutsch" to false), languages())

        val main = choose("Deutsch")
        // assertNotSame shows that choosing the language produced a new main activity instead of
        // reusing the first.
        assertNotSame(first, main)
        assertEquals("Sprache", Translation.settings.language2)
        assertTrue(moreTab.texts(main.window.decorView).containsAll(listOf("Steuerung", "Du", "Mehr")))
        moreTab.tap("Mehr")
        moreTab.tap("Sprache")
        assertEquals(listOf("English" to false, "Deutsch" to true), languages())

        choose("English")
        assertEquals("Language", Translation.settings.language2)
        // These taps find their targets by English labels, so they pass only if the restart
        // brought the English texts back.
        moreTab.tap("More")
        moreTab.tap("Language")
    }

    /** The languages listed, each with whether it is checked as the picked one. */
    private fun languages() = (activities.top as LanguageActivity).findViewById<RecyclerView>(R.id.language_rv).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }
            .map { it.findViewById<TextView>(R.id.title_tv).text.toString() to (it.findViewById<View>(R.id.check_iv).visibility == View.VISIBLE) }
    }

    private fun choose(language: String): MainActivity {
        moreTab.tap(language)
        // The splash activity is checked right after the tap, before any time passes.
        assertTrue(activities.top is SplashActivity)
        activities.pass(1500)
        return activities.top as MainActivity
    }
}
