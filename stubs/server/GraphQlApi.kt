// Part of the stand-in backend for the app's server, which cannot be had here (see stubs/server/StubServer.kt).
// POST {base}/graphql: graphql-java over server/schema.graphqls. Each root field reads or changes the Store and
// answers plain maps shaped like the schema's types; a Fail becomes errors[0].message with data null.
package stubs.server

import graphql.ExecutionInput
import graphql.GraphQL
import graphql.GraphqlErrorBuilder
import graphql.execution.DataFetcherResult
import graphql.language.ArrayValue
import graphql.language.BooleanValue
import graphql.language.FloatValue
import graphql.language.IntValue
import graphql.language.ObjectValue
import graphql.language.StringValue
import graphql.language.Value
import graphql.schema.Coercing
import graphql.schema.DataFetcher
import graphql.schema.DataFetchingEnvironment
import graphql.schema.GraphQLScalarType
import graphql.schema.idl.RuntimeWiring
import graphql.schema.idl.SchemaGenerator
import graphql.schema.idl.SchemaParser

internal class GraphQlApi(private val store: Store) {

    /**
     * Runs one Apollo request body ({operationName, variables, query}) for the caller's bearer token, in the
     * caller's language (X-App-Language).
     */
    @Suppress("UNCHECKED_CAST")
    fun execute(body: Map<String, Any?>, token: String?, language: String?): Map<String, Any?> {
        val input = ExecutionInput.newExecutionInput()
            .query(body["query"] as? String ?: "")
            .operationName(body["operationName"] as? String)
            .variables(body["variables"] as? Map<String, Any?> ?: emptyMap())
            .graphQLContext(mapOf(TOKEN to token.orEmpty(), LANGUAGE to language.orEmpty()))
            .build()
        return graphQL.execute(input).toSpecification()
    }

    private inner class Call(val env: DataFetchingEnvironment) {
        val token: String = env.graphQlContext.get(TOKEN)
        val viewer: User? = store.userFor(token)
        val arabic = env.graphQlContext.get<String>(LANGUAGE) == "ar"
        fun user(): User = viewer ?: throw Fail(NOT_AUTHORISED)
        fun arg(name: String): Any? = env.getArgument<Any?>(name)
        fun int(name: String) = arg(name).int()
        fun str(name: String) = arg(name) as String?
        @Suppress("UNCHECKED_CAST")
        fun obj(name: String) = arg(name) as? Map<String, Any?> ?: emptyMap()
    }

    private fun fetch(block: Call.() -> Any?) = DataFetcher { env ->
        try {
            Call(env).block()
        } catch (e: Fail) {
            DataFetcherResult.newResult<Any>().error(GraphqlErrorBuilder.newError(env).message(e.message).build()).build()
        }
    }

    private val queries = mapOf(
        "userInfo" to fetch { userOut(store.users[int("id")] ?: throw Fail("User not found")) },
        "countries" to fetch { store.countries.values.map { mapOf("id" to "${it.id}", "name" to it.name, "iso3" to it.iso3) } },
        "categories" to fetch { categories(int("show_on_screen"), int("afl"), int("category_id"), arg("include_child") == true, arabic) },
        "properties" to fetch {
            page(store.find(Store.PROPERTY, int("category_id"), int("user_id"), obj("filters")), int("page")) { propertyOut(it, viewer) }
        },
        "property" to fetch { propertyOut(store.listing(int("id"), Store.PROPERTY), viewer) },
        "motors" to fetch {
            page(store.find(Store.MOTORS, int("category_id"), int("user_id"), obj("filters")), int("page")) { motorOut(it, viewer) }
        },
        "motor" to fetch { motorOut(store.listing(int("id"), Store.MOTORS), viewer) },
        "search" to fetch { search(str("value")) },
        "amenities" to fetch { store.amenities.values.map(::namedOut) },
        "motor_extras" to fetch { store.motorExtras.values.map(::namedOut) },
        "motor_makes" to fetch { store.motorMakes.values.map(::namedOut) },
        "motor_models" to fetch {
            val make = int("make_id")
            store.motorModels.values.filter { make == null || it.parentId == make }.map { namedOut(it) + ("motor_make_id" to it.parentId) }
        },
        "fetchForm" to fetch { form(int("category_id"), int("steps")) },
        "favourites" to fetch { page(store.favouritesOf(user()), int("page"), ::favouriteOut) },
        "userAds" to fetch {
            val owner = int("user_id") ?: user().id
            val ads = store.listings.values.filter { it.userId == owner && (it.paid || owner == viewer?.id) }
            page(ads.sortedByDescending { it.createdAt }, int("page")) { adOut(it) }
        },
        "getChats" to fetch { store.chats.values.filter { it.has(user().id) }.sortedByDescending { it.updatedAt }.map(::chatOut) },
        "getMessages" to fetch {
            val me = user()
            val chat = store.chats[int("chat_id")] ?: listOf(int("receiver_id"), int("sender_id"))
                .firstOrNull { it != null && it > 0 && it != me.id }
                ?.let { store.chatBetween(me.id, it, int("category_id"), int("item_id")) }
            if (chat != null && !chat.has(me.id)) throw Fail(NOT_AUTHORISED)
            store.messages.filter { it.chatId == chat?.id }.map(::messageOut)
        },
    )

