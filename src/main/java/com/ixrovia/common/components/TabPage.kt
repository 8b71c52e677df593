package com.ixrovia.common.components

/**
 * The two tabs of [AuthTabBar]. The bar selects by ordinal, so Home (the email tab) stays first and
 * Work (the mobile tab) second.
 */
enum class TabPage {
    Home,
    Work
}
