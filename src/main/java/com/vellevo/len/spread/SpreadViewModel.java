package com.vellevo.len.spread;

import kotlin.jvm.internal.Intrinsics;

import com.vellevo.len.database.JournalRepository;
import com.vellevo.len.database.SpreadsRepository;

/**
 * Adds nothing to SpreadViewModelBase; both repositories, tag and savedSpreadId are passed
 * straight through.
 */
public class SpreadViewModel extends SpreadViewModelBase {

    public SpreadViewModel(SpreadsRepository repository, JournalRepository journalRepository, int tag, long savedSpreadId) {
        super( repository,  journalRepository, tag, savedSpreadId);
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(journalRepository, "journalRepository");
    }


}
