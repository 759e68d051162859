/*
 * Builds one Android notification from its constructor arguments and posts or removes it.
 * Subclasses supply the fixed channel, id and icon. The notification object is assembled once,
 * while the instance is constructed. show() posts it and dismiss() cancels it, both under the same
 * tag and id pair, so repeated calls act on a single notification.
 */
package com.oblario.deskcontrol.notifications

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.notifications.NotificationChannelHandler.Channel
import com.oblario.deskcontrol.ui.splash.SplashActivity

abstract class BaseNotificationMessage(
    protected val context: Context,
    private val notificationChannel: Channel,
    private val notificationId: Int,
    private val cancellable: Boolean,
    protected val description: String,
    private val iconLargeResId: Int = R.mipmap.ic_launcher,
    protected val title: String = context.getString(R.string.app_name),
    private val iconMiniResId: Int = R.drawable.ic_status_bar,
    private val notificationTag: String? = null
) {
    private var notificationManager: NotificationManagerCompat =
        NotificationManagerCompat.from(context)

    /**
     * Built during base construction and reads the overridable customView and pendingIntent.
     * Overrides therefore run before any subclass property is initialized and must not depend on
     * one.
     */
    val notification: Notification = NotificationCompat
        .Builder(context, notificationChannel.id).apply {
            setSmallIcon(iconMiniResId)
            ContextCompat.getDrawable(context, iconLargeResId)?.toBitmap()?.let { setLargeIcon(it) }
            setContentTitle(title)
            setContentText(description)
            // A custom view becomes the expanded layout inside the system decoration. With none,
            // the expanded view shows the whole description as big text.
            customView?.let { remoteView ->
                setStyle(NotificationCompat.DecoratedCustomViewStyle())
                setCustomBigContentView(remoteView)
            } ?: setStyle(NotificationCompat.BigTextStyle().bigText(description))
            val soundUri = notificationChannel.notificationSoundUri
            setDefaults(Notification.DEFAULT_LIGHTS)
            setSound(soundUri)
            // Reposting under the same id updates the content without alerting again.
            setOnlyAlertOnce(true)
            setColorized(true)
            setColor(ContextCompat.getColor(context, R.color.colorBackground))
            // Maps the channel importance to the per-notification priority that Android uses
            // before notification channels exist.
            priority = notificationChannel.importance.notificationPriority
            setContentIntent(pendingIntent)
            setShowWhen(false)
            setAutoCancel(cancellable)
        }.build()

    /**
     * The notification id doubles as the request code, so each id keeps its own PendingIntent, and
     * FLAG_UPDATE_CURRENT refreshes its extras.
     */
    open val pendingIntent: PendingIntent
        get() = PendingIntent.getActivity(context, notificationId,
            SplashActivity.getIntent(context), PendingIntent.FLAG_UPDATE_CURRENT)

    open val customView: RemoteViews?
        get() = null

    fun show() {
        notificationManager.notify(notificationTag, notificationId, notification)
    }

    fun dismiss() {
        notificationManager.cancel(notificationTag, notificationId)
    }
}
