/*
 * Models one BLE-connected unit: it holds its name, its reference slots, its favorite positions
 * and its Dpg state, and it sends control commands through the shared connection manager,
 * addressed by its BluetoothDevice. The class is itself a ConnectionListener and relays each
 * connection, device-state and error callback first to one primary listener and then to a set of
 * extra listeners. Dpg changes reach those listeners as onDeviceStateChanged, through a listener
 * that only the BluetoothDevice constructor registers. The parcel form carries only the name and
 * the BluetoothDevice; reference slots are rebuilt on read, but favorite positions and listeners
 * are not.
 */
package com.oblario.sdk.models.device;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.oblario.sdk.Oblario;
import com.oblario.sdk.command.DpgCommand;
import com.oblario.sdk.command.GenericAccessCommand;
import com.oblario.sdk.command.LinCommand;
import com.oblario.sdk.command.OblarioCommand;
import com.oblario.sdk.connect.ConnectionListener;
import com.oblario.sdk.connect.ControlError;
import com.oblario.sdk.linakservices.OblarioServices;
import com.oblario.sdk.models.Auxiliary;
import com.oblario.sdk.models.FavoritePosition;
import com.oblario.sdk.models.Reference;
import com.oblario.sdk.util.NLog;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class Device implements ConnectionListener, Parcelable {

    /**
     * Primary listener, replaced by setConnectionListener; each callback reaches it before any
     * member of the listener set.
     */
    private ConnectionListener connectionListener;
    /**
     * Null after the Parcel constructor, so code reads it through getConnectionListeners, which
     * creates it on first use; being a HashSet, adding the same listener twice keeps one entry.
     */
    private Set<ConnectionListener> connectionListeners;

    public static final String TAG = "Device";

    public String name;
    public String modelNumber;

    public Integer referenceMask = null;

    public Reference[] references;
    public FavoritePosition[] favoritePositions;
    /**
     * Kept equal to favoritePositions.length, since only createFavoritePositions assigns it.
     */
    public int numberOfPositions;

    public Dpg dpg = new Dpg();

    //-------------------//
    //   Device States   //
    //-------------------//
    private BluetoothDevice bluetoothDevice;
    /**
     * Maps each discovered service UUID to its characteristic UUIDs;
     * configureWithAvailableBleUuids replaces the map reference wholesale rather than merging.
     */
    private Map<UUID, Set<UUID>> bleServicesAndCharactersitics = new HashMap<>();

    /**
     * Builds a device with no BluetoothDevice and no Dpg listener, so Dpg changes are not relayed
     * and hashCode returns 0.
     */
    public Device(int numberOfPositions) {
        connectionListeners = new HashSet<ConnectionListener>();
        createFavoritePositions(numberOfPositions);
        createReferences();
    }

    public Device(BluetoothDevice bleDevice) {
        this.bluetoothDevice = bleDevice;
        name = bleDevice.getName();
        connectionListeners = new HashSet<ConnectionListener>();

        // Bridges Dpg changes into this device's own listener fan-out; the init-finished and
        // BLE2LIN callbacks are ignored.
        dpg.addDpgListener(new Dpg.DpgListener() {
            @Override
            public void onDpgChange() {
                onDeviceStateChanged();
            }

            @Override
            public void onDpgInitFinished() {

            }

            @Override
            public void onBLE2LIN() {

            }
        });
        // The field numberOfPositions is still 0 here, so this creates an empty array;
        // configureWithAvailableBleUuids sizes it later.
        createFavoritePositions(numberOfPositions);
        createReferences();
    }

    /**
     * Reads fields in the same order writeToParcel writes them: name, then BluetoothDevice.
     */
    protected Device(Parcel in) {
        name = in.readString();
        bluetoothDevice = in.readParcelable(BluetoothDevice.class.getClassLoader());
        // Favorite positions are not created here, so favoritePositions stays null until
        // setNumberOfPositions or configureWithAvailableBleUuids runs.
        createReferences();
    }

    public void connect(final Context context, final Boolean autoConnect) {
        Log.w(TAG, "Connecting Real Device");
        Oblario.getOblario().getConnectionManager().connect(context, this, autoConnect);
    }

    public void disconnect() {
        Log.w(TAG, "Disconnecting Real Device");
        Oblario.getOblario().getConnectionManager().disconnect(this);
    }

    public void setNumberOfPositions(int numberOfPositions) {
        createFavoritePositions(numberOfPositions);
    }

    public void setName(String name) {
        // Null-safe comparison, so listeners hear of a change only when the name really differs,
        // e.g. renaming "A" to "A" notifies nobody.
        if (this.name == null ? name != null : !this.name.equals(name)) {
            this.name = name;
            onDeviceStateChanged();
        }
        // Both name writes go out on every call, even when the local name was unchanged.
        sendOblarioCommand(GenericAccessCommand.writeDeviceName(name));
        sendOblarioCommand(DpgCommand.writeBleNameCommand(name));
    }

    public void factoryReset() {
        Oblario.getOblario().getConnectionManager().sendCommand(bluetoothDevice, DpgCommand.factoryReset());
    }

    public void configureWithAvailableBleUuids(Map<UUID, Set<UUID>> uuids) {

        bleServicesAndCharactersitics = uuids;

        // Set number of positions
        int numberOfPositions = bleServicesAndCharactersitics.containsKey(OblarioServices.Services.REFERENCE_OUTPUT.uuid()) ? 4 : 0;
        // Replaces favoritePositions with fresh objects, discarding any values held by the
        // previous ones.
        setNumberOfPositions(numberOfPositions);
    }

    private void createReferences() {
        NLog.d(TAG, "creating references");
        // Eight slots, matching the Index values One to Eight used by the reference move methods;
        // the same array is handed to dpg, so both see the same Reference objects.
        references = new Reference[8];

        for (int i = 0; i < references.length; i++) {
            references[i] = new Reference();
        }

        dpg.setReferences(references);
    }

    private void createFavoritePositions(int numberOfPositions) {
        this.numberOfPositions = numberOfPositions;
        this.favoritePositions = new FavoritePosition[numberOfPositions];
        for (int i = 0; i < this.favoritePositions.length; i++) {
            this.favoritePositions[i] = new FavoritePosition();
        }
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public void setBluetoothDevice(BluetoothDevice bluetoothDevice) {
        this.bluetoothDevice = bluetoothDevice;
    }


    public Map<UUID, Set<UUID>> getBleServicesAndCharactersitics() {
        return bleServicesAndCharactersitics;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Device) {
            // Identity rests on the BluetoothDevice alone, and hashCode follows it, so two Device
            // objects for the same BluetoothDevice collapse to one entry in a hash set.
            return bluetoothDevice.equals(((Device) obj).getBluetoothDevice());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A device without a BluetoothDevice hashes to 0.
        return bluetoothDevice != null ? bluetoothDevice.hashCode() : 0;
    }

    public void setConnectionListener(ConnectionListener connectionListener) {
        this.connectionListener = connectionListener;
    }

    public void addConnectionListener(ConnectionListener listener) {
        getConnectionListeners().add(listener);
    }

    public void removeConnectionListener(ConnectionListener listener) {
        getConnectionListeners().remove(listener);
    }

    private Set<ConnectionListener> getConnectionListeners() {
        if (connectionListeners == null) {
            connectionListeners = new HashSet<ConnectionListener>();
        }
        return connectionListeners;
    }

    public void moveReferenceUp(Reference.Index index) {
        LinCommand move_ref_up;
        // Each index maps to its own up command; any unmatched value logs and returns without
        // sending anything.
        switch (index) {
            case One:
                move_ref_up = LinCommand.REF_1_UP;
                break;
            case Two:
                move_ref_up = LinCommand.REF_2_UP;
                break;
            case Three:
                move_ref_up = LinCommand.REF_3_UP;
                break;
            case Four:
                move_ref_up = LinCommand.REF_4_UP;
                break;
            case Five:
                move_ref_up = LinCommand.REF_5_UP;
                break;
            case Six:
                move_ref_up = LinCommand.REF_6_UP;
                break;
            case Seven:
                move_ref_up = LinCommand.REF_7_UP;
                break;
            case Eight:
                move_ref_up = LinCommand.REF_8_UP;
                break;
            default:
                Log.e(TAG, "Reference Invalid Index -> 1 - 8");
                return;
        }
        Oblario.getOblario().getConnectionManager().sendCommand(bluetoothDevice, move_ref_up);
    }

    public void moveReferenceDown(Reference.Index index) {
        LinCommand move_ref_down;
        // Same mapping as moveReferenceUp, using the down commands.
        switch (index) {
            case One:
                move_ref_down = LinCommand.REF_1_DOWN;
                break;
            case Two:
                move_ref_down = LinCommand.REF_2_DOWN;
                break;
            case Three:
                move_ref_down = LinCommand.REF_3_DOWN;
                break;
            case Four:
                move_ref_down = LinCommand.REF_4_DOWN;
                break;
            case Five:
                move_ref_down = LinCommand.REF_5_DOWN;
                break;
            case Six:
                move_ref_down = LinCommand.REF_6_DOWN;
                break;
            case Seven:
                move_ref_down = LinCommand.REF_7_DOWN;
                break;
            case Eight:
                move_ref_down = LinCommand.REF_8_DOWN;
                break;
            default:
                Log.e(TAG, "Reference Invalid Index -> 1 - 8");
                return;
        }
        Oblario.getOblario().getConnectionManager().sendCommand(bluetoothDevice, move_ref_down);
    }

    //-------------------//
    // Connection States //
    //-------------------//
    @Override
    public void onConnectionStateChanged(int state) {
        NLog.d(TAG, "onConnectionStateChanged() - " + this.name + ": " + state);

        // The primary listener is told first, then each member of the set; null entries in the set
        // are skipped.
        if (connectionListener != null) {
            connectionListener.onConnectionStateChanged(state);
        }

        for (ConnectionListener listener : getConnectionListeners()) {
            if (listener != null) {
                listener.onConnectionStateChanged(state);
            }
        }
    }

    @Override
    public void onDeviceStateChanged() {
        // Also called by the Dpg listener and by setName, so a Dpg update or a rename reaches
        // every listener through this method.
        if (connectionListener != null) {
            connectionListener.onDeviceStateChanged();
        }

        for (ConnectionListener listener : getConnectionListeners()) {
            if (listener != null) {
                listener.onDeviceStateChanged();
            }
        }
    }

    @Override
    public void onError(ControlError error) {
        // Errors follow the same order as state changes: primary listener first, then the set.
        if (connectionListener != null) {
            connectionListener.onError(error);
        }

        for (ConnectionListener listener : getConnectionListeners()) {
            if (listener != null) {
                listener.onError(error);
            }
        }
    }

    public boolean isConnected() {
        // Asks the static Android BluetoothManager for the GATT profile state, so connecting or
        // disconnecting states both count as not connected.
        return Oblario.bluetoothManager.getConnectionState(bluetoothDevice, BluetoothGatt.GATT) == BluetoothGatt.STATE_CONNECTED;
    }

    public void auxToggle(Auxiliary aux) {
        // No default branch, so any Auxiliary value other than One to Four sends nothing and
        // reports nothing.
        switch (aux) {
            case One:
                sendOblarioCommand(LinCommand.AUX_1_TOGGLE);
                break;
            case Two:
                sendOblarioCommand(LinCommand.AUX_2_TOGGLE);
                break;
            case Three:
                sendOblarioCommand(LinCommand.AUX_3_TOGGLE);
                break;
            case Four:
                sendOblarioCommand(LinCommand.AUX_4_TOGGLE);
                break;
        }
    }

    public void auxOn(Auxiliary aux) {
        // Same mapping as auxToggle, with the on commands.
        switch (aux) {
            case One:
                sendOblarioCommand(LinCommand.AUX_1_ON);
                break;
            case Two:
                sendOblarioCommand(LinCommand.AUX_2_ON);
                break;
            case Three:
                sendOblarioCommand(LinCommand.AUX_3_ON);
                break;
            case Four:
                sendOblarioCommand(LinCommand.AUX_4_ON);
                break;
        }
    }

    public void auxOff(Auxiliary aux) {
        // Same mapping as auxToggle, with the off commands.
        switch (aux) {
            case One:
                sendOblarioCommand(LinCommand.AUX_1_OFF);
                break;
            case Two:
                sendOblarioCommand(LinCommand.AUX_2_OFF);
                break;
            case Three:
                sendOblarioCommand(LinCommand.AUX_3_OFF);
                break;
            case Four:
                sendOblarioCommand(LinCommand.AUX_4_OFF);
                break;
        }
    }

    /**
     * Commands are addressed by bluetoothDevice rather than by this object, so they reach whatever
     * device the connection manager holds for that key.
     */
    public void sendOblarioCommand(OblarioCommand command) {
        Oblario.getOblario().getConnectionManager().sendCommand(bluetoothDevice, command);
    }

    //-------------------//
    // Parcelable States //
    //-------------------//
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the name and the BluetoothDevice are written; references, favorite positions,
        // numberOfPositions, Dpg and listeners are not restored by the Parcel constructor.
        dest.writeString(name);
        dest.writeParcelable(bluetoothDevice, flags);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Required by Parcelable; createFromParcel delegates to the protected Parcel constructor, and
     * newArray returns an array of null slots.
     */
    public static final Creator<Device> CREATOR = new Creator<Device>() {
        @Override
        public Device createFromParcel(Parcel in) {
            return new Device(in);
        }

        @Override
        public Device[] newArray(int size) {
            return new Device[size];
        }
    };
}
