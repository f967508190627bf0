package request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A group of items sold together under one name (sizes, colours...): what the group-item sheet
 * shows in its title and asks the group's item list with.
 */
@Parcelize
data class GroupItem(
    @SerializedName("GroupName") val name: String? = null,
    @SerializedName("GroupNo") val groupNo: String? = null,
    @SerializedName("SelectedItemNo") val selectedItemNo: String? = null,
    @SerializedName("ClickUrl") val clickUrl: String? = null,
    @SerializedName("GroupItemApiUrl") val apiUrl: String? = null
) : Parcelable
