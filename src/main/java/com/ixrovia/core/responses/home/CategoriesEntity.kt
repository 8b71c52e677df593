/*
 * Holds a nullable product list that starts as an empty ArrayList rather than null.
 */
package com.ixrovia.core.responses.home

import com.ixrovia.common.models.categories.CategoriesData

data class CategoriesEntity (
    var products: List<CategoriesData>? =ArrayList()
)
