/*
 * Packs the given document URIs into one gzip archive under rootPath and uploads it to url with an
 * HTTP PUT, returning the outcome as a NetResult. The request body wraps the file before the file
 * is written, so gzipFiles must finish before the call executes.
 */
package com.ralmedor.data.features.customer

import android.net.Uri
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.ralmedor.common.NetResult
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import timber.log.Timber

private class FilesUploader(
    private val rootPath: String,
    private val repository: CustomerScenariosRepository,
    private val documents: List<Uri>,
    private val url: String
) {

    suspend fun run(): NetResult<Unit> {
        val file = File(rootPath, "/documents.tar.gz")

        val body = file.asRequestBody("application/gzip".toMediaTypeOrNull())
        val request = Request.Builder()
            .url(url).addHeader("Content-type", "application/gzip").method("PUT", body).build()
        val client = repository.getOkHttpClientBuilder().build()

        return try {
            repository.gzipFiles(documents, file)
            // A non-2xx response becomes RequestError carrying the response body text, and use
            // closes the response in both cases.
            FirebasePerfOkHttpClient.execute(client.newCall(request)).use { response ->
                if (response.isSuccessful)
                    NetResult.Success(Unit)
                else NetResult.Error.RequestError(response.body?.string())
            }
        } catch (e: Exception) {
            Timber.e("CustomerScenariosRepository:: putFilesToBack")
            // Any exception from archiving or the network call is returned as a RequestError
            // holding its text instead of being thrown.
            NetResult.Error.RequestError(e.toString())
        }
    }
}
