package com.ixrovia.common.util

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems

/**
 * One list item for each row of a paged list, as paging-compose once offered it (it has since
 * dropped this form). A row not loaded yet reaches itemContent as null.
 */
fun <T : Any> LazyListScope.items(
    items: LazyPagingItems<T>,
    itemContent: @Composable LazyItemScope.(value: T?) -> Unit
) {
    items(count = items.itemCount) { index -> itemContent(items[index]) }
}
