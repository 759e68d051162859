/*
 * Drives a demo bed and then a demo desk through the SDK under Robolectric, printing for each
 * action the LinCommand names the bed sent and the rest positions that result. The Bed's DemoBed
 * subclass records each command's name into sent before the demo acts on it. step clears sent,
 * runs one action and prints, so every printed line holds only that action's commands.
 */
package examples

import android.app.Application
import com.oblario.sdk.command.LinCommand
import com.oblario.sdk.command.OblarioCommand
import com.oblario.sdk.devices.Bed
import com.oblario.sdk.devices.Bed.Direction.Down
import com.oblario.sdk.devices.Bed.Direction.Stay
import com.oblario.sdk.devices.Bed.Direction.Up
import com.oblario.sdk.devices.Desk
import com.oblario.sdk.models.Reference
import com.oblario.sdk.models.demo.DemoBed
import com.oblario.sdk.models.demo.DemoDevice
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.phone.Phone

/**
 * The SDK as a caller uses it, on its built-in demo devices under Robolectric: a bed over DemoBed,
 * then a desk over DemoDevice. Run it with `stubs/phone/run examples.SdkExample`.
 */
object SdkExample {
    @JvmStatic
    fun main(args: Array<String>) { Phone.run(SdkExampleSession::class.java) }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SdkExampleSession {

    // The bed's rests are its references 5 to 8, driven by LinCommand REF_5 to REF_8
    private val rests = listOf("head" to Reference.Index.Six, "back" to Reference.Index.Eight, "leg" to Reference.Index.Seven, "foot" to Reference.Index.Five)

    // LinCommand's own names, to show what the bed sends
    private val names = LinCommand::class.java.fields.filter { it.type == LinCommand::class.java }.associate { it.get(null) to it.name }
    /**
     * Filled by the bed's command override and cleared at the start of each step.
     */
    private val sent = mutableListOf<String>()

    private val bed = Bed(object : DemoBed(6) {
        override fun sendOblarioCommand(command: OblarioCommand) {
            // names holds only LinCommand's public fields of type LinCommand, keyed by their
            // values, so any other command prints through toString.
            sent += names[command] ?: command.toString()
            super.sendOblarioCommand(command)
        }
    })

    @Test
    fun run() {
        val context = RuntimeEnvironment.getApplication()

        bed.connect(context, false)
        println("bed connected: ${bed.isConnected}, ${restPositions()}")
        for (direction in listOf(Up, Up, Down)) {
            step("head $direction") { bed.move(direction, Stay, Stay, Stay) }
            step("back $direction") { bed.move(Stay, direction, Stay, Stay) }
            step("leg $direction") { bed.move(Stay, Stay, direction, Stay) }
            step("foot $direction") { bed.move(Stay, Stay, Stay, direction) }
        }
        step("back and leg up") { bed.move(Stay, Up, Up, Stay) }
        step("store favourite 1") { bed.storeFavorite(1) }
        println("  favourite 1 holds ${restPositions(bed.device.favoritePositions[0].positions.toList())}")
        // These moves come after the store, so favourite 1 keeps the back-and-leg-up positions
        // that the loop below drives back to.
        repeat(2) { step("head and foot up") { bed.move(Up, Stay, Stay, Up) } }
        step("back down, leg up") { bed.move(Stay, Down, Up, Stay) }
        // Each call takes every rest one step towards the favourite, as while its button is held
        while (bed.device.favoritePositions[0].positions.toList() != bed.device.references.map { it.position }) {
            step("drive to favourite 1") { bed.moveToFavorite(1) }
        }
        step("light toggled") { bed.toggleLight() }
        step("light toggled") { bed.toggleLight() }
        step("massage toggled") { bed.toggleMassage() }
        step("massage 1 intensity up") { bed.massageIntensityUp(true, false) }
        step("massage next mode") { bed.massageNextMode() }
        step("massage off") { bed.setMassage(false, false) }
        step("stop") { bed.stop() }

        // Only the bed's device overrides sendOblarioCommand, so nothing the desk sends is
        // recorded in sent.
        val desk = Desk(DemoDevice(4, true, true, true, true, true))
        desk.connect(context, false)
        // setCustomSpeed scales by 200 mm/s over 3.2768E7, so 1.6384E7 asks for 100 mm/s
        desk.setCustomSpeed(1.6384E7f, 0f)
        // Reads reference 0 back after the call, so the printout shows what the demo desk stored,
        // not what was asked for.
        val reference = desk.device.references[0]
        println("desk custom speed set to 100: the demo desk took up ${reference.maxSpeedUp}, down ${reference.maxSpeedDown}")
    }

    /**
     * The widths 22 and 40 pad the label and command columns so the printed lines line up.
     */
    private fun step(what: String, action: () -> Unit) {
        sent.clear()
        action()
        println(String.format("%-22s sends %-40s %s", what, sent.joinToString(), restPositions()))
    }

    /**
     * The default reads the live positions. Each rest picks its entry by the ordinal of its
     * Reference.Index, so the list must follow that enum's order.
     */
    private fun restPositions(positions: List<Int> = bed.device.references.map { it.position }) =
        rests.joinToString(", ") { (rest, index) -> "$rest ${positions[index.ordinal]}" }
}
