package com.ixrovia.kulushae

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The first commit's hand-kept com.ixrovia.common.R and the R that aapt makes name the same
 * resources, so the code's R.string ids find their text in the app's resources.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourceIdsTest {
    @Test
    fun commonRIdsResolveInTheAppResources() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        assertEquals(com.ixrovia.common.R.string.log_out, R.string.log_out)
        assertEquals("Log out", context.getString(com.ixrovia.common.R.string.log_out))
        assertEquals("Choose from gallery", context.getString(com.ixrovia.common.R.string.choose_from_gallery))
        assertEquals(com.ixrovia.common.R.drawable.ic_heart_grey_rounded, R.drawable.ic_heart_grey_rounded)
    }
}
