/*
 * Draws a drawable resource as an icon through one composable that callers can use in place of
 * Icon on any API level. The ambient LocalContentColor is both the default tint and, on older
 * devices, the value that decides whether a color filter is built at all.
 */
package com.ebay.kr.auction.common.composable

import android.os.Build
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource

/**
 * 벡터 리소스를 API 레벨에 맞게 그리는 호환 컴포넌트입니다.
 *
 * - API 24 이상: [ImageVector.vectorResource]로 읽어 [Icon]으로 그립니다.
 * - API 24 미만: [painterResource]로 읽어 [Image]로 그리며,
 *   tint가 LocalContentColor와 다를 때만 [ColorFilter.tint]를 적용합니다.
 */
@Composable
fun VectorIconCompat(
    @DrawableRes resId: Int,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) {
    // N is API 24, the level from which the vector resource is loaded as an ImageVector here.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Icon(
            imageVector = ImageVector.vectorResource(resId),
            contentDescription = contentDescription,
            modifier = modifier,
            tint = tint,
        )
    } else {
        Image(
            painter = painterResource(resId),
            contentDescription = contentDescription,
            modifier = modifier,
            colorFilter = if (tint != LocalContentColor.current) ColorFilter.tint(tint) else null,
        )
    }
}
