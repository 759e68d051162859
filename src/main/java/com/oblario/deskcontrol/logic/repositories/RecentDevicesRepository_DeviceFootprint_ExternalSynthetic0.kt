/*
 * Declares an empty class that has no members and no behavior.
 */
package com.oblario.deskcontrol.logic.repositories

class RecentDevicesRepository_DeviceFootprint_ExternalSynthetic0
