package com.oblario.deskcontrol.logic.models

import com.oblario.sdk.models.ReminderSetting
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Goal(var id: Int, var sit: Int, var stand: Int) {

    companion object {

        /**
         * Constructor to init a [Goal]
         *
         * @param reminderSetting The [ReminderSetting] we want to extract the stand and sit from.
         */
        fun from(reminderSetting: ReminderSetting): Goal {
            // The id is set to -1 because a ReminderSetting carries only sit and stand; callers
            // must assign a real id before relying on it.
            return Goal(-1, reminderSetting.sit, reminderSetting.stand)
        }
    }
}