    private val mutations = mapOf(
        "login" to fetch {
            val user = store.login(str("type"), str("email"), str("phone"), str("password"), str("id"))
            sessionOut(user, "Welcome back, ${user.firstName.orEmpty()}".trim())
        },
        "register" to fetch {
            val user = store.register(str("type"), str("email"), str("phone"), str("password"), str("id"), str("first_name"), str("last_name"))
            sessionOut(user, "Your account has been created")
        },
        "userVerfication" to fetch {
            val user = store.verify(str("type"), str("value"))
            mapOf(
                "isExist" to (user != null), "status" to if (user != null) "success" else "not_found",
                "token" to user?.let { store.newToken(it.id, Store.RESET, Store.RESET_TTL) },
            )
        },
        "updatePassword" to fetch {
            val user = store.userFor(token, Store.RESET, Store.ACCESS) ?: throw Fail(NOT_AUTHORISED)
            store.setPassword(user, str("password"))
            if (store.userFor(token, Store.RESET) != null) store.dropToken(token)
            mapOf("message" to "Your password has been updated", "status" to "success", "token" to store.session(user).first)
        },
        "updateUser" to fetch {
            val user = user()
            if ((int("user_id") ?: user.id) != user.id) throw Fail("You can only edit your own profile")
            store.updateUser(user, obj("values"))
            userOut(user)
        },
        "deleteUser" to fetch {
            store.deleteUser(user())
            mapOf("message" to "Your account has been deleted", "status" to "success")
        },
        "add_favorite" to fetch { store.setFavourite(user(), int("item_id"), arg("like") == true) },
        "delete_item" to fetch {
            val user = user()
            store.deleteItems(user, (arg("ids") as List<*>?).orEmpty().mapNotNull { (it as? Map<*, *>)?.get("id").int() })
            true
        },
        "store_property" to fetch { stored(store.storeListing(Store.PROPERTY, obj("args"), user())) },
        "store_motors" to fetch { stored(store.storeListing(Store.MOTORS, obj("args"), user())) },
    )

    // ---- answers, shaped like the schema's types ----

    private fun sessionOut(user: User, message: String): Map<String, Any?> {
        val (token, refresh) = store.session(user)
        return mapOf("user" to userOut(user), "token" to token, "refresh_token" to refresh, "message" to message, "status" to "success")
    }

    private fun userOut(u: User) = mapOf(
        "id" to "${u.id}", "first_name" to u.firstName, "last_name" to u.lastName, "email" to u.email, "phone" to u.phone,
        "image" to u.image, "createdAt" to u.createdAt, "is_premium" to u.isPremium,
    )

    private fun ownerOut(id: Int) = store.users[id]?.let { u ->
        userOut(u) + mapOf("member_since" to u.createdAt, "total_listings" to store.listings.values.count { it.userId == u.id && it.paid })
    }

    private fun namedOut(n: Named) = mapOf("id" to "${n.id}", "title" to n.title)

    private fun imagesOut(l: Listing) = l["images"].items().mapIndexed { i, path -> mapOf("id" to "${i + 1}", "image" to path) }

