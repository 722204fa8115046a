/*
 * Sends a file as a multipart POST on a background thread and copies, writes and deletes files in
 * the app's internal storage. uploadFile builds the request on the calling thread, then starts a
 * new thread that runs executeRequest. The callback runs on that worker thread only when the call
 * ends without an IOException. The storage helpers return a file: URI string, or null when the
 * source is missing or writing fails.
 */
package com.vellevo.len.common

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.UUID

object FileUtils {

    fun uploadFile(file: File, uploadFilename : String, urlStr : String, callback : (() -> Unit)? = null) {
        val extension =
            MimeTypeMap.getSingleton().getExtensionFromMimeType("application/octet-stream")!!
        val httpClient: OkHttpClient = OkHttpClient()
        // A fresh random boundary is made for each request.
        val boundary = UUID.randomUUID().toString()
        val mediaType = try {
            extension.toMediaTypeOrNull()
        } catch (e: IllegalArgumentException) {
            null
        }
        val fileBody = file.asRequestBody(mediaType)
        val requestBody = MultipartBody.Builder(boundary)
            .setType(MultipartBody.FORM)
            .addFormDataPart("uploaded_file", uploadFilename, fileBody).build()

        var url = urlStr

        // WebSocket schemes are mapped to their HTTP equivalents
        if (url.startsWith("ws:", true))
            url = "http:" + url.substring(3)
        else if (url.startsWith("wss:", true))
            url = "https:" + url.substring(4)

        val request = Request.Builder()
            .url(url)
            .post(requestBody)
            .build()

        // The callback is invoked on this worker thread, not the main thread, so UI work in it
        // must be posted.
        Thread { executeRequest(httpClient, request, callback) }.start()
    }


    private fun executeRequest(httpClient: OkHttpClient, request: Request, callback: (() -> Unit)?) {
        try {
            // Any response, whatever its HTTP status, counts as done here; the body is closed
            // unread.
            FirebasePerfOkHttpClient.execute(httpClient.newCall(request)).close()
        } catch (e: IOException) {
            // A failed upload ends here, without invoking callback.
            e.printStackTrace()
            return
        }
        callback?.invoke()
    }

    /**
     * fromUri must be an absolute file: URI, as File(URI) requires; an existing destination is
     * overwritten.
     */
    fun copyFileUri(context: Context, fromUri : URI, toFileName : String) : String? {
        val from = File(fromUri)
        val to = File(context.filesDir, toFileName)
        if (from.exists()) {
            try {
                to.createNewFile()
                from.copyTo(to, true)
                return Uri.fromFile(to).toString()
            } catch (e: Exception) {
                return null
            }
        }
        return null
    }


    fun deleteFile(context: Context, filename : String) {
        val to = File(context.filesDir, filename)
        if (to.exists()) to.delete()
    }

    fun deleteFile(fileURI : URI) {
        val to = File(fileURI)
        // Any exception from delete is swallowed, and the result is not reported.
        if (to.exists()) try { to.delete() } catch (e : Exception) { }
    }


    fun saveBytesToFile(context: Context, bytes : ByteArray, filename : String) : String? {
        return try {
            // MODE_PRIVATE replaces an existing file of the same name; a filename containing a
            // path separator throws, which ends in null.
            context.openFileOutput(filename, Context.MODE_PRIVATE).use { it.write(bytes) }
            // getFileStreamPath points to the same file that openFileOutput just wrote.
            Uri.fromFile(context.getFileStreamPath(filename)).toString()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

}
