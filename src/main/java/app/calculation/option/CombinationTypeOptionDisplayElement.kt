package app.calculation.option

import com.google.gson.annotations.SerializedName
import option.OptionNode

/**
 * 선언된 옵션에 대해 현재 선택된 옵션에 해당하는 다음 선택할 수 있는 옵션(결과값이 아닌)
 * 리스트를 가지고 있는 데이터 구조
 */
data class CombinationTypeOptionDisplayElement (
    @SerializedName("OptionName")
    private var optionName: String? = null,
    @SerializedName("OptionImageUrl")
    private var optionImageUrl: String? = null,
    // 현재 선택된 옵션명에 해당하는 다음 선택 가능한 옵션항목
    @Suppress("PropertyName")
    @SerializedName("NextChoices")
    private var _nextChoices: List<CombinationTypeOptionDisplayElement>? = null,
    // 모든 옵션이 선택 되었을 경우에 필요한 값들

    @SerializedName("CompleteCombinationOption")
    private var completeCombinationOption: CombinationTypeOptionElement? = null
) : OptionNode {
    /**
     * Null NextChoices gives an empty list, meaning no further choice follows this one.
     */
    override val children: List<OptionNode> get() = _nextChoices.orEmpty()
    /**
     * Null until every section is chosen, when it holds the final combination's values.
     */
    override val marker get() = completeCombinationOption
    /**
     * Null image URL and name become empty strings.
     */
    override val imageUrl get() = optionImageUrl.orEmpty()
    override val value get() = optionName.orEmpty()
}
