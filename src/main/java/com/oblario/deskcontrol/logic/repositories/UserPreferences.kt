/*
 * Keeps the user's app settings in one private SharedPreferences file: unit system, chosen
 * challenge level and per-level standing and sitting minutes, biometrics, a setup-done flag, a
 * generated user ID, a guest desk configuration stored as JSON, and notification state. The plain
 * getters and persist methods go straight to `prefs`. The observe methods read the same file
 * through the `rxPrefs` wrapper, so each one emits the current value and then every later change.
 * Because both views share one SharedPreferences instance, a write from any persist method reaches
 * subscribers without any extra wiring.
 */
package com.oblario.deskcontrol.logic.repositories

import android.content.Context

import androidx.core.content.edit

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.oblario.deskcontrol.constants.DEFAULT_GENDER
import com.oblario.deskcontrol.constants.DEFAULT_HEIGHT
import com.oblario.deskcontrol.constants.DEFAULT_SITTING_TIME_HIGH
import com.oblario.deskcontrol.constants.DEFAULT_SITTING_TIME_LOW
import com.oblario.deskcontrol.constants.DEFAULT_SITTING_TIME_MIDDLE
import com.oblario.deskcontrol.constants.DEFAULT_STANDING_TIME_HIGH
import com.oblario.deskcontrol.constants.DEFAULT_STANDING_TIME_LOW
import com.oblario.deskcontrol.constants.DEFAULT_STANDING_TIME_MIDDLE
import com.oblario.deskcontrol.constants.DEFAULT_WEIGHT
import com.oblario.deskcontrol.logic.models.Challenge
import com.oblario.deskcontrol.logic.models.ChallengeLevel
import com.oblario.deskcontrol.logic.models.Cm
import com.oblario.deskcontrol.logic.models.DeskConfiguration
import com.oblario.deskcontrol.logic.models.Gender
import com.oblario.deskcontrol.logic.models.Kg
import com.oblario.deskcontrol.logic.models.UnitSystem
import com.oblario.deskcontrol.logic.models.UserBiometrics
import com.oblario.deskcontrol.ui.util.Option
import com.oblario.deskcontrol.ui.util.asNullable
import com.oblario.deskcontrol.ui.util.asOption
import com.oblario.sdk.devices.Desk
import com.squareup.moshi.Moshi

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

import java.util.UUID

import org.threeten.bp.Duration
import org.threeten.bp.Instant

import timber.log.Timber

/**
 * The Moshi instance is used only to build the DeskConfiguration adapter, so the default plain
 * builder is enough unless that model needs custom adapters.
 */
class UserPreferences(appContext: Context, moshi: Moshi = Moshi.Builder().build()) {
    private val prefs = appContext.getSharedPreferences(FILE_NAME_USER_PREFS, Context.MODE_PRIVATE)
    /**
     * Wraps the same `prefs` object, so edits made with `prefs.edit` below also trigger the
     * observables built from `rxPrefs`.
     */
    private val rxPrefs = RxSharedPreferences.create(prefs)
    /**
     * Created once at construction and used only by the guest desk configuration converter further
     * down.
     */
    private val deskConfigAdapter = moshi.adapter(DeskConfiguration::class.java)

    // region Unit System
    fun persistUnitSystem(unitSystem: UnitSystem) {
        // The core-ktx `edit` block calls `apply()` by default, so the write reaches memory at
        // once and disk later.
        prefs.edit {
            putString(KEY_UNIT_SYSTEM, unitSystem.name)
        }
    }

    /**
     * Retrieves the UnitSystem that the user picked for himself. [desk] is used as a fallback if there is no
     * preference, and [UnitSystem.default] if neither gives one.
     */
    fun getUnitSystem(desk: Desk?): UnitSystem =
        prefs.getString(KEY_UNIT_SYSTEM, null)?.let {
            // `valueOf` throws if the stored name no longer matches a UnitSystem constant.
            UnitSystem.valueOf(it)
        } ?: desk?.let {
            // Fallback order is stored choice, then the desk's `cmEnabled` flag, then the default.
            // For example, with nothing stored and a desk reporting `cmEnabled = false`, the
            // result is IMPERIAL. A null `dpg` or a null flag falls through to
            // `UnitSystem.getDefault()`. The fallback result is not persisted.
            val dpg = it.dpg
            when (dpg?.cmEnabled) {
                true -> UnitSystem.METRIC
                false -> UnitSystem.IMPERIAL
                else -> null
            }
        } ?: UnitSystem.getDefault()
    // endregion

    // region Challenges
    fun persistChallengeLevelChoice(level: ChallengeLevel) {
        prefs.edit {
            putString(KEY_CHALLENGE_LEVEL, level.name)
        }
    }

