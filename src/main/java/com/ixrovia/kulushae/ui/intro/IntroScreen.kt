/*
 * Plays an intro video from the app's raw resources full screen, with a Skip button laid over its
 * top-end corner. The callback passed to VideoPlayer and the button both run the view model's
 * navigateToMainScreen in a coroutine, so either one leaves the intro the same way. setIntroScreen
 * is called once when the screen enters composition.
 */
package com.ixrovia.kulushae.ui.intro

import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.ixrovia.common.components.VideoPlayer
import com.ixrovia.common.theme.greyTextColor
import com.ixrovia.kulushae.R
import com.ixrovia.kulushae.ui.main.intro.IntroViewModel
import kotlinx.coroutines.launch

@Composable
fun IntroScreen(
    navHostController: NavHostController,
    intoViewModel: IntroViewModel = hiltViewModel(),

    ) {
    val context = LocalContext.current
    // Coroutines from this scope are cancelled when IntroScreen leaves composition, which ends any
    // navigation call still running.
    val scope = rememberCoroutineScope()
    // Box draws its children in order, so the button sits on top of the video, and TopEnd pins it
    // to the top-end corner.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopEnd) {
        val videoUri = Uri.parse("android.resource://" + context.packageName + "/" + R.raw.intro)
        VideoPlayer(uri = videoUri, navHostController = navHostController) {
            scope.launch {
                intoViewModel.navigateToMainScreen(navController = navHostController)
            }
        }

        // The Unit key runs this once per entry into composition, not on each recomposition.
        LaunchedEffect(Unit) {
            intoViewModel.setIntroScreen()
        }
        OutlinedButton(
            onClick = {
                scope.launch {
                    intoViewModel.navigateToMainScreen(navController = navHostController)
                }
            }, modifier = Modifier
                .padding(15.dp)
                .wrapContentWidth()
                .height(40.dp),
            shape = RoundedCornerShape(20.dp),
            border = BorderStroke(2.dp, greyTextColor)
        ) {
            Text(text = "Skip", color = greyTextColor)
        }
    }
}
