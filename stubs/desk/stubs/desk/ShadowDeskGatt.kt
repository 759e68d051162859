package stubs.desk

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.os.Build
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowBluetoothGatt

/**
 * Stand-in plumbing for the simulated desk: Robolectric's BluetoothGatt shadow, plus a hook that
 * hands every characteristic write to the desk, as the radio would. Registered for all runs in
 * robolectric.properties.
 */
@Implements(BluetoothGatt::class)
class ShadowDeskGatt : ShadowBluetoothGatt() {

    @RealObject
    private lateinit var gatt: BluetoothGatt

    @Implementation(minSdk = Build.VERSION_CODES.O)
    override fun writeCharacteristic(characteristic: BluetoothGattCharacteristic): Boolean {
        val bytes = characteristic.value?.copyOf() ?: ByteArray(0)
        val written = super.writeCharacteristic(characteristic)
        if (written) SimulatedDesk.current?.onWrite(gatt, characteristic.uuid, bytes)
        return written
    }
}