    /**
     * Returns the challenge level the user picked on the challenge setup, or null if he didn't.
     */
    fun getChallengeLevelChoice(): ChallengeLevel? {
        // A null result means no level was ever persisted; an unknown stored name makes `valueOf`
        // throw.
        return prefs.getString(KEY_CHALLENGE_LEVEL, null)?.let {
            ChallengeLevel.valueOf(it)
        }
    }

    /**
     * Durations are stored as whole minutes in Long prefs. Each key falls back to its own default,
     * so a level with only its standing time saved pairs it with the default sitting time.
     */
    fun getChallenge(challengeLevel: ChallengeLevel): Challenge {
        return when (challengeLevel) {
            ChallengeLevel.LOW -> {
                val standingTime = Duration.ofMinutes(prefs.getLong(KEY_STANDING_TIME_LOW, DEFAULT_STANDING_TIME_LOW))
                val sittingTime = Duration.ofMinutes(prefs.getLong(KEY_SITTING_TIME_LOW, DEFAULT_SITTING_TIME_LOW))
                Challenge(standingTime, sittingTime)
            }
            ChallengeLevel.MIDDLE -> {
                val standingTime = Duration.ofMinutes(prefs.getLong(KEY_STANDING_TIME_MIDDLE, DEFAULT_STANDING_TIME_MIDDLE))
                val sittingTime = Duration.ofMinutes(prefs.getLong(KEY_SITTING_TIME_MIDDLE, DEFAULT_SITTING_TIME_MIDDLE))
                Challenge(standingTime, sittingTime)
            }
            ChallengeLevel.HIGH -> {
                val standingTime = Duration.ofMinutes(prefs.getLong(KEY_STANDING_TIME_HIGH, DEFAULT_STANDING_TIME_HIGH))
                val sittingTime = Duration.ofMinutes(prefs.getLong(KEY_SITTING_TIME_HIGH, DEFAULT_SITTING_TIME_HIGH))
                Challenge(standingTime, sittingTime)
            }
        }
    }

    /**
     * `toMinutes()` truncates, so a 90-second duration is stored as 1 minute. Both values go into
     * one edit, which means they are applied together.
     */
    fun persistChallenge(challengeLevel: ChallengeLevel, challenge: Challenge) {
        prefs.edit {
            when (challengeLevel) {
                ChallengeLevel.LOW -> {
                    putLong(KEY_STANDING_TIME_LOW, challenge.standingTime.toMinutes())
                    putLong(KEY_SITTING_TIME_LOW, challenge.sittingTime.toMinutes())
                }
                ChallengeLevel.MIDDLE -> {
                    putLong(KEY_STANDING_TIME_MIDDLE, challenge.standingTime.toMinutes())
                    putLong(KEY_SITTING_TIME_MIDDLE, challenge.sittingTime.toMinutes())
                }
                ChallengeLevel.HIGH -> {
                    putLong(KEY_STANDING_TIME_HIGH, challenge.standingTime.toMinutes())
                    putLong(KEY_SITTING_TIME_HIGH, challenge.sittingTime.toMinutes())
                }
            }
        }
    }

    fun observeChallenge(challengeLevel: ChallengeLevel): Observable<Challenge> {
        // The key and default mapping must stay the same as in `getChallenge`, or the observed and
        // read values would disagree.
        val (standingKey, sittingKey) = when (challengeLevel) {
            ChallengeLevel.LOW -> KEY_STANDING_TIME_LOW to KEY_SITTING_TIME_LOW
            ChallengeLevel.MIDDLE -> KEY_STANDING_TIME_MIDDLE to KEY_SITTING_TIME_MIDDLE
            ChallengeLevel.HIGH -> KEY_STANDING_TIME_HIGH to KEY_SITTING_TIME_HIGH
        }
        val (standingDefault, sittingDefault) = when (challengeLevel) {
            ChallengeLevel.LOW -> DEFAULT_STANDING_TIME_LOW to DEFAULT_SITTING_TIME_LOW
            ChallengeLevel.MIDDLE -> DEFAULT_STANDING_TIME_MIDDLE to DEFAULT_SITTING_TIME_MIDDLE
            ChallengeLevel.HIGH -> DEFAULT_STANDING_TIME_HIGH to DEFAULT_SITTING_TIME_HIGH
        }

        val standingTime = rxPrefs.getLong(standingKey, standingDefault).asObservable()
        val sittingTime = rxPrefs.getLong(sittingKey, sittingDefault).asObservable()
        // `combineLatest` waits until both sources have emitted. Since each preference emits its
        // current value on subscribe, a Challenge arrives right away, and a change to either key
        // produces a new one.
        return Observables.combineLatest(standingTime, sittingTime)
            .map { (standing, sitting) ->
                Challenge(Duration.ofMinutes(standing), Duration.ofMinutes(sitting))
            }
    }

