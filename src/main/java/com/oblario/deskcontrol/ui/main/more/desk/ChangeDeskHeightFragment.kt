/*
 * Screen for changing the desk's height and unit system, working through two view models taken
 * from the hosting activity. onCreateView builds a ChangeDeskHeightInflatable, seeds it with the
 * current unit system and gives it callbacks that route user actions back here. onViewCreated then
 * feeds the units and height of each non-null DeskState into it. A chosen unit system is saved as
 * a preference and sent to the desk, while a chosen height is sent to the desk and closes the
 * screen.
 */
package com.oblario.deskcontrol.ui.main.more.desk

import android.bluetooth.BluetoothDevice
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.oblario.deskcontrol.App
import com.oblario.deskcontrol.logic.models.Cm
import com.oblario.deskcontrol.logic.models.DeskState
import com.oblario.deskcontrol.logic.models.UnitSystem
import com.oblario.deskcontrol.ui.main.ConnectionViewModel
import com.oblario.deskcontrol.ui.main.UserPreferencesViewModel
import com.oblario.deskcontrol.ui.util.FragmentTransitionAnimations
import com.oblario.deskcontrol.ui.util.binding.lazyParcelableExtra

class ChangeDeskHeightFragment : Fragment() {

    companion object {
        private const val EXTRA_DEVICE = "extra_device"

        /**
         * Puts the device into the fragment's arguments under EXTRA_DEVICE, so the system restores
         * it when it recreates the fragment.
         */
        fun newInstance(
            device: BluetoothDevice
        ) = ChangeDeskHeightFragment().apply {
            arguments = bundleOf(
                EXTRA_DEVICE to device
            )
        }
    }

    private val device: BluetoothDevice by lazyParcelableExtra(EXTRA_DEVICE)

    // Both view models are shared with the hosting activity
    private val connectionModel: ConnectionViewModel by lazy {
        // The model is stored under the canonical class name plus a colon, so a request for the
        // same key from this activity returns this instance, and the factory runs only when none
        // is stored yet.
        val key = ConnectionViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        ViewModelProvider(requireActivity(), object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                ConnectionViewModel(App.instance) as T
        }).get("$key:", ConnectionViewModel::class.java)
    }
    private val userPreferencesModel: UserPreferencesViewModel by lazy {
        val key = UserPreferencesViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        ViewModelProvider(requireActivity(), object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                UserPreferencesViewModel(App.instance) as T
        }).get("$key:", UserPreferencesViewModel::class.java)
    }

    /**
     * Assigned in onCreateView, and the desk-state observer in onViewCreated relies on it already
     * being set.
     */
    private lateinit var inflatable: ChangeDeskHeightInflatable

    private val transitionAnimations =
        FragmentTransitionAnimations(
            App.instance.applicationContext,
            FragmentTransitionAnimations.OpenCloseType.IN_OUT_BOTTOM
        )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        inflatable = ChangeDeskHeightInflatable(
            inflater.context,
            ::onUpClick,
            connectionModel.getUnitSystem(),
            ::onUnitSystemUpdated,
            ::onHeightUpdated
        )
        return inflatable.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and a recreated
        // view registers its own observer.
        connectionModel.deviceState.observe(viewLifecycleOwner, Observer<DeskState> {
            if (it != null) {
                inflatable.onUnitUpdateFromDesk(it.deskConfiguration.units)
                inflatable.onHeightUpdateFromDesk(it.deskHeight)
            }
        })
    }

    /**
     * Uses the bottom in/out transition for both entering and leaving, and ignores nextAnim.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? =
        transitionAnimations.onCreateAnimation(transit, enter)

    //region Controls leverage
    private fun onUnitSystemUpdated(unitSystem: UnitSystem) {
        // The same choice is both saved locally and sent to the desk.
        userPreferencesModel.persistUnitSystem(unitSystem)
        connectionModel.pushUnitSystemToDesk(unitSystem)
    }

    private fun onHeightUpdated(deskHeightUpdate: Cm) {
        connectionModel.pushHeightToDesk(deskHeightUpdate)
        // Closes the screen right after handing the new height to the connection model.
        parentFragmentManager.popBackStack()
    }
    //endregion

    //region User Interaction
    private fun onUpClick() = parentFragmentManager.popBackStack()
    //endregion
}
