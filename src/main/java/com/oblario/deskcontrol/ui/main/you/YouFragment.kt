/*
 * Hosts a screen that swaps among three inflatable pages (first-time, daily, overview) by setting
 * the observable currentPage field, which the bound layout reads. Its view models are
 * activity-scoped through the lazy helper below, so they are shared with the host activity and
 * other fragments using the same key. The starting page depends on whether challenge setup is
 * completed, and onResume checks again after setup returns. Daily summaries feed both the daily
 * and overview pages, while connection state drives the daily page's connected flag. Button
 * callbacks launch setup and level-choice activities, and a returned level is pushed to the desk.
 */
package com.oblario.deskcontrol.ui.main.you

import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Bundle
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.oblario.deskcontrol.App
import com.oblario.deskcontrol.BR
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.databinding.YouFragmentBinding
import com.oblario.deskcontrol.service.ConnectionService
import com.oblario.deskcontrol.ui.main.ConnectionViewModel
import com.oblario.deskcontrol.ui.main.UserPreferencesViewModel
import com.oblario.deskcontrol.ui.main.challenge.levelchoice.ChallengeLevelChoiceActivity
import com.oblario.deskcontrol.ui.main.challenge.setup.ChallengeSetupActivity
import com.oblario.deskcontrol.ui.main.you.daily.YouDailyInflatable
import com.oblario.deskcontrol.ui.main.you.firsttime.YouFirstTimeInflatable
import com.oblario.deskcontrol.ui.main.you.overview.YouOverviewInflatable
import com.oblario.deskcontrol.ui.util.binding.Inflatable
import com.oblario.deskcontrol.ui.util.binding.bindingProvider
import com.oblario.deskcontrol.ui.util.binding.lazyParcelableExtra
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import org.threeten.bp.LocalDate

// Activity-scoped view model, stored under "<canonical name>:"
@Suppress("UNCHECKED_CAST")
private inline fun <reified VM : ViewModel> Fragment.viewModelProvider(crossinline provider: () -> VM) = lazy {
    // The factory ignores modelClass and casts whatever provider() returns, so provider only runs
    // when the activity's store has no model under this key yet; later lookups reuse that
    // instance.
    val factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = provider() as T
    }
    // Local and anonymous classes have no canonical name, so the key cannot be built for them.
    val canonicalName = VM::class.java.canonicalName
        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
    // Because of requireActivity(), each delegate using this helper must first be read while the
    // fragment is attached.
    ViewModelProvider(requireActivity(), factory).get("$canonicalName:", VM::class.java)
}

class YouFragment : Fragment() {

    companion object {
        private const val CHALLENGE_LEVEL_CHANGE_REQUEST_CODE    = 124
        private const val EXTRA_DEVICE = "extra_device"

        /**
         * The device goes into the arguments bundle so it survives fragment recreation; the device
         * delegate reads it back lazily under the same key.
         */
        fun newInstance(device: BluetoothDevice) = YouFragment().apply {
            arguments = bundleOf(EXTRA_DEVICE to device)
        }
    }

    private val disposables         = CompositeDisposable()
    private val model               by viewModelProvider { ConnectionViewModel(App.instance) }
    private val device              by lazyParcelableExtra<BluetoothDevice>(EXTRA_DEVICE)

    private val youViewModel        by viewModelProvider { YouViewModel() }
    private val userPreferencesModel by viewModelProvider { UserPreferencesViewModel(App.instance) }

    // Binding variable 1 is bound to this fragment
    private val binding             by bindingProvider<YouFragmentBinding>(R.layout.you_fragment, BR.binding to this)

    /**
     * These pages use requireContext() and are created on first access, so they must not be
     * touched before attachment; each receives fragment methods as click callbacks.
     */
    private val firstTimeInflatable by lazy { YouFirstTimeInflatable(requireContext(), this::onFirstTimeButtonClick) }
    private val dailyInflatable     by lazy { YouDailyInflatable(requireContext(), this::onOverviewClick, this::onChallengeChangeClick) }
    private val overviewInflatable  by lazy { YouOverviewInflatable(requireContext(), this::onDayClickFromOverview) }


    /**
     * Holds whichever of the three inflatables is currently displayed.
     */
    val currentPage = ObservableField<Inflatable>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = binding.root
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Show proper inflatable state
        val viewToShow = if (userPreferencesModel.isChallengeSetupCompleted)
            dailyInflatable
        else
            firstTimeInflatable

        currentPage.set(viewToShow)
        // Only ConnectionService.ConnectionState.Connected sets the flag to true; any other
        // emitted state sets it to false.
        disposables += model.deviceConnected.subscribe {
            dailyInflatable.isConnectedToDesk.set(it is ConnectionService.ConnectionState.Connected)
        }
    }

    override fun onResume() {
        super.onResume()
        // onShow here is paired with onHide in onPause.
        youViewModel.onShow()

        // If we didn't set day summaries up yet and setup has now completed, reset current page to show daily data
        if (currentPage.get() is YouFirstTimeInflatable && userPreferencesModel.isChallengeSetupCompleted)
            currentPage.set(dailyInflatable)
    }

    override fun onPause() {
        super.onPause()
        youViewModel.onHide()
    }

    /**
     * Show and hide transactions do not trigger onResume or onPause, so visibility is reported
     * here as well, and settings are re-read when the screen becomes visible again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (hidden) {
            youViewModel.onHide()
        } else {
            youViewModel.onShow()
            model.readSettings()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Null summaries are skipped, and each non-null value goes to both the daily and overview
        // pages, so they show the same data.
        youViewModel.dailySummaries.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                dailyInflatable.setDailySummaries(it)
                overviewInflatable.setDailySummaries(it)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The subscription from onViewCreated lives until the fragment itself is destroyed.
        disposables.clear()
    }

    // region Buttons
    fun onFirstTimeButtonClick() {
        startActivity(ChallengeSetupActivity.getIntent(requireContext(), device))
        requireActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
    }

    fun onOverviewClick() {
        // Starting the delayed transition before changing currentPage lets the page swap animate.
        TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
        currentPage.set(overviewInflatable)
    }

    fun onChallengeChangeClick() {
        // Settings are requested from the desk before the level-choice screen opens.
        model.readSettings()
        startActivityForResult(ChallengeLevelChoiceActivity.getIntent(requireContext()), CHALLENGE_LEVEL_CHANGE_REQUEST_CODE)
        requireActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
    }

    fun onDayClickFromOverview(date: LocalDate) {
        // The daily page is positioned on the tapped date before it becomes visible again.
        dailyInflatable.onDateClick(date, false)
        TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
        currentPage.set(dailyInflatable)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // If the level choice is cancelled or returns no data, nothing is sent to the desk.
            CHALLENGE_LEVEL_CHANGE_REQUEST_CODE -> if (resultCode == Activity.RESULT_OK && data != null) {
                model.pushChallengeLevelToDesk(ChallengeLevelChoiceActivity.getResult(data))
            }
        }
    }
    // endregion
}
