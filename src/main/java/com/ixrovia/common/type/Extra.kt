/*
 * Declares the GraphQL object type Extra, by name only, for Apollo.
 */
package com.ixrovia.common.type

import com.apollographql.apollo3.api.ObjectType

public class Extra {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Extra").build()
  }
}
