// Part of the stand-in backend for the app's server, which cannot be had here (see stubs/server/StubServer.kt).
// The in-memory store: seeded once from server/seed.json, then changed only by the requests the app sends.
// Callers hold the store's monitor (synchronized(store)) around every request.
package stubs.server

import java.security.MessageDigest
import java.security.SecureRandom
import java.time.LocalDate
import java.util.Base64

/** A refusal whose message the app shows to the user as is. */
class Fail(message: String) : RuntimeException(message)

class User(
    val id: Int, var firstName: String?, var lastName: String?, var email: String?, var phone: String?,
    val googleId: String?, var image: String?, var salt: String, var passwordHash: String?,
    val createdAt: String, val isPremium: Boolean,
)

/**
 * [form] names a form template of the seed (leaf categories only); [fee] is the posting fee, null = free;
 * [titleAr] is the title answered to requests in Arabic.
 */
class Category(
    val id: Int, val title: String, val image: String?, val parentId: Int?, val serviceType: String,
    val showOnScreen: Int, val form: String?, val fee: String?, val titleAr: String?,
)

/** A property or motors ad ([kind] "property" or "motors"); [fields] holds the form values by field_name. */
class Listing(
    val id: Int, val kind: String, val categoryId: Int, val userId: Int, val createdAt: Long,
    var paid: Boolean, val fields: MutableMap<String, Any?>,
) {
    operator fun get(key: String): Any? = fields[key]
}

/** One conversation per pair of users and item; [senderId] is the user who wrote first. */
class Chat(
    val id: Int, val senderId: Int, val receiverId: Int, val categoryId: Int, val itemId: Int,
    val itemType: String, var updatedAt: Long,
) {
    fun has(userId: Int) = senderId == userId || receiverId == userId
}

class ChatMessage(
    val id: Int, val chatId: Int, val senderId: Int, val receiverId: Int, val type: String,
    val text: String, val createdAt: Long,
)

/** Amenities, motor extras, makes and models ([parentId] = the make of a model). */
class Named(val id: Int, val title: String, val parentId: Int? = null)

class Country(val id: Int, val name: String, val iso3: String?, val code: String, val currency: String, val activeForListing: Int)

class State(val id: Int, val countryId: Int, val name: String?, val stateCode: String)

@Suppress("UNCHECKED_CAST")
class Store(seed: Map<String, Any?>) {
    val users = linkedMapOf<Int, User>()
    val categories = linkedMapOf<Int, Category>()
    val forms = linkedMapOf<String, List<Map<String, Any?>>>()
    val amenities = linkedMapOf<Int, Named>()
    val motorExtras = linkedMapOf<Int, Named>()
    val motorMakes = linkedMapOf<Int, Named>()
    val motorModels = linkedMapOf<Int, Named>()
    val countries = linkedMapOf<Int, Country>()
    val states = linkedMapOf<Int, State>()
    val listings = linkedMapOf<Int, Listing>()
    val chats = linkedMapOf<Int, Chat>()
    val messages = mutableListOf<ChatMessage>()
    /** (user id, listing id), oldest first. */
    val favourites = linkedSetOf<Pair<Int, Int>>()
    /** Uploaded files by relative path, served at {base}/uploads/{path}. */
    val files = linkedMapOf<String, ByteArray>()

    private class Token(val userId: Int, val kind: String, val expires: Long)
    private val tokens = hashMapOf<String, Token>()
    private var nextUser: Int
    private var nextListing: Int
    private var nextChat: Int
    private var nextMessage: Int

