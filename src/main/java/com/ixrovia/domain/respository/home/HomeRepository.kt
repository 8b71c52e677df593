/*
 * Gathers the lookups for countries, motors, properties, categories and a home list, each exposed
 * as a suspend function that returns a Flow.
 */
package com.ixrovia.domain.respository.home

import com.ixrovia.common.models.countries.CountriesEntity
import com.ixrovia.common.models.motors.MotorsEntity
import com.ixrovia.common.models.properties.PropertiesEntity
import com.ixrovia.core.network.Resource
import com.ixrovia.core.responses.home.CategoriesEntity
import com.ixrovia.core.responses.home.HomeListEntity
import kotlinx.coroutines.flow.Flow

interface HomeRepository {
    suspend fun getCountries(): Flow<Resource<CountriesEntity>>
    suspend fun getMotors(
        userID: Int? = null
    ): Flow<Resource<MotorsEntity>>

    /**
     * showScreen, afl and categoryId may be null, header is required, and includeChild defaults to
     * false.
     */
    suspend fun getCategories(
        showScreen: Int?,
        afl: Int?,
        categoryId: Int?,
        header: String,
        includeChild: Boolean = false
    ): Flow<Resource<CategoriesEntity>>

    /**
     * Unlike its siblings, this emits HomeListEntity directly, with no Resource wrapper.
     */
    suspend fun getHomeList(): Flow<HomeListEntity>
    suspend fun getProperties(
        userID: Int? = null
    ): Flow<Resource<PropertiesEntity>>
}
