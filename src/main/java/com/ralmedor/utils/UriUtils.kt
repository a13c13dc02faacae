/*
 * Resolves a Uri's file name and MIME type. For content URIs, getFileName reads the provider's
 * DISPLAY_NAME column and getMimeType asks the ContentResolver. For other schemes, the name is the
 * last path segment and the type is looked up from the text after the final dot. getMimeType
 * returns an empty string when no type is found.
 */
package com.ralmedor.utils

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap

object UriUtils {

    fun getMimeType(contentResolver: ContentResolver, uri: Uri): String {
        return (
            uri.scheme.let { scheme ->
                if (scheme == ContentResolver.SCHEME_CONTENT) {
                    // This return leaves getMimeType directly from inside the let lambda.
                    return contentResolver.getType(uri) ?: return ""
                } else {
                    // For archive.tar.gz the extension is gz; a name with no dot passes the whole
                    // name as the extension.
                    MimeTypeMap.getSingleton()
                        .getMimeTypeFromExtension(
                            getFileName(contentResolver, uri).split(".").last()
                        ) ?: return ""
                }
            }
            )
    }

    fun getFileName(contentResolver: ContentResolver, uri: Uri): String {
        return (
            uri.scheme.let { scheme ->
                var result: String? = null
                if (scheme == ContentResolver.SCHEME_CONTENT) {
                    // A null cursor or one with no rows leaves result null, so the path fallback
                    // below is used.
                    var returnCursor = contentResolver.query(uri, null, null, null, null)
                    returnCursor?.use {
                        result = if (it.moveToFirst()) {
                            it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                        } else null
                    }

                }
                // Fall back to the last path segment
                result ?: uri.path!!
                    .let {
                        // For /storage/docs/a.pdf the cut is after the last slash, which gives
                        // a.pdf; a path with no slash is returned unchanged.
                        val cut = it.lastIndexOf('/')
                        if (cut != -1) {
                            it.substring(cut + 1)
                        } else {
                            it
                        }
                    }
            }
            )
    }
}
