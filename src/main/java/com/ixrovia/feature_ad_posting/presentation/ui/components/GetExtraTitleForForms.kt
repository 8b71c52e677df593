/*
 * Wraps a form field described by a JSON object with an optional caption. When the object has both
 * "extra_title" and "extra_title_position", getExtraTitle places the caption above, below, to the
 * right of or to the left of the field. Otherwise it draws the field alone. In every case the
 * field itself comes from mapJsonFormData, which receives the same four arguments unchanged.
 * Captions above or to the right use bodyMedium, and those below or to the left use bodySmall.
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ixrovia.common.models.fetch_forms.FetchForm
import com.ixrovia.common.theme.blackColor
import com.ixrovia.common.theme.typography
import com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.uistates.FormType

import org.json.JSONObject

/**
 * Emits UI instead of returning a value, so it must be called from inside a composition.
 * secondComponent is never invoked here and is only forwarded to mapJsonFormData.
 */
@Composable
fun getExtraTitle(jsonObject: JSONObject, formType: FormType,
                  formData: FetchForm, secondComponent: @Composable (value: String) -> Unit){
    /**if extra_title and exta_title_position are available then wrap the value with the title*/
    if (jsonObject.has("extra_title") && jsonObject.has("extra_title_position")) {
        val extraTitlePosition = jsonObject.getString("extra_title_position")
        // Matching is exact and case-sensitive, and there is no else branch. A position such as
        // "Top" or "center" therefore matches nothing, and neither the caption nor the field is
        // drawn.
        when (extraTitlePosition) {
            "top" -> {
                // Stacks the caption, then an 8 dp gap, then the field, all aligned to the start.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // This key is not checked above, so a top or bottom title without
                    // "extra_title_alignment" reads it as an empty string; any value but
                    // "right" aligns to the start.
                    val alignment = jsonObject.optString("extra_title_alignment")
                    val extraTitle = jsonObject.getString("extra_title")
                    // fillMaxWidth gives the text the full row width, so textAlign can push a
                    // "right" caption to the far end instead of just hugging its own width.
                    Text(
                        text = extraTitle,
                        modifier = Modifier.fillMaxWidth(),
                        color = blackColor,
                        textAlign = if (alignment == "right") TextAlign.End else TextAlign.Start,
                        style = typography.bodyMedium
                    )
                    Spacer(modifier = Modifier.height(8.dp))

                    // Main Component
                    mapJsonFormData(jsonObject, formType, formData, secondComponent)
                }
            }

            "bottom" -> {
                // Reverses the top layout: the field comes first, followed by a smaller caption.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    val alignment = jsonObject.optString("extra_title_alignment")
                    // Main Component
                    mapJsonFormData(jsonObject, formType, formData, secondComponent)
                    Spacer(modifier = Modifier.height(8.dp))
                    val extraTitle = jsonObject.getString("extra_title")
                    Text(
                        text = extraTitle,
                        modifier = Modifier.fillMaxWidth(),
                        color = blackColor,
                        textAlign = if (alignment == "right") TextAlign.End else TextAlign.Start,
                        style = typography.bodySmall
                    )

                    // This trailing gap exists only in the bottom branch. It separates the caption
                    // from whatever is laid out after this component.
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }

            "right" -> {
                // Places the field first, with an 8 dp gap and then the caption, vertically
                // centred on the field. "extra_title_alignment" is not read here.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Main Component

                    mapJsonFormData(jsonObject, formType, formData, secondComponent)         //here we pass the current content value using function variable
                    Spacer(modifier = Modifier.width(8.dp))

                    val extraTitle = jsonObject.getString("extra_title")
                    // Has no fillMaxWidth, so the caption only takes its text's width and
                    // textAlign has no visible effect.
                    Text(
                        text = extraTitle,
                        color = blackColor,
                        textAlign = TextAlign.Start,
                        style = typography.bodyMedium
                    )
                }
            }

            "left" -> {
                // Mirrors the right branch, putting the caption before the field, with the same 8
                // dp gap and centring.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {

                    /*   TODO: we dont pass content value using function variable here because that's not a
                    *          a main component. eg: <Switch> is a main component but not a <Text>
                    * */
                    val extraTitle = jsonObject.getString("extra_title")
                    Text(
                        text = extraTitle,
                        color = blackColor,
                        textAlign = TextAlign.Start,
                        style = typography.bodySmall
                    )
                    Spacer(modifier = Modifier.width(8.dp))

                    // Main Component
                    mapJsonFormData(jsonObject, formType, formData, secondComponent)
                }
            }

        }
    }else{
        // no extra component
        mapJsonFormData(jsonObject, formType, formData, secondComponent)
    }
}
