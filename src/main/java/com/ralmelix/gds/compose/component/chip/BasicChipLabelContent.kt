/*
 * Builds a chip's label: an optional circular thumbnail loaded from a URL, a single-line text, and
 * an optional trailing icon, placed left to right in a vertically centred row. The content lambda
 * receives a ChipStyle and reads every style-dependent value, including paddings, thumbnail size,
 * overlay colour and text width, inside the scope of the factory resolved for ChipStyleData. So
 * sizes and colours change with the style passed in, while text, URL, description and icon stay
 * fixed for the life of the instance.
 */
package com.ralmelix.gds.compose.component.chip

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl
import com.ralmelix.gds.compose.common.ImageData
import com.ralmelix.gds.compose.common.ImageWrapper
import com.ralmelix.gds.compose.common.OverlayTransformation
import chipdata.ChipStyleData
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.transformations

/**
 * Every property is a read-only val set in the constructor, and content is one lambda created per
 * instance, so repeated compositions see the same inputs.
 */
@Stable
class BasicChipLabelContent(
    private val text: String,
    private val contentDescription: String? = null,
    private val tabImageUrl: String? = null,
    private val endIconImageData: ImageData? = null
) :
    ChipContentSlot {
    /**
     * This is always the empty Modifier, so the Row's only modifier is the end padding chained
     * below.
     */
    private val modifier: Modifier = Modifier

    /**
     * The ChipStyle factory is resolved on every invocation, so all sizes and colours follow the
     * current ChipStyle.
     */
    override val content: @Composable (ChipStyle) -> Unit = { props ->
        with(GDSDataFactoryImpl.resolveFactory(ChipStyleData::class.java)) {
            // Children are emitted in order: thumbnail, text, then icon. The end padding comes
            // from labelEndPadding for the given style.
            Row(
                modifier = modifier
                    .padding(end = labelEndPadding(props)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 탭 image optional
                tabImageUrl?.let { tabImageUrl ->
                    val imageRequest = ImageRequest.Builder(LocalContext.current)
                    // These calls configure the same builder in place, so their return values are
                    // not kept; build() below reads everything set here.
                    imageRequest.data(tabImageUrl)
                    imageRequest.crossfade(true)
                    // The transformation list holds only the overlay, tinted with the style's
                    // thumbnail overlay colour.
                    imageRequest.transformations(
                        listOf(
                            OverlayTransformation(
                                overlayColor = thumbnailOverlayColor(props),
                            )
                        )
                    )
                    // A new request is built on each composition of this branch and handed to the
                    // async painter.
                    val tabPainter = rememberAsyncImagePainter(imageRequest.build())
                    // The image is square, sized by the style's thumbnail size, and clipped to
                    // a circle, with Crop filling the circle.
                    Image(
                        painter = tabPainter,
                        contentDescription = text,
                        modifier = Modifier
                            .padding(horizontal = thumbnailImagePadding(props))
                            .size(thumbnailSize(props))
                            .clip(shape = CircleShape)
                            // Inspection 용도로만 backgroundColor 적용
                            .let {
                                // In inspection mode, a 20%-alpha red rectangle is drawn behind
                                // the clipped image so the circle's bounds are visible in
                                // previews.
                                if (LocalInspectionMode.current) {
                                    it.drawBehind {
                                        drawRect(SolidColor(Color.Red.copy(alpha = 0.2f)))
                                    }
                                } else {
                                    it
                                }
                            },
                        contentScale = ContentScale.Crop
                    )
                }
                // The text stays on one line and ends with an ellipsis when cut. Its colour and
                // font size come from the ambient LocalContentColor and LocalTextStyle, so the
                // enclosing chip controls them. Its width is capped at the factory's
                // getDefaultHeight().
                Text(
                    modifier = Modifier
                        .wrapContentSize()
                        .sizeIn(
                            maxWidth = getDefaultHeight()
                        )
                        .testTag("BasicChipLabelContent_LabelTitle")
                        .semantics {
                            // The explicit description wins. When it is null, the label text is
                            // read instead, e.g. a null description with text "Sale" announces
                            // "Sale".
                            this.contentDescription = this@BasicChipLabelContent.contentDescription ?: text
                        }
                        .let {
                            // The minimum padding is added only when the URL is null or empty, so
                            // a text-only chip keeps some space around its label.
                            if (tabImageUrl.isNullOrEmpty()) it
                                .padding(getMinPadding()) else it
                        },
                    text = text,
                    color = LocalContentColor.current,
                    fontSize = LocalTextStyle.current.fontSize,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // The trailing icon is drawn by ImageWrapper only when image data was supplied.
                endIconImageData?.let {
                    ImageWrapper(
                        imageData = it
                    )
                }
            }
        }
    }
}
