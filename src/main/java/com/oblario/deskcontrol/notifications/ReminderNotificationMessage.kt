package com.oblario.deskcontrol.notifications

import android.content.Context
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.notifications.NotificationChannelHandler.Channel

/**
 * Reminder with fixed id 20000, so only one is ever posted; tapping it removes it.
 */
class ReminderNotificationMessage(context: Context, description: String) : BaseNotificationMessage(
    context,
    Channel.REMINDERS,
    20000,
    true,
    description,
    iconLargeResId = R.drawable.ic_notification_reminder
)
