/*
 * Maps GraphQL's ID scalar to kotlin.String for Apollo field types.
 */
package com.ixrovia.common.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLID {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}
