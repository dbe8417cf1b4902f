// Stand-in for dagger-android-support's interface in its AndroidX form: every served version takes
// android.support.v4 fragments.
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

public interface HasSupportFragmentInjector {
    AndroidInjector<Fragment> supportFragmentInjector();
}
