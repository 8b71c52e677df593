// Stand-in for Fast Android Networking's request priority (see AndroidNetworking.kt); it has no effect here.
package com.androidnetworking.common

enum class Priority { LOW, MEDIUM, HIGH, IMMEDIATE }
