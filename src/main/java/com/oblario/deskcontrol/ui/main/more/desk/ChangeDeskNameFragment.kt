/*
 * Runs the desk-rename screen. onCreateView builds a ChangeDeskNameInflatable, seeds it with the
 * model's current desk name and passes it two callbacks. Saving sends the new name through
 * model.pushNameToDesk and then pops the back stack, while the up action only pops. Enter and exit
 * animations come from a FragmentTransitionAnimations set to IN_OUT_BOTTOM.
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
import com.oblario.deskcontrol.App
import com.oblario.deskcontrol.ui.main.ConnectionViewModel
import com.oblario.deskcontrol.ui.util.FragmentTransitionAnimations
import com.oblario.deskcontrol.ui.util.binding.lazyParcelableExtra
import com.oblario.deskcontrol.ui.util.binding.viewModelProvider

class ChangeDeskNameFragment : Fragment() {
    /**
     * Read with the same EXTRA_DEVICE key that newInstance puts into the arguments bundle.
     */
    private val device: BluetoothDevice by lazyParcelableExtra(EXTRA_DEVICE)
    private val model: ConnectionViewModel by viewModelProvider { ConnectionViewModel(App.instance) }
    private val transitionAnimations = FragmentTransitionAnimations(
        App.instance.applicationContext,
        FragmentTransitionAnimations.OpenCloseType.IN_OUT_BOTTOM)

    private lateinit var inflatable: ChangeDeskNameInflatable

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val context = inflater.context
        // model.getDeskName() is read once here; later changes to it do not reach the edit field.
        inflatable = ChangeDeskNameInflatable(context, {onUpClick()} , model.getDeskName(), {onNameUpdated(it)})
        // The inflatable's binding root is the whole view hierarchy of this fragment.
        return inflatable.binding.root
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // nextAnim is ignored, so the animation depends only on transit and enter.
        return transitionAnimations.onCreateAnimation(transit, enter)
    }

    private fun onNameUpdated(deskNameUpdate: String) {
        // The name is pushed before the fragment leaves the back stack.
        model.pushNameToDesk(deskNameUpdate)
        parentFragmentManager.popBackStack()
    }

    private fun onUpClick() {
        parentFragmentManager.popBackStack()
    }

    companion object {
        private const val EXTRA_DEVICE = "extra_device"

        fun newInstance(device: BluetoothDevice): ChangeDeskNameFragment {
            return ChangeDeskNameFragment().apply {
                // A fragment built without newInstance has no value under this key for the device
                // property.
                arguments = bundleOf(EXTRA_DEVICE to device)
            }
        }
    }
}
