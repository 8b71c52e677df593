/*
 * Lets Compose keep a list of ImagesData across saved-state restoration by saving each item as a
 * map of strings and rebuilding items from those maps.
 */
@file:JvmName("ImagesDataKt")

package com.ixrovia.common.models

import android.net.Uri
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver

val imagesDataSaver: Saver<List<ImagesData>, out Any> = listSaver(
    save = { list ->
        list.map { imageData ->
            mapOf(
                "uri" to (imageData.uri?.toString() ?: ""),
                "name" to (imageData.name ?: ""),
                "id" to imageData.id.toString()
            )
        }
    },
    restore = {
        it.map {
            val uriString = it["uri"]
            // Save writes an empty string for a null uri, so blank text restores as null.
            val uri = uriString?.takeIf { it.isNotBlank() }?.let {
                Uri.parse(it)
            }

            // A null id was saved as the text "null", which toIntOrNull turns back into null; a
            // null name comes back as "".
            ImagesData(
                uri = uri,
                name = it["name"],
                id = it["id"]?.toIntOrNull()
            )
        }.toMutableList()
    }
)
