/*
 * Base for fragments that inflate a data-binding layout and share a view model scoped to their
 * host activity. onCreate injects the factory, builds the navigator and fetches the view model.
 * onCreateView inflates dataBinding from getLayoutRes, and onViewCreated then calls the initView
 * hook. showError reads dataBinding, so it works only once the view exists. Blocking work is
 * counted, so one progress dialog covers overlapping operations until the last one ends.
 */
package com.project.core.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.snackbar.Snackbar
import com.project.core.extention.createProgressDialog
import com.project.core.navigation.Navigation
import com.project.core.navigation.NavigationImpl
import com.project.core.viewmodel.ViewModelFactory
import dagger.android.support.AndroidSupportInjection
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * A base fragment
 *
 * @param DB the data binding view type
 *
 * @param mViewModelClass the view model class
 *
 * @constructor Creates a base fragment
 */
abstract class BaseFragmentBinding<DB : ViewDataBinding, VM : BaseViewModel> constructor(private val mViewModelClass: Class<VM>) : Fragment(), BaseUi {

    lateinit var viewModel: VM
    lateinit var navigationControler: Navigation
    open lateinit var mView: View
    private var blockingPane: Dialog? = null
    private var blockingOperationCount = 0

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    open lateinit var dataBinding: DB

    open fun refresh() {}

    /**
     * The provider is keyed on the activity, so every fragment of that activity asking for the
     * same mViewModelClass gets one shared instance; activity!! throws if the fragment is not
     * attached.
     */
    private fun getViewM(): VM = ViewModelProviders.of(activity!!, viewModelFactory).get(mViewModelClass)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection fills viewModelFactory, which getViewM reads a few lines below, so it has to
        // run first.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        navigationControler = NavigationImpl(WeakReference(activity!!))
        viewModel = getViewM()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    open fun initView() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false)
        return dataBinding.root
    }

    @LayoutRes
    abstract fun getLayoutRes(): Int

    /**
     * For example, two overlapping calls move the count 0 to 1 to 2 but show the dialog only on
     * the first; if there is no activity, no dialog is created but the count still rises.
     */
    override fun showBlockingPane() {
        // We should know count of blocking of screen to show and hide.
        if (blockingOperationCount == 0) {
            if (blockingPane == null) {
                blockingPane = activity?.createProgressDialog()
            }

            if (blockingPane != null && !blockingPane!!.isShowing) {
                blockingPane!!.show()
            }
        }
        blockingOperationCount++
    }

    override fun hideBlockingPane() {
        // The guard keeps an unmatched hide from driving the count below zero.
        if (blockingOperationCount > 0) {
            blockingOperationCount--
        }

        if (blockingOperationCount == 0) {
            blockingPane?.dismiss()
            // Clearing the reference makes the next first show build a fresh dialog.
            blockingPane = null
        }
    }

    override fun showError(error: String) {
        Snackbar.make(dataBinding.root, error, Snackbar.LENGTH_SHORT).show()
    }
}
