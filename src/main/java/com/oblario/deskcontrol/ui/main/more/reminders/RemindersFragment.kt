/*
 * Shows the reminder settings as two lists of switch items bound to the layout. The phone item is
 * backed by UserPreferences: it starts from the stored value and writes user toggles back. The
 * desk item sends toggles to the ConnectionViewModel through pushLightGuideEnabled. Once the view
 * exists, the desk item's switch and the desk section's visibility follow the deskConfiguration
 * reported in model.deviceState. The try button builds and shows a reminder that names the active
 * challenge's standing goal.
 */
package com.oblario.deskcontrol.ui.main.more.reminders

import android.bluetooth.BluetoothDevice
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.oblario.deskcontrol.App
import com.oblario.deskcontrol.BR
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.Translation
import com.oblario.deskcontrol.databinding.RemindersFragmentBinding
import com.oblario.deskcontrol.logic.repositories.UserPreferences
import com.oblario.deskcontrol.notifications.ReminderNotificationMessage
import com.oblario.deskcontrol.ui.main.ConnectionViewModel
import com.oblario.deskcontrol.ui.util.FragmentTransitionAnimations
import com.oblario.deskcontrol.ui.util.binding.Bindable
import com.oblario.deskcontrol.ui.util.binding.bindingProvider
import com.oblario.deskcontrol.ui.util.binding.viewModelProvider

/**
 * The ways to be reminded: by a notification on the phone, and by the desk panel light on a desk
 * that has one.
 */
class RemindersFragment : Fragment() {

    // the fragment itself is bound to the layout variable with id 1
    private val binding: RemindersFragmentBinding by bindingProvider(R.layout.reminders_fragment, BR.binding to this)

    private val model: ConnectionViewModel by viewModelProvider { ConnectionViewModel(App.instance) }
    private val userPreferences = UserPreferences(App.instance.applicationContext)
    private val transitionAnimations = FragmentTransitionAnimations(
        App.instance.applicationContext,
        FragmentTransitionAnimations.OpenCloseType.IN_OUT_BOTTOM)

    /**
     * apply runs when the fragment object is built, so the switch holds the stored setting before
     * the view exists.
     */
    private val notificationItem = RemindersItemBindable(
        Translation.reminderSetup.pushTitle,
        Translation.reminderSetup.pushSubtitle,
        { userPreferences.setAppNotificationsEnabled(it) },
        Translation.reminderSetup.pushTry,
        ::onTryNotificationClick
    ).apply { checked.set(userPreferences.getAppNotificationsEnabled()) }

    /**
     * With no button text this item has no try button, and checked stays false until a desk
     * configuration arrives.
     */
    private val lightItem = RemindersItemBindable(
        Translation.reminderSetup.lightTitle,
        Translation.reminderSetup.lightSubtitle,
        { model.pushLightGuideEnabled(it) }
    )

    val toolbarTitle: String = Translation.reminderSetup.title
    val phoneSectionHeader: String = Translation.reminderSetup.phoneSection
    val deskSectionHeader: String = Translation.reminderSetup.deskSection

    /**
     * The layout shows each section as a list of one item.
     */
    val phoneItems: List<Bindable> = listOf(notificationItem)
    val deskItems: List<Bindable> = listOf(lightItem)

    /**
     * The desk section shows only once a desk capable of the light guide reports in.
     */
    val deskSectionVisible = ObservableBoolean(false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Updates stop when the view is destroyed; a null state or configuration leaves the
        // section and the switch as they were.
        model.deviceState.observe(viewLifecycleOwner, Observer { state ->
            state?.deskConfiguration?.let {
                deskSectionVisible.set(it.lightGuideCapable)
                lightItem.checked.set(it.lightGuide)
            }
        })
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        return transitionAnimations.onCreateAnimation(transit, enter)
    }

    /**
     * Shows a reminder now, built the way the reminder service builds one, whether or not reminders
     * are switched on.
     */
    private fun onTryNotificationClick() {
        // For a standing time of 30 minutes, [goal] in the message becomes 30.
        val goal = userPreferences.getActiveChallenge().standingTime.toMinutes().toString()
        ReminderNotificationMessage(
            requireContext(),
            Translation.notifications.reminderAndroid5.replace("[goal]", goal)
        ).show()
    }

    fun onUpClick(view: View) {
        // Returns to the previous page by popping this one off the back stack.
        parentFragmentManager.popBackStack()
    }

    companion object {
        private const val EXTRA_DEVICE = "extra_device"

        fun newInstance(device: BluetoothDevice): RemindersFragment =
            RemindersFragment().apply {
                arguments = bundleOf(EXTRA_DEVICE to device)
            }
    }
}
