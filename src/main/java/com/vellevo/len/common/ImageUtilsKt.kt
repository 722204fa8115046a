/*
 * Bitmap extensions that blur through RenderScript, centre-crop to an aspect ratio and scale to a
 * width. JvmName fixes the Java-facing class name.
 */
@file:JvmName("ImageUtilsKt")

package com.vellevo.len.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.PointF
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

fun Bitmap.blur(context: Context, radius: Float = 10f): Bitmap {
    // The output allocation is copied into this mutable copy, and all RenderScript objects are
    // destroyed before returning.
    val result = this.copy(config, true)

    val rs = RenderScript.create(context)
    val input = Allocation.createFromBitmap(rs, this)
    val output = Allocation.createFromBitmap(rs, this)

    val script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
    script.setInput(input)
    // ScriptIntrinsicBlur accepts radii in (0, 25].
    script.setRadius(radius)
    script.forEach(output)

    output.copyTo(result)

    script.destroy()
    input.destroy()
    output.destroy()
    rs.destroy()

    return result
}

/**
 * ratio is width over height. A 300×400 image at ratio 1 gives heightAtRatio 300 < 400, so it is
 * cropped to 300×300 from (0, 50); a 400×300 one becomes 300×300 from (50, 0).
 */
fun Bitmap.fitRatio(ratio: Float): Bitmap {
    var w = this.width.toFloat()
    var h = this.height.toFloat()
    var offset = PointF(0f, 0f)
    val heightAtRatio = w / ratio
    if (heightAtRatio < h) {
        offset.y = (h - heightAtRatio) / 2
        h = heightAtRatio
    } else {
        if (ratio / h < w) {
            val widthAtRatio = ratio * h
            offset.x = (w - widthAtRatio) / 2
            w = widthAtRatio
        } else return this
    }
    val origin = Point(offset.x.toInt(), offset.y.toInt())

    val result = Bitmap.createBitmap(this, origin.x, origin.y, w.toInt(), h.toInt())

    return result
}

fun Bitmap.resizeByWidth(width: Int): Bitmap {
    val ratio = this.width.toFloat() / this.height.toFloat()
    // Height keeps the aspect ratio: 800×600 at width 400 gives 300.
    val height = Math.round(width / ratio)

    val result = Bitmap.createScaledBitmap(this, width, height, false)

    return result
}
