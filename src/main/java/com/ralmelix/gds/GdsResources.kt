package com.ralmelix.gds

/**
 * The resource ids the design system's views and composables read, named by kind, written over R.
 */
object GdsResources {

    object anim {
        const val gds_anim_rotation = R.anim.gds_anim_rotation
    }

    object color {
        const val gray_900 = R.color.gray_900
        const val white = R.color.white
        const val yellow_800 = R.color.yellow_800
    }

    object drawable {
        const val gds_chevron_right_12 = R.drawable.gds_chevron_right_12
        const val gds_info = R.drawable.gds_info
    }

    object id {
        const val clContent = R.id.clContent
        const val clCustomLayer = R.id.clCustomLayer
        const val clPopUpBg = R.id.clPopUpBg
    }

    object layout {
        const val gds_button = R.layout.gds_button
        const val gds_dialog = R.layout.gds_dialog
        const val gds_label = R.layout.gds_label
        const val gds_popover = R.layout.gds_popover
        const val gds_sheet = R.layout.card_pop_up
    }

    object styleable {
        @JvmField
        val GDS_Component_Button: IntArray = R.styleable.GDS_Component_Button
        const val GDS_Component_Button_button_leftIconRes = R.styleable.GDS_Component_Button_button_leftIconRes
        const val GDS_Component_Button_button_primaryColor = R.styleable.GDS_Component_Button_button_primaryColor
        const val GDS_Component_Button_button_rightIconRes = R.styleable.GDS_Component_Button_button_rightIconRes
        const val GDS_Component_Button_button_size = R.styleable.GDS_Component_Button_button_size
        const val GDS_Component_Button_button_text = R.styleable.GDS_Component_Button_button_text
        const val GDS_Component_Button_button_type = R.styleable.GDS_Component_Button_button_type
    }

    object DrawableRes {
        const val gds_chevron_down = R.drawable.gds_chevron_down
        const val gds_chevron_right = R.drawable.gds_chevron_right
        const val gds_x = R.drawable.gds_x
    }

    object DrawableRes2 {
        const val gds_box_fast = R.drawable.gds_box_fast
        const val gds_chevron_right = R.drawable.gds_chevron_right
        const val gds_info = R.drawable.gds_info
        const val gds_x = R.drawable.gds_x
    }

    object GDSColorRes {
        const val black = R.color.black
        const val blue_100 = R.color.blue_100
        const val blue_50 = R.color.blue_50
        const val blue_500 = R.color.blue_500
        const val blue_700 = R.color.blue_700
        const val gray_100 = R.color.gray_100
        const val gray_200 = R.color.gray_200
        const val gray_300 = R.color.gray_300
        const val gray_400 = R.color.gray_400
        const val gray_50 = R.color.gray_50
        const val gray_500 = R.color.gray_500
        const val gray_600 = R.color.gray_600
        const val gray_700 = R.color.gray_700
        const val gray_800 = R.color.gray_800
        const val gray_900 = R.color.gray_900
        const val green_50 = R.color.green_50
        const val green_500 = R.color.green_500
        const val pink_400 = R.color.pink_400
        const val red_100 = R.color.red_100
        const val red_50 = R.color.red_50
        const val red_500 = R.color.red_500
        const val red_600 = R.color.red_600
        const val white = R.color.white
        const val yellow_800 = R.color.yellow_800
    }

    object GDSLabelResources {
        const val gds_accessibility_popover_close = R.string.gds_accessibility_popover_close
        const val gds_accessibility_sheet_close = R.string.gds_accessibility_sheet_close
        const val gds_component_label_ad_eng = R.string.gds_component_label_ad_eng
        const val gds_component_label_ad_kor = R.string.gds_component_label_ad_kor
    }

    object StyleRes {
        const val Body_13_SB = R.style.Body_13_SB
        const val Body_14_SB = R.style.Body_14_SB
        const val Body_14_SR = R.style.Body_14_SR
        const val Caption_10_SB = R.style.Caption_10_SB
        const val Caption_10_SR = R.style.Caption_10_SR
        const val Caption_11_SB = R.style.Caption_11_SB
        const val Caption_11_SR = R.style.Caption_11_SR
        const val Caption_9_SR = R.style.Caption_9_SR
        const val Detail_12_SB = R.style.Detail_12_SB
        const val Detail_12_SR = R.style.Detail_12_SR
        const val Display_24_SB = R.style.Display_24_SB
        const val Heading_18_SB = R.style.Heading_18_SB
        const val Heading_18_SR = R.style.Heading_18_SR
        const val Heading_20_SB = R.style.Heading_20_SB
        const val Heading_20_SR = R.style.Heading_20_SR
        const val Heading_22_SB = R.style.Heading_22_SB
        const val Heading_22_SR = R.style.Heading_22_SR
        const val Title_15_SB = R.style.Title_15_SB
        const val Title_16_SB = R.style.Title_16_SB
        const val Title_16_SR = R.style.Title_16_SR
    }
}
