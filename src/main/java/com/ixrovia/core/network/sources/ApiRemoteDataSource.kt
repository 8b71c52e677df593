/*
 * Sends the app's GraphQL queries and mutations through an injected Apollo client, with one
 * suspend method per operation, and returns each outcome as wrapped by getResult from
 * BaseDataSource. Most methods first build a JSONObject that mirrors some or all of the
 * operation's variables. They prefix its text with apiSecret and send the value Utils.sha256
 * returns for that string as the X-Digital-Signature header. A few methods sign a string the
 * caller supplies, a few sign apiSecret alone, and some send no signature. Every request carries
 * X-App-Language, and all except login, register and verifyUser add a Bearer token, with
 * AppPreferences read fresh on each call.
 */
package com.ixrovia.core.network.sources

import android.content.Context
import android.os.Build
import android.util.Log
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.ixrovia.common.Add_favoriteMutation
import com.ixrovia.common.AmenitiesQuery
import com.ixrovia.common.CategoriesQuery
import com.ixrovia.common.DeleteUserMutation
import com.ixrovia.common.Delete_itemMutation
import com.ixrovia.common.FavouritesQuery
import com.ixrovia.common.FetchFormQuery
import com.ixrovia.common.GetChatsQuery
import com.ixrovia.common.GetMessagesQuery
import com.ixrovia.common.LoginMutation
import com.ixrovia.common.MotorQuery
import com.ixrovia.common.Motor_extrasQuery
import com.ixrovia.common.Motor_makesQuery
import com.ixrovia.common.Motor_modelsQuery
import com.ixrovia.common.MotorsQuery
import com.ixrovia.common.PropertiesQuery
import com.ixrovia.common.PropertyQuery
import com.ixrovia.common.RegisterMutation
import com.ixrovia.common.SearchQuery
import com.ixrovia.common.Store_motorsMutation
import com.ixrovia.common.Store_propertyMutation
import com.ixrovia.common.UpdatePasswordMutation
import com.ixrovia.common.UpdateUserMutation
import com.ixrovia.common.UserAdsQuery
import com.ixrovia.common.UserInfoQuery
import com.ixrovia.common.UserVerficationMutation
import com.ixrovia.common.theme.utils.Utils
import com.ixrovia.common.type.DeleteItem
import com.ixrovia.core.network.BaseDataSource
import com.ixrovia.core.network.Resource
import com.ixrovia.core.util.AppPreferences
import com.ixrovia.core.util.Constants.CATEGORY_ID
import com.ixrovia.core.util.Constants.EMAIL
import com.ixrovia.core.util.Constants.FCM_TOKEN_PREF
import com.ixrovia.core.util.Constants.FILTERS
import com.ixrovia.core.util.Constants.FIRSTNAME
import com.ixrovia.core.util.Constants.LASTNAME
import com.ixrovia.core.util.Constants.LOGIN_ID
import com.ixrovia.core.util.Constants.MAKE_ID
import com.ixrovia.core.util.Constants.PAGE
import com.ixrovia.core.util.Constants.PASSWORD
import com.ixrovia.core.util.Constants.PHONE
import com.ixrovia.core.util.Constants.REGISTER_ID
import com.ixrovia.core.util.Constants.USERID
import com.ixrovia.core.util.Constants.USER_INFO_ID
import com.ixrovia.core.util.Constants.USER_LANGUAGE
import com.ixrovia.core.util.Constants.USER_TOKEN
import dagger.hilt.android.qualifiers.ApplicationContext
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale
import javax.inject.Inject

/**
 * Every dependency is injected. The context is the application context and is used only for
 * Utils.deviceID. The locale is the injected instance rather than one looked up per call, so the
 * language fallback follows whatever Locale the dependency graph supplies.
 */
