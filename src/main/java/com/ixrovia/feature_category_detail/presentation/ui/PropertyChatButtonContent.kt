package com.ixrovia.feature_category_detail.presentation.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixrovia.common.R
import com.ixrovia.common.theme.lightWhiteSurface
import com.ixrovia.common.theme.typography

// Contenido del botón de chat de un inmueble
internal val propertyChatButtonContent: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_chat),
        contentDescription = null,
        tint = lightWhiteSurface
    )
    Text(
        text = stringResource(R.string.chat_title),
        modifier = Modifier.padding(start = 5.dp),
        color = lightWhiteSurface,
        style = typography.bodyMedium
    )
}
