/*
 * Translates old numeric spread IDs into current ones through one static lookup map, built once
 * when the class loads. The map is read either through the spreadIDMap field or through the
 * Companion accessor, which returns that same map.
 */
package com.vellevo.len.journal;

import java.util.LinkedHashMap;
import java.util.Map;

public final class OldSpreadIDs {
    /**
     * Old IDs are codes from 2 to 31, each used once. The digits in a constant's name do not match
     * its value, so SPREAD_FIVETWO is 5 while SPREAD_FIVE is 4.
     */
    public static final int SPREAD_2018_12 = 25;
    public static final int SPREAD_2018_9 = 24;
    public static final int SPREAD_2019_12 = 27;
    public static final int SPREAD_2019_9 = 26;
    public static final int SPREAD_2020_12 = 29;
    public static final int SPREAD_2020_9 = 28;
    public static final int SPREAD_2021_12 = 31;
    public static final int SPREAD_2021_9 = 30;
    public static final int SPREAD_EIGHT = 7;
    public static final int SPREAD_EIGHTONE = 12;
    public static final int SPREAD_EIGHTTHREE = 18;
    public static final int SPREAD_EIGHTTWO = 17;
    public static final int SPREAD_FIVE = 4;
    public static final int SPREAD_FIVEONE = 10;
    public static final int SPREAD_FIVETHREE = 15;
    public static final int SPREAD_FIVETWO = 5;
    public static final int SPREAD_FOUR = 8;
    public static final int SPREAD_FOURONE = 9;
    public static final int SPREAD_FOURTEEN = 23;
    public static final int SPREAD_FOURTWO = 13;
    public static final int SPREAD_NINE = 19;
    public static final int SPREAD_NINEONE = 20;
    public static final int SPREAD_ONE = 2;
    public static final int SPREAD_SEVEN = 11;
    public static final int SPREAD_SEVENONE = 16;
    public static final int SPREAD_SIX = 6;
    public static final int SPREAD_SIXONE = 14;
    public static final int SPREAD_TEN = 21;
    public static final int SPREAD_THIRTEEN = 22;
    public static final int SPREAD_THREE = 3;
    /**
     * This is the only Companion instance, since its constructor is private.
     */
    public static final Companion Companion = new Companion();
    /**
     * Keys are only the 30 old IDs, so looking up any other number, such as 0 or 32, returns null.
     */
    public static final Map<Integer, Integer> spreadIDMap;

    // Maps each old spread ID to the ID it has now.
    static {
        // LinkedHashMap keeps insertion order, so iterating the map follows these put calls, not
        // numeric key order.
        Map<Integer, Integer> map = new LinkedHashMap<>();
        map.put(SPREAD_ONE, 1);
        map.put(SPREAD_THREE, 3);
        // Example: old ID 13 (SPREAD_FOURTWO) becomes 42.
        map.put(SPREAD_FOURTWO, 42);
        map.put(SPREAD_FIVE, 5);
        map.put(SPREAD_FIVETWO, 52);
        map.put(SPREAD_SIX, 6);
        map.put(SPREAD_SIXONE, 61);
        map.put(SPREAD_EIGHT, 8);
        map.put(SPREAD_TEN, 10);
        map.put(SPREAD_FOUR, 4);
        map.put(SPREAD_FOURONE, 41);
        map.put(SPREAD_FIVEONE, 51);
        map.put(SPREAD_FIVETHREE, 53);
        map.put(SPREAD_SEVEN, 7);
        map.put(SPREAD_SEVENONE, 71);
        map.put(SPREAD_EIGHTONE, 81);
        map.put(SPREAD_EIGHTTWO, 82);
        map.put(SPREAD_EIGHTTHREE, 83);
        map.put(SPREAD_NINE, 9);
        map.put(SPREAD_NINEONE, 91);
        map.put(SPREAD_THIRTEEN, 13);
        map.put(SPREAD_FOURTEEN, 14);
        // Every ID whose name ends in _9 maps to 2021 and every one ending in _12 maps to 202112.
        // Several old IDs therefore share one new ID, and the old one cannot be recovered from the
        // result.
        map.put(SPREAD_2021_9, 2021);
        map.put(SPREAD_2021_12, 202112);
        map.put(SPREAD_2018_9, 2021);
        map.put(SPREAD_2018_12, 202112);
        map.put(SPREAD_2019_9, 2021);
        map.put(SPREAD_2019_12, 202112);
        map.put(SPREAD_2020_9, 2021);
        map.put(SPREAD_2020_12, 202112);
        spreadIDMap = map;
    }

    public static final class Companion {
        private Companion() {
        }

        public final Map<Integer, Integer> getSpreadIDMap() {
            return spreadIDMap;
        }
    }
}
