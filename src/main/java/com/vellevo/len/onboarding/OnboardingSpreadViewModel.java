/*
 * Remembers whether the symbols menu, combos menu and detailed card have been shown during the
 * onboarding spread, so that state outlives the fragment being recreated.
 */
package com.vellevo.len.onboarding;

import androidx.lifecycle.ViewModel;

public final class OnboardingSpreadViewModel extends ViewModel {
    /**
     * Each flag starts false and changes only through its setter. Nothing here is observable, so
     * callers must read the getters themselves.
     */
    private boolean symbolsMenuShown;
    private boolean combosMenuShown;
    private boolean detailedCardShown;

    public final boolean getSymbolsMenuShown() {
        return symbolsMenuShown;
    }

    public final boolean getCombosMenuShown() {
        return this.combosMenuShown;
    }

    public final boolean getDetailedCardShown() {
        return this.detailedCardShown;
    }

    public final void setSymbolsMenuShown(boolean symbolsMenuShown) {
        this.symbolsMenuShown = symbolsMenuShown;
    }

    public final void setCombosMenuShown(boolean combosMenuShown) {
        this.combosMenuShown = combosMenuShown;
    }

    public final void setDetailedCardShown(boolean detailedCardShown) {
        this.detailedCardShown = detailedCardShown;
    }
}