    init {
        fun list(key: String) = (seed[key] as? List<*>).orEmpty().map { it as Map<String, Any?> }
        fun named(key: String, into: MutableMap<Int, Named>) =
            list(key).forEach { into[it["id"].int()!!] = Named(it["id"].int()!!, it["title"].text()!!, it["motor_make_id"].int()) }
        list("categories").forEach {
            categories[it["id"].int()!!] = Category(
                it["id"].int()!!, it["title"].text()!!, it["image"].text(), it["parent_id"].int(),
                it["service_type"].text()!!, it["show_on_screen"].int() ?: 0, it["form"].text(), it["fee"].text(), it["title_ar"].text(),
            )
        }
        (seed["forms"] as Map<String, List<Map<String, Any?>>>).forEach { (name, fields) ->
            forms[name] = fields.mapIndexed { i, f ->
                val step = f["steps"].int() ?: 1
                f + mapOf(
                    "id" to "${i + 1}", "field_id" to f["field_name"], "steps" to step,
                    "field_order" to fields.take(i + 1).count { (it["steps"].int() ?: 1) == step },
                    "field_size" to (f["field_size"].int() ?: 255),
                    "field_request_type" to when (f["field_type"]) {
                        "NUMBER" -> "number"; "IMAGE" -> "file"; "SWITCH" -> "boolean"; "BUTTON" -> "none"
                        else -> if ((f["field_extras"] as Map<*, *>)["multiple"] == true) "array" else "string"
                    },
                    "field_extras" to Json.write(f["field_extras"]),
                )
            }
        }
        named("amenities", amenities); named("motor_extras", motorExtras)
        named("motor_makes", motorMakes); named("motor_models", motorModels)
        list("countries").forEach {
            countries[it["id"].int()!!] = Country(
                it["id"].int()!!, it["name"].text()!!, it["iso3"].text(), it["code"].text()!!,
                it["currency"].text()!!, it["active_for_listing"].int() ?: 0,
            )
        }
        list("states").forEach {
            states[it["id"].int()!!] = State(it["id"].int()!!, it["country_id"].int()!!, it["name"].text(), it["state_code"].text()!!)
        }
        list("users").forEach {
            val id = it["id"].int()!!
            users[id] = User(
                id, it["first_name"].text(), it["last_name"].text(), it["email"].text(), it["phone"].text(),
                it["google_id"].text(), it["image"].text(), it["salt"].text() ?: randomHex(4), it["password_hash"].text(),
                it["createdAt"].text()!!, it["is_premium"].bool(),
            )
            users[id]!!.image?.let { path -> files[path] = PLACEHOLDER_PNG }
        }
        categories.values.forEach { c -> c.image?.let { path -> files[path] = PLACEHOLDER_PNG } }
        list("listings").forEach {
            val l = Listing(
                it["id"].int()!!, it["kind"].text()!!, it["category_id"].int()!!, it["user_id"].int()!!,
                (it["createdAt"] as Number).toLong(), true, (it["fields"] as Map<String, Any?>).toMutableMap(),
            )
            listings[l.id] = l
            l["images"].items().forEach { path -> files[path] = PLACEHOLDER_PNG }
        }
        list("favourites").forEach { favourites += it["user_id"].int()!! to it["item_id"].int()!! }
        list("chats").forEach { c ->
            val chat = Chat(
                c["id"].int()!!, c["sender_id"].int()!!, c["receiver_id"].int()!!, c["category_id"].int()!!,
                c["item_id"].int()!!, c["item_type"].text()!!, 0,
            )
            chats[chat.id] = chat
            (c["messages"] as List<Map<String, Any?>>).forEach { m ->
                val from = m["sender_id"].int()!!
                val to = if (from == chat.senderId) chat.receiverId else chat.senderId
                messages += ChatMessage(m["id"].int()!!, chat.id, from, to, m["type"].text()!!, m["message"].text()!!, (m["createdAt"] as Number).toLong())
                chat.updatedAt = maxOf(chat.updatedAt, messages.last().createdAt)
            }
        }
        nextUser = (users.keys.maxOrNull() ?: 0) + 1
        nextListing = (listings.keys.maxOrNull() ?: 0) + 1
        nextChat = (chats.keys.maxOrNull() ?: 0) + 1
        nextMessage = (messages.maxOfOrNull { it.id } ?: 0) + 1
    }

    // ---- accounts and tokens ----

    fun session(user: User): Pair<String, String> =
        newToken(user.id, ACCESS, ACCESS_TTL) to newToken(user.id, REFRESH, REFRESH_TTL)

    fun newToken(userId: Int, kind: String, ttlSeconds: Long): String =
        randomHex(24).also { tokens[it] = Token(userId, kind, now() + ttlSeconds) }

    /** The user a live token of one of [kinds] belongs to, or null. */
    fun userFor(token: String?, vararg kinds: String = arrayOf(ACCESS)): User? {
        val t = tokens[token ?: return null] ?: return null
        return if (t.kind in kinds && t.expires > now()) users[t.userId] else null
    }

    /** A new token pair for a live refresh token (which is used up), or null. */
    fun refresh(refreshToken: String?): Pair<String, String>? {
        val user = userFor(refreshToken, REFRESH) ?: return null
        tokens.remove(refreshToken)
        return session(user)
    }

    fun dropToken(token: String) { tokens.remove(token) }

