/*
 * Empty view model that the edit-comment fragment obtains through Koin.
 */
package com.ralmedor.bank.edit_comment

import com.ralmedor.base.base.BaseViewModel

class EditCommentViewModel : BaseViewModel()
