/*
 * Turns a Uri into a file path string, returning an empty string when no path is found.
 */
package com.ixrivan.mylibrary.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore

object ContentUriUtils {

    fun getPath(context: Context, uri: Uri?): String {
        if (uri == null) return ""
        if (ContentResolver.SCHEME_FILE == uri.scheme) return uri.path ?: ""
        var contentUri: Uri = uri
        var selection: String? = null
        var selectionArgs: Array<String>? = null
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // Document ids look like "type:id". For "image:42", the media branch queries the
            // images table for _ID 42.
            val parts = DocumentsContract.getDocumentId(uri).split(":")
            // External storage ids join their second part to the external storage root, dropping
            // the volume part. Other document authorities fall through and query the document Uri
            // itself.
            when (uri.authority) {
                "com.android.externalstorage.documents" ->
                    return "${Environment.getExternalStorageDirectory()}/${parts.getOrElse(1) { "" }}"
                "com.android.providers.media.documents" -> {
                    contentUri = when (parts[0]) {
                        "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        else -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    }
                    selection = "${MediaStore.MediaColumns._ID}=?"
                    selectionArgs = arrayOf(parts.getOrElse(1) { "" })
                }
            }
        }
        // Reads the DATA column of the first row. Content Uris that are not documents are queried
        // as they are.
        context.contentResolver.query(contentUri, arrayOf(MediaStore.MediaColumns.DATA), selection, selectionArgs, null)?.use {
            if (it.moveToFirst()) return it.getString(0) ?: ""
        }
        return ""
    }
}
