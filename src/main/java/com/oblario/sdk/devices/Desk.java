/*
 * Gives one API over either a connected Bluetooth desk (Device) or a DemoDevice, and getDevice
 * picks whichever the constructor supplied. Most methods either forward to that device or build a
 * command with DpgCommand, LinCommand or ReferenceInputCommand and pass it to sendOblarioCommand.
 * Several writes are followed by a matching read, so the device's cached dpg state is requested
 * again. Getters read that cached state from the device's references and dpg fields and turn raw
 * heights into formatted cm or inch strings. The ReminderService is created lazily and is only
 * used for reminder time on non-DPG models.
 */
package com.oblario.sdk.devices;

import android.content.Context;

import com.oblario.sdk.command.DpgCommand;
import com.oblario.sdk.command.LinCommand;
import com.oblario.sdk.command.ReferenceInputCommand;
import com.oblario.sdk.connect.ConnectionListener;
import com.oblario.sdk.linakservices.OblarioServices;
import com.oblario.sdk.models.demo.DemoDevice;
import com.oblario.sdk.models.device.Device;
import com.oblario.sdk.models.device.Dpg;
import com.oblario.sdk.util.ReminderService;
import com.oblario.sdk.util.UnitConverter;

import java.util.Set;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.LazyKt;

public class Desk {

  /**
   * Built on the first getValue(), which only the non-DPG branch of readReminderTime calls, and
   * given this Desk. A desk that never takes that branch never creates one.
   */
  private Lazy<ReminderService> reminderService = LazyKt.lazy(() -> new ReminderService(this));

  /**
   * Exactly one of device or demoDevice is set, by the constructor that was used; the other stays
   * null.
   */
  protected Device device;
  private DemoDevice demoDevice;

  public Desk(DemoDevice demoDevice) {
    this.demoDevice = demoDevice;
  }

  public Desk(Device device) {
    this.device = device;
  }

