/*
 * Links a saved spread's id to a PNG screenshot file, which is written or deleted through the file
 * and image helpers.
 */
package com.vellevo.len.models

import android.content.Context
import android.graphics.Bitmap
import com.vellevo.len.common.FileUtils
import com.vellevo.len.common.ImageUtils

abstract class SavedSpreadModelBase {
    abstract var id : Long?

    fun screenShotFileName() : String? {
        id?.let {
            return "SavedSpread_$it.png"
        }
        return null
    }

    fun deleteImage(context: Context) {
        screenShotFileName()?.let {
            FileUtils.deleteFile(context, it)
        }
    }

    /**
     * Like deleteImage, this does nothing until id is set, so call it only after the row has an
     * id.
     */
    fun setImage(image: Bitmap, context: Context) {
        screenShotFileName()?.let {
            ImageUtils.saveBitmapToFile(context, image, it)
        }
    }
}
