/*
 * Builds a settings screen as one flat list of rows: a header, then five titled sections, each
 * followed by its items. These are merged into one observable list that the layout binds to
 * through items, itemBinding and itemDecoration. Tapping any row hands its MoreSettingsType to a
 * callback set by the host. A ConnectionViewModel shared with the hosting activity feeds two
 * streams. Connection state enables or disables rows and clears the header on disconnect. Device
 * state adds or removes the automatic-drive and favourite-positions rows and fills in row values,
 * and settings are reread on every resume.
 */
package com.oblario.deskcontrol.ui.main.more.settings

import android.bluetooth.BluetoothDevice
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.oblario.deskcontrol.App
import com.oblario.deskcontrol.BR
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.Translation
import com.oblario.deskcontrol.databinding.SettingsFragmentBinding
import com.oblario.deskcontrol.logic.models.UserMode
import com.oblario.deskcontrol.service.ConnectionService
import com.oblario.deskcontrol.ui.connection.DevicesActivity
import com.oblario.deskcontrol.ui.main.ConnectionViewModel
import com.oblario.deskcontrol.ui.main.more.MoreSettingsType
import com.oblario.deskcontrol.ui.util.binding.Bindable
import com.oblario.deskcontrol.ui.util.binding.BindableItemBinding
import com.oblario.deskcontrol.ui.util.binding.addTo
import com.oblario.deskcontrol.ui.util.binding.bindingProvider
import com.oblario.deskcontrol.ui.util.binding.formatWithUnit
import com.oblario.deskcontrol.ui.util.binding.lazyParcelableExtra
import com.oblario.deskcontrol.ui.util.binding.unitSystemInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList

class SettingsFragment : Fragment() {

    /**
     * Holds the connection-state subscription made in onActivityCreated and is disposed only in
     * onDestroy.
     */
    private val disposables = CompositeDisposable()

    // the fragment itself is bound to the layout variable with id 1
    private val binding: SettingsFragmentBinding by bindingProvider(R.layout.settings_fragment, BR.binding to this)

    /**
     * Read lazily from the arguments bundle that newInstance fills under EXTRA_DEVICE.
     */
    private val device: BluetoothDevice by lazyParcelableExtra(EXTRA_DEVICE)

