package com.oblario.deskcontrol.ui.main.more

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.oblario.deskcontrol.Translation
import com.oblario.deskcontrol.logic.models.UserMode
import com.oblario.deskcontrol.logic.repositories.RecentDevicesRepository
import com.oblario.deskcontrol.ui.main.MainActivity
import stubs.desk.SimulatedDesk
import stubs.phone.PhoneActivities
import stubs.phone.PhoneHardware

/** The user's finger on the More tab of the desk the app remembers, from the app's start on. */
class MoreTab(private val app: Application, private val activities: PhoneActivities) {

    fun open(): MainActivity {
        PhoneHardware.switchOn(app)
        val desk = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(SimulatedDesk.ADDRESS)
        RecentDevicesRepository(app).logDeviceUsage(desk, UserMode.OWNER)
        activities.launch()
        activities.pass(1500)
        tap(Translation.home.more)
        return activities.top as MainActivity
    }

    /** Taps the tappable view showing [text] (or described by it), scrolling a list down to it. */
    fun tap(text: String) {
        while (true) {
            val root = activities.top!!.window.decorView
            val view = views(root).firstOrNull { it.isShown && label(it) == text && tappable(it) != null }
            if (view != null) {
                tappable(view)!!.performClick()
                activities.settle()
                return
            }
            val list = views(root).filterIsInstance<RecyclerView>().lastOrNull { it.isShown && it.canScrollVertically(1) }
                ?: throw AssertionError("Nothing to tap: $text")
            list.scrollBy(0, list.height / 2)
        }
    }

    /** The texts shown in [view] and the views inside it, in layout order. */
    fun texts(view: View): List<String> = views(view).filter { it.isShown && it is TextView }.map { (it as TextView).text.toString() }

    private fun label(view: View) = ((view as? TextView)?.text ?: view.contentDescription)?.toString()

    private fun tappable(view: View): View? =
        generateSequence(view) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
}