    fun byEmail(email: String?) = email?.trim()?.takeIf { it.isNotEmpty() }?.let { e -> users.values.find { it.email.equals(e, true) } }
    fun byPhone(phone: String?) = digits(phone)?.let { p -> users.values.find { digits(it.phone) == p } }
    fun byGoogle(id: String?) = id?.takeIf { it.isNotBlank() }?.let { g -> users.values.find { it.googleId == g } }

    fun login(type: String?, email: String?, phone: String?, password: String?, googleId: String?): User {
        if (type.equals(GOOGLE, true)) return byGoogle(googleId) ?: throw Fail("No account is linked to this Google sign-in")
        val user = when {
            email.text() != null -> byEmail(email) ?: throw Fail("No account found with this e-mail")
            phone.text() != null -> byPhone(phone) ?: throw Fail("No account found with this phone number")
            else -> throw Fail("Enter your e-mail or phone number")
        }
        if (user.passwordHash == null || hash(user.salt, password.orEmpty()) != user.passwordHash) throw Fail("Wrong password")
        return user
    }

    fun register(type: String?, email: String?, phone: String?, password: String?, googleId: String?, first: String?, last: String?): User {
        val google = type.equals(GOOGLE, true)
        when {
            google && googleId.text() == null -> throw Fail("Google sign-in did not give an account id")
            !google && email.text() == null && phone.text() == null -> throw Fail("Enter an e-mail or a phone number")
            !google && password.isNullOrEmpty() -> throw Fail("Enter a password")
            byEmail(email) != null -> throw Fail("A user with this e-mail already exists")
            byPhone(phone) != null -> throw Fail("A user with this phone number already exists")
            google && byGoogle(googleId) != null -> throw Fail("This Google account is already registered")
        }
        val salt = randomHex(4)
        val user = User(
            nextUser++, first.text(), last.text(), email.text(), phone.text(), if (google) googleId else null, null,
            salt, password?.takeIf { it.isNotEmpty() }?.let { hash(salt, it) }, LocalDate.now().toString(), false,
        )
        users[user.id] = user
        return user
    }

    /** The user that a UserVerfication(type, value) names: type "google", "email", "phone", or any of them. */
    fun verify(type: String?, value: String?): User? = when (type?.lowercase()) {
        GOOGLE -> byGoogle(value)
        "email" -> byEmail(value)
        "phone" -> byPhone(value)
        else -> byEmail(value) ?: byPhone(value) ?: byGoogle(value)
    }

    fun setPassword(user: User, password: String?) {
        if (password == null || password.length < 6) throw Fail("The password needs at least 6 characters")
        user.salt = randomHex(4)
        user.passwordHash = hash(user.salt, password)
    }

    /** UpdateUser values: first_name, last_name, email, phone, image (camelCase keys are taken too). */
    fun updateUser(user: User, values: Map<String, Any?>) {
        fun v(vararg keys: String) = keys.firstOrNull { it in values }?.let { values[it].text() to true } ?: (null to false)
        v("email").let { (e, given) -> if (given && e != null) {
            if (byEmail(e)?.let { it !== user } == true) throw Fail("A user with this e-mail already exists")
            user.email = e } }
        v("phone").let { (p, given) -> if (given && p != null) {
            if (byPhone(p)?.let { it !== user } == true) throw Fail("A user with this phone number already exists")
            user.phone = p } }
        v("first_name", "firstName").let { (s, given) -> if (given) user.firstName = s }
        v("last_name", "lastName").let { (s, given) -> if (given) user.lastName = s }
        v("image").let { (s, given) -> if (given) user.image = s }
    }

    fun deleteUser(user: User) {
        users.remove(user.id)
        tokens.values.removeIf { it.userId == user.id }
        listings.values.filter { it.userId == user.id }.forEach { removeListing(it) }
        favourites.removeIf { it.first == user.id }
        val gone = chats.values.filter { it.has(user.id) }.map { it.id }.toSet()
        chats.keys.removeAll(gone)
        messages.removeIf { it.chatId in gone }
    }

    // ---- categories and listings ----

    fun children(id: Int) = categories.values.filter { it.parentId == id }
    fun descendants(id: Int): Set<Int> = setOf(id) + children(id).flatMap { descendants(it.id) }
    /** A category under which an ad can be posted (it or a descendant has a form). */
    fun postable(c: Category): Boolean = c.form != null || children(c.id).any { postable(it) }

    /** Published ads of one kind, newest first, as Properties/Motors filter them. */
    fun find(kind: String, categoryId: Int?, userId: Int?, filters: Map<String, Any?>): List<Listing> {
        val category = categoryId ?: if (kind == MOTORS) filters["category_id"].int() else null
        val inCategory = category?.let { descendants(it) }
        return listings.values
            .filter { it.kind == kind && it.paid && (inCategory == null || it.categoryId in inCategory) }
            .filter { userId == null || it.userId == userId }
            .filter { if (kind == PROPERTY) propertyMatches(it, filters) else motorMatches(it, filters) }
            .sortedByDescending { it.createdAt }
    }

