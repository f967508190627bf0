package com.ebay.kr.picturepicker

/**
 * The resource ids the picker's screens and bindings read, named by kind, written over R.
 */
object PickerResources {

    object color {
        const val transparent = R.color.transparent
    }

    object id {
        const val pager_parent_layout = R.id.pager_parent_layout
        const val title = R.id.title
        const val view_pager = R.id.view_pager
    }

    object string {
        const val alert_dialog_end = R.string.alert_dialog_end
        const val alert_dialog_permission_ok = R.string.alert_dialog_permission_ok
        const val permission_denied = R.string.permission_denied
        const val permission_required = R.string.permission_required
    }

    object DrawableIds {
        const val icon_camera_autofocus_off = R.drawable.icon_camera_autofocus_off
        const val icon_camera_autofocus_on = R.drawable.icon_camera_autofocus_on
        const val icon_cropadjust = R.drawable.icon_cropadjust
    }

    object IdResources {
        const val btn_back = R.id.btn_back
        const val btn_camera_close = R.id.btn_camera_close
        const val btn_camera_direction = R.id.btn_camera_direction
        const val btn_camera_flash = R.id.btn_camera_flash
        const val btn_camera_ratio = R.id.btn_camera_ratio
        const val btn_camera_shot = R.id.btn_camera_shot
        const val btn_crop_free = R.id.btn_crop_free
        const val btn_crop_ratio_3_4 = R.id.btn_crop_ratio_3_4
        const val btn_crop_square = R.id.btn_crop_square
        const val btn_crop_tool = R.id.btn_crop_tool
        const val btn_mosaic_redo = R.id.btn_mosaic_redo
        const val btn_mosaic_tool = R.id.btn_mosaic_tool
        const val btn_mosaic_undo = R.id.btn_mosaic_undo
        const val btn_okay = R.id.btn_okay
        const val btn_rotate_90cw = R.id.btn_rotate_90cw
        const val btn_rotate_flip_horizontal = R.id.btn_rotate_flip_horizontal
        const val btn_rotate_reset = R.id.btn_rotate_reset
        const val btn_rotation_tool = R.id.btn_rotation_tool
        const val camera_focus_view = R.id.camera_focus_view
        const val camera_mask_bottom_view = R.id.camera_mask_bottom_view
        const val camera_mask_top_view = R.id.camera_mask_top_view
        const val gallery_exit = R.id.gallery_exit
        const val gallery_title = R.id.gallery_title
        const val grid_image = R.id.grid_image
        const val preview = R.id.preview
        const val rv = R.id.rv
        const val selected_item_layout = R.id.selected_item_layout
        const val selected_number = R.id.selected_number
        const val selection_done_layout = R.id.selection_done_layout
        const val selection_done_text = R.id.selection_done_text
        const val selection_image_count = R.id.selection_image_count
        const val tv_format = R.id.tv_format
        const val view_blur = R.id.view_blur
    }

    object LayoutIds {
        const val lib_gallery_image_transform_activity = R.layout.lib_gallery_image_transform_activity
    }

    object StringIds {
        const val alert_dialog_ok = R.string.alert_dialog_ok
        const val editor_apply_btn = R.string.editor_apply_btn
        const val editor_finish_btn = R.string.editor_finish_btn
        const val editor_gallery_check_minimum_size = R.string.editor_gallery_check_minimum_size
        const val editor_gallery_check_very_long_height_size = R.string.editor_gallery_check_very_long_height_size
        const val editor_image_modulator_wrong_image = R.string.editor_image_modulator_wrong_image
        const val editor_list_not_saved_alert = R.string.editor_list_not_saved_alert
        const val gallery_photo_crop = R.string.gallery_photo_crop
        const val gallery_photo_direction = R.string.gallery_photo_direction
        const val gallery_photo_mosaic = R.string.gallery_photo_mosaic
        const val no = R.string.no
        const val yes = R.string.yes
    }
}
