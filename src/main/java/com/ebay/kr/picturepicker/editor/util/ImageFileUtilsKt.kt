/*
 * Helpers that read image bounds, fit an image into a screen rectangle, convert dp to pixels, make
 * an app-private output file and shrink oversized images. resizeImagePath ties them together.
 * readImageSize checks the bounds against PictureConfig.maxSideSize, createImageFile makes a
 * target under filesDir/dcim, scaleDownBitmapFromPath decodes a subsampled bitmap and
 * saveBitmapToFile writes it on the IO dispatcher. Whenever one of these steps fails, the caller's
 * original path is returned. scaleDownIfNecessaryBitmap applies the same PictureConfig limits to a
 * bitmap already in memory, scaling to exact sizes instead of subsampling.
 */
package com.ebay.kr.picturepicker.editor.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.util.TypedValue
import com.ebay.kr.picturepicker.common.PictureConfig
import com.ebay.kr.picturepicker.common.PictureConfig.Companion.CompressionFormat
import com.ebay.kr.picturepicker.editor.ImageTransformActivity
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.roundToInt
import kotlin.math.sqrt
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Only the header is decoded (inJustDecodeBounds), so no pixel memory is allocated. Content URIs
 * are read through the ContentResolver, and any other string is decoded as a file path. Any
 * Throwable, such as a missing file, yields null.
 */
internal fun readImageSize(context: Context, path: String) : ImageSize? = try {
    BitmapFactory.Options().run {
        inJustDecodeBounds = true
        if(ImageFileUtil.isUri(path)) {
            val stream = context.contentResolver.openInputStream(Uri.parse(path))
            BitmapFactory.decodeStream(stream, null, this)
            stream?.close()
        } else {
            BitmapFactory.decodeFile(path, this)
        }

        // outConfig exists only from API 26, so older versions report ARGB_8888. If the header
        // can't be decoded, BitmapFactory sets the sizes to -1 rather than throwing.
        ImageSize(outWidth, outHeight, if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) outConfig else Bitmap.Config.ARGB_8888)
    }
}catch (ignored: Throwable) {
    null
}

// <editor-fold defaultstate="collapsed" desc="Rect">
internal fun calculateFitRect(srcWidth:Int, srcHeight:Int, dstWidth:Int, dstHeight:Int, context: Context) : Rect {

    // 화면 가장자리 여백을 뺀 영역을 기준으로 비율을 맞춘다.
    val windowEdgeMargin = dpToPx(context, 18f)
    // Each ratio scales the source into the destination minus the margin, and the smaller ratio
    // picks the tight axis. Example at density 3: the margin is 54 px, so src 1000x500 in dst
    // 1080x1920 gives 1.026 versus 3.732, and the width branch runs.
    val horizontalFitRatio = ((dstWidth - windowEdgeMargin).toDouble() / srcWidth)
    val verticalFitRatio = ((dstHeight - windowEdgeMargin).toDouble() / srcHeight)

    if(horizontalFitRatio <= verticalFitRatio) {
        // 가로 길이를 딱 맞춘다.
        val fitWidth = dstWidth.toDouble()
        // Continuing the example: 1.026 × 500 + 54 = 567, fitX = 0, and fitY = (1920 − 567) / 2 =
        // 676.5, which rounds to 677. The result is Rect(0, 677, 1080, 1244).
        val fitHeight = ((dstWidth - windowEdgeMargin).toDouble()/srcWidth) * srcHeight + windowEdgeMargin

        val fitX = (dstWidth.toDouble() - fitWidth) / 2.0
        val fitY = (dstHeight.toDouble() - fitHeight) / 2.0
        return Rect(
            fitX.roundToInt(),
            fitY.roundToInt(),
            ceil(fitX.roundToInt() + fitWidth).toInt(),
            ceil(fitY.roundToInt() + fitHeight).toInt()
        )
    }else {
        // 세로 길이를 딱 맞춘다.
        val fitHeight = dstHeight.toDouble()
        // This mirrors the width branch: the full destination height is used, the width follows
        // the height ratio plus the margin, and the rect is centred horizontally.
        val fitWidth = ((dstHeight - windowEdgeMargin).toDouble()/srcHeight) * srcWidth + windowEdgeMargin
        val fitX = (dstWidth.toDouble() - fitWidth) / 2.0
        val fitY = (dstHeight.toDouble() - fitHeight) / 2.0
        return Rect(
            fitX.roundToInt(),
            fitY.roundToInt(),
            ceil(fitX.roundToInt() + fitWidth).toInt(),
            ceil(fitY.roundToInt() + fitHeight).toInt()
        )
    }
}

