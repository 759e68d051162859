/*
 * Connection-status notification with fixed id 10000, so each show replaces the previous one; it
 * stays after being tapped.
 */
package com.oblario.deskcontrol.notifications

import android.content.Context
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.notifications.NotificationChannelHandler.Channel

class ConnectionNotificationMessage(context: Context, description: String) : BaseNotificationMessage(
    context,
    Channel.CONNECTION,
    10000,
    false,
    description,
    iconLargeResId = R.drawable.ic_notification_connection
)
