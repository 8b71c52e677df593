/*
 * Lays out one form field with its label, placed according to the "position" key of a JSON object.
 * The label is the JSON "title", with a localized optional suffix unless the form's validation is
 * "required". The right and left positions build a Row, while top and bottom build a Column, each
 * ordering the caller's field composable and the label. Any other position hands the label to the
 * field to draw. getJsonData parses a form's extras string into the JSONObject this function
 * reads.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ixrovia.common.R
import com.ixrovia.common.models.fetch_forms.FetchForm
import com.ixrovia.common.theme.blackColor
import com.ixrovia.common.theme.typography
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.uistates.FormType
import org.json.JSONObject

@Composable
fun mapJsonFormData(
    jsonObject: JSONObject,
    formType: FormType,
    formData: FetchForm,
    onField: @Composable (text: String) -> Unit
) {

    // Only the exact string "required" drops the suffix, so a non-required title "Floor" becomes
    // "Floor" plus a space and the optional string; getString throws JSONException if "title" is
    // absent.
    val declaredDataJustNames = if (formData.fieldValidation == "required") {
        jsonObject.getString("title")
    } else {
        "${jsonObject.getString("title")} ${stringResource(R.string.optional)}"

    }

    val baseValue = Alignment.CenterVertically

    // The match is exact and case-sensitive, so "Right" falls to the else branch; a missing
    // "position" key throws.
    when (jsonObject.getString("position")) {
        "right" -> {
            Row(
                verticalAlignment = baseValue,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The field is emitted before the label here, so the label appears after it in the
                // row.
                onField("")
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = declaredDataJustNames,
                    textAlign = TextAlign.Start,
                    color = blackColor,
                    style = typography.bodyMedium
                )
            }
        }

        "left" -> {
            Row(
                verticalAlignment = baseValue,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(
                    text = declaredDataJustNames,
                    textAlign = TextAlign.Start,
                    color = blackColor,
                    style = typography.bodySmall
                )
                // A switch gets a spacer filling 0.8 of the width available to it, pushing the
                // control toward the end; other types get a fixed 8dp gap.
                if (formType == FormType.SWITCH) {
                    Spacer(modifier = Modifier.fillMaxWidth(.8f))
                } else {
                    Spacer(modifier = Modifier.width(8.dp))
                }
                // The positioned branches pass an empty string because the Text already shows the
                // label.
                onField("")
            }
        }

        "top" -> {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(10.dp))
                Text(
                    text = declaredDataJustNames,
                    textAlign = TextAlign.Start,
                    color = blackColor,
                    style = typography.bodyMedium
                )
                onField("")
            }
        }

        "bottom" -> {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                onField("")
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = declaredDataJustNames,
                    textAlign = TextAlign.Start,
                    color = blackColor,
                    style = typography.bodySmall
                )
            }
        }
        else -> {
            // With an unrecognized position no label Text is drawn, so the field receives the
            // label and must render it itself.
            onField(declaredDataJustNames ?: jsonObject.getString("title"))
        }
    }
}

/**
 * The JSONObject constructor throws JSONException if the extras string is not a valid JSON object.
 */
fun getJsonData(formData: FetchForm): JSONObject {
    return JSONObject(formData.fieldExtras)
}