    /**
     * Scoped to requireActivity(), so fragments of the same activity that use the same key share
     * one instance; it must first be read only after attach, because requireActivity throws before
     * that.
     */
    private val model: ConnectionViewModel by lazy {
        val viewModelFactory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return ConnectionViewModel(App.instance) as T
            }
        }
        // The store key is the canonical class name plus a colon; checkNotNull throws with the
        // message when that name is null, which is the case for local and anonymous classes.
        checkNotNull(ConnectionViewModel::class.java.canonicalName)
        { "Local and anonymous classes can not be ViewModels" }
                .let {
                    ViewModelProvider(requireActivity(), viewModelFactory)
                        .get("$it:", ConnectionViewModel::class.java)
                }
    }

    /**
     * The header tap opens DevicesActivity and then swaps its transition for slide-in-from-bottom
     * and fade-out; the override has to come right after startActivity to affect that launch.
     */
    private val headerBindable = SettingsHeaderBindable {
        startActivity(DevicesActivity.getIntent(requireContext()))
        activity?.overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
    }

    /**
     * Every item row routes its tap through onMoreSettingsClick with its own type, so all rows
     * share one click path.
     */
    private val benefitsSetting = SettingsItemBindable(Translation.settings.benefits, MoreSettingsType.BENEFITS, ::onMoreSettingsClick)
    private val changeChallengeSetting = SettingsItemBindable(Translation.settings.changeChallenge, MoreSettingsType.CHANGE_CHALLENGE, ::onMoreSettingsClick)
    private val aboutYouSetting = SettingsItemBindable(Translation.aboutYou.title, MoreSettingsType.ABOUT_YOU, ::onMoreSettingsClick)
    private val remindersSetting = SettingsItemBindable(Translation.settings.setReminders, MoreSettingsType.REMINDERS, ::onMoreSettingsClick)

    private val favouritePositionsSetting = SettingsItemBindable(Translation.settings.favoritePositions, MoreSettingsType.FAVOURITE_POSITIONS, ::onMoreSettingsClick)
    private val deskNameSetting = SettingsItemBindable(Translation.settings.deskName2, MoreSettingsType.DESK_NAME, ::onMoreSettingsClick)
    private val deskHeightSetting = SettingsItemBindable(Translation.settings.deskHeight2, MoreSettingsType.DESK_HEIGHT, ::onMoreSettingsClick)
    private val automaticDriveSetting = SettingsItemBindable(Translation.settings.automaticDrive, MoreSettingsType.AUTOMATIC_DRIVE, ::onMoreSettingsClick)
    /**
     * Fixed labels for the automatic-drive row, picked from the desk's up and down flags in the
     * device-state observer.
     */
    private val automaticDriveValueUp = Translation.settings.automaticDriveUp
    private val automaticDriveValueDown = Translation.settings.automaticDriveDown
    private val automaticDriveValueBoth = Translation.settings.automaticDriveBoth
    private val automaticDriveValueNone = Translation.settings.automaticDriveNone
    private val userModeSetting = SettingsItemBindable(Translation.settings.userModeSetting, MoreSettingsType.USER_MODE, ::onMoreSettingsClick)

    private val languageSetting = SettingsItemBindable(Translation.settings.language2, MoreSettingsType.LANGUAGE, ::onMoreSettingsClick)
    private val unitsSetting = SettingsItemBindable(Translation.settings.units, MoreSettingsType.UNITS, ::onMoreSettingsClick, false)

    private val pairingGuideSetting = SettingsItemBindable(Translation.settings.pairingGuide, MoreSettingsType.PAIRING_GUIDE, ::onMoreSettingsClick)

    private val termsSetting = SettingsItemBindable(Translation.settings.termsConditions, MoreSettingsType.TERMS, ::onMoreSettingsClick)
    private val privacyPolicySetting = SettingsItemBindable(Translation.settings.privacyPolicySetting, MoreSettingsType.PRIVACY_POLICY, ::onMoreSettingsClick)
    private val aboutSetting = SettingsItemBindable(Translation.settings.about, MoreSettingsType.ABOUT, ::onMoreSettingsClick)

    private val youSection = SettingsSectionBindable(Translation.settings.youSetting)
    /**
     * Each section's rows sit in an ObservableArrayList, so adding or removing a row reaches the
     * RecyclerView through the merged list without rebuilding it.
     */
    private val youSectionSettings = ObservableArrayList<Bindable>().apply {
        addAll(arrayListOf(benefitsSetting, changeChallengeSetting, aboutYouSetting, remindersSetting))
    }

    private val deskSettingsSection = SettingsSectionBindable(Translation.settings.deskSettings)
    /**
     * Typed as SettingsItemBindable rather than Bindable so the connection observer can reach each
     * row's enabled flag; the name, height and user-mode rows are never removed, so the list never
     * holds fewer than three rows.
     */
    private val deskSettingsSectionSettings = ObservableArrayList<SettingsItemBindable>().apply {
        addAll(arrayListOf(favouritePositionsSetting, deskNameSetting, deskHeightSetting, userModeSetting))
    }

    private val systemSection = SettingsSectionBindable(Translation.settings.system)
    private val systemSectionSettings = ObservableArrayList<Bindable>().apply {
        addAll(arrayListOf(languageSetting, unitsSetting))
    }

    private val supportSection = SettingsSectionBindable(Translation.settings.support)
    private val supportSectionSettings = ObservableArrayList<Bindable>().apply {
        addAll(arrayListOf(pairingGuideSetting))
    }

    private val aboutSection = SettingsSectionBindable(Translation.settings.about)
    private val aboutSectionSettings = ObservableArrayList<Bindable>().apply {
        addAll(arrayListOf(termsSetting, privacyPolicySetting, aboutSetting))
    }

    val toolbarTitle: String = Translation.home.more

    /**
     * The insert order fixes the screen order, for example header at 0, the you section title at
     * 1, its four rows at 2 to 5 and the desk title at 6; a row added to a section list shifts
     * every later position.
     */
    val items: MergeObservableList<Bindable> = MergeObservableList<Bindable>()
        .insertItem(headerBindable)
        .insertItem(youSection)
        .insertList(youSectionSettings)
        .insertItem(deskSettingsSection)
        .insertList(deskSettingsSectionSettings)
        .insertItem(systemSection)
        .insertList(systemSectionSettings)
        .insertItem(supportSection)
        .insertList(supportSectionSettings)
        .insertItem(aboutSection)
        .insertList(aboutSectionSettings)

    val itemBinding = BindableItemBinding

    /**
     * Lazy because requireContext only works once the fragment is attached; the decoration gets
     * the same merged list that the adapter shows.
     */
    val itemDecoration: RecyclerView.ItemDecoration by lazy {
        SettingsItemDecoration(requireContext(), items)
    }

    /**
     * Set by the host; while it is null, row taps do nothing.
     */
    var onMoreSettingsClickCallback: ((MoreSettingsType) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    /**
     * Rereads all settings each time the screen comes back, so values changed on other screens
     * show up again.
     */
    override fun onResume() {
        super.onResume()
        model.readAllSettings()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Mutates bindables, so the result is delivered on the main thread; null states are
        // skipped, and any state other than Connected clears the header and disables the desk
        // rows, change challenge and units.
        model.deviceConnected
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { connectionState ->
                connectionState?.let {
                    val isConnected = it is ConnectionService.ConnectionState.Connected
                    if (!isConnected) {
                        headerBindable.setDeskInfo(null)
                    }
                    // Only rows in the list at that moment are touched, so an automatic-drive row
                    // inserted later keeps whatever enabled value it last had.
                    deskSettingsSectionSettings.forEach { setting ->
                        setting.enabled.set(isConnected)
                    }
                    changeChallengeSetting.enabled.set(isConnected)
                    unitsSetting.enabled.set(isConnected)
                }
            }.addTo(disposables)

        // Observed with viewLifecycleOwner, so this observer stops when the view is destroyed,
        // unlike the Rx subscription above.
        model.deviceState.observe(viewLifecycleOwner, Observer { state ->
            state?.let {
                val deskConfig = it.deskConfiguration

                // The row shows if the desk can auto-drive in either direction; the contains
                // checks stop repeated states from adding the row twice.
                if (deskConfig.autoDriveUpCapable || deskConfig.autoDriveDownCapable) {
                    if (!deskSettingsSectionSettings.contains(automaticDriveSetting)) {
                        // With favourites present, the list is favourites, name, height, user
                        // mode, so index 3 puts the row before user mode; without favourites the
                        // list has three rows and the row is appended after user mode.
                        deskSettingsSectionSettings.add(AUTOMATIC_DRIVE_DESK_SETTINGS_INDEX, automaticDriveSetting)
                    }
                }
                else {
                    if (deskSettingsSectionSettings.contains(automaticDriveSetting)) {
                        deskSettingsSectionSettings.remove(automaticDriveSetting)
                    }
                }

                // Runs after the automatic-drive step; putting favourites back at index 0 pushes
                // every other desk row down by one without changing their order.
                if (deskConfig.favoritePositions.isEmpty() && deskSettingsSectionSettings.contains(favouritePositionsSetting)) {
                    deskSettingsSectionSettings.remove(favouritePositionsSetting)
                }
                else if (deskConfig.favoritePositions.isNotEmpty() && !deskSettingsSectionSettings.contains(favouritePositionsSetting)) {
                    deskSettingsSectionSettings.add(0, favouritePositionsSetting)
                }

                // The label follows the two drive flags, for example up true and down false gives
                // the up label, and both false gives the none label.
                automaticDriveSetting.value.set(
                    when {
                        deskConfig.automaticDriveUp && deskConfig.automaticDriveDown -> automaticDriveValueBoth
                        deskConfig.automaticDriveUp -> automaticDriveValueUp
                        deskConfig.automaticDriveDown -> automaticDriveValueDown
                        else -> automaticDriveValueNone
                    }
                )

                userModeSetting.value.set(
                    when (it.userMode) {
                        UserMode.OWNER -> Translation.defaultSection.owner
                        UserMode.GUEST -> Translation.defaultSection.guest
                    }
                )

                deskNameSetting.value.set(deskConfig.deskName)

                // Height is formatted in the desk's own unit system, and the header gets the desk
                // name paired with the device address.
                deskConfig.units.let { units ->
                    deskHeightSetting.value.set(it.deskHeight.formatWithUnit(units))
                    headerBindable.setDeskInfo(deskConfig.deskName to it.deskAddress)
                    unitsSetting.value.set(units.unitSystemInfo)
                }
            }
        })

    }

    fun onMoreSettingsClick(type: MoreSettingsType) {
        onMoreSettingsClickCallback?.invoke(type)
    }

    /**
     * Ends the connection-state subscription; the LiveData observer is removed with the view
     * lifecycle instead.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    companion object {
        private const val EXTRA_DEVICE: String = "extra_device"
        /**
         * Insert position of the automatic-drive row inside deskSettingsSectionSettings, not
         * inside the merged list.
         */
        private const val AUTOMATIC_DRIVE_DESK_SETTINGS_INDEX: Int = 3
        /**
         * Stores the device in the arguments so that the device property can read it lazily later.
         */
        fun newInstance(device: BluetoothDevice): SettingsFragment =
            SettingsFragment().apply {
                arguments = bundleOf(EXTRA_DEVICE to device)
            }
    }

}
