/*
 * Renders a thumbnail image loaded from a URL, sized to the available width or a fixed width and
 * clipped to a rectangle, circle or custom shape. The aspect ratio text is parsed and checked
 * before any layout, and bad input throws. Inside one BoxWithConstraints, children stack in call
 * order: the main image, an optional label (rectangle only), a width-scaled badge, then an
 * optional adult-verification image on top. In inspection mode a flat gray painter replaces the
 * network load.
 */
package com.ralmelix.gds.compose.component.thumbnail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.thumbnail.style.BorderDefaults
import app.thumbnail.style.BorderType
import app.thumbnail.style.ShapeProvider
import app.thumbnail.style.ThumbnailShapeType
import app.thumbnail.style.ThumbnailSize

import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.transformations

import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl
import com.ralmelix.gds.compose.common.OverlayTransformation

import gds.theme.GDSColors

/**
 * # GDSThumbnail
 *
 * Thumbnail 을 렌더링 하기 위한 View입니다.
 *
 * ## 속성
 *
 * | Name | Description | Default |
 * |------|------|------|
 * | type | Thumbnail 형태 ([ThumbnailShapeType]) | ThumbnailShapeType.Rectangle |
 * | size | 적용할 Width 사이즈 ([ThumbnailSize]) | ThumbnailSize.FillMaxWidth |
 * | imageUrl | 표시할 Image Url | Not Defined |
 * | contentDescription | 이미지 [Image] contentDescription | "상품 이미지" |
 * | error | 오류 발생시 적용할 Painter | ColorPainter(GDSColors.gray300) |
 * | labelText | 이미지 label 텍스트 | null |
 * | labelBackgroundColor | Label 배경색 | null |
 * | badgeUrl | 이미지 Badge Url | null |
 * | badgeContentDescription | Badge 이미지 [Image] contentDescription | "프로모션 뱃지" |
 * | adultUrl | 성인인증 이미지 Url | null |
 * | adultContentDescription | 성인인증 이미지 [Image] contentDescription | "성인상품" |
 * | aspectRatio | (width:height) 형식의 텍스트로 입력한 비율로 Thumbnail을 생성 | 1:1 |
 * | overlayType | Thumbnail에 적용할 Overlay 타입 ([BorderType]) | BorderType.Default |
 * | customShape | 지정 시 type 에 따른 기본 Shape 대신 적용할 사용자 Custom Shape | null |
 * | badgeAlignment | Badge 위치 | Alignment.TopEnd |
 */
