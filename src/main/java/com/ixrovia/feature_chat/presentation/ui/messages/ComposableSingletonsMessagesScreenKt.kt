/*
 * Keeps three composable lambdas as object fields, created once and reused on every call: a back
 * icon and two grey labels for row slots.
 */
package com.ixrovia.feature_chat.presentation.ui.messages

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ixrovia.common.R
import com.ixrovia.common.theme.greyTextColor
import com.ixrovia.common.theme.typography

/** Stateless composable lambdas shared by the messages screen. */
object `ComposableSingletons$MessagesScreenKt` {
  /**
   * Has no receiver, so it fits any plain content slot.
   */
  internal val lambda_1: @Composable () -> Unit = @Composable {
    Icon(
      painter = painterResource(id = R.drawable.ic_back),
      contentDescription = "back_img",
    )
  }

  /**
   * The RowScope receiver lets it fill row content, and its text is read from resources during
   * composition.
   */
  internal val lambda_2: @Composable RowScope.() -> Unit = @Composable {
    Text(
      text = stringResource(id = R.string.capture_image),
      style = typography.bodyMedium,
      color = greyTextColor,
    )
  }

  /**
   * Styled exactly like lambda_2, so a style change must be made in both.
   */
  internal val lambda_3: @Composable RowScope.() -> Unit = @Composable {
    Text(
      text = stringResource(id = R.string.media_picker),
      style = typography.bodyMedium,
      color = greyTextColor,
    )
  }
}
