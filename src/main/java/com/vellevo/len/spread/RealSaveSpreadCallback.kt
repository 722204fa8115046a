/*
 * Runs once a spread has been saved: logs the success event, shows a confirmation dialog, then
 * attaches a screenshot of the selected card views to the saved model.
 */
package com.vellevo.len.spread

import com.vellevo.len.R
import com.vellevo.len.common.Common
import com.vellevo.len.models.SavedSpreadModel

class RealSaveSpreadCallback(val fragment: SpreadFragmentBase): (SavedSpreadModel) -> Unit {
    override fun invoke(savedSpreadModel: SavedSpreadModel) {
        fragment.logEvent("SpreadSaveOK")
        Common.alertDialog(fragment.mContext, fragment.mContext.getString(R.string.SPREAD_SAVED), "", fragment.mContext.getString(R.string.OK))
        // A null screenshot leaves the saved model without an image.
        fragment.fieldScreenshot(fragment.cardViewsSelected())?.let {
            savedSpreadModel.setImage(it, fragment.mContext)
        }
    }
}
