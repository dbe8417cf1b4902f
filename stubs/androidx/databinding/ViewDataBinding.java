// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which is not
// served here. The binding classes under com.project.databinding hold their views in fields; no
// layout declares binding expressions or variables, so there is nothing to execute.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View mRoot;

    protected ViewDataBinding(View root) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public void executePendingBindings() {
    }

    /** Returns whether the layout has the variable; none here has any. */
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
