package com.ixrovia.testing

import stubs.server.StubServer

/**
 * The one stand-in server (stubs/server) of the test JVM, started on first use on free loopback
 * ports and left running until the JVM ends. [BackendTestRunner] keeps this class and the server
 * out of the Robolectric sandboxes, so every test class shares it.
 */
object Backend {
    private var started: StubServer? = null

    val server: StubServer
        @Synchronized get() = started ?: StubServer(httpPort = 0, wsPort = 0).start().also { started = it }

    /** The app's `@Named("baseURL")`: no trailing slash; GraphQL at "$baseUrl/graphql". */
    val baseUrl: String get() = server.baseUrl
}
