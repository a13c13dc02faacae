/*
 * Animation manager for the PDF screen, inheriting all behaviour from NewBaseAnimationManager.
 */
package com.ralmedor.bank.transaction_details_pdf

import com.ralmedor.bank.databinding.FragmentTransactionDetailsPdfBinding
import com.ralmedor.base.base.NewBaseAnimationManager

class TransactionDetailsPdfAnimationManager :
    NewBaseAnimationManager<FragmentTransactionDetailsPdfBinding>()
