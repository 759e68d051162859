/*
 * Holds eight integer positions, one per reference index, each set singly and printed as an array;
 * only index zero is read back alone.
 */
package com.oblario.sdk.models;

import java.util.Arrays;

public class FavoritePosition {

    public int[] positions = {0, 0, 0, 0, 0, 0, 0, 0};

    public void setFavoritePosition(int reference, int position) {
        positions[reference] = position;
    }

    public float getFavoritePosition() {
        return positions[0];
    }

    @Override
    public String toString() {
        return "\r\n FavoritePosition{" +
                "positions=" + Arrays.toString(positions) +
                '}';
    }
}
