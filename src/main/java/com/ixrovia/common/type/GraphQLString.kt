/*
 * Maps GraphQL's String scalar to kotlin.String for Apollo's compiled field types.
 */
package com.ixrovia.common.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLString {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