    private fun propertyMatches(l: Listing, f: Map<String, Any?>): Boolean =
        inRange(l["price"], f["start_price"], f["end_price"]) &&
            inRange(l["size"], f["area_start"], f["area_end"]) &&
            countMatches(l["bedrooms"], f["bedrooms"]) && countMatches(l["bathrooms"], f["bathrooms"]) &&
            keywordMatches(l, f["keyword"]) &&
            (f["furnished"].text()?.lowercase().let { it == null || it == "all" || it == l["furnished"].text()?.lowercase() }) &&
            (!f["is_ads_with_video"].bool() || l["youtube_url"].text() != null) &&
            (!f["is_with_360"].bool() || l["url_360"].text() != null) &&
            (f["posted_by"].text()?.lowercase().let { it == null || it == "all" || it == l["posted_by"].text()?.lowercase() }) &&
            l["amenities"].items().containsAll(f["amenities"].items()) &&
            f["exclude_locations"].items().none { place -> l["neighbourhood"].text()?.contains(place, true) == true }

    private fun motorMatches(l: Listing, f: Map<String, Any?>): Boolean =
        inRange(l["price"], f["start_price"], f["end_price"]) &&
            inRange(l["year"], f["start_year"], f["end_year"]) &&
            keywordMatches(l, f["keyword"]) &&
            (oneOf(l["state_id"], f["cities"]) || oneOf(states[l["state_id"].int()]?.name, f["cities"])) &&
            MOTOR_FILTERS.all { (filter, field) -> oneOf(l[field], f[filter]) }

    private fun inRange(value: Any?, from: Any?, to: Any?): Boolean {
        val v = value.double() ?: return from.double() == null && to.double() == null
        return (from.double()?.let { v >= it } ?: true) && (to.double()?.let { v <= it } ?: true)
    }

    /** "studio", "3", "5+" (at least five) or a comma list of those. */
    private fun countMatches(value: Any?, filter: Any?): Boolean {
        val wanted = filter.items().ifEmpty { return true }
        val v = value.text()?.lowercase() ?: return false
        return wanted.any { w ->
            w.equals(v, true) || (w.endsWith("+") && (v.removeSuffix("+").toIntOrNull() ?: -1) >= (w.removeSuffix("+").toIntOrNull() ?: Int.MAX_VALUE))
        }
    }

    private fun oneOf(value: Any?, filter: Any?): Boolean {
        val wanted = filter.items().ifEmpty { return true }
        return value.text()?.let { v -> wanted.any { it.equals(v, true) } } ?: false
    }

    fun keywordMatches(l: Listing, keyword: Any?): Boolean {
        val k = keyword.text() ?: return true
        return listOf("title", "description", "neighbourhood").any { l[it].text()?.contains(k, true) == true } ||
            categories[l.categoryId]?.title?.contains(k, true) == true
    }

    fun listing(id: Int?, kind: String? = null): Listing =
        listings[id]?.takeIf { kind == null || it.kind == kind } ?: throw Fail("This ad is no longer available")

    /** Stores an ad from Store_property/store_motors args; unpaid (hidden) while its category asks a fee. */
    fun storeListing(kind: String, args: Map<String, Any?>, user: User): Listing {
        val category = categories[args["category_id"].int()] ?: throw Fail("Choose a category for your ad")
        val form = category.form?.let { forms[it] }
        if (form == null || category.serviceType != kind) throw Fail("Ads of this kind cannot be posted in ${category.title}")
        form.filter { it["field_validation"] == "required" }.forEach { field ->
            if (args[field["field_name"]].text() == null) throw Fail("${Json.obj(field["field_extras"] as String)["title"]} is required")
        }
        val fields = args.filterKeys { it != "category_id" }.toMutableMap()
        fields["price"] = fields["price"].double()
        fields["images"] = fields["images"].items()
        for (k in listOf("amenities", "extras")) fields[k] = fields[k].items().mapNotNull { it.int() }
        switch(fields, "furnished", "furnished", "unfurnished")
        switch(fields, "warranty", "yes", "no")
        val listing = Listing(nextListing++, kind, category.id, user.id, now(), category.fee == null, fields)
        listings[listing.id] = listing
        return listing
    }

