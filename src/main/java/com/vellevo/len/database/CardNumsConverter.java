/*
 * Room applies these two converters to each List<Integer> field of the database's entities,
 * storing the list as text and parsing it back.
 */
package com.vellevo.len.database;

import android.text.TextUtils;

import androidx.room.TypeConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores a list of card numbers as comma-separated text, e.g. [3, 17, 22] as "3,17,22".
 */
public final class CardNumsConverter {

    @TypeConverter
    public static String fromCardNums(List<Integer> cardNums) {
        return TextUtils.join(",", cardNums);
    }

    @TypeConverter
    public static List<Integer> toCardNums(String text) {
        List<Integer> cardNums = new ArrayList<>();
        // Empty text gives an empty list, so an empty list round-trips; splitting it would
        // otherwise give one blank piece that Integer.valueOf rejects. Null text throws at
        // isEmpty.
        if (!text.isEmpty()) {
            for (String num : text.split(",")) {
                // Each piece must be a bare integer: "3, 17" fails on the space with
                // NumberFormatException.
                cardNums.add(Integer.valueOf(num));
            }
        }
        return cardNums;
    }
}
