/*
 * Lets the user edit gender, weight and height for the challenge setup and saves them.
 * onCreateView builds a ChallengeSetupAboutYouInflatable from the current unit system and the
 * stored preferences, and hands it two lambdas. Save persists all three values and pops the back
 * stack, while up only pops it. Both view models are scoped to the host activity, so this screen
 * shares them with any fragment that requests them under the same keys.
 */
package com.oblario.deskcontrol.ui.main.more.challange

import android.bluetooth.BluetoothDevice
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.oblario.deskcontrol.App
import com.oblario.deskcontrol.Translation
import com.oblario.deskcontrol.logic.models.Cm
import com.oblario.deskcontrol.logic.models.Gender
import com.oblario.deskcontrol.logic.models.Kg
import com.oblario.deskcontrol.ui.main.ConnectionViewModel
import com.oblario.deskcontrol.ui.main.UserPreferencesViewModel
import com.oblario.deskcontrol.ui.main.challenge.aboutyou.ChallengeSetupAboutYouInflatable
import com.oblario.deskcontrol.ui.util.FragmentTransitionAnimations

class ChallengeAboutYouFragment : Fragment() {
    companion object {
        private const val EXTRA_DEVICE = "extra_device"
        /**
         * Puts the device in the fragment arguments under EXTRA_DEVICE, which the framework keeps
         * across fragment recreation.
         */
        fun newInstance(device: BluetoothDevice): ChallengeAboutYouFragment {
            return ChallengeAboutYouFragment().apply {
                arguments = bundleOf(
                    EXTRA_DEVICE to device
                )
            }
        }
    }

    private lateinit var inflatable: ChallengeSetupAboutYouInflatable

    /**
     * Lazy because requireActivity throws before the fragment is attached, and this is first read
     * in onCreateView. The factory builds a ConnectionViewModel whatever class is asked for. The
     * key is the canonical name plus ":", and requireNotNull throws if the class has none.
     */
    private val model: ConnectionViewModel by lazy {
        ViewModelProvider(requireActivity(), object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>) = ConnectionViewModel(App.instance) as T
        }).get(requireNotNull(ConnectionViewModel::class.java.canonicalName) { "Local and anonymous classes can not be ViewModels" } + ":", ConnectionViewModel::class.java)
    }

    /**
     * Built the same way as model, keyed by UserPreferencesViewModel's canonical name.
     */
    private val userPreferencesModel: UserPreferencesViewModel by lazy {
        ViewModelProvider(requireActivity(), object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>) = UserPreferencesViewModel(App.instance) as T
        }).get(requireNotNull(UserPreferencesViewModel::class.java.canonicalName) { "Local and anonymous classes can not be ViewModels" } + ":", UserPreferencesViewModel::class.java)
    }

    private val transitionAnimations =
        FragmentTransitionAnimations(
            App.instance.applicationContext,
            FragmentTransitionAnimations.OpenCloseType.IN_OUT_BOTTOM
        )

    private val saveButton = Translation.defaultSection.save

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // A new inflatable is created on every view creation, so the lateinit field is set before
        // its binding root is returned.
        inflatable = ChallengeSetupAboutYouInflatable(
            inflater.context,
            model.getUnitSystem(),
            userPreferencesModel.gender,
            userPreferencesModel.weight,
            userPreferencesModel.height,
            saveButton,
            {gender, weight, height -> onSaveClick(gender, weight, height)},
            {onUpClick()}
        )
        return inflatable.binding.root
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // Ignores nextAnim and lets the IN_OUT_BOTTOM animations choose by transit and enter.
        return transitionAnimations.onCreateAnimation(transit, enter)
    }

    private fun onSaveClick(gender: Gender?, weight: Kg?, height: Cm?) {
        // Each value is persisted even when null, and the back stack pops only after all three
        // calls.
        userPreferencesModel.persistGender(gender)
        userPreferencesModel.persistWeight(weight)
        userPreferencesModel.persistHeight(height)
        parentFragmentManager.popBackStack()
    }

    private fun onUpClick() {
        parentFragmentManager.popBackStack()
    }
}
