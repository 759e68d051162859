/*
 * Keeps the app's running services by component name and the bindings made to them, so starts,
 * binds and stops reach the same controller.
 */
package stubs.phone

import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ServiceController

/**
 * Stand-in for the phone's service manager, for the app's own services: a service is created when
 * started (or bound with BIND_AUTO_CREATE), each start is delivered to onStartCommand, clients bound
 * without auto-create are connected once it runs and again after it is started anew, and it is
 * destroyed when stopped and no auto-create binding holds it.
 */
object PhoneServices {

    private class Record(val name: ComponentName, val controller: ServiceController<out Service>) {
        var started = false
        var binder: IBinder? = null
        var startId = 0
        val connected = mutableSetOf<Binding>()
    }

    private class Binding(val name: ComponentName, val intent: Intent, val connection: ServiceConnection, val autoCreate: Boolean)

    private var app: Application? = null
    private val records = mutableMapOf<ComponentName, Record>()
    private val bindings = mutableListOf<Binding>()
    private val main by lazy { Handler(Looper.getMainLooper()) }

    /** The running instance of [serviceClass], if any. */
    fun <T : Service> running(serviceClass: Class<T>): T? = synchronized(this) {
        fresh()
        records.values.firstOrNull { serviceClass.isInstance(it.controller.get()) }?.controller?.get()?.let(serviceClass::cast)
    }

    internal fun start(intent: Intent) = synchronized(this) {
        val name = resolve(intent) ?: return
        val record = records[name] ?: create(name, intent)
        record.started = true
        record.controller.withIntent(intent).startCommand(0, ++record.startId)
        connectWaiting(record)
    }

    internal fun stop(intent: Intent) = synchronized(this) {
        val name = resolve(intent) ?: return
        val record = records[name] ?: return
        record.started = false
        destroyIfUnused(record)
    }

    internal fun bind(intent: Intent, connection: ServiceConnection, flags: Int): Boolean = synchronized(this) {
        val name = resolve(intent) ?: return false
        val binding = Binding(name, intent, connection, flags and Context.BIND_AUTO_CREATE != 0)
        bindings += binding
        val record = records[name] ?: if (binding.autoCreate) create(name, intent) else null
        record?.let { connect(it, binding) }
        true
    }

    internal fun unbind(connection: ServiceConnection) = synchronized(this) {
        val gone = bindings.filter { it.connection == connection }
        bindings -= gone
        // No connection gets onServiceDisconnected and the service never gets onUnbind; an unknown
        // connection is ignored here, where Android throws IllegalArgumentException.
        gone.mapNotNull { records[it.name] }.distinct().forEach { destroyIfUnused(it) }
    }

    /** Forgets an earlier run's services, stopping them first, as a phone that was switched off. */
    internal fun fresh() {
        val current = RuntimeEnvironment.getApplication()
        if (app !== current) {
            app = current
            records.values.forEach { runCatching { it.controller.destroy() } }
            records.clear()
            bindings.clear()
        }
    }

    private fun resolve(intent: Intent): ComponentName? {
        fresh()
        val name = intent.component ?: return null
        return name.takeIf { it.packageName == app!!.packageName }
    }

    private fun create(name: ComponentName, intent: Intent): Record {
        @Suppress("UNCHECKED_CAST")
        val serviceClass = Class.forName(name.className) as Class<out Service>
        return Record(name, Robolectric.buildService(serviceClass, intent).create()).also { records[name] = it }
    }

    private fun connectWaiting(record: Record) =
        bindings.filter { it.name == record.name && it !in record.connected }.forEach { connect(record, it) }

    private fun connect(record: Record, binding: Binding) {
        record.connected += binding
        // onBind runs once per service and its binder goes to every later binding whatever its
        // intent, unlike Android, which calls onBind again for an intent that differs by
        // filterEquals.
        val binder = record.binder ?: record.controller.get().onBind(binding.intent).also { record.binder = it }
        main.post { binding.connection.onServiceConnected(record.name, binder) }
    }

    private fun destroyIfUnused(record: Record) {
        if (record.started || bindings.any { it.name == record.name && it.autoCreate }) return
        records.remove(record.name)
        record.controller.destroy()
    }
}
