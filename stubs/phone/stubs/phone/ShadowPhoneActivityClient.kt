package stubs.phone

import android.content.Intent
import android.os.Build
import android.os.IBinder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in plumbing for the phone's activity manager: an activity's up navigation
 * (Activity.navigateUpTo, as NavUtils calls it) is carried out by [PhoneActivities] instead of
 * being dropped. Registered for all runs in robolectric.properties.
 */
@Implements(className = "android.app.ActivityClient", isInAndroidSdk = false, minSdk = Build.VERSION_CODES.S)
class ShadowPhoneActivityClient {

    /**
     * Drops resolvedType, resultCode and resultData, which ActivityClient hands on to the system.
     */
    @Implementation
    fun navigateUpTo(token: IBinder, destIntent: Intent, resolvedType: String?, resultCode: Int, resultData: Intent?): Boolean =
        PhoneActivities.navigateUpTo(token, destIntent)
}
