/*
 * Base for data-bound bottom sheet dialogs. onCreate injects dependencies, fetches the view model
 * scoped to this fragment and wraps the host activity for navigation. onCreateView inflates
 * getLayoutRes into dataBinding, and onViewCreated then calls initView. showBlockingPane and
 * hideBlockingPane share a counter so that overlapping operations share one progress dialog.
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
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.project.core.extention.createProgressDialog
import com.project.core.navigation.Navigation
import com.project.core.navigation.NavigationImpl
import com.project.core.viewmodel.ViewModelFactory
import dagger.android.support.AndroidSupportInjection
import java.lang.ref.WeakReference
import javax.inject.Inject

abstract class BaseBottomSheetFragment<DB : ViewDataBinding, VM : BaseViewModel>(private val mViewModelClass: Class<VM>) :
	BottomSheetDialogFragment(), BaseUi {
	open lateinit var dataBinding: DB
	lateinit var viewModel: VM
	@Inject
	lateinit var viewModelFactory: ViewModelFactory

	lateinit var navigationControler: Navigation

	private fun getViewM(): VM {
		return ViewModelProvider(this, viewModelFactory).get(mViewModelClass)
	}


	override fun onCreate(savedInstanceState: Bundle?) {
		AndroidSupportInjection.inject(this)
		super.onCreate(savedInstanceState)
		viewModel = getViewM()
		// Throws NullPointerException when the fragment has no host activity at onCreate.
		navigationControler =
			NavigationImpl(WeakReference(activity ?: throw NullPointerException()))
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
	 * Pending showBlockingPane calls not yet matched by hideBlockingPane. For example, two shows
	 * and one hide leave 1 and the dialog open; the second hide dismisses it.
	 */
	private var blockingOperationCount = 0

	override fun showBlockingPane() {
		// Only the step from 0 to 1 creates and shows the dialog; later calls just raise the
		// count.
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
		// A hide at zero is ignored, so the count never goes negative; the reference is cleared so
		// the next first show builds a new dialog.
		if (blockingOperationCount > 0) blockingOperationCount--
		if (blockingOperationCount == 0) {
			blockingPane?.dismiss()
			blockingPane = null
		}


	}

	/**
	 * Anchored to the binding root, so this works only after onCreateView has set dataBinding.
	 */
	override fun showError(error: String) {
		Snackbar.make(
			dataBinding.root,
			error,
			Snackbar.LENGTH_LONG
		).show()

	}
	open fun initView() {

	}

	fun showMessage(message: String) {
		Snackbar.make(dataBinding.root, message, Snackbar.LENGTH_LONG).show()

	}

	open fun initAds() {

	}

	open fun refresh() {
	}

	@LayoutRes
	abstract fun getLayoutRes(): Int



}
