package com.ralmelix.gds.compose.component.infobox

import design.DesignComponent

/**
 * 상태 없는 [DesignComponent] 구현 객체
 */
object InfoBoxColor : DesignComponent
