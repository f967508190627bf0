/*
 * Holds a Gson-deserialized combination option with up to three section names and a tree of
 * display elements. The accessors turn absent JSON fields into empty lists, so callers never get
 * null.
 */
package app.calculation.option

import com.google.gson.annotations.SerializedName
import option.OptionNode

/**
 * 조합선택형 옵션 정보 (최대 3개 섹션 지원)
 */
data class CombinationTypeOption (
    @SerializedName("FirstSectionName")
    private val firstSectionName: String? = null,
    @SerializedName("SecondSectionName")
    private val secondSectionName: String? = null,
    @SerializedName("ThirdSectionName")
    private val thirdSectionName: String? = null,
    // 모든 조합선택형 옵션 항목
    @SerializedName("CombinationOptions")
    private val combinationOptions: List<CombinationTypeOptionDisplayElement>? = null
) {
    /**
     * Exposes the elements as OptionNode and returns an empty list when the JSON had no
     * CombinationOptions.
     */
    val combinationOptionNodes: List<OptionNode> get() = combinationOptions.orEmpty()

    /**
     * Collects names in first, second, third order and skips null or empty ones. For example,
     * first "Color", second "", third "Size" gives [Color, Size], so positions need not match
     * section numbers.
     */
    val sectionNames: ArrayList<String>
        get (){
            val sectionNames = ArrayList<String>()
            this.firstSectionName?.let {name -> if (name.isNotEmpty()) sectionNames.add(name)}
            this.secondSectionName?.let { name -> if (name.isNotEmpty()) sectionNames.add(name)}
            this.thirdSectionName?.let { name -> if (name.isNotEmpty()) sectionNames.add(name)}
            return sectionNames }
}
