/*
 * Turns system broadcasts into an RxJava Observable. Each subscription registers its own receiver,
 * and the stream never completes by itself.
 */
package com.oblario.deskcontrol.ui.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import io.reactivex.Observable

object RxBroadcastReceiver {

    /**
     * Emits each broadcast matching [intentFilter]; the receiver is registered on subscribe and
     * unregistered on dispose.
     */
    fun create(context: Context, intentFilter: IntentFilter): Observable<Intent> =
        Observable.create { emitter ->
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    emitter.onNext(intent)
                }
            }
            context.registerReceiver(receiver, intentFilter)
            // Runs on dispose, so the receiver stays registered exactly as long as the
            // subscription.
            emitter.setCancellable { context.unregisterReceiver(receiver) }
        }
}
