package com.ixrovia.data.repository

/**
 * Maps a backend result of type [T] to the entity [E] the app works with. The input may be null
 * (a response without data); every mapper still returns an entity.
 */
interface Mapper<E, T> {
    fun mapToEntity(type: T?): E
}
