/*
 * Returns a new ARGB_8888 bitmap of the same size, clipped to a rounded rectangle with a border
 * stroked along that edge. The receiver itself is not changed.
 */
@file:JvmName("BitmapKt")

package com.vellevo.len.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Returns a copy with rounded corners and a border of the given colour and width drawn around it.
 */
fun Bitmap.getRoundedCornerBitmap(@ColorRes borderColor: Int, radius: Float, border: Float, context: Context): Bitmap {
    val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
    canvas.drawRoundRect(rect, radius, radius, paint)
    // SRC_IN keeps source pixels only where the rounded rect was painted, so the corners outside
    // it stay transparent.
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    canvas.drawBitmap(this, 0f, 0f, paint)

    val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    borderPaint.style = Paint.Style.STROKE
    borderPaint.strokeWidth = border
    borderPaint.color = ContextCompat.getColor(context, borderColor)
    // A stroke is centred on its path, so insetting by half the width keeps the whole border
    // inside the bitmap. For example, border 4 moves each edge in by 2.
    rect.inset(border / 2, border / 2)
    canvas.drawRoundRect(rect, radius, radius, borderPaint)
    return output
}
