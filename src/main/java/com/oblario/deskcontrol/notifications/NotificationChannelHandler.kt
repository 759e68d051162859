/*
 * Registers the app's two notification channels with the system. For each channel it records an
 * id, an importance and a sound, and each importance carries the matching pre-API-26 priority.
 */
package com.oblario.deskcontrol.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import com.oblario.deskcontrol.Translation

object NotificationChannelHandler {

    /**
     * The channel importance for API 26 and up, and the matching priority for older systems.
     */
    enum class Importance(val channelImportance: Int, val notificationPriority: Int) {
        /**
         * Each constant pairs a channel importance with the matching NotificationCompat priority,
         * so the same setting can serve both channel creation and older notification builders.
         */
        LOW(NotificationManager.IMPORTANCE_LOW, NotificationCompat.PRIORITY_LOW),
        HIGH(NotificationManager.IMPORTANCE_HIGH, NotificationCompat.PRIORITY_HIGH)
    }

    enum class Channel(val id: String, val importance: Importance, val notificationSoundUri: Uri?) {
        CONNECTION("connection", Importance.LOW, null),
        /**
         * The default notification sound URI is looked up once, when the enum is first used;
         * CONNECTION's null makes setSound leave that channel without a sound.
         */
        REMINDERS("reminders", Importance.HIGH, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun registerChannels(context: Context) {
        val manager = context.getSystemService(NotificationManager::class.java)
        // Creating a channel with an id that already exists does not reset its importance or
        // sound, so changes to those values reach only channels created fresh.
        manager.createNotificationChannels(listOf(
            createChannel(Channel.CONNECTION, Translation.notifications.connectionChannelName, Translation.notifications.connectionChannelDescription),
            createChannel(Channel.REMINDERS, Translation.notifications.remindersChannelName, Translation.notifications.remindersChannelDescription)
        ))
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createChannel(channel: Channel, name: String, description: String) =
        NotificationChannel(channel.id, name, channel.importance.channelImportance).apply {
            this.description = description
            setSound(channel.notificationSoundUri, null)
        }
}
