/*
 * Connects to BLE devices through RxAndroidBle and, once services are discovered, runs several
 * streams for each connection: control error notifications, plain command writes, reference output
 * reads and notifications, and DPG request/response traffic. Commands from every caller go through
 * one shared relay, and each connection's stream picks out the commands for its own
 * BluetoothDevice. DPG commands are handed to a per-connection DpgClient, which writes them one at
 * a time and matches each notification reply to its request by a random id. Every subscription for
 * a device is kept in a CompositeDisposable keyed by MAC address, and clearing that composite
 * tears the connection down.
 */
package com.oblario.sdk.connect

import android.bluetooth.BluetoothDevice
import android.content.Context
import com.jakewharton.rxrelay2.PublishRelay
import com.oblario.sdk.command.DpgCommand
import com.oblario.sdk.command.DpgCommand.ControlCommand.DESK_OFFSET
import com.oblario.sdk.command.DpgCommand.ControlCommand.GET_CAPABILITIES
import com.oblario.sdk.command.DpgCommand.ControlCommand.GET_SET_MEMORY_POSITION_1
import com.oblario.sdk.command.DpgCommand.ControlCommand.GET_SET_MEMORY_POSITION_2
import com.oblario.sdk.command.DpgCommand.ControlCommand.GET_SET_MEMORY_POSITION_3
import com.oblario.sdk.command.DpgCommand.ControlCommand.GET_SET_MEMORY_POSITION_4
import com.oblario.sdk.command.DpgCommand.ControlCommand.REMINDER_SETTING
import com.oblario.sdk.command.DpgCommand.ControlCommand.USER_ID
import com.oblario.sdk.command.OblarioCommand
import com.oblario.sdk.linakservices.OblarioServices.Characteristic
import com.oblario.sdk.linakservices.OblarioServices.Services
import com.oblario.sdk.models.device.Device
import com.polidea.rxandroidble2.RxBleClient
import com.polidea.rxandroidble2.RxBleConnection
import com.polidea.rxandroidble2.RxBleDeviceServices
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.observables.ConnectableObservable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.zipWith
import java.util.Random
import java.util.concurrent.TimeUnit
import timber.log.Timber

