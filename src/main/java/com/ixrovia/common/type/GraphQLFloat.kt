/*
 * Maps GraphQL's Float scalar to kotlin.Double, not Float, for Apollo field types.
 */
package com.ixrovia.common.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLFloat {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Float", "kotlin.Double")
  }
}
