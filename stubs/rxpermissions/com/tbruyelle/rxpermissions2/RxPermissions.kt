// Stand-in for the RxPermissions library (com.github.tbruyelle:rxpermissions, RxJava 2 API, from JitPack), which is not served anywhere reachable; only request() is here.
package com.tbruyelle.rxpermissions2

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable

/**
 * Runtime permission requests as an Observable. The request goes through a headless fragment of
 * the activity, so the answer comes back to that fragment's onRequestPermissionsResult.
 */
class RxPermissions(private val activity: FragmentActivity) {

    /**
     * On subscribe: emits true at once when every permission is already granted; otherwise asks
     * the user and emits true only if all of them were granted. Completes after the one value.
     */
    fun request(vararg permissions: String): Observable<Boolean> = Observable.create { emitter ->
        if (permissions.all { isGranted(it) }) {
            emitter.onNext(true)
            emitter.onComplete()
        } else {
            permissionsFragment().request(arrayOf(*permissions)) { allGranted ->
                if (!emitter.isDisposed) {
                    emitter.onNext(allGranted)
                    emitter.onComplete()
                }
            }
        }
    }

    private fun isGranted(permission: String) =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    private fun permissionsFragment(): RxPermissionsFragment {
        val fragmentManager = activity.supportFragmentManager
        return fragmentManager.findFragmentByTag(TAG) as? RxPermissionsFragment
            ?: RxPermissionsFragment().also {
                fragmentManager.beginTransaction().add(it, TAG).commitNowAllowingStateLoss()
            }
    }

    private companion object {
        const val TAG = "RxPermissions"
    }
}

/**
 * Headless: holds the callbacks of the requests it has sent until their answers arrive.
 */
class RxPermissionsFragment : Fragment() {

    private val pendingRequests = mutableMapOf<Int, (Boolean) -> Unit>()
    private var nextRequestCode = 1

    fun request(permissions: Array<String>, onResult: (Boolean) -> Unit) {
        val requestCode = nextRequestCode++
        pendingRequests[requestCode] = onResult
        @Suppress("DEPRECATION")
        requestPermissions(permissions, requestCode)
    }

    /**
     * An interrupted request arrives with no results and counts as denied.
     */
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        pendingRequests.remove(requestCode)?.invoke(
            grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        )
    }
}
