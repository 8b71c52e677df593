/*
 * Callback that turns the selected item's text into an Int and asks the view model for motor
 * models.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category

class MotorModelSelected(private val selectedCategoryViewModel: SelectedCategoryViewModel) : Function1<String, Unit> {
    override fun invoke(motorModelSelectedItem: String) {
        // toInt throws NumberFormatException for text such as "abc" or an empty string.
        selectedCategoryViewModel.getMotorModels(motorModelSelectedItem.toInt())
    }
}
