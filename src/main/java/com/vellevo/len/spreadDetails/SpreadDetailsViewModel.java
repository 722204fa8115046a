/*
 * Gives the spread details screen a LiveData of the one spread whose tag was passed in. The
 * repository is queried once, at construction, so every observer of getSpreadModelLive shares that
 * stream.
 */
package com.vellevo.len.spreadDetails;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import com.vellevo.len.database.SpreadsRepository;
import com.vellevo.len.models.SpreadModel;

public final class SpreadDetailsViewModel extends ViewModel {
    private final LiveData<SpreadModel> spreadModelLive;

    public SpreadDetailsViewModel(SpreadsRepository repository, int tag) {
        Intrinsics.checkNotNullParameter(repository, "repository");

        this.spreadModelLive = repository.loadSpreadByTagLive(tag);
    }

    @NonNull
    public final LiveData<SpreadModel> getSpreadModelLive() {
        return spreadModelLive;
    }
}
