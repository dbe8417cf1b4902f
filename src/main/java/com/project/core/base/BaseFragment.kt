/*
 * Base for data-bound fragments. onCreate injects dependencies, obtains the view model scoped to
 * this fragment through the injected factory and builds navigation on the host activity.
 * onCreateView inflates the layout from getLayoutRes and keeps the binding, and onViewCreated
 * hands over to initView. A progress dialog is shared by nested operations through a counter.
 * Errors appear as toasts, while messages use a snackbar on the binding root.
 */
package com.project.core.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.project.core.extention.createProgressDialog
import com.project.core.navigation.Navigation
import com.project.core.navigation.NavigationImpl
import com.project.core.viewmodel.ViewModelFactory
import dagger.android.support.AndroidSupportInjection
import java.lang.ref.WeakReference
import javax.inject.Inject

abstract class BaseFragment<DB : ViewDataBinding, VM : BaseViewModel>(private val mViewModelClass: Class<VM>) :
    Fragment(), BaseUi {
    open lateinit var dataBinding: DB
    lateinit var viewModel: VM
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var navigationControler : Navigation
    /**
     * Scoped to this fragment, so the view model is kept across configuration changes but not
     * shared with the host activity.
     */
    private fun getViewM(): VM {
        return ViewModelProvider(this, this.viewModelFactory).get(mViewModelClass)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        viewModel = getViewM()
        // Fails with NullPointerException if no activity is attached when onCreate runs.
        navigationControler = NavigationImpl(WeakReference(activity ?: throw NullPointerException() ))
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        dataBinding =
            DataBindingUtil.inflate(inflater, getLayoutRes(), container, false)
        with(dataBinding) {
            return root

        }

    }



    private var blockingPane: Dialog? = null
    /**
     * Counts open blocking operations; three shows need three hides before the dialog is
     * dismissed.
     */
    private var blockingOperationCount = 0
    override fun showBlockingPane() {
        // The dialog is built lazily from the activity; if the fragment is detached it stays null
        // and nothing shows, but the count still rises.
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
        // Never drops below zero, so an unmatched hide has no effect beyond dismissing a dialog
        // that is already gone.
        if (blockingOperationCount > 0) blockingOperationCount--
        if (blockingOperationCount == 0) {
            blockingPane?.dismiss()
            blockingPane = null
        }


    }

    override fun showError(error: String) {
       // Needs an attached context and throws NullPointerException without one; unlike showMessage
       // it does not need the binding.
       Toast.makeText((context ?: throw NullPointerException()) , error, Toast.LENGTH_LONG).show()

    }
    open fun initView() {

    }
    fun showMessage(message: String) {
        // Reads dataBinding, so calling this before onCreateView throws
        // UninitializedPropertyAccessException.
        Snackbar.make(dataBinding.root, message, Snackbar.LENGTH_LONG).show()

    }

    open fun refresh() {
    }

    @LayoutRes
    abstract fun getLayoutRes(): Int


}