    private fun switch(fields: MutableMap<String, Any?>, key: String, on: String, off: String) {
        val v = fields[key]
        if (v is Boolean || v.text()?.lowercase() in setOf("true", "false")) fields[key] = if (v.bool()) on else off
    }

    /** post-payment: publishes the ad of a cart id "cart-{listing id}"; false if there is no such ad. */
    fun markPaid(cartId: String?): Boolean =
        listings[cartId?.removePrefix("cart-")?.toIntOrNull()]?.also { it.paid = true } != null

    fun setFavourite(user: User, itemId: Int?, like: Boolean): Boolean {
        val l = listing(itemId)
        if (like) favourites += user.id to l.id else favourites -= user.id to l.id
        return like
    }

    fun isFavourite(user: User?, l: Listing) = user != null && (user.id to l.id) in favourites

    fun favouritesOf(user: User): List<Listing> =
        favourites.filter { it.first == user.id }.reversed().mapNotNull { listings[it.second] }

    fun deleteItems(user: User, ids: List<Int>) {
        val items = ids.map { listing(it) }
        if (items.any { it.userId != user.id }) throw Fail("You can only delete your own ads")
        items.forEach { removeListing(it) }
    }

    private fun removeListing(l: Listing) {
        listings.remove(l.id)
        favourites.removeIf { it.second == l.id }
    }

    // ---- chats ----

    fun chatBetween(a: Int, b: Int, categoryId: Int?, itemId: Int?): Chat? = chats.values.find {
        it.has(a) && it.has(b) && it.categoryId == categoryId && it.itemId == itemId
    }

    /** Stores a message in the chat of the two users about the item, creating the chat if needed. */
    fun send(senderId: Int?, receiverId: Int?, type: String?, itemId: Int?, categoryId: Int?, text: String?, itemType: String?, chatId: Int?): ChatMessage {
        val from = users[senderId] ?: throw Fail("Unknown sender")
        val to = users[receiverId] ?: throw Fail("Unknown receiver")
        if (from === to) throw Fail("You cannot message yourself")
        val chat = chats[chatId]?.takeIf { it.has(from.id) && it.has(to.id) }
            ?: chatBetween(from.id, to.id, categoryId, itemId)
            ?: run {
                val category = categories[categoryId] ?: throw Fail("Unknown category")
                val item = listing(itemId)
                Chat(nextChat++, from.id, to.id, category.id, item.id, itemType.text() ?: item.kind, now()).also { chats[it.id] = it }
            }
        val message = ChatMessage(nextMessage++, chat.id, from.id, to.id, type.text() ?: "text", text.orEmpty(), now())
        messages += message
        chat.updatedAt = message.createdAt
        return message
    }

    companion object {
        const val ACCESS = "access"
        const val REFRESH = "refresh"
        const val RESET = "reset"
        const val GOOGLE = "google"
        const val PROPERTY = "property"
        const val MOTORS = "motors"
        const val ACCESS_TTL = 24 * 3600L
        const val REFRESH_TTL = 30 * 24 * 3600L
        const val RESET_TTL = 15 * 60L

        /** Motors filter keys the app sends (comma lists) -> the ad field they select on. */
        private val MOTOR_FILTERS = mapOf(
            "make_id" to "make_id", "model_id" to "model_id", "type" to "body_type", "seats" to "seating_capacity",
            "transmissionType" to "transmission_type", "fuelType" to "fuel_type", "horsePower" to "horsepower",
            "engine" to "engine_capacity", "doors" to "doors", "cylinder" to "no_of_cylinders", "steering_side" to "steering_side",
        )

        /** Stand-in bytes served for the seed's image paths (a 1x1 grey PNG). */
        val PLACEHOLDER_PNG: ByteArray = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGPYAQAAugC5np7iBQAAAABJRU5ErkJggg==",
        )
        private val random = SecureRandom()

        fun load(resource: String = "/server/seed.json"): Store {
            val text = Store::class.java.getResourceAsStream(resource)?.use { String(it.readBytes(), Charsets.UTF_8) }
                ?: error("seed data $resource is not on the class path")
            return Store(Json.obj(text))
        }

        fun now() = System.currentTimeMillis() / 1000
        fun randomHex(bytes: Int) = ByteArray(bytes).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
        fun hash(salt: String, password: String) =
            MessageDigest.getInstance("SHA-256").digest((salt + password).toByteArray()).joinToString("") { "%02x".format(it) }
        private fun digits(phone: String?) = phone?.filter { it.isDigit() }?.takeIf { it.isNotEmpty() }
    }
}
