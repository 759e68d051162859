package stubs.phone

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowContextImpl

/**
 * Stand-in plumbing for the phone's system server: the app's own services are started, bound,
 * stopped and unbound for real by [PhoneServices] instead of only being recorded. Registered for all
 * runs in robolectric.properties.
 */
@Implements(className = "android.app.ContextImpl", isInAndroidSdk = false)
class ShadowPhoneContext : ShadowContextImpl() {

    @Implementation
    override fun startService(service: Intent): ComponentName? =
        super.startService(service).also { PhoneServices.start(service) }

    @Implementation
    override fun stopService(name: Intent): Boolean =
        super.stopService(name).also { PhoneServices.stop(name) }

    /**
     * Skips Robolectric's own recording, so only PhoneServices sees this binding.
     */
    @Implementation
    override fun bindService(intent: Intent, conn: ServiceConnection, flags: Int): Boolean =
        PhoneServices.bind(intent, conn, flags)

    @Implementation
    override fun unbindService(conn: ServiceConnection) = PhoneServices.unbind(conn)
}
