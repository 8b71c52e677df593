/*
 * Lists the bottom bar's contact actions, each paired with its drawable icon resource.
 */
package com.ixrovia.feature_category_detail.presentation.ui.compoenents

import com.ixrovia.common.R

enum class CategoryDetailBottomSections(
    val icon: Int
) {
    MESSAGE(R.drawable.ic_msg),
    CALL(R.drawable.ic_call), 
    WHATSAPP(R.drawable.ic_wp),
}
