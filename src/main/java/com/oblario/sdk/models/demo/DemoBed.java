/*
 * Simulates an eight-reference bed on top of Device without any radio link: connect and disconnect
 * only flip a flag and notify the connection listener. sendOblarioCommand maps each recognised
 * LinCommand to one-unit moves on one or two references, or to storing or recalling a favourite
 * slot. Positions live in the inherited references array and snapshots in the inherited
 * favoritePositions array, and every move step calls onDeviceStateChanged so listeners see each
 * change. Recall is incremental, so reaching a stored position takes repeated commands.
 */
package com.oblario.sdk.models.demo;

import android.content.Context;
import android.util.Log;

import com.oblario.sdk.connect.ConnectionListener;
import com.oblario.sdk.command.LinCommand;
import com.oblario.sdk.command.OblarioCommand;
import com.oblario.sdk.models.FavoritePosition;
import com.oblario.sdk.models.device.Device;

public class DemoBed extends Device {

    public static final String TAG = DemoBed.class.getSimpleName();
    /**
     * Zero-based indexes into the inherited references array; the REF_5 to REF_8 commands land on
     * indexes 4 to 7, which carry the rest names.
     */
    private static final int REF_1 = 0;
    private static final int REF_2 = 1;
    private static final int REF_3 = 2;
    private static final int REF_4 = 3;
    private static final int REFERENCE_FOOT_REST = 4;
    private static final int REFERENCE_HEAD_REST = 5;
    private static final int REFERENCE_LEG_REST = 6;
    private static final int REFERENCE_BACK_REST = 7;

    /**
     * Every command moves a reference by one unit, so covering a distance of ten units takes ten
     * commands.
     */
    public static final int INCREMENT_AMOUNT = 1;

    /**
     * Boxed, and unboxed by isConnected; it stays false until connect runs.
     */
    private Boolean connected = false;

    /**
     * The name is assigned after the superclass constructor has run, so it reads Demo once
     * construction finishes.
     */
    public DemoBed(int memorySize) {
        super(memorySize);
        this.name = "Demo";
    }

    /**
     * Ignores both arguments; the flag is set before the listener is notified, so a listener that
     * calls isConnected already sees true.
     */
    @Override
    public void connect(Context context, Boolean autoConnect) {
        Log.w(TAG, "Connecting Demo Device");
        this.connected = true;
        onConnectionStateChanged(ConnectionListener.STATE_CONNECTED);
    }

