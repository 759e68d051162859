/*
 * Runs the "More" section as a container whose child fragment manager swaps screens inside
 * R.id.content. On first view creation it installs SettingsFragment as the root; when that child
 * attaches, its click callback is wired to onMoreSettingsClick. That method maps each
 * MoreSettingsType either to a child fragment pushed on the back stack or to a separate activity.
 * Back presses go first to the visible child if it is a BackPressedListener, then pop the stack.
 * The device passed to newInstance is forwarded to the child screens that take one.
 */
package com.oblario.deskcontrol.ui.main.more

import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.oblario.deskcontrol.App
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.base.BackPressedListener
import com.oblario.deskcontrol.ui.main.ConnectionViewModel
import com.oblario.deskcontrol.ui.main.more.MoreSettingsType.*
import com.oblario.deskcontrol.ui.main.more.about.AboutActivity
import com.oblario.deskcontrol.ui.main.more.automaticdrive.AutomaticDriveFragment
import com.oblario.deskcontrol.ui.main.more.challange.ChallengeAboutYouFragment
import com.oblario.deskcontrol.ui.main.more.challange.ChallengeLevelChoiceFragment
import com.oblario.deskcontrol.ui.main.more.connection.ConnectionUserModesFragment
import com.oblario.deskcontrol.ui.main.more.connection.MoreSettingsConnectionGuideFragment
import com.oblario.deskcontrol.ui.main.more.desk.ChangeDeskHeightFragment
import com.oblario.deskcontrol.ui.main.more.desk.ChangeDeskNameFragment
import com.oblario.deskcontrol.ui.main.more.favoriteposition.FavoritePositionFragment
import com.oblario.deskcontrol.ui.main.more.language.LanguageActivity
import com.oblario.deskcontrol.ui.main.more.onboarding.OnboardingBenefitsFragment
import com.oblario.deskcontrol.ui.main.more.reminders.RemindersFragment
import com.oblario.deskcontrol.ui.main.more.settings.SettingsFragment
import com.oblario.deskcontrol.ui.main.more.terms.PrivacyPolicyActivity
import com.oblario.deskcontrol.ui.main.more.terms.TermsActivity
import com.oblario.deskcontrol.ui.util.binding.lazyParcelableExtra

class MoreFragment : Fragment(),
    BackPressedListener {
    // Shared with the hosting activity, keyed by the view model's canonical class name
    private val model: ConnectionViewModel by lazy {
        // The factory ignores modelClass and always builds ConnectionViewModel, so the unchecked
        // cast holds only because get below asks for that same class.
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                ConnectionViewModel(App.instance) as T
        }
        val key = ConnectionViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key is scoped to the activity, so any other screen must pass this exact "name:"
        // string to reach the same instance.
        ViewModelProvider(requireActivity(), factory).get("$key:", ConnectionViewModel::class.java)
    }

    /**
     * Read on first use from the argument key that newInstance writes, so a MoreFragment built
     * without newInstance has no device to read.
     */
    private val device: BluetoothDevice by lazyParcelableExtra(EXTRA_DEVICE)

    companion object {
        private const val EXTRA_DEVICE = "extra_device"

        fun newInstance(device: BluetoothDevice) = MoreFragment().apply {
            arguments = bundleOf(EXTRA_DEVICE to device)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.more_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // After recreation the child manager restores its own content, so this check keeps a
        // second SettingsFragment from being stacked on top.
        if (childFragmentManager.findFragmentById(R.id.content) == null) {
            childFragmentManager.commit {
                // No addToBackStack here, so SettingsFragment is the root and the back stack count
                // stays 0 while it is shown.
                replace(R.id.content, SettingsFragment.newInstance(device), tag)
                setTransition(FragmentTransaction.TRANSIT_NONE)
            }
        }
    }

    /**
     * Child screens go on the back stack and are undone by onBackPressed, while TERMS,
     * PRIVACY_POLICY, ABOUT and LANGUAGE open activities and leave the child stack unchanged.
     */
    private fun onMoreSettingsClick(type: MoreSettingsType) {
        when (type) {
            BENEFITS -> replaceChildFragment(OnboardingBenefitsFragment.newInstance())
            ABOUT_YOU -> replaceChildFragment(ChallengeAboutYouFragment.newInstance(device))
            REMINDERS -> replaceChildFragment(RemindersFragment.newInstance(device))
            FAVOURITE_POSITIONS -> replaceChildFragment(FavoritePositionFragment.newInstance())
            DESK_NAME -> replaceChildFragment(ChangeDeskNameFragment.newInstance(device))
            DESK_HEIGHT -> replaceChildFragment(ChangeDeskHeightFragment.newInstance(device))
            AUTOMATIC_DRIVE -> replaceChildFragment(AutomaticDriveFragment.newInstance())
            CHANGE_CHALLENGE -> {
                // The shared model is asked to read settings before the level choice screen is
                // shown.
                model.readSettings()
                replaceChildFragment(ChallengeLevelChoiceFragment.newInstance(true))
            }
            UNITS -> replaceChildFragment(ChangeDeskHeightFragment.newInstance(device))
            PAIRING_GUIDE -> replaceChildFragment(MoreSettingsConnectionGuideFragment.newInstance())
            USER_MODE -> replaceChildFragment(ConnectionUserModesFragment.newInstance())
            TERMS -> startActivity(Intent(requireActivity(), TermsActivity::class.java))
            PRIVACY_POLICY -> startActivity(Intent(requireActivity(), PrivacyPolicyActivity::class.java))
            ABOUT -> startActivity(Intent(requireActivity(), AboutActivity::class.java))
            LANGUAGE -> startActivity(Intent(requireActivity(), LanguageActivity::class.java))
        }
    }

    private fun replaceChildFragment(fragment: Fragment) {
        // The simple class name serves as both tag and back stack name, so opening the same screen
        // twice creates two entries with the same name.
        val fragmentName = fragment::class.java.simpleName
        childFragmentManager.commit {
            replace(R.id.content, fragment, fragmentName)
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            addToBackStack(fragmentName)
        }
    }

    override fun onAttachFragment(childFragment: Fragment) {
        if (childFragment is SettingsFragment) {
            // This runs on every attach, including when a restored SettingsFragment attaches after
            // recreation, so the callback always targets the current MoreFragment.
            childFragment.onMoreSettingsClickCallback = this::onMoreSettingsClick
        }
    }

    /**
     * The Boolean result is dropped, so pressing up on the root screen does nothing.
     */
    fun onUpClick() {
        onBackPressed()
    }

    /**
     * Example: with one pushed screen, a child whose own onBackPressed returns true keeps the
     * stack, and this still returns true. A child that returns false, or one that is not a
     * listener, is popped. At count 0 this returns false and leaves the back press to the caller.
     */
    override fun onBackPressed(): Boolean {
        return with(childFragmentManager) {
            if (backStackEntryCount > 0) {
                (findFragmentById(R.id.content) as? BackPressedListener)?.let {
                    if (!it.onBackPressed()) {
                        popBackStack()
                    }
                } ?: run {
                    popBackStack()
                }
                // This is a non-local return out of the inline with block, so the false below is
                // reached only when the stack is empty.
                return true
            }
            false
        }
    }
}
