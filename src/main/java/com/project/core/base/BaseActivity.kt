/*
 * Base for data-bound activities. onCreate injects Dagger dependencies and creates the navigation
 * helper. It then inflates getLayoutRes into dataBinding and calls onInject, adsInit and init in
 * that order. The view model is created lazily through the injected factory, so it must not be
 * read before injection in onCreate. Fragments hosted here receive their dependencies from
 * fragmentInjector.
 */
package com.project.core.base

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.project.core.navigation.Navigation
import com.project.core.navigation.NavigationImpl
import com.project.core.viewmodel.ViewModelFactory
import com.project.domain.SystemHolder
import com.project.domain.admob.AdColonyHelperImpl
import com.project.domain.admob.AdmobHelper
import com.project.domain.admob.AdmobHelperImpl
import com.project.domain.admob.StartAppHelperImpl
import com.project.domain.admob.UnityHelperImpl
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import java.lang.ref.WeakReference
import javax.inject.Inject

abstract class BaseActivity<DB : ViewDataBinding, VM : BaseViewModel>(private val mViewModelClass: Class<VM>) :
	AppCompatActivity(), HasSupportFragmentInjector {
	open lateinit var dataBinding: DB
	/**
	 * Lazy so that viewModelFactory is already injected by the first read; ViewModelProvider keeps
	 * the same instance for this activity across configuration changes.
	 */
	val viewModel: VM by lazy {
		ViewModelProvider(this, this.viewModelFactory).get(this.mViewModelClass)

	}
	lateinit var adsHelper: AdmobHelper
	@Inject
	lateinit var viewModelFactory: ViewModelFactory
	@Inject
	lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

	override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentInjector
	lateinit var navigationControler: Navigation
	override fun onCreate(savedInstanceState: Bundle?) {
		// Injection comes before super.onCreate so that fragments restored by super already find
		// fragmentInjector set.
		AndroidInjection.inject(this)
		super.onCreate(savedInstanceState)
        setlightActionBar()
		navigationControler = NavigationImpl(WeakReference(this))
		dataBinding = DataBindingUtil.setContentView(this, getLayoutRes())
		setContentView(dataBinding.root)


		// Subclasses see a ready binding, view model factory and navigation helper in onInject,
		// adsInit and init.
		onInject()
		adsInit()
		init()
	}

	/**
	 * Chooses the helper that matches SystemHolder.adsShow, falling back to the same helper as the
	 * first branch when no type matches, then initialises it with this activity. An override that
	 * skips this must assign adsHelper itself before it is used.
	 */
	open fun adsInit() {

        if (SystemHolder.adsShow == SystemHolder.AdsTypes.Admob) {
            adsHelper = AdmobHelperImpl()
            //initialize Admob
		} else if (SystemHolder.adsShow == SystemHolder.AdsTypes.StartApp) {
			adsHelper = StartAppHelperImpl()

			//Initialize StartApp
		} else if (SystemHolder.adsShow == SystemHolder.AdsTypes.AdColony) {
           adsHelper= AdColonyHelperImpl()
            //Initialize AdColony

		} else if (SystemHolder.adsShow == SystemHolder.AdsTypes.Unity) {
		 adsHelper=   UnityHelperImpl()
		} else {
            adsHelper = AdmobHelperImpl()
            // set default value as Admob
        }

            adsHelper.initAds(this)

	}

	abstract fun init()

	/**
	 * The light status bar flag exists only from API 23, so older devices keep the default status
	 * bar; the call replaces the whole system UI visibility value with this single flag.
	 */
	fun setlightActionBar() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        }
	}

	@LayoutRes
	abstract fun getLayoutRes(): Int

	open fun onInject() {

	}

	override fun onBackPressed() {
		super.onBackPressed()
	}

	fun showMessage(message: String) {
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

	}
}
