/*
 * Shows the desk controls for a Bluetooth desk and forwards touch gestures to a connection view
 * model shared with the host activity. A stream of connection states picks which inflatable the
 * layout shows. When connected, it shows the control panel and the favorite-position row.
 * Otherwise it shows a prompt that opens the device list. Desk state from LiveData is pushed into
 * both the control view and the favorite view. Three callbacks handed to the inflatables drive
 * motion: first touch prepares, hold events move the desk, and release stops it.
 */
package com.oblario.deskcontrol.ui.main.control

import android.bluetooth.BluetoothDevice
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.oblario.deskcontrol.App
import com.oblario.deskcontrol.BR
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.Translation
import com.oblario.deskcontrol.databinding.ControlFragmentBinding
import com.oblario.deskcontrol.service.ConnectionService
import com.oblario.deskcontrol.ui.connection.DevicesActivity
import com.oblario.deskcontrol.ui.main.ConnectionViewModel
import com.oblario.deskcontrol.ui.util.binding.Inflatable
import com.oblario.deskcontrol.ui.util.binding.addTo
import com.oblario.deskcontrol.ui.util.binding.bindingProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class ControlFragment : Fragment() {

    // Shared with the hosting activity, so all its fragments use the same connection model
    private val model: ConnectionViewModel by lazy {
        // The factory ignores modelClass and always builds a ConnectionViewModel from the
        // application instance. The unchecked cast holds only because the get call below asks for
        // that class alone.
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    ConnectionViewModel(App.instance) as T
        }
        val canonicalName = ConnectionViewModel::class.java.canonicalName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key is the canonical name plus a colon, scoped to the activity. Another fragment
        // gets this same instance only by asking with the same key and the same activity.
        ViewModelProvider(requireActivity(), factory).get("$canonicalName:", ConnectionViewModel::class.java)
    }

    /**
     * The layout's binding variable is set to this fragment, so its public fields and
     * onBackgroundClick are reachable from the layout.
     */
    private val binding: ControlFragmentBinding by bindingProvider(R.layout.control_fragment, BR.binding to this)

    private val controlInflatable by lazy {
        ControlInflatable(
                context = requireContext(),
                onControlFirstTouch = ::onControlFirstTouch,
                onControlHoldEvent = ::onControlHoldEvent,
                onControlRelease = ::onControlRelease
        )
    }

    /**
     * Tapping the prompt opens the device list and swaps the default transition for slide-in and
     * fade-out. activity?.run skips the override when the fragment is detached.
     */
    private val notConnectedInflatable by lazy {
        ControlNotConnectedInflatable(requireContext()) {
            startActivity(DevicesActivity.getIntent(requireContext()))
            activity?.run { overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out) }
        }
    }

    /**
     * Holds whichever inflatable the connection stream last chose. It stays null until the first
     * non-null state arrives.
     */
    val currentView = ObservableField<Inflatable>()

    val favoritePositionView by lazy {
        ControlFavoritePositionInflatable(
                context = requireContext(),
                onControlHoldEvent = ::onControlHoldEvent,
                onControlFirstTouch = ::onControlFirstTouch,
                onControlRelease = ::onControlRelease,
                onEmptyFavoriteClick = ::onEmptyFavoriteClick
        )
    }

    val favoritePositionVisible = ObservableBoolean(false)

    private val disposables = CompositeDisposable()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Becoming visible re-reads the stored favorites. Being hidden releases any favorite
        // selection instead.
        if (!hidden) {
            model.readFavoritePositions()
        } else {
            favoritePositionView.releaseFavoritePositions()
        }
    }

    private fun onControlFirstTouch(uiControl: UiControl) {
        // Touching a favorite wakes the desk first. Touching any other control releases the
        // favorite selection.
        if (uiControl is UiControl.FavoritePosition) {
            model.wakeUpDeskIfNecessary()
        } else {
            favoritePositionView.releaseFavoritePositions()
        }
    }

    private fun onControlHoldEvent(uiControl: UiControl) {
        // Up and Down are matched by equality and favorites by type. Any other control produces no
        // movement on hold.
        if (uiControl == UiControl.Up) {
            model.moveDesk(ConnectionViewModel.MotorDirection.UP)
        } else if (uiControl == UiControl.Down) {
            model.moveDesk(ConnectionViewModel.MotorDirection.DOWN)
        } else if (uiControl is UiControl.FavoritePosition) {
            model.moveDeskToFavoritePos(uiControl.index)
        }
    }

    /**
     * Every control's release stops the desk, whatever its type.
     */
    private fun onControlRelease(uiControl: UiControl) {
        model.stopDesk()
    }

    private fun onEmptyFavoriteClick(favoriteControl: UiControl.FavoritePosition) {
        // Only the Yes button saves the current position into that favorite's index. No closes the
        // dialog without a change.
        AlertDialog.Builder(requireContext(), R.style.DialogTheme)
                .setTitle(Translation.control.favoritePositions)
                .setMessage(Translation.control.favoriteDialogMessage)
                .setNegativeButton(Translation.defaultSection.no) { _, _ -> }
                .setPositiveButton(Translation.defaultSection.yes) { _, _ -> model.saveFavoritePosition(favoriteControl.index) }
                .show()
    }

    fun onBackgroundClick(view: View) {
        favoritePositionView.releaseFavoritePositions()
    }

    override fun onPause() {
        super.onPause()
        favoritePositionView.releaseFavoritePositions()
    }

    /**
     * Disposing here rather than in onDestroyView keeps the connection subscription alive for the
     * fragment's whole life.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // States are observed on the main thread because they set observable fields bound to
        // views. Null states are skipped, so the shown view stays as it was.
        model.deviceConnected
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it != null) {
                        val isConnected = it is ConnectionService.ConnectionState.Connected
                        currentView.set(if (isConnected) controlInflatable else notConnectedInflatable)
                        favoritePositionVisible.set(isConnected)
                    }
                }.addTo(disposables)

        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed. Null states are
        // ignored.
        model.deviceState.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                controlInflatable.updateDeskState(it)
                favoritePositionView.updateDeskState(it)
            }
        })
    }

    companion object {

        private const val EXTRA_DEVICE = "extra_device"

        /**
         * Stores the device in the fragment's arguments under EXTRA_DEVICE.
         */
        fun newInstance(device: BluetoothDevice): ControlFragment {
            val fragment = ControlFragment()
            fragment.arguments = bundleOf(
                    EXTRA_DEVICE to device
            )
            return fragment
        }
    }
}
