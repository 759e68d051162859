/*
 * Runs a two-page flow for setting a favorite desk position: the user picks a slot index, then
 * moves the desk with hold-to-move controls and saves the height to that slot. A FlowHandler shows
 * pages in the binding's flow container, and its back stack and current page state live in an
 * activity-scoped view model. getInflatable maps each page state to a page built once on first
 * use. Device state from the connection view model is fed to both pages. Page callbacks become
 * desk move, stop and save commands. flowHandler is assigned only in onViewCreated, so back and
 * page callbacks need the view to exist first.
 */
package com.oblario.deskcontrol.ui.main.more.favoriteposition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.oblario.deskcontrol.App
import com.oblario.deskcontrol.BR
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.base.BackPressedListener
import com.oblario.deskcontrol.databinding.FavoritePositionFragmentBinding
import com.oblario.deskcontrol.logic.models.DeskState
import com.oblario.deskcontrol.ui.main.ConnectionViewModel
import com.oblario.deskcontrol.ui.main.control.UiControl
import com.oblario.deskcontrol.ui.util.FlowHandler
import com.oblario.deskcontrol.ui.util.FragmentTransitionAnimations
import com.oblario.deskcontrol.ui.util.binding.Inflatable
import com.oblario.deskcontrol.ui.util.binding.bindingProvider

class FavoritePositionFragment : Fragment(), BackPressedListener {

	companion object {
		fun newInstance() = FavoritePositionFragment()
	}

	private lateinit var flowHandler: FlowHandler<FavoritePositionViewModel.FavoritePositionPageState>
	private val transitionAnimations = FragmentTransitionAnimations(App.instance.applicationContext, FragmentTransitionAnimations.OpenCloseType.IN_OUT_BOTTOM)

	// Binds this fragment to binding variable id 1
	private val binding: FavoritePositionFragmentBinding by bindingProvider(R.layout.favorite_position_fragment, BR.binding to this)

	// View models are scoped to the hosting activity
	private val favoritePositionModel: FavoritePositionViewModel by lazy {
		val factory = object : ViewModelProvider.Factory {
			@Suppress("UNCHECKED_CAST")
			override fun <T : ViewModel> create(modelClass: Class<T>): T = FavoritePositionViewModel() as T
		}
		val canonicalName = requireNotNull(FavoritePositionViewModel::class.java.canonicalName) { "Local and anonymous classes can not be ViewModels" }
		// The explicit key makes any lookup with the same key on the activity's store return this
		// same instance; the factory runs only when none is stored yet.
		ViewModelProvider(requireActivity(), factory).get("$canonicalName:", FavoritePositionViewModel::class.java)
	}
	private val connectionModel: ConnectionViewModel by lazy {
		val factory = object : ViewModelProvider.Factory {
			@Suppress("UNCHECKED_CAST")
			override fun <T : ViewModel> create(modelClass: Class<T>): T = ConnectionViewModel(App.instance) as T
		}
		val canonicalName = requireNotNull(ConnectionViewModel::class.java.canonicalName) { "Local and anonymous classes can not be ViewModels" }
		ViewModelProvider(requireActivity(), factory).get("$canonicalName:", ConnectionViewModel::class.java)
	}

	private val favoritePositionIndexInflatable by lazy {
		FavoritePositionIndexPickerInflatable(requireContext(), ::onUpClick, ::onFavoritePositionIndexClick)
	}

	private val favoritePositionHeightInflatable by lazy {
		FavoritePositionHeightPickerInflatable(requireContext(), ::onUpClick, ::onControlHoldEvent, ::onControlRelease, ::onSaveClick)
	}

	val currentPage: ObservableField<Inflatable> = ObservableField()

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		super.onCreateView(inflater, container, savedInstanceState)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		flowHandler = FlowHandler(
			binding.flowContainer,
			currentPage,
			favoritePositionModel.backstack,
			favoritePositionModel.currentPageState,
			::getInflatable
		)
	}

	/**
	 * Called by FlowHandler to turn a page state into the page to show.
	 */
	fun getInflatable(pageState: FavoritePositionViewModel.FavoritePositionPageState): Inflatable {
		return when (pageState) {
			FavoritePositionViewModel.FavoritePositionPageState.FAVORITE_POSITION_INDEX_PICKER -> {
				favoritePositionIndexInflatable
			}
			FavoritePositionViewModel.FavoritePositionPageState.HEIGHT_PICKER -> {
				// The height page is given the slot stored by onFavoritePositionIndexClick, so it
				// works on the slot chosen on the previous page.
				favoritePositionHeightInflatable.setFavoritePositionIndex(favoritePositionModel.favoritePositionIndex)
				favoritePositionHeightInflatable
			}
		}
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		connectionModel.deviceState.observe(viewLifecycleOwner, Observer<DeskState> { state ->
			state?.let {
				favoritePositionIndexInflatable.updateDeskState(state)
				favoritePositionHeightInflatable.updateDeskState(state)
			}
		})
	}

	override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? =
		transitionAnimations.onCreateAnimation(transit, enter)

	fun onUpClick() {
		// On the height picker this steps back to the index picker. With an empty flow back stack
		// the whole fragment is popped instead.
		if (!onBackPressed())
			parentFragmentManager.popBackStack()
	}

	override fun onBackPressed(): Boolean {
		if (!flowHandler.isBackStackEmpty()) {
			// Writing the returned state back keeps the view model's current page in step with
			// what is shown.
			favoritePositionModel.currentPageState = flowHandler.moveFlowBackwards()
			return true
		}
		return false
	}

	internal fun onFavoritePositionIndexClick(favoritePosition: UiControl.FavoritePosition) {
		// Stored before moving forward because getInflatable reads it when building the
		// HEIGHT_PICKER page.
		favoritePositionModel.favoritePositionIndex = favoritePosition.index
		favoritePositionModel.currentPageState = flowHandler.moveFlowForward(FavoritePositionViewModel.FavoritePositionPageState.HEIGHT_PICKER)
	}

	internal fun onControlHoldEvent(uiControl: UiControl) {
		// Holding a control starts motion until onControlRelease stops it. A favorite-position
		// control drives the desk toward that slot's saved height.
		when (uiControl) {
			is UiControl.FavoritePosition -> {
				connectionModel.moveDeskToFavoritePos(uiControl.index)
			}
			UiControl.Up -> {
				connectionModel.moveDesk(ConnectionViewModel.MotorDirection.UP)
			}
			UiControl.Down -> {
				connectionModel.moveDesk(ConnectionViewModel.MotorDirection.DOWN)
			}
		}
	}

	internal fun onControlRelease(uiControl: UiControl) {
		// Any released control stops the desk, whichever one was held.
		connectionModel.stopDesk()
	}

	internal fun onSaveClick() {
		// Saves the desk's position under the slot picked on the first page, then steps the flow
		// back one page.
		connectionModel.saveFavoritePosition(favoritePositionModel.favoritePositionIndex)
		favoritePositionModel.currentPageState = flowHandler.moveFlowBackwards()
	}
}