class ApiRemoteDataSource @Inject constructor(
    private val apolloClient: ApolloClient,
    private val apiSecret: String,
    private val appPreferences: AppPreferences,
    @param:ApplicationContext private val context: Context,
    private val locale: Locale,
) : BaseDataSource() {

    /**
     * Sends LoginMutation with the credentials and a device description: the FCM token from
     * preferences, Utils.deviceID, manufacturer, model, Android release and the fixed device type
     * "android". The signed JSON holds the same values in its own form. Empty or null credentials
     * become JSON null there, while the mutation variables receive them exactly as passed.
     */
    suspend fun login(
        email: String?,
        phoneNum: String?,
        password: String?,
        type: String?,
        loginId: String? = null,
    ): Resource<LoginMutation.Data> {
        // Android's JSONObject keeps insertion order in toString, so the order of these put calls
        // shapes the signed text. Reordering them changes the digest even when every value is the
        // same.
        var jsonObject = JSONObject()
        // orEmpty followed by ifEmpty maps both null and "" to JSONObject.NULL, which serializes
        // as a bare null. For example, a null password gives the PASSWORD key the value null,
        // while "abc" stays "abc".
        jsonObject.put(PASSWORD, password.orEmpty().ifEmpty { JSONObject.NULL })
        jsonObject.put(PHONE, phoneNum.orEmpty().ifEmpty { JSONObject.NULL })
        jsonObject.put(EMAIL, email.orEmpty().ifEmpty { JSONObject.NULL })
        val fcmToken = appPreferences.getPrefString(FCM_TOKEN_PREF)
        val deviceId = Utils.deviceID(context)
        val deviceMake = Build.MANUFACTURER
        val deviceModel = Build.MODEL
        val deviceVersion = Build.VERSION.RELEASE
        // type goes in unchanged. org.json's put with a null value removes the key instead of
        // storing null, so a null type leaves "type" out of the signed text altogether.
        jsonObject.put("type", type)
        jsonObject.put(LOGIN_ID, loginId.orEmpty().ifEmpty { JSONObject.NULL })
        jsonObject.put("fcmToken", fcmToken)
        jsonObject.put("deviceId", deviceId)
        jsonObject.put("deviceType", "android")
        jsonObject.put("deviceMake", deviceMake)
        jsonObject.put("deviceModel", deviceModel)
        jsonObject.put("deviceVersion", deviceVersion)
        // Each argument is wrapped in Optional.present, so even null values are sent as explicit
        // variables rather than left out of the request.
        val response =
            apolloClient.mutation(
                LoginMutation(
                    Optional.present(password),
                    Optional.present(phoneNum),
                    Optional.present(email),
                    Optional.present(type),
                    Optional.present(loginId),
                    Optional.present(fcmToken),
                    Optional.present(deviceId),
                    Optional.present("android"),
                    Optional.present(deviceMake),
                    Optional.present(deviceModel),
                    Optional.present(deviceVersion),
                )
            )
                .addHttpHeader("X-Digital-Signature", Utils.sha256("${apiSecret}${jsonObject}"))
                .addHttpHeader("X-App-Language",
                    appPreferences.getPrefString(USER_LANGUAGE).ifEmpty {
                        // This fallback runs only when the USER_LANGUAGE preference is empty. A
                        // locale language of "ar" gives "ar", and any other, say "fr", gives "en".
                        // The check uses contains rather than equality, so any language code
                        // containing "ar" also yields "ar".
                        if (locale.language.contains("ar")) "ar" else "en"
                    }).execute()
        // getResult receives a lambda that returns the already executed response, so the network
        // call has finished before getResult runs.
        return getResult { response }
    }

    /**
     * Follows the same scheme as login, for RegisterMutation. The signed object holds the
     * credentials, registerID, names and device data in this order. Empty credentials and an empty
     * registerID become JSON null, but the names are put as given.
     */
    suspend fun register(
        firstName: String?,
        lastName: String?,
        email: String?,
        password: String?,
        phoneNum: String?,
        type: String?,
        registerID: String? = null,
    ): Resource<RegisterMutation.Data> {
        var jsonObject = JSONObject()
        jsonObject.put(PASSWORD, password.orEmpty().ifEmpty { JSONObject.NULL })
        jsonObject.put(EMAIL, email.orEmpty().ifEmpty { JSONObject.NULL })
        jsonObject.put(PHONE, phoneNum.orEmpty().ifEmpty { JSONObject.NULL })
        jsonObject.put("type", type)
        jsonObject.put(REGISTER_ID, registerID.orEmpty().ifEmpty { JSONObject.NULL })
        // lastName and firstName skip the ifEmpty mapping. An empty name therefore stays "" in the
        // signed text, and a null one drops its key.
        jsonObject.put(LASTNAME, lastName)
        jsonObject.put(FIRSTNAME, firstName)
        val fcmToken = appPreferences.getPrefString(FCM_TOKEN_PREF)
        val deviceId = Utils.deviceID(context)
        val deviceMake = Build.MANUFACTURER
        val deviceModel = Build.MODEL
        val deviceVersion = Build.VERSION.RELEASE
        jsonObject.put("fcmToken", fcmToken)
        jsonObject.put("deviceId", deviceId)
        jsonObject.put("deviceType", "android")
        jsonObject.put("deviceMake", deviceMake)
        jsonObject.put("deviceModel", deviceModel)
        jsonObject.put("deviceVersion", deviceVersion)

        val response =
            apolloClient.mutation(
                RegisterMutation(
                    Optional.present(password),
                    Optional.present(email),
                    Optional.present(phoneNum),
                    Optional.present(type),
                    Optional.present(registerID),
                    Optional.present(lastName),
                    Optional.present(firstName),
                    Optional.present(fcmToken),
                    Optional.present(deviceId),
                    Optional.present("android"),
                    Optional.present(deviceMake),
                    Optional.present(deviceModel),
                    Optional.present(deviceVersion),
                )
            )
                .addHttpHeader("X-Digital-Signature", Utils.sha256("${apiSecret}${jsonObject}"))
                .addHttpHeader("X-App-Language",
                    appPreferences.getPrefString(USER_LANGUAGE).ifEmpty {
                        if (locale.language.contains("ar")) "ar" else "en"
                    }).execute()
        return getResult { response }
    }

    /**
     * The changed fields arrive as a JSONObject and are sent as a single JSON string variable
     * alongside userID, so the mutation itself does not see their structure.
     */
    suspend fun updateUser(args: JSONObject, userID: Int): Resource<UpdateUserMutation.Data> {
        val argsJson = args.toString()
        val jsonObject = JSONObject()
        jsonObject.put("values", argsJson)
        jsonObject.put(USERID, userID)

        // The signature is taken over a fresh object holding only USERID. The values string
        // therefore plays no part in the digest; only the user id does.
        val response =
            apolloClient.mutation(
                UpdateUserMutation(
                    Optional.present(argsJson),
                    Optional.present(userID)
                )
            )
                .addHttpHeader(
                    "X-Digital-Signature",
                    Utils.sha256("${apiSecret}${JSONObject().put(USERID, userID)}")
                )
                .addHttpHeader("X-App-Language",
                    appPreferences.getPrefString(USER_LANGUAGE).ifEmpty {
                        if (locale.language.contains("ar")) "ar" else "en"
                    })
                .addHttpHeader(
                    "Authorization",
                    "Bearer ${appPreferences.getPrefString(USER_TOKEN)}"
                ).execute()
        return getResult { response }
    }

    /**
     * Fetches one user's info. The signed object has the single key USER_INFO_ID holding the same
     * id that is sent as the query variable.
     */
    suspend fun getUserInfo(userID: Int): Resource<UserInfoQuery.Data> {
        val jsonObject = JSONObject()
        jsonObject.put(USER_INFO_ID, userID)
        val response =
            apolloClient.query(
                UserInfoQuery(
                    Optional.present(userID)
                )
            )
                .addHttpHeader(
                    "X-Digital-Signature",
                    Utils.sha256("${apiSecret}$jsonObject"),
                )
                .addHttpHeader("X-App-Language",
                    appPreferences.getPrefString(USER_LANGUAGE).ifEmpty {
                        if (locale.language.contains("ar")) "ar" else "en"
                    })
                .addHttpHeader(
                    "Authorization",
                    "Bearer ${appPreferences.getPrefString(USER_TOKEN)}"
                ).execute()
        return getResult { response }
    }

    /**
     * The signature comes from apiSecret followed by the header string exactly as the caller gives
     * it; this method does not derive it from type or value. type and value go in as required,
     * non-Optional variables.
     */
    suspend fun verifyUser(
        type: String,
        value: String,
        header: String,
    ): Resource<UserVerficationMutation.Data> {
        val response =
            apolloClient.mutation(
                UserVerficationMutation(
                    type,
                    value
                )
            )
                .addHttpHeader("X-Digital-Signature", Utils.sha256("${apiSecret}$header"))
                .addHttpHeader("X-App-Language",
                    appPreferences.getPrefString(USER_LANGUAGE).ifEmpty {
                        if (locale.language.contains("ar")) "ar" else "en"
                    }).execute()
        return getResult { response }
    }

    /**
     * The token is taken from the caller rather than read from USER_TOKEN. A null token is
     * interpolated as the text "Bearer null".
     */
    suspend fun updatePassword(
        password: String,
        token: String?,
    ): Resource<UpdatePasswordMutation.Data> {
        val jsonObject = JSONObject()
        jsonObject.put(PASSWORD, password)
        // password is a non-null String, so this branch runs only for "". In that case the key
        // holds the four-character string "null", quoted in the JSON, not the bare JSON null that
        // login uses.
        if (password.isNullOrEmpty()) {
            jsonObject.put(PASSWORD, JSONObject.NULL.toString())
        } else {
            jsonObject.put(PASSWORD, password)
        }
        val response =
            apolloClient.mutation(
                UpdatePasswordMutation(
                    password
                )
            )
                .addHttpHeader("Authorization", "Bearer $token")
                .addHttpHeader("X-Digital-Signature", Utils.sha256("${apiSecret}$jsonObject"))
                .addHttpHeader("X-App-Language",
                    appPreferences.getPrefString(USER_LANGUAGE).ifEmpty {
                        if (locale.language.contains("ar")) "ar" else "en"
                    }).execute()
        return getResult { response }
    }

    /**
     * All four variables are wrapped in Optional.present, so includeChild is always sent,
     * defaulting to false. The signature is built from the caller's header string, not from these
     * values.
     */
    suspend fun getCategories(
        showScreen: Int?,
        afl: Int?,
        categoryId: Int?,
        header: String,
        includeChild: Boolean = false,
    ): Resource<CategoriesQuery.Data> {
        val response =
            apolloClient.query(
                CategoriesQuery(
                    Optional.present(showScreen),
                    Optional.present(afl),
                    Optional.present(categoryId),
                    Optional.present(includeChild),
                )
            )
                .addHttpHeader("X-Digital-Signature", Utils.sha256("${apiSecret}$header"))
                .addHttpHeader("X-App-Language",
                    appPreferences.getPrefString(USER_LANGUAGE).ifEmpty {
                        if (locale.language.contains("ar")) "ar" else "en"
                    })

                .addHttpHeader(
                    "Authorization",
                    "Bearer ${appPreferences.getPrefString(USER_TOKEN)}"
                ).execute()
        return getResult { response }
    }

    /**
     * The signed object lists PAGE, USERID, FILTERS and CATEGORY_ID in that order. userID arrives
     * as a String and is parsed with toInt, which throws NumberFormatException for non-numeric
     * text before any request goes out. A null userID becomes JSON null in the signed object.
     */
    suspend fun getProperties(
        page: Int = 1,
        userID: String? = null,
        filters: JSONObject? = null,
        categoryId: Int? = null
    ): Resource<PropertiesQuery.Data> {
        val jsonObject = JSONObject()
        jsonObject.put(PAGE, page)
        jsonObject.put(USERID, userID?.toInt() ?: JSONObject.NULL)
        // The FILTERS key enters the signed object only when filters is null, and then as JSON
        // null. When filters is given, its JSON text is sent as a variable but no FILTERS key is
        // signed. For example, page 2 with no other arguments signs four keys, all null except
        // PAGE = 2.
        if (filters == null) {
            jsonObject.put(FILTERS, JSONObject.NULL)
        }
        jsonObject.put(CATEGORY_ID, categoryId ?: JSONObject.NULL)
        Log.e("********", "filtersJson = $jsonObject")

        Log.e("********", "filters = $filters")

        val response =
            apolloClient.query(
                PropertiesQuery(
                    Optional.present(page),
                    Optional.present(userID?.toInt()),
                    Optional.present(filters?.toString()),
                    Optional.present(categoryId),
                )
            )
                .addHttpHeader("X-Digital-Signature", Utils.sha256("${apiSecret}${jsonObject}"))
                .addHttpHeader("X-App-Language",
                    appPreferences.getPrefString(USER_LANGUAGE).ifEmpty {
                        if (locale.language.contains("ar")) "ar" else "en"
                    })
                .addHttpHeader(
                    "Authorization",
                    "Bearer ${appPreferences.getPrefString(USER_TOKEN)}"
                )
                .execute()
        return getResult { response }
    }

    /**
     * The signed object puts USERID before PAGE, the reverse of getProperties. Because key order
     * is part of the signed text, these orders cannot be swapped freely.
     */
    suspend fun getUserAds(page: Int = 1, userID: String? = null): Resource<UserAdsQuery.Data> {
        val jsonObject = JSONObject()
        jsonObject.put(USERID, userID?.toInt() ?: JSONObject.NULL)
        jsonObject.put(PAGE, page)
        val response =
            apolloClient.query(
                UserAdsQuery(
                    Optional.present(userID?.toInt()),
                    Optional.present(page)
                )
            )
                .addHttpHeader("X-Digital-Signature", Utils.sha256("${apiSecret}${jsonObject}"))
                .addHttpHeader("X-App-Language",
                    appPreferences.getPrefString(USER_LANGUAGE).ifEmpty {
                        if (locale.language.contains("ar")) "ar" else "en"
                    })
                .addHttpHeader(
                    "Authorization",
                    "Bearer ${appPreferences.getPrefString(USER_TOKEN)}"
                )
                .execute()
        return getResult { response }
    }

    /**
     * Mirrors getProperties for MotorsQuery, signing the same four keys in the same order. As
     * there, FILTERS is signed only when no filters are given, and a non-numeric userID throws in
     * toInt.
     */
    suspend fun getMotors(
        page: Int = 1,
        userID: String? = null,
        filters: JSONObject? = null,
        categoryId: Int? = null
    ): Resource<MotorsQuery.Data> {
        val jsonObject = JSONObject()
        jsonObject.put(PAGE, page)
        jsonObject.put(USERID, userID?.toInt() ?: JSONObject.NULL)
        if (filters == null) {
            jsonObject.put(FILTERS, JSONObject.NULL)
        }
        jsonObject.put(CATEGORY_ID, categoryId ?: JSONObject.NULL)
        Log.e("********", "filtersJson = $jsonObject")

        Log.e("********", "filters = $filters")

        val response =
            apolloClient.query(
                MotorsQuery(
                    Optional.present(page),
                    Optional.present(userID?.toInt()),
                    Optional.present(filters?.toString()),
                    Optional.present(categoryId)
                )
            )
                .addHttpHeader("X-Digital-Signature", Utils.sha256("${apiSecret}${jsonObject}"))
                .addHttpHeader("X-App-Language",
                    appPreferences.getPrefString(USER_LANGUAGE).ifEmpty {
                        if (locale.language.contains("ar")) "ar" else "en"
                    })
                .addHttpHeader(
                    "Authorization",
                    "Bearer ${appPreferences.getPrefString(USER_TOKEN)}"
                )
                .execute()
        return getResult { response }
    }

    /**
     * Signs a one-key object, "propertyId", holding the same id that is sent as the query
     * variable.
     */
    suspend fun getPropertyDetail(propertyID: Int): Resource<PropertyQuery.Data> {
        val jsonObject = JSONObject()
        jsonObject.put("propertyId", propertyID)
        val response =
            apolloClient.query(
                PropertyQuery(
                    Optional.present(propertyID)
                )
            )
                .addHttpHeader("X-Digital-Signature", Utils.sha256("${apiSecret}${jsonObject}"))
                .addHttpHeader("X-App-Language",
                    appPreferences.getPrefString(USER_LANGUAGE).ifEmpty {
                        if (locale.language.contains("ar")) "ar" else "en"
                    })
                .addHttpHeader(
                    "Authorization",
                    "Bearer ${appPreferences.getPrefString(USER_TOKEN)}"
                )
                .execute()
        return getResult { response }
    }

    /**
     * Signs a one-key object, "motorId", holding the same id that is sent as the query variable.
     */
    suspend fun getMotorDetail(motorID: Int): Resource<MotorQuery.Data> {
        val jsonObject = JSONObject()
        jsonObject.put("motorId", motorID)
        val response =
            apolloClient.query(
                MotorQuery(
                    Optional.present(motorID)
                )
            )
                .addHttpHeader("X-Digital-Signature", Utils.sha256("${apiSecret}${jsonObject}"))
                .addHttpHeader("X-App-Language",
                    appPreferences.getPrefString(USER_LANGUAGE).ifEmpty {
                        if (locale.language.contains("ar")) "ar" else "en"
                    })
                .addHttpHeader(
                    "Authorization",
                    "Bearer ${appPreferences.getPrefString(USER_TOKEN)}"
                )
                .execute()
        return getResult { response }
    }


    /**
     * categoryId is a required variable, while steps is wrapped in Optional.present. The signature
     * is built from the caller's header string.
     */
    suspend fun getForms(
        categoryId: Int,
        steps: Int,
        header: String,
    ): Resource<FetchFormQuery.Data> {
        val response =
            apolloClient.query(
                FetchFormQuery(
                    categoryId,
                    Optional.present(steps),
                )
            )
                .addHttpHeader("X-Digital-Signature", Utils.sha256("${apiSecret}$header"))
                .addHttpHeader("X-App-Language",
                    appPreferences.getPrefString(USER_LANGUAGE).ifEmpty {
                        if (locale.language.contains("ar")) "ar" else "en"
                    })
                .addHttpHeader(
                    "Authorization",
                    "Bearer ${appPreferences.getPrefString(USER_TOKEN)}"
                )
                .execute()
        return getResult { response }
    }

    /**
     * Sends no X-Digital-Signature header, only the language and Bearer headers, and passes no
     * variables.
     */
    suspend fun getAmenities(): Resource<AmenitiesQuery.Data> {
        val response =
            apolloClient.query(
                AmenitiesQuery()
            )
                .addHttpHeader("X-App-Language",
                    appPreferences.getPrefString(USER_LANGUAGE).ifEmpty {
                        if (locale.language.contains("ar")) "ar" else "en"
                    })
                .addHttpHeader(
                    "Authorization",
                    "Bearer ${appPreferences.getPrefString(USER_TOKEN)}"
                )
                .execute()
        return getResult { response }
    }

    /**
     * Like getAmenities, takes no variables and sends no X-Digital-Signature header.
     */
    suspend fun getMotorsExtras(
    ): Resource<Motor_extrasQuery.Data> {
        val response =
            apolloClient.query(
                Motor_extrasQuery()
            )
                .addHttpHeader(
                    "Authorization",
                    "Bearer ${appPreferences.getPrefString(USER_TOKEN)}"
                )
                .addHttpHeader("X-App-Language",
                    appPreferences.getPrefString(USER_LANGUAGE).ifEmpty {
                        if (locale.language.contains("ar")) "ar" else "en"
                    })
                .execute()
        return getResult { response }
    }

    /**
     * args is serialized once with toString and sent as a single string variable. The signature
     * covers apiSecret alone, so it is identical for every call, whatever args holds.
     */
    suspend fun storeProperty(args: JSONObject): Resource<Store_propertyMutation.Data> {
        println("********* args = ${args}")
        val argsJson = args.toString()
        val response =
            apolloClient.mutation(
                Store_propertyMutation(
                    Optional.present(argsJson)
                )
            )
                .addHttpHeader("X-Digital-Signature", Utils.sha256("${apiSecret}"))
                .addHttpHeader("X-App-Language",
                    appPreferences.getPrefString(USER_LANGUAGE).ifEmpty {
                        if (locale.language.contains("ar")) "ar" else "en"
                    })
                .addHttpHeader(
                    "Authorization",
                    "Bearer ${appPreferences.getPrefString(USER_TOKEN)}"
                )
                .execute()
        return getResult { response }
    }

    /**
     * Same shape as storeProperty, for Store_motorsMutation. The args become one JSON string, and
     * the signature depends only on apiSecret.
     */
    suspend fun storeMotors(args: JSONObject): Resource<Store_motorsMutation.Data> {
        println("********* args = ${args}")
        val argsJson = args.toString()
        val response =
            apolloClient.mutation(
                Store_motorsMutation(
                    Optional.present(argsJson)
                )
            )
                .addHttpHeader("X-Digital-Signature", Utils.sha256("${apiSecret}"))
                .addHttpHeader("X-App-Language",
                    appPreferences.getPrefString(USER_LANGUAGE).ifEmpty {
                        if (locale.language.contains("ar")) "ar" else "en"
                    })
                .addHttpHeader(
                    "Authorization",
                    "Bearer ${appPreferences.getPrefString(USER_TOKEN)}"
                )
                .execute()
        return getResult { response }
    }

    /**
     * Takes no variables. The only per-user value in the request is the Bearer token read from
     * USER_TOKEN.
     */
    suspend fun deleteUser(): Resource<DeleteUserMutation.Data> {
        val response =
            apolloClient.mutation(
                DeleteUserMutation()
            )
                .addHttpHeader("X-Digital-Signature", Utils.sha256("${apiSecret}"))
                .addHttpHeader("X-App-Language",
                    appPreferences.getPrefString(USER_LANGUAGE).ifEmpty {
                        if (locale.language.contains("ar")) "ar" else "en"
                    })
                .addHttpHeader(
                    "Authorization",
                    "Bearer ${appPreferences.getPrefString(USER_TOKEN)}"
                )
                .execute()
        return getResult { response }
    }

    /**
     * Takes no variables and sends no X-Digital-Signature header.
     */
    suspend fun getChats(): Resource<GetChatsQuery.Data> {
        val response =
            apolloClient.query(
                GetChatsQuery()
            )
                .addHttpHeader(
                    "Authorization",
                    "Bearer ${appPreferences.getPrefString(USER_TOKEN)}"
                )
                .addHttpHeader("X-App-Language",
                    appPreferences.getPrefString(USER_LANGUAGE).ifEmpty {
                        if (locale.language.contains("ar")) "ar" else "en"
                    })
                .execute()
        return getResult { response }
    }

    /**
     * A null query makes put drop the "value" key, so the signed text becomes {}. The query
     * variable is still sent as Optional.present(null).
     */
    suspend fun getSearchData(query: String?): Resource<SearchQuery.Data> {
        val jsonObject = JSONObject()
        jsonObject.put("value", query)
        val response =
            apolloClient.query(
                SearchQuery(
                    Optional.present(query)
                )
            )
                .addHttpHeader("X-Digital-Signature", Utils.sha256("${apiSecret}${jsonObject}"))
                .addHttpHeader("X-App-Language",
                    appPreferences.getPrefString(USER_LANGUAGE).ifEmpty {
                        if (locale.language.contains("ar")) "ar" else "en"
                    })
                .addHttpHeader(
                    "Authorization",
                    "Bearer ${appPreferences.getPrefString(USER_TOKEN)}"
                )
                .execute()
        return getResult { response }
    }

    /**
     * The signed key order is chatId, senderId, receiverId, CATEGORY_ID, then itemId. Only chatID
     * may be null; the other ids are non-null Ints.
     */
    suspend fun getMessages(
        chatID: Int? = null,
        senderID: Int,
        recieverID: Int,
        categoryId: Int,
        itemID: Int,
    ): Resource<GetMessagesQuery.Data> {
        val jsonObject = JSONObject()
        // A null chatID is stored explicitly as JSONObject.NULL because put with a plain null
        // would remove the key. That would drop chatId from the signed text entirely.
        if(chatID == null){
            jsonObject.put("chatId",JSONObject.NULL)
        } else {
            jsonObject.put("chatId",chatID)
        }
        jsonObject.put("senderId", senderID)
        jsonObject.put("receiverId", recieverID)
        jsonObject.put(CATEGORY_ID, categoryId)
        jsonObject.put("itemId", itemID)
        val response =
            apolloClient.query(
                GetMessagesQuery(
                    Optional.present(chatID),
                    Optional.present(senderID),
                    Optional.present(recieverID),
                    Optional.present(categoryId),
                    Optional.present(itemID),
                )
            )
                .addHttpHeader(
                    "Authorization",
                    "Bearer ${appPreferences.getPrefString(USER_TOKEN)}"
                ).addHttpHeader(
                    "X-Digital-Signature",
                    Utils.sha256("${apiSecret}${jsonObject}")
                )
                .addHttpHeader("X-App-Language",
                    appPreferences.getPrefString(USER_LANGUAGE).ifEmpty {
                        if (locale.language.contains("ar")) "ar" else "en"
                    })
                .execute()
        return getResult { response }
    }

    /**
     * like is a required variable, while itemID and type are wrapped in Optional.present. The
     * signed order is like, itemId, type, and a null type drops its key.
     */
    suspend fun addFavorite(
        like: Boolean,
        itemID: Int,
        type: String?,
    ): Resource<Add_favoriteMutation.Data> {
        val jsonObject = JSONObject()
        jsonObject.put("like", like)
        jsonObject.put("itemId", itemID)
        jsonObject.put("type", type)
        val response =
            apolloClient.mutation(
                Add_favoriteMutation(
                    like,
                    Optional.present(itemID),
                    Optional.present(type),
                )
            )
                .addHttpHeader("X-Digital-Signature", Utils.sha256("${apiSecret}$jsonObject"))
                .addHttpHeader(
                    "Authorization",
                    "Bearer ${appPreferences.getPrefString(USER_TOKEN)}"
                )
                .addHttpHeader("X-App-Language",
                    appPreferences.getPrefString(USER_LANGUAGE).ifEmpty {
                        if (locale.language.contains("ar")) "ar" else "en"
                    }).execute()
        return getResult { response }
    }

    /**
     * Only PAGE is signed. userID is parsed with toInt, which throws on non-numeric text, and is
     * sent as a variable without entering the digest.
     */
    suspend fun getFavoritesProperties(
        userID: String? = null,
        page: Int = 1,
    ): Resource<FavouritesQuery.Data> {
        val jsonObject = JSONObject()
        jsonObject.put(PAGE, page)
        val response =
            apolloClient.query(
                FavouritesQuery(
                    Optional.present(userID?.toInt()),
                    Optional.present(page)
                )
            )
                .addHttpHeader("X-Digital-Signature", Utils.sha256("${apiSecret}$jsonObject"))
                .addHttpHeader(
                    "Authorization",
                    "Bearer ${appPreferences.getPrefString(USER_TOKEN)}"
                )
                .addHttpHeader("X-App-Language",
                    appPreferences.getPrefString(USER_LANGUAGE).ifEmpty {
                        if (locale.language.contains("ar")) "ar" else "en"
                    })
                .execute()
        return getResult { response }
    }

    /**
     * Each DeleteItem becomes an object with "id" and "type" inside an "ids" array, kept in list
     * order. For example, two items give an array of two objects, and a null id or type drops that
     * key from its object. A null list signs "ids":[] while the mutation receives
     * Optional.present(null).
     */
    suspend fun deleteProperties(idslist: List<DeleteItem>?): Resource<Delete_itemMutation.Data> {
        val jsonObject = JSONObject()
        val array = JSONArray()
        idslist?.forEach {
            array.put(JSONObject().apply {
                put("id", it?.id)
                put("type", it?.type)
            })
        }
        jsonObject.put("ids",array)
        val response =
            apolloClient.mutation(
                Delete_itemMutation(
                    Optional.present(idslist)
                )
            )
                .addHttpHeader("X-Digital-Signature", Utils.sha256("${apiSecret}$jsonObject"))
                .addHttpHeader(
                    "Authorization",
                    "Bearer ${appPreferences.getPrefString(USER_TOKEN)}"
                )
                .addHttpHeader("X-App-Language",
                    appPreferences.getPrefString(USER_LANGUAGE).ifEmpty {
                        if (locale.language.contains("ar")) "ar" else "en"
                    })
                .execute()
        return getResult { response }
    }

    /**
     * Takes no variables and sends no X-Digital-Signature header.
     */
    suspend fun getMotorMakes(): Resource<Motor_makesQuery.Data> {
        val response =
            apolloClient.query(
                Motor_makesQuery()
            )
                .addHttpHeader(
                    "Authorization",
                    "Bearer ${appPreferences.getPrefString(USER_TOKEN)}"
                )
                .addHttpHeader("X-App-Language",
                    appPreferences.getPrefString(USER_LANGUAGE).ifEmpty {
                        if (locale.language.contains("ar")) "ar" else "en"
                    })
                .execute()
        return getResult { response }
    }

    /**
     * Signs a one-key object, MAKE_ID, holding the same makeId that is sent as the query variable.
     */
    suspend fun getMotorModels(makeId: Int): Resource<Motor_modelsQuery.Data> {
        val jsonObject = JSONObject()
        jsonObject.put(MAKE_ID, makeId)
        val response =
            apolloClient.query(
                Motor_modelsQuery(
                    Optional.present(makeId)
                )
            )
                .addHttpHeader("X-Digital-Signature", Utils.sha256("${apiSecret}${jsonObject}"))
                .addHttpHeader("X-App-Language",
                    appPreferences.getPrefString(USER_LANGUAGE).ifEmpty {
                        if (locale.language.contains("ar")) "ar" else "en"
                    })
                .addHttpHeader(
                    "Authorization",
                    "Bearer ${appPreferences.getPrefString(USER_TOKEN)}"
                )
                .execute()
        return getResult { response }
    }
}
