/*
 * Pairs a sit value and a stand value in a mutable holder whose equals and hashCode both use only
 * those two fields, so equal settings hash alike.
 */
package com.oblario.sdk.models;

public class ReminderSetting {
    public int sit;
    public int stand;

    public ReminderSetting() {
    }

    public ReminderSetting(int sit, int stand) {
        this.sit = sit;
        this.stand = stand;
    }

    @Override
    public String toString() {
        return "ReminderSetting{" +
                "sit=" + sit +
                ", stand=" + stand +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ReminderSetting that = (ReminderSetting) o;

        if (sit != that.sit) return false;
        return stand == that.stand;
    }

    @Override
    public int hashCode() {
        // Example: sit 2 and stand 3 hash to 31 * 2 + 3 = 65.
        int result = sit;
        result = 31 * result + stand;
        return result;
    }
}