    private fun categories(showOnScreen: Int?, afl: Int?, categoryId: Int?, includeChild: Boolean, arabic: Boolean): List<Map<String, Any?>> {
        val all = store.categories.values
        val picked = when {
            categoryId != null && includeChild -> store.children(categoryId)
            categoryId != null -> listOfNotNull(store.categories[categoryId])
            else -> all.filter { it.parentId == null }
        }
        return picked.filter { (showOnScreen == null || it.showOnScreen == showOnScreen) && (afl != 1 || store.postable(it)) }.map {
            mapOf(
                "id" to "${it.id}", "title" to if (arabic) it.titleAr ?: it.title else it.title, "image" to it.image, "parent_id" to it.parentId,
                "show_on_screen" to it.showOnScreen, "has_child" to store.children(it.id).isNotEmpty(),
                "has_form" to (it.form != null), "service_type" to it.serviceType,
            )
        }
    }

    private fun <T> page(items: List<T>, page: Int?, out: (T) -> Map<String, Any?>): Map<String, Any?> {
        val p = (page ?: 1).coerceAtLeast(1)
        return mapOf(
            "current_page" to "$p", "per_page" to "$PAGE_SIZE", "total" to "${items.size}",
            "data" to items.drop((p - 1) * PAGE_SIZE).take(PAGE_SIZE).map(out),
        )
    }

    private fun propertyOut(l: Listing, viewer: User?): Map<String, Any?> =
        listOf("size", "bedrooms", "bathrooms", "neighbourhood", "location", "contact_number", "description")
            .associateWith { l[it].text().orEmpty() } + mapOf(
            "id" to l.id, "title" to l["title"].text(), "type" to l.kind, "category_id" to l.categoryId, "price" to l["price"].double(),
            "images" to imagesOut(l), "user_id" to ownerOut(l.userId), "is_featured" to l["is_featured"].bool(),
            "is_favorite" to store.isFavourite(viewer, l),
            "amenities" to l["amenities"].items().mapNotNull { store.amenities[it.int()] }.map(::namedOut),
            "socialmedia" to listOf("youtube_url", "url_360").mapIndexedNotNull { i, k ->
                l[k].text()?.let { mapOf("id" to "${i + 1}", "type" to k, "value" to it) }
            },
        )

    private fun motorOut(l: Listing, viewer: User?): Map<String, Any?> =
        listOf(
            "title", "trim", "specs", "year", "kilometers", "contact_info", "tour_url", "fuel_type", "exterior_color", "interior_color",
            "warranty", "doors", "no_of_cylinders", "transmission_type", "body_type", "seating_capacity", "engine_capacity",
            "steering_side", "seller",
        ).associateWith { l[it].text() } + mapOf(
            "id" to l.id, "type" to l.kind, "category_id" to l.categoryId, "price" to l["price"].double(),
            "desc" to l["description"].text(), "horsepwer" to l["horsepower"].text(),
            "emirates" to store.states[l["state_id"].int()]?.let { it.name ?: it.stateCode },
            "make" to store.motorMakes[l["make_id"].int()]?.title, "model" to store.motorModels[l["model_id"].int()]?.title,
            "extras" to l["extras"].items().mapNotNull { store.motorExtras[it.int()] }.map(::namedOut),
            "images" to imagesOut(l), "user_id" to ownerOut(l.userId), "is_favorite" to store.isFavourite(viewer, l),
        )

    private fun favouriteOut(l: Listing) = mapOf(
        "id" to l.id, "title" to l["title"].text(), "image" to l["images"].items().firstOrNull(), "type" to l.kind,
        "location" to (l["neighbourhood"].text() ?: store.states[l["state_id"].int()]?.name), "bedrooms" to l["bedrooms"].text(),
        "bathrooms" to l["bathrooms"].text(), "size" to l["size"].text(), "user_id" to l.userId,
        "car_kilometers" to l["kilometers"].text(), "car_specs" to l["specs"].text(), "car_steering" to l["steering_side"].text(),
        "car_year" to l["year"].text(), "price" to l["price"].text(),
    )

    private fun adOut(l: Listing) =
        mapOf("id" to l.id, "image" to l["images"].items().firstOrNull(), "title" to l["title"].text(), "type" to l.kind, "user_id" to l.userId)

    /** Search: published ads whose title, description, place or category match, counted per category. */
    private fun search(value: String?): List<Map<String, Any?>> {
        val q = value.text() ?: return emptyList()
        return store.listings.values.filter { it.paid && store.keywordMatches(it, q) }.groupBy { it.categoryId }.map { (id, ads) ->
            val c = store.categories[id]
            mapOf("ads" to ads.size, "category" to c?.title, "category_id" to id, "title" to q, "type" to c?.serviceType)
        }
    }

