/*
 * Edits stored biometrics through the "About you" page of the More tab and checks that saving
 * stores them. Gender, weight and height are stored first, so the test can show that an unedited
 * height keeps its value.
 */
package com.oblario.deskcontrol.ui.main.more.challange

import com.oblario.deskcontrol.logic.models.Cm
import com.oblario.deskcontrol.logic.models.Gender
import com.oblario.deskcontrol.logic.models.Kg
import com.oblario.deskcontrol.logic.models.UserBiometrics
import com.oblario.deskcontrol.logic.repositories.UserPreferences
import com.oblario.deskcontrol.ui.main.AppUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChallengeAboutYouFragmentTest {

    private val user = AppUser()
    private val prefs = UserPreferences(user.app)

    @After
    fun close() = user.close()

    @Test
    fun savedEditsAreStoredAndTheMorePageReturns() {
        prefs.persistGender(Gender.MALE)
        prefs.persistWeight(Kg(70f))
        // The height is never edited below, so 175 must come back unchanged.
        prefs.persistHeight(Cm(175f))
        user.openConnected()
        user.tap("More")
        user.tap("About you")

        user.tap("Gender")
        user.tap("Female")
        user.tap("Weight")
        user.type("82")
        user.tap("Done")
        user.tap("Save")

        // The gender and weight changed, and the height kept the value stored above.
        assertEquals(UserBiometrics(175f, 82f, Gender.FEMALE), prefs.getUserBiometrics())
        user.find("Change challenge")
    }
}
