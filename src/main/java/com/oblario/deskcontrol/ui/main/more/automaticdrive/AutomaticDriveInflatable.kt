/*
 * Shows the automatic-drive settings screen through data binding, with two direction switches, a
 * terms link and an instruction video. The switches never keep a user's toggle: each change is
 * reverted at once and turned into a callback. Checking a switch calls the terms callback with
 * "UP" or "DOWN", and unchecking it calls the disable callback with that direction. The displayed
 * state comes only from updateFromDeskConfigurations, which raises both updating flags so its own
 * writes do not fire those callbacks. When registered on a lifecycle, it shows the video only
 * between resume and pause.
 */
package com.oblario.deskcontrol.ui.main.more.automaticdrive

import android.content.Context
import android.net.Uri
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.oblario.deskcontrol.BR
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.Translation
import com.oblario.deskcontrol.databinding.MoreAutomaticDriveInflatableBinding
import com.oblario.deskcontrol.logic.models.DeskConfiguration
import com.oblario.deskcontrol.ui.main.ConnectionViewModel
import com.oblario.deskcontrol.ui.util.underlined
import com.oblario.deskcontrol.ui.util.binding.Inflatable

class AutomaticDriveInflatable(context: Context,
                               private val onUpClick: () -> Unit,
                               private val onTermsClick: (String?) -> Unit,
                               private val onAutomaticDriveDisabled: (ConnectionViewModel.MotorDirection) -> Unit
) : Inflatable(context),
    LifecycleObserver {

    /**
     * Re-entry guard for the up switch. While it is set, writes to upSwitchChecked are ignored by
     * its callback rather than treated as user toggles; it is set during the callback itself and
     * during updateFromDeskConfigurations.
     */
    var updatingUpSwitch = false
    /**
     * Same guard for downSwitchChecked.
     */
    var updatingDownSwitch = false

    override val binding: MoreAutomaticDriveInflatableBinding by lazy {
        val binding = DataBindingUtil.inflate<MoreAutomaticDriveInflatableBinding>(
            LayoutInflater.from(context),
            R.layout.more_automatic_drive_inflatable,
            null,
            false)
        // binds this inflatable to the layout's data binding variable with id 1
        binding.setVariable(BR.binding, this)
        binding
    }

    val toolbarTitle = Translation.automaticDrive.title

    val automaticDriveUp = Translation.automaticDrive.switchUp
    val automaticDriveDown = Translation.automaticDrive.switchDown

    val upSwitchChecked = ObservableBoolean(false)
    val upSwitchEnabled = ObservableBoolean(false)

    val downSwitchChecked = ObservableBoolean(false)
    val downSwitchEnabled = ObservableBoolean(false)

    val automaticDriveSubtitle = Translation.automaticDrive.subtitle
    val automaticDriveTerms: SpannedString = Translation.automaticDrive.terms.underlined()
    /**
     * Builds an android.resource URI to the raw instruction video from this app's package name and
     * the resource id.
     */
    val videoUri = Uri.parse("android.resource://${context.packageName}/${R.raw.automatic_drive_instruction_video}")
    val videoVisible = ObservableBoolean(false)
    val scaleMode = 1

    init {
        upSwitchChecked.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback()
        {
            // A set() that changes the value notifies again, so reverting the switch re-enters
            // this method, and the flag makes that nested call do nothing. Example: the user
            // checks up, the value becomes true, and this sets it back to false and asks for the
            // terms with "UP". The switch stays off until a desk configuration turns it on.
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (!updatingUpSwitch) {
                    updatingUpSwitch = true
                    if (upSwitchChecked.get()) {
                        upSwitchChecked.set(false)
                        onTermsClick.invoke("UP")
                    } else {
                        upSwitchChecked.set(true)
                        onAutomaticDriveDisabled.invoke(ConnectionViewModel.MotorDirection.UP)
                    }
                    updatingUpSwitch = false
                }
            }
        })

        downSwitchChecked.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback()
        {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (!updatingDownSwitch) {
                    updatingDownSwitch = true
                    if (downSwitchChecked.get()) {
                        downSwitchChecked.set(false)
                        onTermsClick.invoke("DOWN")
                    } else {
                        downSwitchChecked.set(true)
                        onAutomaticDriveDisabled.invoke(ConnectionViewModel.MotorDirection.DOWN)
                    }
                    updatingDownSwitch = false
                }
            }
        })
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        videoVisible.set(true)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        videoVisible.set(false)
    }

    /**
     * Enabled is written before checked. A direction shows as checked only if it is both on and
     * supported: automaticDriveUp true with autoDriveUpCapable false leaves the up switch off and
     * disabled.
     */
    fun updateFromDeskConfigurations(deskConfig: DeskConfiguration) {
        updatingUpSwitch = true
        updatingDownSwitch = true
        upSwitchEnabled.set(deskConfig.autoDriveUpCapable)
        downSwitchEnabled.set(deskConfig.autoDriveDownCapable)
        upSwitchChecked.set(deskConfig.automaticDriveUp && deskConfig.autoDriveUpCapable)
        downSwitchChecked.set(deskConfig.automaticDriveDown && deskConfig.autoDriveDownCapable)
        updatingUpSwitch = false
        updatingDownSwitch = false
    }

    /*
         CLICKS
    */

    fun onUpClick(@Suppress("UNUSED_PARAMETER") view: View) {
        onUpClick.invoke()
    }

    fun onTermsClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // Passes null, where the switch callbacks pass "UP" or "DOWN".
        onTermsClick.invoke(null)
    }
}
