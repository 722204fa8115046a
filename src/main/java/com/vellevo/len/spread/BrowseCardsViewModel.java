/*
 * Holds a checked radio id and a list of integer ranges on top of SpreadViewModelBase, which it
 * builds with tag 360 and saved spread id 0. Setters store what they get without checks, and
 * getters return the same objects.
 */
package com.vellevo.len.spread;

import android.util.Range;

import kotlin.jvm.internal.Intrinsics;

import com.vellevo.len.database.JournalRepository;
import com.vellevo.len.database.SpreadsRepository;

import java.util.ArrayList;
import java.util.List;

public final class BrowseCardsViewModel extends SpreadViewModelBase {
    /**
     * -1 is what Android's RadioGroup reports when nothing is checked, so it means no selection
     * until setRadioGroupCheckedId stores an id.
     */
    private int radioGroupCheckedId = -1;
    private List<Range<Integer>> cardRanges = new ArrayList<>();

    public BrowseCardsViewModel(SpreadsRepository repository, JournalRepository journalRepository){
        // 0L is the saved spread id's default value
        super( repository,  journalRepository, 360, 0L);
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(journalRepository, "journalRepository");
    }


    public final int getRadioGroupCheckedId() {
        return radioGroupCheckedId;
    }

    public final void setRadioGroupCheckedId(int checkedId) {
        radioGroupCheckedId= checkedId;
    }

    public final List<Range<Integer>> getCardRanges() {
        return cardRanges;
    }

    public final void setCardRanges(List<Range<Integer>> ranges) {
        Intrinsics.checkNotNullParameter(ranges, "<set-?>");
        // The list is stored by reference, not copied, so later edits by the caller show through
        // getCardRanges.
        cardRanges = ranges;
    }


}