    /**
     * Clears the flag before notifying, so listeners reading isConnected see false.
     */
    @Override
    public void disconnect() {
        Log.w(TAG, "Disconnecting Demo Device");
        this.connected = false;
        onConnectionStateChanged(ConnectionListener.STATE_DISCONNECTED);
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    /**
     * Any two DemoBed instances compare equal, whatever their names or positions.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof DemoBed;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Compares the command against each LinCommand constant in turn and acts on the first match; a
     * command matching none is dropped without error. Single-reference commands move one step,
     * while paired commands move the first-named rest and then the second, and each move fires its
     * own onDeviceStateChanged, so listeners get two notifications.
     */
    @Override
    public void sendOblarioCommand(OblarioCommand command) {
        if (command.equals(LinCommand.REF_1_DOWN)) {
            moveReferenceDown(REF_1, INCREMENT_AMOUNT);
        } else if (command.equals(LinCommand.REF_1_UP)) {
            moveReferenceUp(REF_1, INCREMENT_AMOUNT);
        } else if (command.equals(LinCommand.REF_2_DOWN)) {
            moveReferenceDown(REF_2, INCREMENT_AMOUNT);
        } else if (command.equals(LinCommand.REF_2_UP)) {
            moveReferenceUp(REF_2, INCREMENT_AMOUNT);
        } else if (command.equals(LinCommand.REF_3_DOWN)) {
            moveReferenceDown(REF_3, INCREMENT_AMOUNT);
        } else if (command.equals(LinCommand.REF_3_UP)) {
            moveReferenceUp(REF_3, INCREMENT_AMOUNT);
        } else if (command.equals(LinCommand.REF_4_DOWN)) {
            moveReferenceDown(REF_4, INCREMENT_AMOUNT);
        } else if (command.equals(LinCommand.REF_4_UP)) {
            moveReferenceUp(REF_4, INCREMENT_AMOUNT);
        } else if (command.equals(LinCommand.REF_5_DOWN)) {
            moveReferenceDown(REFERENCE_FOOT_REST, INCREMENT_AMOUNT);
        } else if (command.equals(LinCommand.REF_5_UP)) {
            moveReferenceUp(REFERENCE_FOOT_REST, INCREMENT_AMOUNT);
        } else if (command.equals(LinCommand.REF_6_DOWN)) {
            moveReferenceDown(REFERENCE_HEAD_REST, INCREMENT_AMOUNT);
        } else if (command.equals(LinCommand.REF_6_UP)) {
            moveReferenceUp(REFERENCE_HEAD_REST, INCREMENT_AMOUNT);
        } else if (command.equals(LinCommand.REF_7_DOWN)) {
            moveReferenceDown(REFERENCE_LEG_REST, INCREMENT_AMOUNT);
        } else if (command.equals(LinCommand.REF_7_UP)) {
            moveReferenceUp(REFERENCE_LEG_REST, INCREMENT_AMOUNT);
        } else if (command.equals(LinCommand.REF_8_DOWN)) {
            moveReferenceDown(REFERENCE_BACK_REST, INCREMENT_AMOUNT);
        } else if (command.equals(LinCommand.REF_8_UP)) {
            moveReferenceUp(REFERENCE_BACK_REST, INCREMENT_AMOUNT);
        } else if (command.equals(LinCommand.FOOT_REST_DOWN_HEAD_REST_DOWN)) {
            // Paired moves run one after the other, so a listener can observe the first rest
            // already moved while the second has not moved yet.
            moveReferenceDown(REFERENCE_FOOT_REST, INCREMENT_AMOUNT);
            moveReferenceDown(REFERENCE_HEAD_REST, INCREMENT_AMOUNT);
        } else if (command.equals(LinCommand.FOOT_REST_DOWN_LEG_REST_DOWN)) {
            moveReferenceDown(REFERENCE_FOOT_REST, INCREMENT_AMOUNT);
            moveReferenceDown(REFERENCE_LEG_REST, INCREMENT_AMOUNT);
        } else if (command.equals(LinCommand.FOOT_REST_DOWN_BACK_REST_DOWN)) {
            moveReferenceDown(REFERENCE_FOOT_REST, INCREMENT_AMOUNT);
            moveReferenceDown(REFERENCE_BACK_REST, INCREMENT_AMOUNT);
        } else if (command.equals(LinCommand.FOOT_REST_DOWN_HEAD_REST_UP)) {
            moveReferenceDown(REFERENCE_FOOT_REST, INCREMENT_AMOUNT);
            moveReferenceUp(REFERENCE_HEAD_REST, INCREMENT_AMOUNT);
        } else if (command.equals(LinCommand.FOOT_REST_DOWN_LEG_REST_UP)) {
            moveReferenceDown(REFERENCE_FOOT_REST, INCREMENT_AMOUNT);
            moveReferenceUp(REFERENCE_LEG_REST, INCREMENT_AMOUNT);
        } else if (command.equals(LinCommand.FOOT_REST_DOWN_BACK_REST_UP)) {
            moveReferenceDown(REFERENCE_FOOT_REST, INCREMENT_AMOUNT);
            moveReferenceUp(REFERENCE_BACK_REST, INCREMENT_AMOUNT);
        } else if (command.equals(LinCommand.FOOT_REST_UP_HEAD_REST_DOWN)) {
            moveReferenceUp(REFERENCE_FOOT_REST, INCREMENT_AMOUNT);
            moveReferenceDown(REFERENCE_HEAD_REST, INCREMENT_AMOUNT);
        } else if (command.equals(LinCommand.FOOT_REST_UP_LEG_REST_DOWN)) {
            moveReferenceUp(REFERENCE_FOOT_REST, INCREMENT_AMOUNT);
            moveReferenceDown(REFERENCE_LEG_REST, INCREMENT_AMOUNT);
        } else if (command.equals(LinCommand.FOOT_REST_UP_BACK_REST_DOWN)) {
            moveReferenceUp(REFERENCE_FOOT_REST, INCREMENT_AMOUNT);
            moveReferenceDown(REFERENCE_BACK_REST, INCREMENT_AMOUNT);
        } else if (command.equals(LinCommand.FOOT_REST_UP_HEAD_REST_UP)) {
            moveReferenceUp(REFERENCE_FOOT_REST, INCREMENT_AMOUNT);
            moveReferenceUp(REFERENCE_HEAD_REST, INCREMENT_AMOUNT);
        } else if (command.equals(LinCommand.FOOT_REST_UP_LEG_REST_UP)) {
            moveReferenceUp(REFERENCE_FOOT_REST, INCREMENT_AMOUNT);
            moveReferenceUp(REFERENCE_LEG_REST, INCREMENT_AMOUNT);
        } else if (command.equals(LinCommand.FOOT_REST_UP_BACK_REST_UP)) {
            moveReferenceUp(REFERENCE_FOOT_REST, INCREMENT_AMOUNT);
            moveReferenceUp(REFERENCE_BACK_REST, INCREMENT_AMOUNT);
        } else if (command.equals(LinCommand.HEAD_REST_DOWN_LEG_REST_DOWN)) {
            moveReferenceDown(REFERENCE_HEAD_REST, INCREMENT_AMOUNT);
            moveReferenceDown(REFERENCE_LEG_REST, INCREMENT_AMOUNT);
        } else if (command.equals(LinCommand.HEAD_REST_DOWN_BACK_REST_DOWN)) {
            moveReferenceDown(REFERENCE_HEAD_REST, INCREMENT_AMOUNT);
            moveReferenceDown(REFERENCE_BACK_REST, INCREMENT_AMOUNT);
        } else if (command.equals(LinCommand.HEAD_REST_DOWN_LEG_REST_UP)) {
            moveReferenceDown(REFERENCE_HEAD_REST, INCREMENT_AMOUNT);
            moveReferenceUp(REFERENCE_LEG_REST, INCREMENT_AMOUNT);
        } else if (command.equals(LinCommand.HEAD_REST_DOWN_BACK_REST_UP)) {
            moveReferenceDown(REFERENCE_HEAD_REST, INCREMENT_AMOUNT);
            moveReferenceUp(REFERENCE_BACK_REST, INCREMENT_AMOUNT);
        } else if (command.equals(LinCommand.HEAD_REST_UP_LEG_REST_DOWN)) {
            moveReferenceUp(REFERENCE_HEAD_REST, INCREMENT_AMOUNT);
            moveReferenceDown(REFERENCE_LEG_REST, INCREMENT_AMOUNT);
        } else if (command.equals(LinCommand.HEAD_REST_UP_BACK_REST_DOWN)) {
            moveReferenceUp(REFERENCE_HEAD_REST, INCREMENT_AMOUNT);
            moveReferenceDown(REFERENCE_BACK_REST, INCREMENT_AMOUNT);
        } else if (command.equals(LinCommand.HEAD_REST_UP_LEG_REST_UP)) {
            moveReferenceUp(REFERENCE_HEAD_REST, INCREMENT_AMOUNT);
            moveReferenceUp(REFERENCE_LEG_REST, INCREMENT_AMOUNT);
        } else if (command.equals(LinCommand.HEAD_REST_UP_BACK_REST_UP)) {
            moveReferenceUp(REFERENCE_HEAD_REST, INCREMENT_AMOUNT);
            moveReferenceUp(REFERENCE_BACK_REST, INCREMENT_AMOUNT);
        } else if (command.equals(LinCommand.LEG_REST_DOWN_BACK_REST_DOWN)) {
            moveReferenceDown(REFERENCE_LEG_REST, INCREMENT_AMOUNT);
            moveReferenceDown(REFERENCE_BACK_REST, INCREMENT_AMOUNT);
        } else if (command.equals(LinCommand.LEG_REST_DOWN_BACK_REST_UP)) {
            moveReferenceDown(REFERENCE_LEG_REST, INCREMENT_AMOUNT);
            moveReferenceUp(REFERENCE_BACK_REST, INCREMENT_AMOUNT);
        } else if (command.equals(LinCommand.LEG_REST_UP_BACK_REST_DOWN)) {
            moveReferenceUp(REFERENCE_LEG_REST, INCREMENT_AMOUNT);
            moveReferenceDown(REFERENCE_BACK_REST, INCREMENT_AMOUNT);
        } else if (command.equals(LinCommand.LEG_REST_UP_BACK_REST_UP)) {
            moveReferenceUp(REFERENCE_LEG_REST, INCREMENT_AMOUNT);
            moveReferenceUp(REFERENCE_BACK_REST, INCREMENT_AMOUNT);
        } else if (command.equals(LinCommand.MEMORY_1)) {
            // MEMORY_n recalls zero-based slot n - 1, so favoritePositions needs at least six
            // entries, and the chosen slot must already hold a stored position before it is
            // recalled.
            moveToFavoritePosition(0);
        } else if (command.equals(LinCommand.MEMORY_2)) {
            moveToFavoritePosition(1);
        } else if (command.equals(LinCommand.MEMORY_3)) {
            moveToFavoritePosition(2);
        } else if (command.equals(LinCommand.MEMORY_4)) {
            moveToFavoritePosition(3);
        } else if (command.equals(LinCommand.MEMORY_5)) {
            moveToFavoritePosition(4);
        } else if (command.equals(LinCommand.MEMORY_6)) {
            moveToFavoritePosition(5);
        } else if (command.equals(LinCommand.STORE_MEM_1)) {
            // STORE_MEM_n writes the same zero-based slot n - 1 that MEMORY_n reads back.
            saveFavoritePosition(0);
        } else if (command.equals(LinCommand.STORE_MEM_2)) {
            saveFavoritePosition(1);
        } else if (command.equals(LinCommand.STORE_MEM_3)) {
            saveFavoritePosition(2);
        } else if (command.equals(LinCommand.STORE_MEM_4)) {
            saveFavoritePosition(3);
        } else if (command.equals(LinCommand.STORE_MEM_5)) {
            saveFavoritePosition(4);
        } else if (command.equals(LinCommand.STORE_MEM_6)) {
            saveFavoritePosition(5);
        }
    }

    /**
     * Snapshots every reference's current position into a fresh FavoritePosition and replaces the
     * slot, so any older snapshot there is discarded. The copy loop runs over references.length
     * into an eight-entry array, so at most eight references fit. Unlike the moves, storing fires
     * no state notification.
     */
    public void saveFavoritePosition(int slot){
        FavoritePosition favoritePosition = new FavoritePosition();
        for (int i = 0; i < references.length; i++) {
            int referencePosition = getReferencePosition(i);
            favoritePosition.positions[i] = referencePosition;
        }
        favoritePositions[slot] = favoritePosition;
    }

    /**
     * Moves each reference only one unit towards its stored value per call, then notifies once
     * more, so with eight references one call fires nine notifications. Example: stored 5 and
     * current 2 leave 3 after one call, and three calls reach 5. The loop runs over the snapshot's
     * eight entries, so references needs at least eight elements.
     */
    public void moveToFavoritePosition(int slot) {
        FavoritePosition favorite = favoritePositions[slot];
        for (int i = 0; i < favorite.positions.length; i++) {
            moveReferenceToPosition(i, favorite.positions[i], INCREMENT_AMOUNT);
        }
        onDeviceStateChanged();
    }

    /**
     * Reads the raw position, with no bounds check on the zero-based index.
     */
    public int getReferencePosition(int reference) {
        return references[reference].position;
    }

    /**
     * Accepts the new value only when it is not negative, applies no upper limit, and notifies
     * even when nothing changed.
     */
    public void moveReferenceUp(int reference, int increment) {
        int pos = references[reference].position + increment;
        if(pos >=0){
            references[reference].position = pos;
        }
        onDeviceStateChanged();
    }

    /**
     * At position 0 the result -1 is rejected and the reference stays at 0, yet listeners are
     * still notified.
     */
    public void moveReferenceDown(int reference, int increment) {
        int referencePos = references[reference].position - increment;
        if(referencePos >=0){
            references[reference].position = referencePos;
        }
        onDeviceStateChanged();
    }

    /**
     * Silently ignores negative positions and sends no notification; moveReferenceToPosition
     * notifies after calling it.
     */
    public void setReferencePosition(int reference, int position) {
        if(position >=0){
            references[reference].position = position;
        }
    }

    /**
     * A reference already on target is left where it is, but listeners are still notified.
     * Example: current 10 and target 7 give 9; with a one-unit step the move cannot overshoot.
     */
    public void moveReferenceToPosition(int reference, int position, int increment) {
        // Steps one increment towards the target position
        int currentPos = getReferencePosition(reference);
        if (currentPos > position) {
            currentPos -= increment;
        } else if (currentPos < position) {
            currentPos += increment;
        }
        setReferencePosition(reference, currentPos);
        onDeviceStateChanged();
    }
}
