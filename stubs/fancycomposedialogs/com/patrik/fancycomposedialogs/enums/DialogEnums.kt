// Stand-in for FancyComposeDialogs (com.patrik.fancycomposedialogs), which is not served here:
// the dialog kinds and styles the app's dialog wrappers pass.
package com.patrik.fancycomposedialogs.enums

/** INFORMATIVE dialogs tell the user something and offer one button. */
enum class DialogActionType { INFORMATIVE }

/** The look of a dialog; NORMAL is the plain card. */
enum class DialogStyle { NORMAL }
