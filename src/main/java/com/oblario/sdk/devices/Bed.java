/*
 * Turns movement, massage, light and favorite requests into LinCommand constants sent through one
 * Device. A Bed wraps either a real Device or a DemoBed, and getDevice picks the real one when it
 * is non-null, so every method, equals and hashCode included, works on the same target. Each
 * request sends at most two commands and ignores any result of sendOblarioCommand. The only local
 * state is the light flag.
 */
package com.oblario.sdk.devices;

import android.content.Context;

import com.oblario.sdk.command.LinCommand;
import com.oblario.sdk.connect.ConnectionListener;
import com.oblario.sdk.linakservices.OblarioServices;
import com.oblario.sdk.models.demo.DemoBed;
import com.oblario.sdk.models.device.Device;

public class Bed {

    /**
     * Each constructor sets only one of these two fields.
     */
    private DemoBed demoBed;
    private Device device;

    /**
     * Tracks only what this Bed last sent, not the light's actual state; it starts false, so the
     * first toggleLight sends AUX_1_ON.
     */
    private boolean isLightOn;

    /**
     * Stay leaves a rest unmoved; move stops everything only when all four rests are Stay.
     */
    public enum Direction {
        Up,
        Down,
        Stay
    }

    public Bed(Device device) {
        this.device = device;
    }

    public Bed(DemoBed demoBed) {
        this.demoBed = demoBed;
    }

    /**
     * A real device is identified by its Bluetooth address; the demo bed always reports the fixed
     * ID DEMODEVICE.
     */
    public String getID() {
        if (device != null) {
            return device.getBluetoothDevice().getAddress();
        } else {
            return "DEMODEVICE";
        }
    }

    public void connect(Context context, Boolean isAutoConnect) {
        // Connection calls pass straight to the selected device, so they act on the demo bed when
        // no real device was given.
        getDevice().connect(context, isAutoConnect);
    }

    public void disconnect() {
        getDevice().disconnect();
    }

    public void setConnectionListener(ConnectionListener connectionListener) {
        getDevice().setConnectionListener(connectionListener);
    }

    public void addConnectionListener(ConnectionListener connectionListener) {
        getDevice().addConnectionListener(connectionListener);
    }

    public void removeConnectionListener(ConnectionListener connectionListener) {
        getDevice().removeConnectionListener(connectionListener);
    }

    public void setName(String name) {
        getDevice().setName(name);
    }

    public boolean isConnected() {
        return getDevice().isConnected();
    }

    public String getName() {
        // Reads the device's name field directly rather than through a getter.
        return getDevice().name;
    }

    public Device getDevice() {
        // Prefers the real device and falls back to the demo bed, which must therefore itself be a
        // Device; every delegating method goes through here.
        return device == null ? demoBed : device;
    }

    @Override
    public boolean equals(Object o) {
        // Two Beds are equal when their wrapped devices are equal, so wrappers created separately
        // for the same Device compare equal; hashCode follows the same device.
        return o instanceof Bed && getDevice().equals(((Bed) o).getDevice());
    }

    @Override
    public int hashCode() {
        return getDevice().hashCode();
    }

    public boolean supportsMassage() {
        // Massage support is inferred from the REFERENCE_OUTPUT service UUID being among the
        // discovered services.
        return getDevice().getBleServicesAndCharactersitics().containsKey(OblarioServices.Services.REFERENCE_OUTPUT.uuid());
    }

    public boolean supportsAutomaticDrive() {
        // Also requires the device's referenceMask to be nonzero, so a bed with that service but a
        // zero mask reports no automatic drive.
        return getDevice().getBleServicesAndCharactersitics().containsKey(OblarioServices.Services.REFERENCE_OUTPUT.uuid()) && getDevice().referenceMask.intValue() != 0;
    }

    public void setLightsOn() {
        getDevice().sendOblarioCommand(LinCommand.AUX_1_ON);
        // The flag is set once the command has been handed to the device, without checking whether
        // it took effect.
        isLightOn = true;
    }

    public void setLightsOff() {
        getDevice().sendOblarioCommand(LinCommand.AUX_1_OFF);
        isLightOn = false;
    }

    public void toggleLight() {
        if (isLightOn) {
            setLightsOff();
        } else {
            setLightsOn();
        }
    }

