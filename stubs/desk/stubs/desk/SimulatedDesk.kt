package stubs.desk

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattCharacteristic.PERMISSION_READ
import android.bluetooth.BluetoothGattCharacteristic.PERMISSION_WRITE
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_NOTIFY
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_READ
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowBluetoothGatt
import org.robolectric.shadows.ShadowBluetoothLeScanner
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Stand-in for the desk hardware: a height-adjustable desk with a DPG controller, powered on
 * nearby. It sits where the hardware sits, behind Robolectric's Bluetooth shadows, so RxAndroidBle
 * and the app's SDK run for real on top of it. It advertises the control service, offers the GATT
 * table the SDK discovers, answers each DPG request once and a little later, keeps what is written
 * so later reads return it, moves while up/down commands keep coming or towards a written target,
 * reporting its position on reference output ONE, reports control errors when asked, and counts
 * down the reminder time while the user sits. Motion and the reminder time follow the app's clock
 * (the main looper's).
 */
class SimulatedDesk private constructor(private val adapter: BluetoothAdapter) {

    private val main = Handler(Looper.getMainLooper())
    private val radio = Executors.newSingleThreadScheduledExecutor { Thread(it, "simulated-desk").apply { isDaemon = true } }

    /** DPG payloads by command code, as a read returns them from its third byte on. */
    private val dpg = mutableMapOf(
        CAPABILITIES to byteArrayOf(0x9C.toByte(), 0x01), // 4 memories, auto up, auto down, light
        USER_ID to byteArrayOf(0),
        DESK_OFFSET to byteArrayOf(1) + short(6200),
        REMINDER_SETTINGS to byteArrayOf(0x41, 55, 5, 50, 10, 45, 15), // low, cm, light guide
        BLE_NAME to NAME.toByteArray()
    ).apply { (MEMORY_1..MEMORY_4).forEach { put(it, byteArrayOf(0, 0, 0)) } }

    private var name = NAME
    @Volatile var position = 1000
        private set
    private var speed = 0
    private var direction = 0
    private var target: Int? = null
    private var lastCommandAt = 0L
    private var sittingSince: Long? = SystemClock.uptimeMillis()

    private var gatt: BluetoothGatt? = null
    private var characteristics = mapOf<UUID, BluetoothGattCharacteristic>()
    @Volatile private var pendingReplies = 0

    /** Height as the app shows it: position plus offset, in cm. */
    val heightCm: Float get() = (position + offset) / 100f

    val offset: Int get() = short(dpg.getValue(DESK_OFFSET), 1)

    /** True while a DPG reply is on its way. */
    val busy: Boolean get() = pendingReplies > 0

    fun dpgPayload(command: Int): ByteArray = synchronized(this) { dpg.getValue(command).copyOf() }

    private fun advertise() {
        val device = adapter.getRemoteDevice(ADDRESS)
        Shadow.extract<ShadowBluetoothDevice>(device).apply {
            setName(name)
            setGattConnectionInterceptor { onNewGatt(it) }
        }
        val record = byteArrayOf(2, 0x01, 0x06, 17, 0x07) + uuidBytes(CONTROL_SERVICE) +
            byteArrayOf((name.length + 1).toByte(), 0x09) + name.toByteArray()
        Shadow.extract<ShadowBluetoothLeScanner>(adapter.bluetoothLeScanner)
            .addScanResult(ScanResult(device, ScanRecord.parseFromBytes(record), -50, SystemClock.elapsedRealtimeNanos()))
    }

    private fun onNewGatt(newGatt: BluetoothGatt) {
        val shadow = Shadow.extract<ShadowBluetoothGatt>(newGatt)
        val built = buildServices()
        built.forEach { service ->
            shadow.addDiscoverableService(service)
            service.characteristics.filter { it.properties and PROPERTY_NOTIFY != 0 }
                .forEach { shadow.allowCharacteristicNotification(it) }
        }
        synchronized(this) {
            gatt = newGatt
            characteristics = built.flatMap { it.characteristics }.associateBy { it.uuid }
        }
        later { shadow.notifyConnection(ADDRESS) }
    }

    /** Drops the link, as when the desk is switched off or out of range. */
    fun dropConnection() {
        val current = synchronized(this) { gatt.also { gatt = null } } ?: return
        later { Shadow.extract<ShadowBluetoothGatt>(current).notifyDisconnection(ADDRESS) }
    }

    /** Reports a control error, as the controller does on 99FA0003 when a drive fails. */
    fun reportError(code: Int) = later { notify(ERROR, byteArrayOf(1, 0, code.toByte())) }

    internal fun onWrite(from: BluetoothGatt, uuid: UUID, bytes: ByteArray) {
        if (from != gatt) return
        when (uuid) {
            COMMAND -> onControlCommand(bytes.getOrElse(0) { 0 }.toInt() and 0xFF)
            REFERENCE_INPUT_ONE -> if (bytes.size >= 2) onReferenceInput(short(bytes, 0))
            DEVICE_NAME -> synchronized(this) { name = String(bytes); characteristic(DEVICE_NAME)?.value = bytes }
            DPG -> onDpgRequest(bytes)
        }
    }

    private fun onControlCommand(code: Int) {
        when (code) {
            0x47 -> drive(1)
            0x46 -> drive(-1)
            0xFF -> main.post { stop() }
        }
    }

    private fun onReferenceInput(value: Int) {
        when (value and 0xFFFF) {
            0x8000 -> drive(1)
            0x7FFF -> drive(-1)
            0x8001 -> main.post { stop() }
            else -> main.post {
                target = value.coerceIn(MIN_POSITION, MAX_POSITION)
                direction = 0
                startMoving()
            }
        }
    }

    private fun drive(newDirection: Int) {
        main.post {
            lastCommandAt = SystemClock.uptimeMillis()
            target = null
            direction = newDirection
            startMoving()
        }
    }

    private fun startMoving() {
        if (speed == 0) {
            speed = SPEED
            main.postDelayed(::tick, TICK_MS)
        }
    }

    private fun tick() {
        if (speed == 0) return
        val goal = target
        val step = SPEED * TICK_MS.toInt() / 1000
        when {
            goal != null -> position = if (goal > position) minOf(goal, position + step) else maxOf(goal, position - step)
            SystemClock.uptimeMillis() - lastCommandAt > HOLD_TIMEOUT_MS -> return stop()
            else -> position = (position + direction * step).coerceIn(MIN_POSITION, MAX_POSITION)
        }
        if (goal == position || (goal == null && position in listOf(MIN_POSITION, MAX_POSITION))) return stop()
        updateSitting()
        notifyReference()
        main.postDelayed(::tick, TICK_MS)
    }

    private fun stop() {
        if (speed == 0) return
        speed = 0
        target = null
        direction = 0
        updateSitting()
        notifyReference()
    }

    private fun notifyReference() = notify(REFERENCE_OUTPUT_ONE, short(position) + short(speed))

    private fun notify(uuid: UUID, value: ByteArray) {
        val current = gatt ?: return
        val characteristic = characteristic(uuid) ?: return
        characteristic.value = value
        Shadow.extract<ShadowBluetoothGatt>(current).gattCallback?.onCharacteristicChanged(current, characteristic)
    }

    private fun characteristic(uuid: UUID) = characteristics[uuid]

    private fun onDpgRequest(bytes: ByteArray) {
        if (bytes.size < 3) return
        val command = bytes[1].toInt() and 0xFF
        val reply = synchronized(this) {
            if (bytes[2].toInt() == 0) {
                val payload = if (command == REMINDER_TIME) short(reminderSeconds()) else dpg[command] ?: ByteArray(0)
                byteArrayOf(1, payload.size.toByte()) + payload
            } else {
                dpg[command] = bytes.copyOfRange(3, bytes.size)
                if (command == BLE_NAME) name = String(dpg.getValue(BLE_NAME))
                if (command == REMINDER_SETTINGS || command in MEMORY_1..MEMORY_4 || command == DESK_OFFSET) main.post { updateSitting() }
                byteArrayOf(1, 0)
            }
        }
        later { notify(DPG, reply) }
    }

    private fun later(action: () -> Unit) {
        pendingReplies++
        radio.schedule({
            try {
                action()
            } finally {
                pendingReplies--
            }
        }, REPLY_DELAY_MS, TimeUnit.MILLISECONDS)
    }

    /** Standing above the midpoint of the lowest and highest memory, else above 80 cm. */
    private fun standing(): Boolean = synchronized(this) {
        val memories = (MEMORY_1..MEMORY_4).map { dpg.getValue(it) }.filter { it[0] > 0 }.map { short(it, 1) }
        val low = memories.minOrNull() ?: 0
        val high = memories.maxOrNull() ?: 0
        val standingPoint = if (high > low) offset + (low + high) / 2 else 8000
        position + offset > standingPoint
    }

    private fun updateSitting() {
        if (standing()) sittingSince = null else if (sittingSince == null) sittingSince = SystemClock.uptimeMillis()
    }

    /** The active reminder's sitting minutes, counted down while the user sits. */
    private fun reminderSeconds(): Int {
        val settings = dpg.getValue(REMINDER_SETTINGS)
        val level = (settings[0].toInt() and 0x03).coerceIn(1, 3)
        val sitSeconds = settings[1 + (level - 1) * 2] * 60
        val since = sittingSince ?: return sitSeconds
        return (sitSeconds - ((SystemClock.uptimeMillis() - since) / 1000).toInt()).coerceAtLeast(0)
    }

    private fun buildServices(): List<BluetoothGattService> = listOf(
        service(GENERIC_ACCESS, DEVICE_NAME to (PROPERTY_READ or PROPERTY_WRITE)),
        service(DEVICE_INFORMATION, MODEL_NUMBER to PROPERTY_READ),
        service(CONTROL_SERVICE, COMMAND to (PROPERTY_WRITE or PROPERTY_WRITE_NO_RESPONSE), ERROR to PROPERTY_NOTIFY),
        service(DPG_SERVICE, DPG to (PROPERTY_WRITE or PROPERTY_NOTIFY)),
        service(REFERENCE_OUTPUT, *((0x21..0x28).map { vendor(it) to (PROPERTY_READ or PROPERTY_NOTIFY) } +
            listOf(vendor(0x29) to PROPERTY_READ, vendor(0x2A) to PROPERTY_READ)).toTypedArray()),
        service(REFERENCE_INPUT, REFERENCE_INPUT_ONE to (PROPERTY_WRITE or PROPERTY_WRITE_NO_RESPONSE))
    ).also { services ->
        val all = services.flatMap { it.characteristics }.associateBy { it.uuid }
        all.getValue(DEVICE_NAME).value = name.toByteArray()
        all.getValue(MODEL_NUMBER).value = "DPG".toByteArray()
        all.getValue(vendor(0x29)).value = byteArrayOf(0x01)
        all.getValue(REFERENCE_OUTPUT_ONE).value = short(position) + short(0)
    }

    private fun service(uuid: UUID, vararg characteristics: Pair<UUID, Int>) =
        BluetoothGattService(uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
            characteristics.forEach { (characteristicUuid, properties) ->
                addCharacteristic(BluetoothGattCharacteristic(characteristicUuid, properties, PERMISSION_READ or PERMISSION_WRITE).apply {
                    if (properties and PROPERTY_NOTIFY != 0) {
                        addDescriptor(BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE))
                    }
                })
            }
        }

    companion object {
        /** The simulated desk's Bluetooth address. */
        const val ADDRESS = "C4:8A:2D:4E:51:7A"
        const val NAME = "Desk 5173"
        private const val MIN_POSITION = 0
        private const val MAX_POSITION = 6500

        private const val SPEED = 380 // 0.1 mm per second, 38 mm/s
        private const val TICK_MS = 100L
        private const val HOLD_TIMEOUT_MS = 500L
        private const val REPLY_DELAY_MS = 20L

        private const val CAPABILITIES = 0x80
        private const val DESK_OFFSET = 0x81
        private const val USER_ID = 0x86
        private const val REMINDER_TIME = 0x87
        private const val REMINDER_SETTINGS = 0x88
        private const val MEMORY_1 = 0x89
        private const val MEMORY_4 = 0x8C
        private const val BLE_NAME = 0x26

        private fun standard(short: Int) = UUID.fromString("0000%04X-0000-1000-8000-00805F9B34FB".format(short))
        private fun vendor(short: Int) = UUID.fromString("99FA%04X-338A-1024-8A49-009C0215F78A".format(short))

        private val GENERIC_ACCESS = standard(0x1800)
        private val DEVICE_NAME = standard(0x2A00)
        private val DEVICE_INFORMATION = standard(0x180A)
        private val MODEL_NUMBER = standard(0x2A24)
        private val CCCD = standard(0x2902)
        private val CONTROL_SERVICE = vendor(0x01)
        private val COMMAND = vendor(0x02)
        private val ERROR = vendor(0x03)
        private val DPG_SERVICE = vendor(0x10)
        private val DPG = vendor(0x11)
        private val REFERENCE_OUTPUT = vendor(0x20)
        private val REFERENCE_OUTPUT_ONE = vendor(0x21)
        private val REFERENCE_INPUT = vendor(0x30)
        private val REFERENCE_INPUT_ONE = vendor(0x31)

        /** The desk that is powered on, if any. */
        @Volatile
        var current: SimulatedDesk? = null
            private set

        /** Powers a new desk on near the phone; Bluetooth must be on. */
        fun powerOn(adapter: BluetoothAdapter = BluetoothAdapter.getDefaultAdapter()): SimulatedDesk =
            SimulatedDesk(adapter).also {
                current?.radio?.shutdownNow()
                current = it
                it.advertise()
            }

        private fun short(value: Int) = byteArrayOf(value.toByte(), (value shr 8).toByte())

        private fun short(bytes: ByteArray, at: Int) =
            ByteBuffer.wrap(bytes, at, 2).order(ByteOrder.LITTLE_ENDIAN).short.toInt()

        private fun uuidBytes(uuid: UUID) = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN)
            .putLong(uuid.leastSignificantBits).putLong(uuid.mostSignificantBits).array()
    }
}