    fun getActiveChallenge(): Challenge {
        // Falls back to LOW when no level has been chosen, matching the default in
        // `observeActiveChallengeLevel`.
        return getChallenge(getChallengeLevelChoice() ?: ChallengeLevel.LOW)
    }

    fun observeActiveChallengeLevel(): Observable<ChallengeLevel> {
        // Uses `enumValueOf`, which throws on a stored name that isn't a ChallengeLevel, just as
        // `valueOf` does in `getChallengeLevelChoice`.
        return rxPrefs.getString(KEY_CHALLENGE_LEVEL, ChallengeLevel.LOW.name).asObservable()
            .map { enumValueOf<ChallengeLevel>(it) }
    }

    fun observeActiveChallenge(): Observable<Challenge> {
        // `switchMap` drops the subscription to the previous level's times. After the level
        // changes, edits to the old level's minutes no longer emit.
        return observeActiveChallengeLevel()
            .switchMap { observeChallenge(it) }
            .doOnNext { Timber.d("Challenge changed!") }
    }
    // endregion

    // region Biometrics
    fun persistGender(gender: Gender?) =
        gender?.let {
            prefs.edit {
                putString(KEY_GENDER, it.name)
            }
        } ?: prefs.edit {
            remove(KEY_GENDER)
        }

    /**
     * Returns null when no gender is stored, unlike `getUserBiometrics`, which substitutes
     * `DEFAULT_GENDER`.
     */
    fun getGender() = prefs.getString(KEY_GENDER, null)?.let { Gender.valueOf(it) }

    fun persistWeight(weight: Kg?) =
        weight?.let {
            prefs.edit {
                putFloat(KEY_WEIGHT, it.value)
            }
        } ?: prefs.edit {
            remove(KEY_WEIGHT)
        }

    fun getWeight(): Kg? {
        // -1 is the "absent" sentinel. Any negative stored value is also read as null, while 0
        // counts as a real weight.
        return prefs.getFloat(KEY_WEIGHT, -1f)
            .takeIf { it >= 0 }
            ?.let(::Kg)
    }

    fun persistHeight(height: Cm?) =
        height?.let {
            prefs.edit {
                putFloat(KEY_HEIGHT, it.value)
            }
        } ?: prefs.edit {
            remove(KEY_HEIGHT)
        }

    fun getHeight(): Cm? {
        // Uses the same sentinel rule as `getWeight`: a missing or negative height yields null.
        return prefs.getFloat(KEY_HEIGHT, -1f)
            .takeIf { it >= 0 }
            ?.let(::Cm)
    }

    fun getUserBiometrics(): UserBiometrics {
        // Unlike `getHeight` and `getWeight`, this never returns null. Each missing field is
        // filled from its default on its own, so a stored height can be paired with the default
        // weight.
        val heightCm = rxPrefs.getFloat(KEY_HEIGHT, DEFAULT_HEIGHT.value).get()
        val weightKg = rxPrefs.getFloat(KEY_WEIGHT, DEFAULT_WEIGHT.value).get()
        val gender = rxPrefs.getString(KEY_GENDER, DEFAULT_GENDER.name)
            .get().let { Gender.valueOf(it) }
        return UserBiometrics(heightCm, weightKg, gender)
    }

    fun observeUserBiometrics(): Observable<UserBiometrics> {
        val heightCmObservable: Observable<Float> = rxPrefs.getFloat(KEY_HEIGHT, DEFAULT_HEIGHT.value)
            .asObservable()
        val weightKgObservable: Observable<Float> = rxPrefs.getFloat(KEY_WEIGHT, DEFAULT_WEIGHT.value)
            .asObservable()
        // A stored gender name that no longer matches a constant makes `valueOf` throw inside the
        // stream, which ends it with an error.
        val genderObservable: Observable<Gender> = rxPrefs.getString(KEY_GENDER, DEFAULT_GENDER.name)
            .asObservable().map(Gender::valueOf)
        // Emits a new UserBiometrics whenever any of the three keys changes. Removing a key
        // through a persist method with null makes that source emit its default again.
        return Observables.combineLatest(
            heightCmObservable,
            weightKgObservable,
            genderObservable,
            ::UserBiometrics
        )
    }
    // endregion

    fun markChallengeSetupCompleted() {
        prefs.edit {
            putBoolean(KEY_CHALLENGE_SETUP_COMPLETED, true)
        }
    }

    /**
     * False until `markChallengeSetupCompleted` has run once; nothing here resets it.
     */
    fun isChallengeSetupCompleted() =
        prefs.getBoolean(KEY_CHALLENGE_SETUP_COMPLETED, false)

