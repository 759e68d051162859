/*
 * Shows the user-mode picker for the desk connection and writes the chosen mode back to a
 * ConnectionViewModel that the fragment shares with its hosting activity. When the view is
 * created, the fragment observes the model's device state so the picker marks the desk's current
 * mode. Clicks reach the fragment as callbacks passed into ConnectionUserModesInflatable. Saving
 * pushes the mode to the model and then pops the back stack. Up only pops the back stack.
 */
package com.oblario.deskcontrol.ui.main.more.connection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.oblario.deskcontrol.App
import com.oblario.deskcontrol.Translation
import com.oblario.deskcontrol.logic.models.DeskState
import com.oblario.deskcontrol.logic.models.UserMode
import com.oblario.deskcontrol.ui.connection.usermode.ConnectionUserModesInflatable
import com.oblario.deskcontrol.ui.main.ConnectionViewModel
import com.oblario.deskcontrol.ui.util.FragmentTransitionAnimations

class ConnectionUserModesFragment : Fragment() {
    /**
     * Lazy, so requireActivity() runs on first use (onViewCreated or onSaveClick), once the
     * fragment is attached. The factory ignores modelClass and always builds a ConnectionViewModel
     * from App.instance.
     */
    private val connectionModel by lazy {
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return ConnectionViewModel(App.instance) as T
            }
        }
        // canonicalName is null only for local and anonymous classes, and the throw covers that
        // case.
        val key = ConnectionViewModel::class.java.canonicalName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // Shared with the hosting activity under the "<class name>:" key
        ViewModelProvider(requireActivity(), factory).get("$key:", ConnectionViewModel::class.java)
    }
    /**
     * Assigned in onCreateView; the observer and click callbacks rely on it being set before they
     * run.
     */
    private lateinit var inflatable: ConnectionUserModesInflatable
    private val transitionAnimations = FragmentTransitionAnimations(
            App.instance.applicationContext, FragmentTransitionAnimations.OpenCloseType.IN_OUT_BOTTOM
    )

    /**
     * Read once when the fragment is constructed and handed to the inflatable as the save button
     * label.
     */
    private val saveButton = Translation.defaultSection.save

    companion object {
        fun newInstance(): ConnectionUserModesFragment {
            return ConnectionUserModesFragment()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val context: Context = inflater.context
        // The bound references route the inflatable's up and save clicks back to this fragment's
        // private handlers.
        inflatable = ConnectionUserModesInflatable(context, ::onUpClick, saveButton, ::onSaveClick)
        return inflatable.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to viewLifecycleOwner, so the observer is dropped when the view is destroyed and
        // never writes into an inflatable from an earlier view.
        connectionModel.deviceState.observe(
                viewLifecycleOwner,
                Observer<DeskState> {
                    // Null states are skipped. Each non-null state pushes its userMode into the
                    // inflatable.
                    if (it != null) inflatable.setSelectedUserMode(it.userMode)
                }
        )
    }

    /**
     * nextAnim is ignored; the animation depends only on transit and enter.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        return transitionAnimations.onCreateAnimation(transit, enter)
    }

    /**
     * The model is updated before the screen is popped, so the new mode is already sent when the
     * previous screen returns.
     */
    private fun onSaveClick(userMode: UserMode) {
        connectionModel.updateUserMode(userMode)
        parentFragmentManager.popBackStack()
    }

    private fun onUpClick() {
        parentFragmentManager.popBackStack()
    }
}