    /** FetchForm: one inner list per step of the category's form; [step] > 0 keeps only that step. */
    private fun form(categoryId: Int?, step: Int?): List<List<Map<String, Any?>>> {
        val c = store.categories[categoryId] ?: throw Fail("Category not found")
        val fields = c.form?.let { store.forms[it] } ?: throw Fail("Ads cannot be posted in ${c.title}")
        return fields.filter { step == null || step <= 0 || it["steps"] == step }
            .groupBy { it["steps"] as Int }.toSortedMap().values.map { list -> list.map { it + ("category_id" to c.id) } }
    }

    private fun stored(l: Listing): Map<String, Any?> {
        if (l.paid) return mapOf("message" to "Your ad has been posted", "status" to "success", "payment" to null)
        val c = store.categories.getValue(l.categoryId)
        val country = store.countries[l["country_id"].int()] ?: store.countries.values.first()
        return mapOf(
            "message" to "Your ad will be published once the fee is paid", "status" to "payment_required",
            "payment" to mapOf(
                "amount" to c.fee, "cart_description" to "Ad in ${c.title}: ${l["title"].text().orEmpty()}", "cart_id" to "cart-${l.id}",
                "country_code" to country.code, "currency_code" to country.currency,
            ),
        )
    }

    private fun chatOut(c: Chat) = mapOf(
        "id" to "${c.id}", "category_id" to c.categoryId, "item_id" to c.itemId, "type" to c.itemType, "createdAt" to "${c.updatedAt}",
        "item" to store.listings[c.itemId]?.let { mapOf("image" to it["images"].items().firstOrNull(), "title" to it["title"].text()) },
        "sender_id" to c.senderId, "receiver_id" to c.receiverId,
        "sender" to store.users[c.senderId]?.let(::userOut), "receiver" to store.users[c.receiverId]?.let(::userOut),
    )

    private fun messageOut(m: ChatMessage) = mapOf(
        "id" to "${m.id}", "chat_id" to m.chatId, "sender_id" to m.senderId, "receiver_id" to m.receiverId,
        "type" to m.type, "message" to m.text, "createdAt" to "${m.createdAt}",
    )

    private val graphQL: GraphQL = run {
        val sdl = GraphQlApi::class.java.getResourceAsStream("/server/schema.graphqls")!!.use { String(it.readBytes()) }
        val wiring = RuntimeWiring.newRuntimeWiring()
            .scalar(JSON_SCALAR)
            .type("Query") { it.dataFetchers(queries) }
            .type("Mutation") { it.dataFetchers(mutations) }
            .build()
        GraphQL.newGraphQL(SchemaGenerator().makeExecutableSchema(SchemaParser().parse(sdl), wiring)).build()
    }

    companion object {
        const val PAGE_SIZE = 10
        const val NOT_AUTHORISED = "You are not authorised: please log in again"
        private const val TOKEN = "token"
        private const val LANGUAGE = "language"

        /** JSON arrives as JSON text (the app's Apollo adapters write strings) or as a literal; either way it becomes maps/lists. */
        private val JSON_SCALAR: GraphQLScalarType = GraphQLScalarType.newScalar().name("JSON").coercing(object : Coercing<Any, Any> {
            override fun serialize(dataFetcherResult: Any, context: graphql.GraphQLContext, locale: java.util.Locale) = dataFetcherResult
            override fun parseValue(input: Any, context: graphql.GraphQLContext, locale: java.util.Locale): Any =
                if (input is String) runCatching { Json.parse(input) }.getOrNull() ?: input else input
            override fun parseLiteral(
                input: Value<*>, variables: graphql.execution.CoercedVariables, context: graphql.GraphQLContext, locale: java.util.Locale,
            ): Any? = literal(input)?.let { if (it is String) runCatching { Json.parse(it) }.getOrNull() ?: it else it }
        }).build()

        private fun literal(v: Value<*>): Any? = when (v) {
            is StringValue -> v.value
            is IntValue -> v.value.toInt()
            is FloatValue -> v.value.toDouble()
            is BooleanValue -> v.isValue
            is ArrayValue -> v.values.map { literal(it) }
            is ObjectValue -> v.objectFields.associate { it.name to literal(it.value) }
            else -> null
        }
    }
}