    /**
     * The ID is created lazily on the first call and stored. Because `apply()` updates the
     * in-memory map at once, later calls read the same ID back.
     */
    fun getUserId(): UUID {
        prefs.getString(KEY_USER_ID, null)?.let {
            return UUID.fromString(it)
        }
        return UUID.randomUUID().apply {
            prefs.edit { putString(KEY_USER_ID, this@apply.toString()) }
        }
    }

    // region Desk Configuration
    private val guestConfiguration: Preference<Option<DeskConfiguration>> = rxPrefs.getObject(
        KEY_DESK_CONFIG_GUEST,
        Option.None,
        object : Preference.Converter<Option<DeskConfiguration>> {
            // A None value is written as the literal string "null" so it can be told apart from
            // real JSON when read back.
            override fun serialize(value: Option<DeskConfiguration>): String {
                return when (value) {
                    is Option.None -> "null"
                    is Option.Some -> deskConfigAdapter.toJson(value.t)
                }
            }

            // The "null" check must come first, because `fromJson("null")` yields null and the
            // `!!` would then throw. Malformed JSON also throws here.
            override fun deserialize(serialized: String): Option<DeskConfiguration> =
                if (serialized == "null") Option.None
                else Option.Some(deskConfigAdapter.fromJson(serialized)!!)
        }
    )

    /**
     * When nothing is stored, a default-constructed DeskConfiguration is returned but not saved.
     */
    fun getGuestDeskConfiguration(): DeskConfiguration =
        guestConfiguration.get().asNullable() ?: DeskConfiguration()

    /**
     * Always stores a Some, so through this class the stored value only goes from absent to a
     * configuration, never back to None.
     */
    fun setGuestDeskConfiguration(deskConfiguration: DeskConfiguration) =
        guestConfiguration.set(deskConfiguration.asOption())
    // endregion

    // region App Notifications
    fun setAppNotificationsEnabled(enabled: Boolean) {
        prefs.edit { putBoolean(KEY_APP_NOTIFICATIONS_ENABLED, enabled) }
    }

    fun getAppNotificationsEnabled(): Boolean {
        // Notifications count as enabled until the user turns them off; the observable uses the
        // same default.
        return prefs.getBoolean(KEY_APP_NOTIFICATIONS_ENABLED, true)
    }

    fun observeAppNotificationsEnabled(): Observable<Boolean> {
        return rxPrefs.getBoolean(KEY_APP_NOTIFICATIONS_ENABLED, true)
            .asObservable()
    }

    fun getLastNotificationTrigger(): Instant {
        // With nothing stored, the default 0 maps to the Unix epoch start, so an app that has
        // never notified looks as if its last trigger was long ago.
        return Instant.ofEpochMilli(prefs.getLong(KEY_APP_NOTIFICATIONS_LAST_TRIGGER, 0))
    }

    fun markLastNotificationTrigger() {
        // Stores the current wall-clock time in epoch milliseconds, the same unit
        // `getLastNotificationTrigger` reads back.
        prefs.edit { putLong(KEY_APP_NOTIFICATIONS_LAST_TRIGGER, Instant.now().toEpochMilli()) }
    }
    // endregion

    companion object {
        /**
         * Renaming the file or any key below makes the existing stored values unreachable; reads
         * would then fall back to their defaults.
         */
        private const val FILE_NAME_USER_PREFS = "user_preferences_file"

        private const val KEY_UNIT_SYSTEM = "key_unit_system"

        private const val KEY_CHALLENGE_LEVEL = "key_challenge_level"

        private const val KEY_STANDING_TIME_LOW = "key_standing_time_low"
        private const val KEY_SITTING_TIME_LOW = "key_sitting_time_low"
        private const val KEY_STANDING_TIME_MIDDLE = "key_standing_time_middle"
        private const val KEY_SITTING_TIME_MIDDLE = "key_sitting_time_middle"
        private const val KEY_STANDING_TIME_HIGH = "key_standing_time_high"
        private const val KEY_SITTING_TIME_HIGH = "key_sitting_time_high"

        private const val KEY_GENDER = "key_gender"
        private const val KEY_WEIGHT = "key_weight"
        private const val KEY_HEIGHT = "key_height"

        private const val KEY_CHALLENGE_SETUP_COMPLETED = "key_challenge_setup_completed"

        /**
         * The user ID and guest desk keys use a different naming pattern from the other keys, so
         * keep them exactly as written.
         */
        private const val KEY_USER_ID = "user_id_pref"

        private const val KEY_DESK_CONFIG_GUEST = "desk_config_guest_pref"

        private const val KEY_APP_NOTIFICATIONS_ENABLED = "key_app_notifications_enabled"

        private const val KEY_APP_NOTIFICATIONS_LAST_TRIGGER = "key_app_notifications_last_trigger"
    }
}