    public void setMassage(boolean enableMassage1, boolean enableMassage2) {
        // Both off uses the single MASSAGE_OFF command; every other combination sends one command
        // per motor, motor 1 first, e.g. (true, false) sends MASSAGE_MOTOR_1_ON then
        // MASSAGE_MOTOR_2_OFF.
        if (!enableMassage1 && !enableMassage2) {
            getDevice().sendOblarioCommand(LinCommand.MASSAGE_OFF);
        } else if (enableMassage1 && !enableMassage2) {
            getDevice().sendOblarioCommand(LinCommand.MASSAGE_MOTOR_1_ON);
            getDevice().sendOblarioCommand(LinCommand.MASSAGE_MOTOR_2_OFF);
        } else if (!enableMassage1 && enableMassage2) {
            getDevice().sendOblarioCommand(LinCommand.MASSAGE_MOTOR_1_OFF);
            getDevice().sendOblarioCommand(LinCommand.MASSAGE_MOTOR_2_ON);
        } else {
            getDevice().sendOblarioCommand(LinCommand.MASSAGE_MOTOR_1_ON);
            getDevice().sendOblarioCommand(LinCommand.MASSAGE_MOTOR_2_ON);
        }
    }

    public void toggleMassage() {
        // Sends one combined toggle for both motors, the same command that toggleMassage(true,
        // true) uses.
        getDevice().sendOblarioCommand(LinCommand.MASSAGE_TOGGLE);
    }

    public void toggleMassage(boolean toggleMassage1, boolean toggleMassage2) {
        // Both true sends the combined MASSAGE_TOGGLE instead of two per-motor toggles; both false
        // sends nothing.
        if (toggleMassage1 && toggleMassage2) {
            getDevice().sendOblarioCommand(LinCommand.MASSAGE_TOGGLE);
        }
        else {
            if (toggleMassage1) {
                getDevice().sendOblarioCommand(LinCommand.MASSAGE_MOTOR_1_TOGGLE);
            }

            if (toggleMassage2) {
                getDevice().sendOblarioCommand(LinCommand.MASSAGE_MOTOR_2_TOGGLE);
            }
        }
    }

    public void massageIntensityUp(boolean sendMassage1, boolean sendMassage2) {
        // Same selection as toggleMassage: the combined command when both flags are true, one
        // per-motor command otherwise, nothing when both are false.
        if (sendMassage1 && sendMassage2) {
            getDevice().sendOblarioCommand(LinCommand.MASSAGE_INTENS_BOTH_UP);
        }
        else {
            if (sendMassage1) {
                getDevice().sendOblarioCommand(LinCommand.MASSAGE_INTENS_1_UP);
            }

            if (sendMassage2) {
                getDevice().sendOblarioCommand(LinCommand.MASSAGE_INTENS_2_UP);
            }
        }
    }

    public void massageIntensityDown(boolean sendMassage1, boolean sendMassage2) {
        // Mirrors massageIntensityUp with the DOWN commands.
        if (sendMassage1 && sendMassage2) {
            getDevice().sendOblarioCommand(LinCommand.MASSAGE_INTENS_BOTH_DOWN);
        }
        else {
            if (sendMassage1) {
                getDevice().sendOblarioCommand(LinCommand.MASSAGE_INTENS_1_DOWN);
            }

            if (sendMassage2) {
                getDevice().sendOblarioCommand(LinCommand.MASSAGE_INTENS_2_DOWN);
            }
        }
    }

    public void massageNextMode() {
        getDevice().sendOblarioCommand(LinCommand.NEXT_MASSAGE_MODE);
    }

    public void storeFavorite(int favoriteIndex) {
        // Oblario SDK supports up to 6 favorite positions
        switch (favoriteIndex) {
            // Indexes 1 to 6 map to STORE_MEM_1 to STORE_MEM_6, the counterparts of the MEMORY
            // commands that moveToFavorite sends.
            case 1 : getDevice().sendOblarioCommand(LinCommand.STORE_MEM_1); break;
            case 2 : getDevice().sendOblarioCommand(LinCommand.STORE_MEM_2); break;
            case 3 : getDevice().sendOblarioCommand(LinCommand.STORE_MEM_3); break;
            case 4 : getDevice().sendOblarioCommand(LinCommand.STORE_MEM_4); break;
            case 5 : getDevice().sendOblarioCommand(LinCommand.STORE_MEM_5); break;
            case 6 : getDevice().sendOblarioCommand(LinCommand.STORE_MEM_6); break;
            // Any other index is ignored without an error.
            default: break;
        }
    }

