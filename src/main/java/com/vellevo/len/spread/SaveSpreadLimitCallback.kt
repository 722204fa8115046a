/*
 * Logs the premium-button tap event, then opens the upgrade screen through the given fragment.
 */
package com.vellevo.len.spread

class SaveSpreadLimitCallback(val fragment: SpreadFragmentBase): () -> Unit {
    override fun invoke() {
        fragment.logEvent("SpreadSaveLimitMoreAboutPremiumButtonTapped")
        fragment.showUpgradeFragment()
    }
}
