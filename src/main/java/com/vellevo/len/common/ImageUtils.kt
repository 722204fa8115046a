/*
 * Bitmap helpers for masking one image with another's alpha, pasting an image into a fractional
 * region of another, and moving bitmaps to and from files or content URIs. Every compositing
 * method draws into a new bitmap and returns it. Saving compresses to bytes in memory and hands
 * them to FileUtils.
 */
package com.vellevo.len.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Environment
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

object ImageUtils {

    /**
     * The mask is stretched to the bitmap's size; with DST_IN each pixel keeps the bitmap's colour
     * scaled by the mask's alpha. The result is always ARGB_8888.
     */
    fun applyMask(bitmap: Bitmap, mask: Bitmap): Bitmap {
        val result = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val rect = Rect(0, 0, bitmap.width, bitmap.height)
        val rectMask = Rect(0, 0, mask.width, mask.height)

        // Draw the bitmap
        canvas.drawBitmap(bitmap, rect, rect, null)

        // Apply the mask
        val paint = Paint()
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        canvas.drawBitmap(mask, rectMask, rect, paint)

        return result
    }

    /**
     * relativeRect holds fractions of bmp1's size, and bmp2 is stretched to fill it. For a
     * 1000×800 bmp1 and (0.1, 0.25, 0.5, 0.75), the target is (100, 200, 500, 600); the conversion
     * to Int truncates.
     */
    fun combine(bmp1: Bitmap, bmp2: Bitmap, relativeRect: RectF): Bitmap {
        val result = Bitmap.createBitmap(bmp1.width, bmp1.height, bmp1.config)
        val canvas = Canvas(result)

        val rect = Rect(0, 0, bmp1.width, bmp1.height)
        canvas.drawBitmap(bmp1, rect, rect, null)

        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG)

        val bitmap2SourceRect = Rect(0, 0, bmp2.width, bmp2.height)

        val l = (bmp1.width * relativeRect.left).toInt()
        val t = (bmp1.height * relativeRect.top).toInt()
        val r = (bmp1.width * relativeRect.right).toInt()
        val b = (bmp1.height * relativeRect.bottom).toInt()

        val bitmap2DestRect = Rect(l, t, r, b)

        canvas.drawBitmap(bmp2, bitmap2SourceRect, bitmap2DestRect, paint)

        return result
    }

    @Throws(IOException::class)
    fun createTmp(context: Context): File {
        val storageDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // If storageDir is null, createTempFile falls back to the system temp directory.
        return File.createTempFile("JPEG_${Common.getCurrentTimestampL()}", ".jpg", storageDir)
    }

    fun loadBitmapFromFile(context: Context, filename: String): Bitmap? {
        val file = File(context.filesDir, filename)
        // decodeFile returns null when the file cannot be decoded.
        return if (file.exists()) BitmapFactory.decodeFile(file.absolutePath) else null
    }

    fun loadBitmapFromUri(context: Context, uri: Uri): Bitmap? {
        // Any failure to open or decode yields null; use closes the stream.
        return try {
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            null
        }
    }

    fun saveBitmapToFile(
        context: Context,
        bitmap: Bitmap,
        filename: String,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG,
        quality: Int = 100
    ): String? {
        val bytes = ByteArrayOutputStream().apply {
            // PNG is lossless, so quality matters only for lossy formats.
            bitmap.compress(format, quality, this)
        }.toByteArray()

        return FileUtils.saveBytesToFile(context, bytes, filename)
    }
}
