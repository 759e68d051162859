/*
 * Lists every entry in the More settings list, each of which MoreFragment maps to a screen or
 * activity.
 */
package com.oblario.deskcontrol.ui.main.more

enum class MoreSettingsType {
    BENEFITS,
    CHANGE_CHALLENGE,
    ABOUT_YOU,
    REMINDERS,
    FAVOURITE_POSITIONS,
    DESK_NAME,
    DESK_HEIGHT,
    AUTOMATIC_DRIVE,
    USER_MODE,
    LANGUAGE,
    UNITS,
    PAIRING_GUIDE,
    TERMS,
    PRIVACY_POLICY,
    ABOUT
}
