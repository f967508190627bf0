/*
 * Wraps an item's OrderOptions JSON and gives null-safe access to its select, combination, text,
 * calculation and additional options. List getters return empty lists for absent fields, while the
 * calculation option and the type code stay nullable.
 */
package app.calculation.option

import com.google.gson.annotations.SerializedName
import option.DescribedPrice
import option.Option
import option.OptionNode

/**
 * 옵션정보를 통한 옵션결과값을 생성하기 위한 구조를 가지고 있는 object class
 */
data class ItemOrderOption (
    @SerializedName("OrderOptionType")
    private val orderOptionType: Int? = null,

    @SerializedName("SelectTypeOption")
    val selectTypeOption: List<SelectTypeOption>? = null,

    @SerializedName("CombinationTypeOption")
    private val combinationTypeOption: CombinationTypeOption? = null,

    @SerializedName("TextTypeOption")
    private val textTypeOption: List<TextTypeOption>? = null,

    @SerializedName("CalculationTypeOption")
    private val calculationTypeOption: CalculationTypeOption? = null,

    /* 추가 상품 정보 */
    @SerializedName("AdditionalOption")
    private val additionalOption: List<AdditionalOption>? = null
) {
    /** 선택형 옵션 보유 여부 **/
    fun hasSelectableOptions(): Boolean =
        !selectTypeOption.isNullOrEmpty()
        || hasCombinationTypeOption()

    /**
     * Names keep list order, so position i here matches index i in getSelectOptionChoices.
     */
    val selectTypeOptionNames: List<String>
        get() = selectTypeOption?.map { it.getSectionName() } .orEmpty()

    /**
     * Only a missing list yields an empty result; an index outside the list throws
     * IndexOutOfBoundsException, so the index should come from selectTypeOptionNames.
     */
    fun getSelectOptionChoices(index: Int): List<Option> =
        selectTypeOption?.get(index)?.getSectionOptions().orEmpty()

    val combinationNames: List<String>
        get() = combinationTypeOption?.sectionNames.orEmpty()

    val combinationOptions: List<OptionNode>
        get() = combinationTypeOption?.combinationOptionNodes.orEmpty()

    /**
     * hasSelectableOptions relies on this, and a present combination object counts even when its
     * node list is empty.
     */
    fun hasCombinationTypeOption(): Boolean = combinationTypeOption != null

    fun getOrderOptionType(): Int? = orderOptionType

    fun getCalculationTypeOption(): CalculationTypeOption? = calculationTypeOption

    /**
     * Returns the same list as textTypeOptions.
     */
    fun getTextTypeOption(): List<DescribedPrice> = textTypeOptions

    /** 계산형 옵션 보유 여부 */
    fun hasCalculationTypeOption(): Boolean = calculationTypeOption != null

    val textTypeOptions: List<DescribedPrice>
        get() = textTypeOption.orEmpty()

    val additionalOptions: List<AdditionalOption>
        get() = additionalOption.orEmpty()
}
