package com.vellevo.len.spread;

import kotlin.jvm.internal.Intrinsics;

import com.vellevo.len.database.JournalRepository;
import com.vellevo.len.database.SpreadsRepository;

/**
 * Adds nothing to SpreadViewModelBase; both repositories, maxCardId and spreadId are passed
 * straight through.
 */
public class SpreadViewModel extends SpreadViewModelBase {

    public SpreadViewModel(SpreadsRepository repository, JournalRepository journalRepository, int maxCardId, long spreadId) {
        super( repository,  journalRepository, maxCardId, spreadId);
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(journalRepository, "journalRepository");
    }


}