@Composable
fun GDSThumbnail(
    modifier: Modifier = Modifier,
    type: ThumbnailShapeType = ThumbnailShapeType.Rectangle,
    size: ThumbnailSize = ThumbnailSize.FillMaxWidth,
    imageUrl: String,
    contentDescription: String? = "상품 이미지",
    error: Painter? = ColorPainter(GDSColors.gray300),
    labelText: CharSequence? = null,
    labelBackgroundColor: String? = null,
    badgeUrl: String? = null,
    badgeContentDescription: String? = "프로모션 뱃지",
    adultUrl: String? = null,
    adultContentDescription: String? = "성인상품",
    aspectRatio: String = "1:1",
    overlayType: BorderType = BorderType.Default,
    customShape: Shape? = null,
    badgeAlignment: Alignment = Alignment.TopEnd
) {
    // This runs on every recomposition, and only the resulting shape is used, for the Rectangle
    // type when no customShape is given.
    val thumbnailData = GDSDataFactoryImpl.create(ShapeProvider::class.java)
    val overlayColor = BorderDefaults.overlayColor

    val context = LocalContext.current
    // The overlay transformation is added only for BorderType.Default. BorderType.Border instead
    // draws a border through the modifier further down.
    val imageRequest: ImageRequest = ImageRequest.Builder(context)
        .data(imageUrl)
        .crossfade(true)
        .apply {
            if (overlayType == BorderType.Default) {
                transformations(OverlayTransformation(overlayColor))
            }
        }
        .build()

    // For example, "4:3" splits into ["4", "3"] and passes. "4" or "4:3:2" fails the require with
    // an IllegalArgumentException.
    val aspectRatioSplitList = aspectRatio.split(":")
    require(aspectRatioSplitList.size == 2) { "'aspectRatio' must consist of two values separated by ':'. Input: $aspectRatio" }

    // Non-numeric parts throw NumberFormatException rather than IllegalArgumentException, so
    // callers see two different exception types for malformed ratios.
    val width = aspectRatioSplitList[0].toFloatOrNull()
        ?: throw NumberFormatException("Invalid width value. Input: ${aspectRatioSplitList[0]}")

    val height = aspectRatioSplitList[1].toFloatOrNull()
        ?: throw NumberFormatException("Invalid height value. Input: ${aspectRatioSplitList[1]}")

    // A zero height would make the division below produce an infinite or NaN ratio, which
    // aspectRatio cannot use.
    require(height != 0f) { "Height value cannot be zero. Input: $height" }

    // For example, "3:4" gives 0.75, so a 150dp wide thumbnail becomes 200dp tall.
    val ratio = width / height

    BoxWithConstraints(modifier) {
        // FillMaxWidth takes the box's maximum width constraint. The same value later drives badge
        // sizing.
        val thumbnailWidth: Dp = when (size) {
            ThumbnailSize.FillMaxWidth -> maxWidth
            is ThumbnailSize.Width -> size.dpSize
        }

        // customShape replaces the shape for both types, but the choice of modifier below still
        // follows type.
        val shape = customShape ?: when (type) {
            ThumbnailShapeType.Rectangle -> thumbnailData.shape
            ThumbnailShapeType.Circle -> CircleShape
        }

        // Rectangle applies the width and the parsed ratio. Circle uses a square of thumbnailWidth
        // and ignores the ratio.
        val finalModifier = when (type) {
            ThumbnailShapeType.Rectangle -> {
                val shouldDrawBorder = overlayType == BorderType.Border
                Modifier.width(thumbnailWidth)
                    .aspectRatio(ratio)
                    .let {
                        // Background and border come before clip in the chain, so the image
                        // content is clipped to the same shape that outlines it.
                        if (shouldDrawBorder) {
                            it.background(GDSColors.white, shape)
                                .border(
                                    BorderDefaults.borderWidth,
                                    BorderDefaults.borderColor,
                                    shape
                                )
                        } else it
                    }
                    .clip(shape)
            }

            ThumbnailShapeType.Circle -> {
                Modifier.size(thumbnailWidth)
                    .clip(shape)
            }
        }

        // Previews cannot run the Coil network load, so a static painter with the same modifier
        // and crop keeps the preview layout identical.
        if (LocalInspectionMode.current) {
            // Preview(인스펙션 모드)에서는 이미지 대신 단색 Painter 를 표시
            val painter = ColorPainter(GDSColors.gray300)
            Image(painter, contentDescription, finalModifier, contentScale = ContentScale.Crop)
        } else {
            // The error painter is shown when loading fails. Passing null leaves nothing drawn in
            // that case.
            AsyncImage(
                model = imageRequest,
                contentDescription = contentDescription,
                modifier = finalModifier,
                error = error,
                contentScale = ContentScale.Crop
            )
        }

        // A label is drawn only for rectangles. For Circle the text is silently dropped.
        labelText?.let {
            when (type) {
                ThumbnailShapeType.Rectangle -> {
                    ThumbnailLabel(
                        text = it,
                        backgroundColor = labelBackgroundColor,
                        thumbnailWidth = thumbnailWidth
                    )
                }

                ThumbnailShapeType.Circle -> {}
            }
        }

        // Badge
        badgeUrl?.let {
            // No badge appears below 72dp. Traced: 200dp gives 78dp, 150dp gives 56dp, 100dp gives
            // 42dp, and exactly 72dp falls to the else branch and gives 32dp. Exactly 180dp gives
            // 56dp, because each comparison is strict.
            if (thumbnailWidth >= 72.dp) {
                val badgeSize = when {
                    thumbnailWidth > 180.dp -> 78.dp
                    thumbnailWidth > 136.dp -> 56.dp
                    thumbnailWidth > 72.dp -> 42.dp
                    else -> 32.dp
                }
                // align comes from the BoxWithConstraints scope. A null description becomes an
                // empty string.
                ThumbnailBadge(
                    modifier = Modifier.align(badgeAlignment),
                    badgeUrl = badgeUrl,
                    badgeContentDescription = badgeContentDescription.orEmpty(),
                    badgeWidth = badgeSize
                )
            }
        }

        // 성인인증
        adultUrl?.let {
            // Drawn last, this image covers the thumbnail. It always uses width, ratio and shape,
            // so for Circle it matches the square image only when the ratio is 1.
            AsyncImage(
                model = adultUrl,
                contentDescription = adultContentDescription,
                modifier = Modifier.width(thumbnailWidth)
                    .aspectRatio(ratio)
                    .clip(shape)
            )
        }
    }
}
