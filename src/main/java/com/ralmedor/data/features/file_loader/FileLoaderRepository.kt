/*
 * Downloads a file through FileLoaderAPI and copies its body into a temporary .pdf file on the IO
 * dispatcher. The doOnSuccess and doOnError callbacks set a local result that the method then
 * returns.
 */
package com.ralmedor.data.features.file_loader

import com.ralmedor.common.NetResult
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileLoaderRepository(
    private val fileLoaderAPI: FileLoaderAPI
) {

    /**
     * result starts as null and is assigned only inside the callbacks below, then read on the last
     * line.
     */
    suspend fun getPdfFileByUrl(url: String): NetResult<File> = withContext(Dispatchers.IO) {
        var result: NetResult<File>? = null
        fileLoaderAPI.getPdfFileByUrl(url)
            .doOnSuccess {
                // Each successful response creates a new temp file, and it is not deleted here.
                val file = File.createTempFile("pdfTempFile", ".pdf")
                var inputStream: InputStream? = null
                var fileOut: FileOutputStream? = null
                try {
                    // The copy runs in 4096-byte chunks, and read returning -1 at end of stream
                    // stops the loop.
                    val buffer = ByteArray(4 * 1024)
                    inputStream = it.byteStream()
                    fileOut = FileOutputStream(file)
                    inputStream?.let { stream ->
                        var bytes = stream.read(buffer)
                        while (bytes >= 0) {
                            fileOut.write(buffer, 0, bytes)
                            bytes = stream.read(buffer)
                        }
                        fileOut.flush()
                        result = NetResult.Success(file)
                    } ?: run {
                        result = NetResult.Error.Failure(
                            message = "Input stream error on pdf file loading"
                        )
                    }
                } catch (e: IOException) {
                    result =
                        NetResult.Error.Failure(
                            message = e.message.toString(),
                            exception = e
                        )
                } finally {
                    // Both streams are closed whether the copy finished or threw.
                    inputStream?.close()
                    fileOut?.close()
                }
            }.doOnError {
                // The API's error result is passed through unchanged.
                result = it
            }
        result!!
    }
}
