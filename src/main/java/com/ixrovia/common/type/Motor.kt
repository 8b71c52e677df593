/*
 * Declares the GraphQL object type Motor, by name only, for Apollo.
 */
package com.ixrovia.common.type

import com.apollographql.apollo3.api.ObjectType

public class Motor {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Motor").build()
  }
}
