/*
 * Shows the bank details of the given accounts in a list, where the user can switch account and
 * code type and share the details as text. The account array goes to the view model through a Koin
 * parameter. The view model's live data then feeds the adapter, and the adapter's callbacks report
 * clicks back to the view model. onViewCreated builds the recycler before the observers, because
 * each observer casts the recycler's adapter to AccountDetailAdapter. Clicks go through a
 * throttled onClick helper.
 */
package com.ralmedor.bank.account_detail

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralmedor.bank.R
import com.ralmedor.bank.account_detail.adapter.AccountDetailAdapter
import com.ralmedor.bank.account_detail.adapter.DataItem
import com.ralmedor.bank.account_detail.adapter.TopItem
import com.ralmedor.bank.databinding.FragmentAccountDetailBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.models.bankaccountinfo.BankAccountInfo
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.threeten.bp.Instant

class AccountDetailFragment(
    private val accountInfo: Array<BankAccountInfo>,
) : NewBaseAnimationFragment<AccountDetailViewModel, FragmentAccountDetailBinding, AccountDetailAnimationManager>() {

    override val layoutId = R.layout.fragment_account_detail
    override val animationManager = AccountDetailAnimationManager()
    /**
     * The same array the fragment holds is handed to the view model's constructor, so both start
     * from the same accounts.
     */
    override val viewModel: AccountDetailViewModel by viewModel { parametersOf(accountInfo) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeViews()
        setupView()
        setupRecycler()
        setupListeners()
        setupObservers()
    }

    /**
     * A back press goes through the close button's listener, so it obeys the same throttle and a
     * press soon after a close click is ignored.
     */
    override fun onBackPressed() = binding.tvClose.callOnClick()

    private fun setupRelativeViews() {
        topRelativeView = binding.topRelativeView
        bottomRelativeView = binding.bottomRelativeView
    }

    private fun setupView() {
        val color = colorProvider.getColor(R.color.green_00FFD1)
        val titleText = stringProvider.getSpanString(
            R.string.account_detail_to_top_up_this_account,
            stringProvider.getString(R.string.account_detail_details_below).applySpan(BackgroundColorSpan(color))
        )
        binding.tvTitleTop.text = titleText

        // first() throws NoSuchElementException on an empty array. This sets the starting
        // background only; the account observer overrides it once it emits.
        if (accountInfo.first().isFrozen) {
            binding.clRoot.setBackgroundColor(colorProvider.getColor(R.color.grey_CECFD0))
        }
    }

    private fun setupRecycler() {
        // Reading viewModel here resolves the lazy delegate once, so the adapter callbacks call
        // that instance.
        val vm = viewModel
        binding.rvAccountDetail.adapter = AccountDetailAdapter(
            { vm.onAccountClicked() },
            { vm.onSelectCodeTypeClick() }
        )
        binding.rvAccountDetail.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun setupListeners() = with(binding) {
        tvClose.onClick {
            appRouter.exit()
        }
        btnShareBankDetails.onClick {
            viewModel.navToWarning(recyclerDataToString())
        }
    }

    private fun setupObservers() {
        with(viewModel) {
            // Each emitted account replaces the adapter's account and sets the background to grey
            // if the account is frozen, otherwise to white.
            selectedAccountLiveData.observe(viewLifecycleOwner) { bankAccount ->
                (binding.rvAccountDetail.adapter as AccountDetailAdapter).setAccount(bankAccount)
                if (!bankAccount.isFrozen) {
                    binding.clRoot.setBackgroundColor(colorProvider.getColor(R.color.white_FFFFFF))
                } else {
                    binding.clRoot.setBackgroundColor(colorProvider.getColor(R.color.grey_CECFD0))
                }
            }

            selectedCodeLiveData.observe(viewLifecycleOwner) { code ->
                (binding.rvAccountDetail.adapter as AccountDetailAdapter).setCode(code.selectorTitle)
            }

            accountDetailLiveData.observe(viewLifecycleOwner) { accountDetailData ->
                (binding.rvAccountDetail.adapter as AccountDetailAdapter).setData(accountDetailData)
            }
        }
    }

    /**
     * Builds the shared text with one line per adapter item. A TopItem gives "Code type: "
     * followed by its code. A DataItem gives its resolved name string, a space and its
     * description. Items of any other type add nothing.
     */
    private fun recyclerDataToString(): String {
        val stringBuilder = StringBuilder()
        val adapterItems = (binding.rvAccountDetail.adapter as AccountDetailAdapter).items
        adapterItems.forEach { item ->
            when (item) {
                is TopItem -> {
                    stringBuilder.append("Code type: ${item.code}").appendLine()
                }

                is DataItem -> {
                    stringBuilder.append("${stringProvider.getString(item.name)} ${item.description}").appendLine()
                }
            }
        }
        return stringBuilder.toString()
    }

    companion object {
        fun newInstance(accountInfo: Array<BankAccountInfo>): AccountDetailFragment {
            return AccountDetailFragment(accountInfo)
        }
    }
}

// Runs the action on click, ignoring clicks that come within delayMs of the last handled one.
private inline fun View.onClick(delayMs: Long = 800L, crossinline action: () -> Unit) {
    // lastTime lives in this listener, so each view throttles on its own. It starts at 0, so the
    // first click runs. With the default 800 ms, clicks at t and t+500 run only once, and a click
    // at t+900 runs again.
    setOnClickListener(object : View.OnClickListener {
        private var lastTime = 0L

        override fun onClick(view: View) {
            if (Instant.now().toEpochMilli() - lastTime > delayMs) {
                lastTime = Instant.now().toEpochMilli()
                action()
            }
        }
    })
}