  public void connect(Context context, Boolean autoConnect) {
    getDevice().connect(context, autoConnect);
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

  public void setDpgListener(Dpg.DpgListener dpgListener) {
    getDevice().dpg.setDpgListener(dpgListener);
  }

  public boolean isConnected() {
    return getDevice().isConnected();
  }

  /**
   * A real desk is identified by its Bluetooth address, while every demo desk returns the same
   * fixed ID.
   */
  public String getID() {
    if (device != null) {
      return device.getBluetoothDevice().getAddress();
    } else {
      return "DEMODEVICE";
    }
  }

  public void factoryReset() {
    getDevice().factoryReset();
  }

  public String getName() {
    return getDevice().name;
  }

  public void setName(String name) {
    getDevice().setName(name);
  }

  /**
   * Equality and hashing both delegate to the wrapped device, so two Desk objects wrapping the
   * same device are equal and hash alike.
   */
  @Override
  public boolean equals(Object obj) {
    return obj instanceof Desk && getDevice().equals(((Desk) obj).getDevice());
  }

  @Override
  public int hashCode() {
    return getDevice().hashCode();
  }

  /**
   * The UUID text is parsed before anything is sent, and UUID.fromString throws
   * IllegalArgumentException on malformed input.
   */
  public void writeUser(int desiredIndex, String UUID) {
    getDevice().sendOblarioCommand(DpgCommand.writeUserIDCommand(desiredIndex, java.util.UUID.fromString(UUID)));
  }

  public void moveUp() {
    getDevice().sendOblarioCommand(LinCommand.REF_1_UP);
  }

  public void moveDown() {
    getDevice().sendOblarioCommand(LinCommand.REF_1_DOWN);
  }

  public void moveTo(short position) {
    getDevice().sendOblarioCommand(ReferenceInputCommand.deskMoveTo(position));
  }

  /**
   * True only when the REFERENCE_INPUT service was discovered with exactly one characteristic and
   * that one is ReferenceInput.ONE. If the service is absent, the lookup gives null and the result
   * is false.
   */
  public boolean requiresReferenceInputWakeUp() {
    Set<UUID> uuids = getDevice().getBleServicesAndCharactersitics().get(OblarioServices.Services.REFERENCE_INPUT.uuid());
    return uuids != null && uuids.size() == 1 && uuids.contains(OblarioServices.Characteristic.ReferenceInput.ONE.uuid());
  }

  public void setDeskOffset(short offset) {
    // The read is queued right after the write so that the device reports back the offset it
    // stored.
    getDevice().sendOblarioCommand(DpgCommand.writeDeskOffsetCommand(offset));
    getDevice().sendOblarioCommand(DpgCommand.readDeskOffsetCommand());
  }

  public void readSettings() {
    getDevice().sendOblarioCommand(DpgCommand.readCommand(DpgCommand.ControlCommand.REMINDER_SETTING));
  }

  public void writeSettings() {
    // Every value is taken from the cached dpg fields, so callers change those fields first and
    // then call this. The readSettings call afterwards requests the reminder setting again.
    DpgCommand dpgCommand = DpgCommand.writeSettings(
        getDevice().dpg.cmEnabled,
        getDevice().dpg.impulseMemoryUp,
        getDevice().dpg.impulseMemoryDown,
        getDevice().dpg.wakeEnabled,
        getDevice().dpg.lightGuideEnabled,
        getDevice().dpg.reminderSetting,
        getDevice().dpg.reminder1.sit,
        getDevice().dpg.reminder1.stand,
        getDevice().dpg.reminder2.sit,
        getDevice().dpg.reminder2.stand,
        getDevice().dpg.reminder3.sit,
        getDevice().dpg.reminder3.stand);

    getDevice().sendOblarioCommand(dpgCommand);
    readSettings();
  }

  public void setCustomSpeed(float speed, float slowSpeed) {
    final float maxSpeedMmPerSec = 200f;
    // Both speeds are made absolute, capped at Short.MAX_VALUE and truncated to int. The slow
    // speed maps 0..32767 onto 0..1000, so slowSpeed 16383.5 gives 500. The first value fills two
    // slots and the slow value fills three.
    final int desiredSpeed = (int) Math.min(Math.abs((maxSpeedMmPerSec * speed / 3.2768E07F)), (float) Short.MAX_VALUE);
    final int desiredSlowSpeed = (int) Math.min(Math.abs(slowSpeed / Short.MAX_VALUE * 1000), (double) Short.MAX_VALUE);

    getDevice().sendOblarioCommand(DpgCommand.writeReferenceCustomSpeeds(
        1,  //always 1
        desiredSpeed,
        desiredSpeed,

        desiredSlowSpeed,
        desiredSlowSpeed,
        desiredSlowSpeed
    ));
  }

  /**
   * Getter for the desk height, returns value in cm or inches depending on the desk unit setting
   * Offset is added to the height
   *
   * @return The desk height
   */
  public String getDeskHeight() {
    boolean cm = getDevice().dpg.cmEnabled;
    String humanFormatting = cm ? "%.0f" : "%.1f";

    // The offset is added before conversion. On the cm path raw 7000 plus offset 6200 gives 13200,
    // which prints as "132" with no decimals. The inch path uses UnitConverter.rawToIn with one
    // decimal.
    double heightInRawValue = getRawDeskHeight() + getRawDeskOffset();

    if (cm) {
      return String.format(humanFormatting, heightInRawValue / 100.0);
    } else {
      return String.format(humanFormatting, UnitConverter.rawToIn(heightInRawValue));
    }
  }

  public int getRawDeskHeight() {
    // Height and speed are both read from the first entry of the device's references array.
    return getDevice().references[0].position;
  }

  public int getRawDeskOffset() {
    // A demo desk keeps its offset on its first reference, while a real desk reads it from dpg.
    if (getDevice() instanceof DemoDevice) {
      return ((DemoDevice) getDevice()).references[0].offset;
    } else {
      return getDevice().dpg.getRawOffset();
    }
  }

  public int getRawDeskSpeed() {
    return getDevice().references[0].speed;
  }

  public int getRawFavoritePosition(int id) {
    // The id is 1-based: id 1 reads index 0, and id 0 or an id past the array length throws
    // ArrayIndexOutOfBoundsException.
    return (int) (getDevice() instanceof DemoDevice ? ((DemoDevice) getDevice()).favoritePositions[(id - 1)].getFavoritePosition() : getDevice().dpg.favoritePositions[(id - 1)].getFavoritePosition());
  }

  /**
   * Getter for the favorite position by id, returns value in cm or inches depending on the desk unit setting
   * Offset is added to the height
   *
   * @param id The ID of the favorite position to get
   * @return The favorite position, as human-readable, null if position is not set
   */
  public String getFavoritePosition(int id) {
    boolean cm = getDevice().dpg.cmEnabled;
    String humanFormatting = cm ? "%.0f" : "%.1f";

    double heightInRawValue = getRawFavoritePosition(id);

    // The zero check runs before the offset is added, so an unset slot returns null rather than
    // the bare offset.
    if (heightInRawValue == 0) {
      return null; //Never set favorite position
    }

    heightInRawValue = heightInRawValue + getRawDeskOffset();

    if (cm) {
      return String.format(humanFormatting, heightInRawValue / 100.0);
    } else {
      return String.format(humanFormatting, UnitConverter.rawToIn(heightInRawValue));
    }
  }

  public void setFavoritePosition(int id) {
    if (getDevice() instanceof DemoDevice) {
      ((DemoDevice) getDevice()).saveFavoritePosition(id);
    } else {
      // The current raw height is cast to short and written, then read back so the cached slot
      // refreshes.
      short currentPosition = (short) getRawDeskHeight();
      getDevice().sendOblarioCommand(DpgCommand.writeMemoryPosition(id, currentPosition));
      getDevice().sendOblarioCommand(DpgCommand.readMemoryPosition(id));
    }
  }

  /**
   * Writes favorite position
   * @param id between 1-4
   * @param position raw position value eg. (height in cm + offset in cm) * 100, will be readable when using #getFavoritePosition
   */
  public void setFavoritePosition(int id, short position) {
    if (getDevice() instanceof DemoDevice) {
      // A demo desk ignores an explicit position, unlike the one-argument overload, which saves
      // the current one.
      return;
    } else {
      getDevice().sendOblarioCommand(DpgCommand.writeMemoryPosition(id, position));
      getDevice().sendOblarioCommand(DpgCommand.readMemoryPosition(id));
    }
  }

  /**
   * Reads all 4 favorite positions
   * Will not set! Use setFavoritePosition
   */
  public void readFavoritePositions() {
    // The four reads are queued in order 1 to 4. Results arrive through the device, not as return
    // values.
    getDevice().sendOblarioCommand(DpgCommand.readMemoryPosition(1));
    getDevice().sendOblarioCommand(DpgCommand.readMemoryPosition(2));
    getDevice().sendOblarioCommand(DpgCommand.readMemoryPosition(3));
    getDevice().sendOblarioCommand(DpgCommand.readMemoryPosition(4));
  }

  public void readFavoritePosition(int id) {
    getDevice().sendOblarioCommand(DpgCommand.readMemoryPosition(id));
  }

  public void resetFavoritePosition(short id) {
    getDevice().sendOblarioCommand(DpgCommand.resetMemoryPosition(id));
  }

  /**
   * Getter for the reminder time in milliseconds
   *
   * @return The reminder time in milliseconds
   */
  public long getReminderTime() {
    // Multiplying by 1000L keeps the arithmetic in long, so 3600 seconds becomes 3,600,000 ms
    // without int overflow.
    return getDpg().lastSeenReminderTime * 1000L;
  }

  public void readReminderTime() {
    // Only a model number of exactly "DPG" asks the device. Any other model, including a null one,
    // computes the time from ReminderService and then calls notifyDpgChange so listeners pick up
    // the new value.
    if (getDevice().modelNumber != null && getDevice().modelNumber.equals("DPG")) {
      getDevice().sendOblarioCommand(DpgCommand.readCommand(DpgCommand.ControlCommand.GET_SET_REMINDER_TIME));
    } else {
      getDevice().dpg.lastSeenReminderTime = (int) reminderService.getValue().getReminderTimeInSeconds();
      getDevice().dpg.notifyDpgChange();
    }
  }

  public Device getDevice() {
    // Falls back to the demo device only when no real device was given.
    return device == null ? demoDevice : device;
  }

  public Dpg getDpg() {
    return getDevice().dpg;
  }

  public void wakeUp() {
    // WAKE_UP is followed at once by STOP_MOVEMENT.
    getDevice().sendOblarioCommand(LinCommand.WAKE_UP);
    getDevice().sendOblarioCommand(LinCommand.STOP_MOVEMENT);
  }

  public void stop() {
    // Stop is sent both as a LIN command and as a reference-input command, matching the two ways
    // this class starts movement: moveUp/moveDown and moveTo.
    getDevice().sendOblarioCommand(LinCommand.STOP_MOVEMENT);
    getDevice().sendOblarioCommand(ReferenceInputCommand.deskStop);
  }
}
