/*
 * Holds the main menu's request to open the one-card spread as an observable event that a view can
 * watch.
 */
package com.vellevo.len.mainMenu;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vellevo.len.common.Event;

public final class MainMenuViewModel extends ViewModel {

    private final MutableLiveData<Event<Boolean>> _navigateToOneCardSpread = new MutableLiveData<>();

    private final LiveData<Event<Boolean>> navigateToOneCardSpread = _navigateToOneCardSpread;

    public final LiveData<Event<Boolean>> getNavigateToOneCardSpread() {
        return navigateToOneCardSpread;
    }

    public final void navigateToOneCardSpread() {
        // postValue may be called from any thread, and the value reaches observers on the main
        // thread. If several posts arrive before it is dispatched, only the latest is kept.
        _navigateToOneCardSpread.postValue(new Event<>(true));
    }

}
