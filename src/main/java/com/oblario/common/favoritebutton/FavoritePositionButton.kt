/*
 * Shows a star or a text label and turns touches into a shared stream of hold states plus a shared
 * stream of clicks. Both streams are built once in init, and while the view is attached the hold
 * stream drives the pressed look and the progress bar. Sticky mode keeps a hold alive after the
 * finger lifts until releaseSticky is called.
 */
package com.oblario.common.favoritebutton

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.touches
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.util.concurrent.TimeUnit

class FavoritePositionButton : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Cleared, not disposed, on detach, so the next attach can add a new subscription.
     */
    private val disposables = CompositeDisposable()

    private val starIconView: ImageView
    private val textView: TextView
    private val progressBar: ProgressBar
    private val releaseEvents = PublishRelay.create<Unit>()

    private val sharedHoldEvents: Observable<Boolean>
    private val sharedClickEvents: Observable<Unit>

    private var isSticky: Boolean = false

    init {
        FrameLayout.inflate(context, R.layout.favorite_position_button, this)
        starIconView = findViewById(R.id.starIcon)
        textView = findViewById(R.id.text)
        progressBar = findViewById(R.id.progressBar)
        setBackgroundResource(R.drawable.favorite_button_background_selector)
        stateListAnimator = AnimatorInflater.loadStateListAnimator(
            context,
            R.animator.favorite_button_state_animator
        )

        // Touches are emitted and consumed only while activated, that is while nonblank text is
        // set; a down starts a hold, and an up or cancel ends it unless sticky.
        sharedHoldEvents = touches { isActivated }
            .map { it.actionMasked }
            .filter { it == MotionEvent.ACTION_DOWN || (it == MotionEvent.ACTION_UP || it == MotionEvent.ACTION_CANCEL) && !isSticky }
            .map { it == MotionEvent.ACTION_DOWN }
            .mergeWith(releaseEvents.map { false })
            .switchMap { pressed ->
                if (pressed) {
                    // A hold emits true at once through startWith, then at 25 ms, 225 ms, 425 ms
                    // and so on, stopping when the button is deactivated, detached or released.
                    Observable.interval(/* initialDelay = */ 25, /* period = */ 200, /* timeUnit */ TimeUnit.MILLISECONDS)
                        .map { true }
                        .startWith(true)
                        .takeWhile { isActivated && isAttachedToWindow }
                        .takeUntil(releaseEvents)
                } else {
                    Observable.just(false)
                }
            }
            .share()

        sharedClickEvents = clicks()
            .share()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // interval ticks off the main thread, so observeOn moves updates back to it;
        // distinctUntilChanged turns the repeated trues into one pressed update.
        disposables += sharedHoldEvents
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { setPressedInternal(it) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposables.clear()
    }

    fun setText(text: CharSequence?) {
        // Null, empty or blank text, such as "  ", deactivates the button and shows the star.
        isActivated = !text.isNullOrBlank()
        starIconView.visibility = if (isActivated) INVISIBLE else VISIBLE
        textView.text = text
    }

    fun setSticky(sticky: Boolean) {
        isSticky = sticky
    }

    fun releaseSticky() {
        releaseEvents.accept(Unit)
    }

    private fun setPressedInternal(pressed: Boolean) {
        isPressed = pressed
        progressBar.visibility =
            if (isPressed && isActivated) View.VISIBLE else View.INVISIBLE
    }

    fun holdEvents() = sharedHoldEvents

    fun clickEvents() = sharedClickEvents
}