internal fun scaleByDensity(context: Context, dp: Float): Int {
    val metrics = context.resources.displayMetrics
    // This computes the same conversion as dpToPx, but from densityDpi / 160. Both results are
    // truncated, so 18 dp at 480 dpi gives 54.
    return (dp * (metrics.densityDpi / 160f)).toInt()
}

internal fun dpToPx(context: Context, dp: Float): Int {
    val metrics = context.resources.displayMetrics
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics).toInt()
}
// </editor-fold>

// <editor-fold defaultstate="collapsed" desc="Create File">
internal suspend fun createImageFile(context: Context, format: CompressionFormat = CompressionFormat.JpgFormat): File? {
    val dcim: File

    try {
        // The directory is inside the app's internal files area. The function returns null when
        // the directory can't be created or when any non-cancellation exception is thrown.
        dcim = File(context.filesDir.absolutePath + "/dcim")
        if(!dcim.exists()) {
            if(!dcim.mkdirs()) {
                return null
            }
        }
        // A cancellation thrown here is rethrown below, so a cancelled caller stops.
        delay(2)
    }catch (e: CancellationException) {
        // Cancellation is rethrown before the generic catch, so a cancelled caller stops instead
        // of receiving null.
        throw e
    }catch (e: Exception) {
        e.printStackTrace()
        return null
    }

    var file: File?

    try {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // The name is IMG_, then the local time to the second, then a random number from 0 to 254,
        // then the format suffix. Only a File object is built here; nothing is written to disk.
        val imageFileName = "IMG_" + timeStamp + Random().nextInt(255) + format.suffix
        val path: String = dcim.path + File.separator + imageFileName
        file = File(path)
    } catch (ex : Exception) {
        file = null
        ex.printStackTrace()
    }

    return file
}
// </editor-fold>

// <editor-fold defaultstate="collapsed" desc="Resize File">
internal suspend fun resizeImagePath(activity: ImageTransformActivity, path: String) : String {
    // Every early exit returns the input path unchanged, so the caller always gets back a path it
    // can use.
    if(path.isEmpty()) {return path}

    val imageSize = readImageSize(activity, path) ?: return path
    // Only images with a side above maxSideSize are rewritten. capacityLimit is not checked here,
    // but scaleDownBitmapFromPath applies it once resizing starts.
    val limitSideSize = PictureConfig.maxSideSize
    // root image file의 크기가 큰 경우
    if (imageSize.width > limitSideSize || imageSize.height > limitSideSize) {
        // dcim 디렉토리에 저장할 파일 경로를 만든다.
        val file = createImageFile(activity) ?: return path
        // 파일사이즈가 큰 이미지를 로딩하여서 작은 Bitmap으로 만든다.
        val bitmap = scaleDownBitmapFromPath(activity, path ) ?: return path
        // 만들어진 bitmap을 새 파일에 저장한다.
        val resizePath = saveBitmapToFile(bitmap, file)

        return resizePath ?: path
    }

    return path
}

internal suspend fun saveBitmapToFile(bitmap:Bitmap, file:File) : String? =
    try {
        // The file work runs on the IO dispatcher. The extension of the lower-cased absolute path
        // picks the encoder.
        withContext(Dispatchers.IO) {
            file.createNewFile()
            val outputStream = FileOutputStream(file)
            try {
                val out = BufferedOutputStream(outputStream, 8 * 1024)
                val name = file.absolutePath.lowercase(Locale.getDefault())
                if (name.endsWith(CompressionFormat.PngFormat.suffix)) {
                    // Quality 100 gives the highest JPEG setting; PNG and lossless WEBP ignore
                    // this value.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                } else if (name.endsWith(CompressionFormat.JpgFormat.suffix)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                } else if (name.endsWith(CompressionFormat.WebpFormat.suffix)) {
                    // WEBP_LOSSLESS exists only from API 30, so earlier versions use the older
                    // WEBP constant.
                    if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        bitmap.compress(Bitmap.CompressFormat.WEBP_LOSSLESS, 100, out)
                    } else {
                        bitmap.compress(Bitmap.CompressFormat.WEBP, 100, out)
                    }
                }
                // If the extension matches none of the three suffixes, no bytes are written, but
                // the absolute path is still returned.
                out.flush()
                out.close()
            } finally {
                outputStream.close()
            }
            file.absolutePath
        }
    }catch (ex : CancellationException) {
        // Cancellation is rethrown; FileNotFoundException, OutOfMemoryError and any other
        // Exception all become null.
        throw ex
    }catch (ex : FileNotFoundException) {
        ex.printStackTrace()
        null
    }catch (ex : OutOfMemoryError) {
        null
    }catch (ex : Exception) {
        null
    }

