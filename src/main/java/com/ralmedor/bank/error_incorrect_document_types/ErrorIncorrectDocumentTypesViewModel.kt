/*
 * Declares an empty view model for this screen, adding nothing to BaseViewModel.
 */
package com.ralmedor.bank.error_incorrect_document_types

import com.ralmedor.base.base.BaseViewModel

class ErrorIncorrectDocumentTypesViewModel : BaseViewModel()
