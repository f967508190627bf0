package labelstyle

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.ralmelix.gds.compose.component.label.LabelData

/**
 * Corner shape and text style of the AD label.
 */
interface GDSLabelStyleProvider {

    @Composable
    fun radius(): RoundedCornerShape

    @Composable
    fun textStyle(data: LabelData.ADLabelData): TextStyle
}
