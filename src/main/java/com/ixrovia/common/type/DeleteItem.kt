package com.ixrovia.common.type

import com.apollographql.apollo3.api.Optional

/**
 * One item for Delete_item: its id and its type ("property" or "motors"). An Absent field is left out
 * of the variables sent.
 */
public data class DeleteItem(
  public val id: Optional<Int?> = Optional.Absent,
  public val type: Optional<String?> = Optional.Absent,
)