/**
 * 파일 기반으로 Bitmap을 생성할때 `PictureConfig`에 설정된 크기 제한을 한번에 적용함.
 * @param context : 컨텍스트
 * @param path : 파일 주소
 * @param format : 이미지 확장자
 */
internal fun scaleDownBitmapFromPath(context: Context, path:String, format: CompressionFormat = CompressionFormat.JpgFormat) : Bitmap? {
    // Returns null when the bounds can't be read. Otherwise it picks an inSampleSize and passes it
    // to ImageFileUtil.loadBitmap.
    val imageSize = readImageSize(context, path) ?: return null
    val decodeOptions = BitmapFactory.Options()
    var scale = 1

    val limitSize = PictureConfig.maxSideSize
    if(PictureConfig.capacityLimit > 0L) {
        // With a capacity limit, each side shrinks by 1/sqrt(limit / estimateBytes), rounded up.
        // Example: a limit of 1,000,000 against 4,000,000 gives factor 0.25 and 1 / 0.5 = 2, so
        // inSampleSize is 2. Any factor of 1 or more keeps the scale at 1.
        val factor = PictureConfig.capacityLimit.toDouble() / imageSize.estimateBytes(format)
        scale = Math.max(ceil(1/sqrt(factor)).toInt(), 1)
    }else {
        if (imageSize.width > limitSize) {
            // Without a capacity limit, the larger of floor(width / limit) and floor(height /
            // limit) wins. For 5000x3000 at limit 2048 these are 2 and 1, so inSampleSize is 2.
            scale = Math.max(1, floor(imageSize.width.toDouble() / limitSize).toInt())
        }
        if (imageSize.height > limitSize) {
            scale = Math.max(scale, floor(imageSize.height.toDouble() / limitSize).toInt())
        }
    }

    decodeOptions.inSampleSize = scale
    return ImageFileUtil.loadBitmap(context, path, decodeOptions)
}

/**
 * Bitmap 기반으로 Bitmap을 생성할때 `PictureConfig`에 설정된 크기 제한을 한번에 적용함.
 */
fun scaleDownIfNecessaryBitmap(inputBitmap: Bitmap, format: CompressionFormat = CompressionFormat.JpgFormat) : Bitmap {
    // The same instance is returned when both sides are within maxSideSize; otherwise a new scaled
    // bitmap is created.
    var outputBitmap = inputBitmap
    val limitSideSize = PictureConfig.maxSideSize
    if (inputBitmap.width > limitSideSize || inputBitmap.height > limitSideSize) {
        val size = Point(inputBitmap.width, inputBitmap.height)

        var newWidth: Int = size.x
        var newHeight: Int = size.y

        if(PictureConfig.capacityLimit > 0L) {
            val imageSize = ImageSize(newWidth, newHeight, inputBitmap.config)
            val factor = PictureConfig.capacityLimit.toDouble() / imageSize.estimateBytes(format)
            // The scale is capped at 1, so this branch never enlarges. A limit of 1,000,000
            // against an estimate of 4,000,000 gives 0.5, which halves each side.
            val scale = Math.min(sqrt(factor), 1.0)

            newWidth = (newWidth * scale).toInt()
            newHeight = (newHeight * scale).toInt()
        }else {
            if (size.x > limitSideSize) {
                // The width is fitted first, and the height check below works on the already
                // shrunk height. Example with limit 2000 and 4000x8000: the width becomes 2000 and
                // the height 4000, then the height becomes 2000 and the width 4000 × 0.25 = 1000.
                newWidth = limitSideSize
                newHeight = if (size.x > 0 && size.y > 0 && newWidth > 0) {
                    val ratio = newWidth.toFloat() / size.x
                    (size.y * ratio).toInt()
                } else {
                    0
                }
            }
            if (newHeight > limitSideSize) {
                newHeight = limitSideSize
                newWidth = if (size.x > 0 && size.y > 0 && newHeight > 0) {
                    val ratio = newHeight.toFloat() / size.y
                    (size.x * ratio).toInt()
                } else {
                    0
                }
            }
        }

        // Filtering is on, so the scaled pixels are interpolated rather than picked from the
        // nearest neighbour.
        outputBitmap = Bitmap.createScaledBitmap(inputBitmap, newWidth, newHeight, true)
    }

    return outputBitmap
}
// </editor-fold>