    /**
     * Rests can move independently of one another.
     * The head rest can be moved in isolation.
     * It is possible to move the back and leg rest simultaneously.
     * @param headRestDirection represents the direction to move the head rest.
     * @param backRestDirection represents the direction to move the back rest.
     * @param legRestDirection represents the direction to move the leg rest.
     * @param footRestDirection represents the direction to move the foot rest.
     */
    public void move(Direction headRestDirection, Direction backRestDirection,
                     Direction legRestDirection, Direction footRestDirection) {

        // Exactly one command is sent, chosen by the first matching branch. All Stay stops, all
        // four Up or all four Down sends an INITIALIZE command, and then pairs are tried in this
        // order: back with leg, back with foot, back with head, leg with foot, leg with head, head
        // with foot. Single rests come last. Because of this order a third moving rest is dropped:
        // head Up, back Up, leg Up, foot Stay matches the back-and-leg pair and sends
        // LEG_REST_UP_BACK_REST_UP, leaving the head still.
        if ((headRestDirection == Direction.Stay && backRestDirection == Direction.Stay) &&
                (legRestDirection == Direction.Stay && footRestDirection == Direction.Stay)) {

            getDevice().sendOblarioCommand(LinCommand.STOP_MOVEMENT);

        } else if ((headRestDirection == Direction.Up && backRestDirection == Direction.Up) &&
                (legRestDirection == Direction.Up && footRestDirection == Direction.Up)) {

            // Only all four rests Up together selects INITIALIZE_UP; three Up and one Stay falls
            // through to the pair branches.
            getDevice().sendOblarioCommand(LinCommand.INITIALIZE_UP);
        } else if ((headRestDirection == Direction.Down && backRestDirection == Direction.Down) &&
                (legRestDirection == Direction.Down && footRestDirection == Direction.Down)) {

            getDevice().sendOblarioCommand(LinCommand.INITIALIZE_DOWN);
        } else if (backRestDirection == Direction.Up && legRestDirection == Direction.Up) {

            getDevice().sendOblarioCommand(LinCommand.LEG_REST_UP_BACK_REST_UP);
        } else if (backRestDirection == Direction.Down && legRestDirection == Direction.Down) {

            getDevice().sendOblarioCommand(LinCommand.LEG_REST_DOWN_BACK_REST_DOWN);
        } else if (backRestDirection == Direction.Up && legRestDirection == Direction.Down) {

            getDevice().sendOblarioCommand(LinCommand.LEG_REST_DOWN_BACK_REST_UP);
        } else if (backRestDirection == Direction.Down && legRestDirection == Direction.Up) {

            getDevice().sendOblarioCommand(LinCommand.LEG_REST_UP_BACK_REST_DOWN);
        } else if (backRestDirection == Direction.Up && footRestDirection == Direction.Up) {

            getDevice().sendOblarioCommand(LinCommand.FOOT_REST_UP_BACK_REST_UP);
        } else if (backRestDirection == Direction.Down && footRestDirection == Direction.Up) {

            getDevice().sendOblarioCommand(LinCommand.FOOT_REST_UP_BACK_REST_DOWN);
        } else if (backRestDirection == Direction.Up && footRestDirection == Direction.Down) {

            getDevice().sendOblarioCommand(LinCommand.FOOT_REST_DOWN_BACK_REST_UP);
        } else if (backRestDirection == Direction.Down && footRestDirection == Direction.Down) {

            getDevice().sendOblarioCommand(LinCommand.FOOT_REST_DOWN_BACK_REST_DOWN);
        } else if (backRestDirection == Direction.Up && headRestDirection == Direction.Up) {

            getDevice().sendOblarioCommand(LinCommand.HEAD_REST_UP_BACK_REST_UP);
        } else if (backRestDirection == Direction.Down && headRestDirection == Direction.Up) {

            getDevice().sendOblarioCommand(LinCommand.HEAD_REST_UP_BACK_REST_DOWN);
        } else if (backRestDirection == Direction.Up && headRestDirection == Direction.Down) {

            getDevice().sendOblarioCommand(LinCommand.HEAD_REST_DOWN_BACK_REST_UP);
        } else if (backRestDirection == Direction.Down && headRestDirection == Direction.Down) {

            getDevice().sendOblarioCommand(LinCommand.HEAD_REST_DOWN_BACK_REST_DOWN);
        } else if (legRestDirection == Direction.Up && footRestDirection == Direction.Up) {

            getDevice().sendOblarioCommand(LinCommand.FOOT_REST_UP_LEG_REST_UP);
        } else if (legRestDirection == Direction.Down && footRestDirection == Direction.Up) {

            getDevice().sendOblarioCommand(LinCommand.FOOT_REST_UP_LEG_REST_DOWN);
        } else if (legRestDirection == Direction.Up && footRestDirection == Direction.Down) {

            getDevice().sendOblarioCommand(LinCommand.FOOT_REST_DOWN_LEG_REST_UP);
        } else if (legRestDirection == Direction.Down && footRestDirection == Direction.Down) {

            getDevice().sendOblarioCommand(LinCommand.FOOT_REST_DOWN_LEG_REST_DOWN);
        } else if (legRestDirection == Direction.Up && headRestDirection == Direction.Up) {

            getDevice().sendOblarioCommand(LinCommand.HEAD_REST_UP_LEG_REST_UP);
        } else if (legRestDirection == Direction.Down && headRestDirection == Direction.Up) {

            getDevice().sendOblarioCommand(LinCommand.HEAD_REST_UP_LEG_REST_DOWN);
        } else if (legRestDirection == Direction.Up && headRestDirection == Direction.Down) {

            getDevice().sendOblarioCommand(LinCommand.HEAD_REST_DOWN_LEG_REST_UP);
        } else if (legRestDirection == Direction.Down && headRestDirection == Direction.Down) {

            getDevice().sendOblarioCommand(LinCommand.HEAD_REST_DOWN_LEG_REST_DOWN);
        } else if (headRestDirection == Direction.Up && footRestDirection == Direction.Up) {

            getDevice().sendOblarioCommand(LinCommand.FOOT_REST_UP_HEAD_REST_UP);
        } else if (headRestDirection == Direction.Down && footRestDirection == Direction.Up) {

            getDevice().sendOblarioCommand(LinCommand.FOOT_REST_UP_HEAD_REST_DOWN);
        } else if (headRestDirection == Direction.Up && footRestDirection == Direction.Down) {

            getDevice().sendOblarioCommand(LinCommand.FOOT_REST_DOWN_HEAD_REST_UP);
        } else if (headRestDirection == Direction.Down && footRestDirection == Direction.Down) {

            getDevice().sendOblarioCommand(LinCommand.FOOT_REST_DOWN_HEAD_REST_DOWN);

        } else if (backRestDirection == Direction.Up) {

            // Every pair has branches for all four Up/Down combinations, so these single-rest
            // fallbacks are reached only when exactly one rest moves; back, leg, head and foot map
            // to REF_8, REF_7, REF_6 and REF_5.
            getDevice().sendOblarioCommand(LinCommand.REF_8_UP);
        } else if (backRestDirection == Direction.Down) {

            getDevice().sendOblarioCommand(LinCommand.REF_8_DOWN);
        } else if (legRestDirection == Direction.Up) {

            getDevice().sendOblarioCommand(LinCommand.REF_7_UP);
        } else if (legRestDirection == Direction.Down) {

            getDevice().sendOblarioCommand(LinCommand.REF_7_DOWN);
        } else if (headRestDirection == Direction.Up) {

            getDevice().sendOblarioCommand(LinCommand.REF_6_UP);
        } else if (headRestDirection == Direction.Down) {

            getDevice().sendOblarioCommand(LinCommand.REF_6_DOWN);
        } else if (footRestDirection == Direction.Up) {

            getDevice().sendOblarioCommand(LinCommand.REF_5_UP);
        } else if (footRestDirection == Direction.Down) {

            getDevice().sendOblarioCommand(LinCommand.REF_5_DOWN);
        }

    }

    public void moveToFavorite(int favoriteIndex) {
        // Oblario SDK supports up to 6 favorite positions
        switch (favoriteIndex) {
            case 1 : getDevice().sendOblarioCommand(LinCommand.MEMORY_1); break;
            case 2 : getDevice().sendOblarioCommand(LinCommand.MEMORY_2); break;
            case 3 : getDevice().sendOblarioCommand(LinCommand.MEMORY_3); break;
            case 4 : getDevice().sendOblarioCommand(LinCommand.MEMORY_4); break;
            case 5 : getDevice().sendOblarioCommand(LinCommand.MEMORY_5); break;
            case 6 : getDevice().sendOblarioCommand(LinCommand.MEMORY_6); break;
            // As in storeFavorite, other indexes send nothing.
            default: break;
        }
    }

    public void stop() {
        // Sends the same STOP_MOVEMENT command that move issues when all rests are Stay.
        getDevice().sendOblarioCommand(LinCommand.STOP_MOVEMENT);
    }
}
