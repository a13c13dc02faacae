/*
 * Inflates a data-bound fragment layout and turns the view model's loader and progress-bar
 * commands into show and hide calls. onCreateView creates the binding and calls setupBinding;
 * onViewCreated then registers the observers before calling launchOnViewCreated.
 */
package com.ralmedor.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Subclasses supply the layout through layoutId and the view model through viewModel.
 */
abstract class NewBaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseFragment() {

    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DB
        protected set

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Lets layout expressions observe LiveData, stopping with the view rather than the
        // fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        setupBinding(binding)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupFullScreenLoader()
        viewModel.launchOnViewCreated()
    }

    private fun setupFullScreenLoader() {
        // Observers tied to viewLifecycleOwner are removed when the view is destroyed; events
        // matching neither command are ignored.
        viewModel.fullScreenLoaderLiveData.observe(viewLifecycleOwner) { event ->
            when (val command = event.value) {
                is BaseViewModel.LoaderCommand.Show -> showLoader(command.withDelay)
                is BaseViewModel.LoaderCommand.Hide -> hideLoader(command.withDelay)
                else -> {}
            }
        }
        viewModel.progressBarLiveData.observe(viewLifecycleOwner) { event ->
            when (val command = event.value) {
                is BaseViewModel.ProgressBarCommand.Show ->
                    showProgressBar(command.withBlur, command.isBackEnabled)
                is BaseViewModel.ProgressBarCommand.Hide -> hideProgressBar()
                else -> {}
            }
        }
    }

    abstract val viewModel: VM

    /**
     * Runs after inflation, before the root view is returned.
     */
    open fun setupBinding(binding: DB) {}
}
