/*
 * Binds the views of the fragment_task layout to typed fields: ten clickable task rows, a
 * container LinearLayout and the root. Ids map to slots 1 through 11 of the array that mapBindings
 * builds, and the constructor casts each slot into its field, so a change to the id list needs a
 * matching array size and matching assignments. The inflate overloads and bind all lead to the
 * constructor, bind only after the root's layout tag matches. With no layout variables, the flag
 * methods only record whether a rebind is pending.
 */
package com.elvobex.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elvobex.app.R;

public class FragmentTaskBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id gets its own slot; slot 0 stays for the root, so eleven ids use slots 1 to 11
        // and the array needs 12 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_task_one, 1);
        sViewsWithIds.put(R.id.ll_task_two, 2);
        sViewsWithIds.put(R.id.ll_task_three, 3);
        sViewsWithIds.put(R.id.ll_task_four, 4);
        sViewsWithIds.put(R.id.ll_task_five, 5);
        sViewsWithIds.put(R.id.ll_task_six, 6);
        sViewsWithIds.put(R.id.ll_task_seven, 7);
        sViewsWithIds.put(R.id.ll_task_eight, 8);
        sViewsWithIds.put(R.id.ll_task_nine, 9);
        sViewsWithIds.put(R.id.ll_task_ten, 10);
        // adView takes the last slot, 11, after the ten task rows in order one to ten.
        sViewsWithIds.put(R.id.adView, 11);
    }

    @NonNull
    public final LinearLayout adView;
    @NonNull
    public final LinearLayout llTaskEight;
    @NonNull
    public final LinearLayout llTaskFive;
    @NonNull
    public final LinearLayout llTaskFour;
    @NonNull
    public final LinearLayout llTaskNine;
    @NonNull
    public final LinearLayout llTaskOne;
    @NonNull
    public final LinearLayout llTaskSeven;
    @NonNull
    public final LinearLayout llTaskSix;
    @NonNull
    public final LinearLayout llTaskTen;
    @NonNull
    public final LinearLayout llTaskThree;
    @NonNull
    public final LinearLayout llTaskTwo;
    /**
     * All bits are set at creation, so the binding reports pending work before its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentTaskBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 12 is one more than the highest slot; reading bindings[11] below needs an array of at
        // least 12 entries.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // Fields are filled by slot number, not by id order: for example, llTaskThree reads slot 3
        // because ll_task_three was put at 3 above.
        this.adView = (LinearLayout) bindings[11];
        this.llTaskEight = (LinearLayout) bindings[8];
        this.llTaskFive = (LinearLayout) bindings[5];
        this.llTaskFour = (LinearLayout) bindings[4];
        this.llTaskNine = (LinearLayout) bindings[9];
        this.llTaskOne = (LinearLayout) bindings[1];
        this.llTaskSeven = (LinearLayout) bindings[7];
        this.llTaskSix = (LinearLayout) bindings[6];
        this.llTaskTen = (LinearLayout) bindings[10];
        this.llTaskThree = (LinearLayout) bindings[3];
        this.llTaskTwo = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag that bind matched, and setRootTag then records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and requests a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Clears the flags under the lock and sets no view values, because the layout has no
     * expressions.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Accepts any variable id by returning true and keeps nothing, because the layout declares no
     * variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Never reports a change, matching the 0 observed fields given to the superclass constructor.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentTaskBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_task, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and hands the new root to bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_task, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTaskBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for fragment_task passes; any other tag, null included, ends in the
        // exception that names that tag.
        if ("layout/fragment_task_0".equals(view.getTag())) {
            return new FragmentTaskBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
