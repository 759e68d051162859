/*
 * Drives a page-by-page flow inside one container. Each page is an enum value, and getInflatable
 * turns it into the Inflatable published through the observable currentPage field, starting with
 * the initial page in the constructor. The backstack holds earlier states: moving forward pushes
 * the current one, moving back pops it, and setCurrentPage or clearBackStack empties it. Each move
 * begins a slide transition on the container before swapping the page, so the swap is animated.
 */
package com.oblario.deskcontrol.ui.util

import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.databinding.ObservableField
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.oblario.deskcontrol.ui.util.binding.Inflatable
import java.util.Deque

class FlowHandler<PageState : Enum<PageState>>(
    private val container: ViewGroup,
    private val currentPage: ObservableField<Inflatable>,
    val backstack: Deque<PageState>,
    currentPageState: PageState,
    private val getInflatable: (page: PageState) -> Inflatable) {


    var currentPageState: PageState = currentPageState

    init {
        currentPage.set(getInflatable(currentPageState))
    }

    fun isBackStackEmpty() = backstack.isEmpty()

    /**
     * Clears the history, so afterwards isBackStackEmpty is true and there is nothing to go back
     * to.
     */
    fun setCurrentPage(state: PageState, playForwardAnimation: Boolean = false): PageState {
        backstack.clear()
        if (playForwardAnimation) {
            applyForwardAnimation()
        }
        currentPageState = state
        currentPage.set(getInflatable(state))
        return currentPageState
    }

    /**
     * Example: at page A, moveFlowForward(B) pushes A and moveFlowBackwards later returns to A.
     * With clearBackStack set to true, A is dropped instead.
     */
    fun moveFlowForward(state: PageState, clearBackStack: Boolean = false): PageState {
        applyForwardAnimation()
        if (clearBackStack) {
            backstack.clear()
        } else {
            backstack.push(currentPageState)
        }
        currentPageState = state
        currentPage.set(getInflatable(state))
        return currentPageState
    }

    private fun applyForwardAnimation() {
        val slideRightInLeftOutTransition = createSlideInEndSllideOutStartTransition()
        // beginDelayedTransition records the current scene, so it has to run before currentPage
        // changes.
        TransitionManager.beginDelayedTransition(container, slideRightInLeftOutTransition)
    }

    fun moveFlowBackwards(): PageState {
        val slideLeftInRightOutTransition = createSlideInStartSlideOutEndTransition()
        TransitionManager.beginDelayedTransition(container, slideLeftInRightOutTransition)
        // Deque.pop throws NoSuchElementException when the deque is empty, so callers check
        // isBackStackEmpty first.
        currentPageState = backstack.pop()
        currentPage.set(getInflatable(currentPageState))
        return currentPageState
    }

    /**
     * When moving forward, the new page slides in from the end edge while the old page leaves
     * toward the start edge.
     */
    private fun createSlideInEndSllideOutStartTransition(): TransitionSet {
        val transition = TransitionSet()
        transition.addTransition(Slide(Gravity.END)
            .apply {
                mode = Slide.MODE_IN
                setInterpolator(AccelerateDecelerateInterpolator())
            })
        transition.addTransition(Slide(Gravity.START)
            .apply {
                mode = Slide.MODE_OUT
                setInterpolator(AccelerateDecelerateInterpolator())
            })
        // Views are matched between the two scenes by instance, so each Slide applies to the page
        // views that enter or leave.
        transition.setMatchOrder(Transition.MATCH_INSTANCE)
        return transition
    }

    /**
     * Mirror of the forward transition: the new page enters from the start edge and the old page
     * leaves toward the end edge.
     */
    private fun createSlideInStartSlideOutEndTransition(): TransitionSet {
        val transition = TransitionSet()
        transition.addTransition(Slide(Gravity.START)
            .apply {
                mode = Slide.MODE_IN
                setInterpolator(AccelerateDecelerateInterpolator())
            })
        transition.addTransition(Slide(Gravity.END)
            .apply {
                mode = Slide.MODE_OUT
                setInterpolator(AccelerateDecelerateInterpolator())
            })
        transition.setMatchOrder(Transition.MATCH_INSTANCE)
        return transition
    }

    fun clearBackStack() {
        backstack.clear()
    }
}