class RxConnectionManager(
    private val bleClient: RxBleClient
): ConnectionManager {

    /**
     * Keyed by MAC address and created on demand by getDisposables. Entries are cleared rather
     * than disposed, so a later connect to the same address can reuse the composite.
     */
    private val disposables = mutableMapOf<String, CompositeDisposable>()

    /**
     * A single relay shared by all devices. A PublishRelay does not buffer, so a command accepted
     * while no connection stream for its device is subscribed reaches no one.
     */
    private val commandQueue = PublishRelay.create<Pair<OblarioCommand, BluetoothDevice>>()

    /**
     * Does nothing when the device has no BluetoothDevice or address. Otherwise the connection is
     * paired with its single service discovery, and the merged per-connection work runs inside
     * switchMapCompletable until it errors or is disposed.
     */
    override fun connect(context: Context, device: Device, autoConnect: Boolean) {
        device.bluetoothDevice?.address?.let {
            // Subscribed before establishConnection so the CONNECTED transition is reported. Each
            // call to connect adds another state subscription to the same composite.
            observeDeviceConnectionState(device)
            // doOnDispose reports DISCONNECTED when the subscription is cleared by disconnect or
            // close, because disposal does not reach the error handler below.
            bleClient.getBleDevice(device.bluetoothDevice!!.address)
                .establishConnection(autoConnect)
                .doOnDispose { device.onConnectionStateChanged(ConnectionListener.STATE_DISCONNECTED) }
                .flatMap { connection -> Single.just(connection)
                    .zipWith(connection.discoverServices())
                    .toObservable()
                }
                .switchMapCompletable { (connection, services) ->
                    Timber.d("== Connected to ${device.bluetoothDevice!!.address}")

                    // Maps each service UUID to the set of its characteristic UUIDs. For example,
                    // a service with three characteristics becomes one key with a three-element
                    // set.
                    val serviceMapping = services.bluetoothGattServices.associate {
                        it.uuid to it.characteristics.map { c -> c.uuid }.toSet()
                    }

                    device.configureWithAvailableBleUuids(serviceMapping)

                    val dpgClient = DpgClient(device, connection)

                    // The error and plain command relays start at once. DPG work waits for init,
                    // so the notification publisher is connected before any DPG request is
                    // written. Any inner stream that errors without retrying ends the whole merge
                    // and reaches the error handler. That includes the mask read, the device name
                    // read after its retries, and DPG setup reads that time out.
                    Completable.mergeArray(
                        observeControlErrors(device, connection),
                        relayCommands(device, connection),
                        dpgClient.init().andThen(
                            Completable.mergeArray(
                                readDeviceModelNumber(device, connection),
                                readReferenceMask(device, connection, services),
                                setUpDevice(device, connection, dpgClient)
                                    .andThen(observeReferenceOutputs(device, connection, services)),
                                relayDpgCommands(device, dpgClient)
                            )
                        )
                    )
                }
                .subscribe({
                    // The command relays never complete because the relay itself never completes,
                    // so completion here is not an expected path.
                    Timber.w("== Connection observable completed and should never do")
                }, { throwable ->
                    Timber.e("== Disconnected from ${device.bluetoothDevice!!.address} : $throwable")
                    // Listeners may get DISCONNECTED more than once, because the state observer
                    // and doOnDispose report it as well.
                    device.onConnectionStateChanged(ConnectionListener.STATE_DISCONNECTED)
                }).addTo(getDisposables(device))
        }
    }

    private fun observeDeviceConnectionState(device: Device) {
        bleClient.getBleDevice(device.bluetoothDevice!!.address)
            .observeConnectionStateChanges()
            .subscribe { connectionState ->
                Timber.d("== Connection state changed for ${device.bluetoothDevice!!.address}: ${connectionState.name}")
                // Device connection state codes: 0 = connected, 1 = disconnected
                when (connectionState) {
                    // Only CONNECTED and DISCONNECTED are forwarded; CONNECTING and DISCONNECTING
                    // are ignored.
                    RxBleConnection.RxBleConnectionState.CONNECTED -> device.onConnectionStateChanged(
                        ConnectionListener.STATE_CONNECTED
                    )
                    RxBleConnection.RxBleConnectionState.DISCONNECTED -> device.onConnectionStateChanged(
                        ConnectionListener.STATE_DISCONNECTED
                    )
                    else -> { }
                }
            }.addTo(getDisposables(device))
    }

    private fun observeControlErrors(device: Device, connection: RxBleConnection): Completable {
        // switchMap flattens the notification stream. retry() sets the notification up again after
        // any error, including a ControlError.parse failure, so this stream never ends the
        // connection.
        return connection.setupNotification(Characteristic.Control.ERROR.uuid())
            .switchMap { it }
            .map { ControlError.parse(it) }
            .doOnNext { error ->
                Timber.e("Control error: ${error.errorType}")
                device.onError(error)
            }
            .ignoreElements()
            .retry()
    }

    private fun relayCommands(device: Device, connection: RxBleConnection): Completable {
        // Handles only non-DPG commands addressed to this device. Writes are started from
        // flatMapSingle without waiting for the previous write. After a failed write, retry()
        // resubscribes to the hot relay.
        return commandQueue
            .filter { it.second == device.bluetoothDevice }
            .filter { it.first !is DpgCommand }
            .flatMapSingle { (command, _) ->
                connection.writeCharacteristic(command.characteristic.uuid(), command.bytes)
                    .doOnSuccess { Timber.d("Success sending command $command") }
                    .doOnError { Timber.e("Error sending command $command : ${it.localizedMessage}") }
            }
            .ignoreElements()
            .retry()
    }

    private fun relayDpgCommands(device: Device, dpgClient: DpgClient): Completable {
        // ofType both filters out and casts, so only DpgCommand instances reach the DpgClient
        // queue.
        return commandQueue.filter { it.second == device.bluetoothDevice }
            .map { it.first }
            .ofType(DpgCommand::class.java)
            .flatMapSingle { dpgClient.sendDpgCommand(it) }
            .ignoreElements()
            .retry()
    }

    private fun readDeviceModelNumber(device: Device, connection: RxBleConnection): Completable {
        // A failed read becomes an empty string, which is then stored as null. The bytes are
        // decoded with the platform default charset.
        return connection.readCharacteristic(Characteristic.DeviceInformation.MODEL_NUMBER.uuid())
            .map { String(it) }
            .doOnError { Timber.e("Failed to read device model number") }
            .onErrorReturnItem("")
            .doOnSuccess { modelNumber ->
                Timber.d("Read device model number : ${modelNumber.ifBlank { null }}")
                device.modelNumber = modelNumber.ifBlank { null }
            }
            .ignoreElement()
    }

    private fun readReferenceMask(
        device: Device,
        connection: RxBleConnection,
        services: RxBleDeviceServices
    ): Completable {
        val availableBleUuids = services.bluetoothGattServices.map { it.uuid }
        // Without the reference output service, the mask is reset to null and nothing is read.
        if (!availableBleUuids.contains(Services.REFERENCE_OUTPUT.uuid())) {
            device.referenceMask = null
            return Completable.complete()
        }

        // Only the first byte is used and it is sign-extended, so 0x80 becomes -128. An empty
        // response makes first() throw, and that error ends the connection.
        return connection.readCharacteristic(Characteristic.ReferenceOutput.MASK.uuid())
            .doOnSuccess { device.referenceMask = it.first().toInt() }
            .ignoreElement()
    }

    private fun setUpDevice(device: Device, connection: RxBleConnection, dpgClient: DpgClient): Completable {
        // All eight reads are queued at once through flatMapSingle. DpgClient writes them one
        // after another, and take caps the stream at the eight responses. A read that gets no
        // answer within 10 s fails setup.
        val readDpgConfiguration = listOf(
            GET_CAPABILITIES,
            USER_ID,
            DESK_OFFSET,
            REMINDER_SETTING,
            GET_SET_MEMORY_POSITION_1,
            GET_SET_MEMORY_POSITION_2,
            GET_SET_MEMORY_POSITION_3,
            GET_SET_MEMORY_POSITION_4
        )
            .map { DpgCommand.readCommand(it) }
            .let {
                Observable.fromIterable(it)
                    .flatMapSingle { command ->
                        dpgClient.sendDpgCommand(command)
                            .map { command to it }
                    }
                    .take(it.size.toLong())
                    .ignoreElements()
                    .doOnComplete { Timber.d("Setup - Read DPG Configuration") }
            }

        // retry(3) allows up to four attempts. A failure after that propagates and ends the
        // connection.
        val readDeviceName = connection
            .readCharacteristic(Characteristic.GenericAccess.DEVICE_NAME.uuid())
            .doOnSuccess { response -> String(response)
                .also { name ->
                    Timber.d("Setup - Read device name : $name")
                    device.name = name
                } }
            .ignoreElement()
            .retry(3)

        // Reads the first reference output characteristic into references[0]. After four failed
        // attempts the error is swallowed, so setup still completes.
        val readReferenceZero = connection
            .readCharacteristic(Characteristic.ReferenceOutput.ONE.uuid())
            .doOnSuccess { response ->
                Timber.d("Setup - Read reference 0 : ${response.toList()}")
                device.references[0].update(response)
            }
            .ignoreElement()
            .retry(3)
            .onErrorComplete()

        // Completes only when all three reads finish. Because connect chains
        // observeReferenceOutputs with andThen, reference notifications start only after this
        // point.
        return Completable
            .mergeArray(readDpgConfiguration, readDeviceName, readReferenceZero)
            .doOnComplete {
                Timber.d("Setup completed")
                device.onDeviceStateChanged()
            }
    }

    private fun observeReferenceOutputs(
        device: Device,
        connection: RxBleConnection,
        services: RxBleDeviceServices
    ): Completable {
        val availableBleUuids = services.bluetoothGattServices.map { it.uuid }
        if (!availableBleUuids.contains(Services.REFERENCE_OUTPUT.uuid())) {
            return Completable.complete()
        }

        // Each notification is retried up to three times and then replaced by an empty stream, so
        // one failing characteristic does not stop the other seven.
        val observeReferences = listOf(
            Characteristic.ReferenceOutput.ONE,
            Characteristic.ReferenceOutput.TWO,
            Characteristic.ReferenceOutput.THREE,
            Characteristic.ReferenceOutput.FOUR,
            Characteristic.ReferenceOutput.FIVE,
            Characteristic.ReferenceOutput.SIX,
            Characteristic.ReferenceOutput.SEVEN,
            Characteristic.ReferenceOutput.EIGHT
        )
            .map { characteristic ->
                connection.setupNotification(characteristic.uuid())
                    .doOnError { Timber.e("Error setting up notification for $characteristic") }
                    .flatMap { it }
                    .map { characteristic to it }
                    .retry(3)
                    .onErrorResumeNext(Function { Observable.empty() })
            }

        // characteristic.ordinal selects the reference slot, so ONE goes to 0 and EIGHT to 7.
        // device.references must therefore hold at least eight entries in that order.
        return Observable.fromIterable(observeReferences)
            .flatMap { it }
            .doOnNext { (characteristic, bytes) ->
                device.references[characteristic.ordinal].update(bytes)
                device.onDeviceStateChanged()
                Timber.d("== ${device.references[characteristic.ordinal]}")
            }
            .ignoreElements()
            .onErrorComplete()
    }

    /**
     * Clearing disposes the connection subscription, which fires doOnDispose and reports
     * DISCONNECTED. The map entry is kept for reuse.
     */
    override fun disconnect(device: Device) {
        device.bluetoothDevice?.address?.let { macAddress ->
            getDisposables(device).clear()
        }
    }

    /**
     * Clears every device's subscriptions but keeps the map entries, so connect still works
     * afterwards.
     */
    override fun close() {
        disposables.values.forEach { it.clear() }
    }

    /**
     * Fire-and-forget: no result or error reaches the caller, only log output from relayCommands
     * or the DPG streams.
     */
    override fun sendCommand(device: BluetoothDevice, command: OblarioCommand) {
        commandQueue.accept(command to device)
    }

    @Deprecated("User GenericAccess command instead",
        ReplaceWith("sendCommand(device, GenericAccessCommand.writeDeviceName(newName))"))
    override fun writeDeviceName(newName: String) {
        super.writeDeviceName(newName)
    }

    private fun getDisposables(device: Device): CompositeDisposable {
        // The !! throws when the device has no BluetoothDevice. connect checks for the address
        // before any call reaches here.
        return disposables.getOrPut(device.bluetoothDevice!!.address) { CompositeDisposable() }
    }

    /**
     * One instance per connection. It must be init()-ed before responses can arrive, since
     * dpgNotifications is only connected there.
     */
    class DpgClient(
        val device: Device,
        val connection: RxBleConnection
    ) {

        /**
         * Supplies the request ids. Responses are matched only by id, so two requests drawing the
         * same long would be confused.
         */
        private val random = Random()

        /**
         * cache() makes the notification setup happen once and be shared by init and
         * dpgNotifications.
         */
        private val dpgNotificationSetup: Observable<Observable<ByteArray>>
            = connection.setupNotification(Characteristic.DPG.DPG.uuid()).cache()

        /**
         * A published stream that emits nothing until init connects it. Notifications that arrive
         * before that are lost.
         */
        private val dpgNotifications: ConnectableObservable<ByteArray>
            = dpgNotificationSetup.switchMap { it }.publish()

        private val dpgCommandQueue = PublishRelay.create<DpgRequest>()

        /**
         * Requests are written strictly one at a time: concatMapSingle waits for the notification
         * that follows each write before taking the next, so each response is paired with the
         * request that preceded it. A request that fails or times out after 5 seconds is dropped
         * and the stream resubscribes to the queue.
         */
        private val dpgResponses: Observable<DpgResponse> = dpgCommandQueue.concatMapSingle { request ->
            (request.id to request.command).let { (id, command) ->
                connection.writeCharacteristic(
                    command.characteristic.uuid(),
                    command.bytes
                ).doOnSuccess { Timber.d("Success sending DPG command $command - ID : $id") }
                    .doOnError { Timber.e("Error sending DPG command $command") }
                    .flatMap { dpgNotifications.firstOrError() }
                    .doOnSuccess { response ->
                        Timber.d("Received DPG response - Command $command - ID : $id - Response ${response.contentToString()}")
                        // Only replies to read operations update the device's DPG state; write
                        // replies are passed back unchanged.
                        if (command.isReadOperation()) device.dpg.handleChangeDPG(command, response)
                    }
                    .map {
                        // Tags the reply with the id of the request just written, which is what
                        // sendDpgCommand filters on.
                        DpgResponse(id, it)
                    }
                    .timeout(5, TimeUnit.SECONDS)
            }
        }.retry().publish().also { it.connect() }

        fun init(): Completable {
            // Completes once the notification setup has emitted, and only then connects the shared
            // notification stream.
            return dpgNotificationSetup.firstOrError()
                .ignoreElement()
                .doOnComplete { dpgNotifications.connect() }
        }

        /**
         * The request is queued when this method is called, not when the returned Single is
         * subscribed. The 10 s timeout covers time spent waiting in the queue as well as the 5 s
         * per-request timeout.
         */
        fun sendDpgCommand(dpgCommand: DpgCommand): Single<ByteArray> {
            val id = random.nextLong()
            dpgCommandQueue.accept(
                DpgRequest(
                    id = id,
                    command = dpgCommand
                )
            )
            // dpgResponses is shared by every caller, so the id filter picks out this request's
            // reply.
            return dpgResponses
                .filter { it.id == id }
                .firstOrError()
                .map { it.bytes }
                .timeout(10, TimeUnit.SECONDS)
        }

        data class DpgRequest(
            val id: Long,
            val command: DpgCommand
        )

        /**
         * As a data class with a ByteArray, equality compares the array by reference. Matching
         * relies on id alone.
         */
        data class DpgResponse(
            val id: Long,
            val bytes: ByteArray
        )
    }
}
