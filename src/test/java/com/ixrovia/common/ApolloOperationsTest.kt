/*
 * Checks four GraphQL operations in both directions without a server. Each test composes an
 * operation into a request map through MapJsonWriter and compares its operationName, query or
 * variables. It then parses a hand-written response string through the operation's own adapters
 * and checks the typed fields that come back.
 */
package com.ixrovia.common

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.composeJsonRequest
import com.apollographql.apollo3.api.json.MapJsonWriter
import com.apollographql.apollo3.api.parseJsonResponse
import com.ixrovia.common.type.DeleteItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The operations the app sends compose the request the server reads and parse its answer through
 * their adapters: one of each shape (optional variables and nested objects, a JSON-scalar filter
 * with paging, an input-object list, a required variable with a list of lists).
 */
class ApolloOperationsTest {

    /**
     * composeJsonRequest writes the whole request body into the in-memory writer, and root() hands
     * it back as nested maps and lists, so variables can be compared with plain mapOf values
     * instead of JSON text.
     */
    @Suppress("UNCHECKED_CAST")
    private fun request(op: com.apollographql.apollo3.api.Operation<*>): Map<String, Any?> =
        MapJsonWriter().also { op.composeJsonRequest(it) }.root() as Map<String, Any?>

    @Test
    fun loginSendsPresentVariablesOnlyAndParsesTheUser() {
        // phone is present with a null value, so it is written as an explicit null key; an
        // Optional.Absent variable would not be written at all.
        val body = request(LoginMutation(password = Optional.present("secret"), email = Optional.present("a@b.c"),
            phone = Optional.present(null)))
        assertEquals("Login", body["operationName"])
        // Only the start of the query text is checked, so the document may change after the first
        // declared variable without failing this line.
        assertTrue((body["query"] as String).startsWith("mutation Login(\$password: String"))
        // Map equality ignores key order, so the order in which password, phone and email are
        // written does not matter, but the null phone key must be there.
        assertEquals(mapOf("password" to "secret", "phone" to null, "email" to "a@b.c"), body["variables"])

        val data = LoginMutation().parseJsonResponse(
            """{"data":{"login":{"user":{"id":"7","first_name":"Sara","email":"a@b.c"},"token":"t1","refresh_token":"r1"}}}"""
        ).data!!
        assertEquals("t1", data.login?.token)
        assertEquals("Sara", data.login?.user?.first_name)
        // last_name is missing from the response and the field is nullable, so the adapter yields
        // null instead of failing.
        assertNull(data.login?.user?.last_name)
    }

    @Test
    fun propertiesSendsFiltersAsJsonTextAndReadsStringPaging() {
        // filters is a JSON-scalar variable given as text: it goes out as that same string, not as
        // a nested object.
        val body = request(PropertiesQuery(page = Optional.present(2), filters = Optional.present("""{"keyword":"villa"}""")))
        assertEquals(mapOf("page" to 2, "filters" to """{"keyword":"villa"}"""), body["variables"])

        // The paging values arrive as strings ("2", "10", "11") and stay strings. The first item
        // of data is null, so items are read as nullable one by one.
        val properties = PropertiesQuery().parseJsonResponse(
            """{"data":{"properties":{"current_page":"2","per_page":"10","total":"11","data":[null,
            {"id":5,"size":"120","bedrooms":"2","bathrooms":"1","neighbourhood":"Marina","location":"25.1,55.2",
            "category_id":3,"price":1500.5,"images":[{"id":"1","image":"a.jpg"}],"user_id":{"id":"9"}}]}}}"""
        ).data!!.properties!!
        assertEquals("11", properties.total)
        assertNull(properties.data[0])
        // The ad's id is read as an Int here, while the id in user_id ("9") is read as a String.
        assertEquals(5, properties.data[1]!!.id)
        assertEquals("a.jpg", properties.data[1]!!.images!![0]!!.image)
        assertEquals("9", properties.data[1]!!.user_id!!.id)
    }

    @Test
    fun deleteItemWritesEachItemAsAnInputObject() {
        val body = request(Delete_itemMutation(Optional.present(listOf(
            DeleteItem(Optional.present(4), Optional.present("property")),
            DeleteItem(Optional.present(8), Optional.present("motors"))))))
        // Each DeleteItem input object is written as a map of its present fields, in list order.
        assertEquals(mapOf("ids" to listOf(mapOf("id" to 4, "type" to "property"), mapOf("id" to 8, "type" to "motors"))),
            body["variables"])
        // A false result must still parse to a non-null Boolean, since the two `!!` would throw on
        // null.
        assertFalse(Delete_itemMutation().parseJsonResponse("""{"data":{"delete_item":false}}""").data!!.delete_item!!)
    }

    @Test
    fun fetchFormSendsTheRequiredCategoryAndReadsOneListPerStep() {
        // categoryId is a required variable, so it is passed as a plain Int and not wrapped in
        // Optional.
        val body = request(FetchFormQuery(12, Optional.present(1)))
        assertEquals(mapOf("categoryId" to 12, "steps" to 1), body["variables"])

        // fetchForm is a list of lists, one inner list per step. field_validation is left out of
        // the second field to show it is optional.
        val forms = FetchFormQuery(12).parseJsonResponse(
            """{"data":{"fetchForm":[[{"id":"1","field_name":"price","field_type":"NUMBER","field_validation":"required","steps":1}],
            [{"id":"2","field_name":"images","field_type":"IMAGE","steps":2}]]}}"""
        ).data!!.fetchForm!!
        assertEquals(2, forms.size)
        assertEquals("price", forms[0]!![0]!!.field_name)
        assertEquals(2, forms[1]!![0]!!.steps)
    }
}
