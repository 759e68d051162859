/*
 * Shows the automatic-drive screen, with its views supplied by AutomaticDriveInflatable. The
 * fragment creates that object, registers it for lifecycle events and returns its root view. Desk
 * configurations from the activity-scoped ConnectionViewModel are fed into it on each state
 * change. Enabling a direction always goes through the terms activity: the direction name is sent
 * as the intent action and read back from the result, and only an OK result carrying "UP" or
 * "DOWN" enables that direction. Disabling a direction goes straight to the view model.
 */
package com.oblario.deskcontrol.ui.main.more.automaticdrive

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.oblario.deskcontrol.App
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.ui.main.ConnectionViewModel
import com.oblario.deskcontrol.ui.main.more.terms.AutomaticDriveTermsActivity
import com.oblario.deskcontrol.ui.util.FragmentTransitionAnimations

class AutomaticDriveFragment : Fragment() {
    companion object {
        private const val TERMS_REQUEST_CODE = 1
        fun newInstance() = AutomaticDriveFragment()
    }

    /**
     * Built with the application context at construction time, so it does not depend on the
     * fragment being attached. It uses the type that opens and closes from the bottom.
     */
    private val transitionAnimations =
        FragmentTransitionAnimations(
            App.instance.applicationContext,
            FragmentTransitionAnimations.OpenCloseType.IN_OUT_BOTTOM
        )

    private lateinit var inflatable: AutomaticDriveInflatable

    /**
     * Scoped to the activity under the key "<canonical name>:", so other users of the same owner
     * and key share this instance. The factory ignores modelClass and always builds a
     * ConnectionViewModel. The property is lazy because requireActivity throws before the fragment
     * is attached.
     */
    private val model: ConnectionViewModel by lazy {
        val canonicalName = ConnectionViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        ViewModelProvider(requireActivity(), object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return ConnectionViewModel(App.instance) as T
            }
        }).get("$canonicalName:", ConnectionViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The three callbacks route the inflatable's up, terms and disable events back into this
        // fragment.
        inflatable = AutomaticDriveInflatable(
            inflater.context,
            ::onUpClick,
            ::onTermsClick,
            ::onAutomaticDriveDisabled
        )
        lifecycle.addObserver(inflatable)
        return inflatable.binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Uses the view lifecycle, so updates stop when the view is destroyed even if the fragment
        // stays alive. Null states are skipped.
        model.deviceState.observe(
            viewLifecycleOwner,
            Observer { state ->
                state?.let {
                    inflatable.updateFromDeskConfigurations(
                        it.deskConfiguration
                    )
                }
            }
        )
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int) =
        transitionAnimations.onCreateAnimation(transit, enter)

    fun onUpClick() {
        parentFragmentManager.popBackStack()
    }

    /**
     * The action string travels to the terms activity as the intent action and is expected back
     * unchanged in the result. The transition override must follow startActivityForResult so that
     * it applies to this launch.
     */
    private fun onTermsClick(action: String?) {
        startActivityForResult(
            Intent(
                activity,
                AutomaticDriveTermsActivity::class.java
            ).setAction(action), TERMS_REQUEST_CODE
        )
        activity?.overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
    }

    /**
     * Turning a direction off needs no confirmation through the terms screen.
     */
    private fun onAutomaticDriveDisabled(direction: ConnectionViewModel.MotorDirection) {
        model.pushAutomaticDriveEnabled(direction, false)
    }

    /**
     * Only handles the terms request. A cancelled result, null data, or an action other than the
     * UP or DOWN names leaves everything unchanged. For example, RESULT_OK with the action "DOWN"
     * enables DOWN.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            TERMS_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    when (data?.action) {
                        ConnectionViewModel.MotorDirection.UP.name -> model.pushAutomaticDriveEnabled(
                            ConnectionViewModel.MotorDirection.UP,
                            true
                        )
                        ConnectionViewModel.MotorDirection.DOWN.name -> model.pushAutomaticDriveEnabled(
                            ConnectionViewModel.MotorDirection.DOWN,
                            true
                        )
                    }
                }
            }
        }
    }
}
