/*
 * Streams a response body into a PDF named after the reference number and returns it as NetResult.
 * It returns Success once the stream is fully copied and a Failure on an IOException. Both streams
 * are closed in every case.
 */
package com.ralmedor.data.features.dzing

import com.ralmedor.common.NetResult
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import okhttp3.ResponseBody

internal fun getDetailsTransactionFile(
    externalStorageDirectory: String?, referenceNumber: String, responseBody: ResponseBody
): NetResult<File> {
    var inputStream: InputStream? = null
    var outputStream: FileOutputStream? = null
    // The file is named "<referenceNumber>.pdf" inside the given directory, so the same reference
    // number reuses the same file.
    val file = File(externalStorageDirectory, "/$referenceNumber.pdf")
    file.createNewFile()
    return try {
        // Each read fills at most 4096 bytes, so a 10,000-byte body needs at least three writes.
        val fileReader = ByteArray(4096)

        inputStream = responseBody.byteStream()
        outputStream = FileOutputStream(file)

        if (inputStream != null) {
            while (true) {
                val read = inputStream.read(fileReader)
                // -1 marks the end of the stream. The data is flushed before the file is returned.
                if (read == -1) {
                    outputStream.flush()
                    return NetResult.Success(file)
                }
                outputStream.write(fileReader, 0, read)
            }
        }

        // Reached only when the byte stream is null.
        NetResult.Error.Failure(message = "Input stream error on pdf file loading")
    } catch (e: IOException) {
        NetResult.Error.Failure(message = e.message.toString(), exception = e)
    } finally {
        // Runs after the success, failure and exception paths alike.
        inputStream?.close()
        outputStream?.close()
    }
}
