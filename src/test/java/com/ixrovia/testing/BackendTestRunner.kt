package com.ixrovia.testing

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration

/**
 * RobolectricTestRunner whose sandbox does not load [Backend], the stand-in server and the
 * server's libraries itself: they come from the test JVM's class loader, so one server serves
 * every sandbox and runs uninstrumented. Use it for every test that talks to the server.
 */
class BackendTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    init {
        // The app's settings (AppModule) point it at this server when it starts through KulushaeApp.
        System.setProperty("kulushae.api.url", Backend.baseUrl)
        System.setProperty("kulushae.media.url", "${Backend.baseUrl}/uploads")
        System.setProperty("kulushae.pusher.port", "${Backend.server.wsPort}")
        System.setProperty("kulushae.pusher.key", Backend.server.pusherKey)
        // The merchant's PayTabs settings, so the stand-in answers a fee unpaid rather than unset.
        listOf("serverKey", "clientKey", "profileId").forEach { System.setProperty("kulushae.paytabs.$it", "test-$it") }
    }

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquireClass(Backend::class.java.name)
            .doNotAcquirePackage("stubs.server.")
            .doNotAcquirePackage("graphql.")
            .doNotAcquirePackage("org.dataloader.")
            .doNotAcquirePackage("org.java_websocket.")
            .build()
}
