/*
 * Maps GraphQL's Int scalar to kotlin.Int for Apollo field types.
 */
package com.ixrovia.common.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLInt {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
