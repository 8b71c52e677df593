package com.ixrovia.kulushae

import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.ixrovia.common.observers.AppObservers
import com.ixrovia.common.theme.utils.Destinations
import com.ixrovia.common.theme.utils.Utils
import com.ixrovia.kulushae.ui.intro.IntroScreen
import com.ixrovia.kulushae.ui.main.MainScreen
import com.ixrovia.kulushae.ui.main.intro.IntroViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject

/**
 * The only activity. Once the stored session has been checked (and refreshed when it had expired) it
 * shows the intro video the first time, then the main screen; a chat notification's extras reach the
 * main screen through the launch intent.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var kulushaeApp: KulushaeApp

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val introViewModel: IntroViewModel = hiltViewModel()
            // isLoading turns true once the token check is over, whatever its outcome.
            val sessionChecked by introViewModel.isLoading.collectAsStateWithLifecycle()
            var startRoute by remember { mutableStateOf<String?>(null) }
            var rightToLeft by remember { mutableStateOf(false) }
            LaunchedEffect(Unit) {
                val language = introViewModel.getCurrentLanguage()
                rightToLeft = language == "ar"
                // The stored language picks the activity's strings (values-ar for Arabic) before the screens start.
                if (language.isNotEmpty()) resources.updateConfiguration(
                    Configuration(resources.configuration).apply { setLocale(Locale(language)) }, resources.displayMetrics
                )
                startRoute = if (introViewModel.showIntroScreen()) Destinations.Graph.MAIN
                else Destinations.IntroScreen.route
            }
            val start = startRoute
            if (sessionChecked && start != null) {
                CompositionLocalProvider(
                    LocalLayoutDirection provides if (rightToLeft) LayoutDirection.Rtl else LayoutDirection.Ltr
                ) {
                    val navController = rememberNavController()
                    NavHost(navController, startDestination = start, route = Destinations.Graph.ROOT) {
                        composable(Destinations.IntroScreen.route) { IntroScreen(navController) }
                        composable(Destinations.Graph.MAIN) { MainScreen(intent) }
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The language chosen on home takes effect on the next start of the screens.
                launch { AppObservers.languageChangeTrigger.collect { recreate() } }
                // Live chat and support both reach the support team by mail.
                launch {
                    merge(AppObservers.liveChatEnableTrigger, AppObservers.supportScreenEnableTrigger).collect {
                        Utils.sendMail(
                            this@MainActivity,
                            System.getProperty("kulushae.support.email", "support@marketplace.example"),
                            ""
                        )
                    }
                }
            }
        }
    }
}
