/*
 * Requires title, list and type at construction; none has a default or may be null.
 */
package com.ixrovia.core.responses.home

data class HomeListData(val title:String,
                        val list:List<String>,
                        val type:String )
