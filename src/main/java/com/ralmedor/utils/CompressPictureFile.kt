/*
 * Produces a smaller JPEG copy of an image file inside a cache subfolder. The source is probed for
 * its pixel size, decoded with a power-of-two sample size aimed at half that size, and re-encoded
 * at quality 80 into a new temp file that the caller receives.
 */
package com.ralmedor.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

class CompressPictureFile {

    fun getCompressed(context: Context, file: File): File {
        // The external cache is preferred, and the internal cache is used when externalCacheDir is
        // null.
        val compressionDir = "${(context.externalCacheDir ?: context.cacheDir).absolutePath}/ImageCompressor"
        val compressedImage: File
        val dir = File(compressionDir)
        if (!dir.exists()) {
            dir.mkdirs()
        }

        val opts = getScaleOptions(file.path)
        val bitmap = decodeImageFromFiles(file.path, opts.outWidth / 2, opts.outHeight / 2)

        // createTempFile adds a unique suffix, so repeated calls on the same source do not
        // overwrite earlier outputs.
        compressedImage =
            File.createTempFile(
                "${file.nameWithoutExtension}_compressed",
                ".jpg",
                dir
            )

        val bos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos)
        FileOutputStream(compressedImage).use { outputStream ->
            outputStream.write(bos.toByteArray())
            outputStream.flush()
        }

        return compressedImage
    }

    private fun getScaleOptions(imagePath: String): BitmapFactory.Options {
        // read image metadata only due to inJustDecodeBounds=true
        return BitmapFactory.Options().apply {
            inJustDecodeBounds = true
            BitmapFactory.decodeFile(imagePath, this)
        }
    }

    private fun decodeImageFromFiles(
        imagePath: String,
        desiredWidth: Int,
        desiredHeight: Int
    ): Bitmap {
        val options = getScaleOptions(imagePath)
        var scaleFactor = 1

        // For a 4000x3000 image the targets are 2000x1500. At scale 1 both halves equal the
        // targets, so the scale becomes 2. At scale 2 the halved width of 1000 falls short, the
        // loop stops, and inSampleSize is 2.
        while (options.outWidth / scaleFactor / 2 >= desiredWidth &&
            options.outHeight / scaleFactor / 2 >= desiredHeight
        ) {
            scaleFactor *= 2
        }

        // decode with inSampleSize
        val decodeOptions = BitmapFactory.Options().apply {
            inSampleSize = scaleFactor
        }

        return BitmapFactory.decodeFile(imagePath, decodeOptions)
    }
}
