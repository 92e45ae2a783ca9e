/*
 * Concrete binding for the guest statement layout: the constructor fills the inherited view fields
 * from a 19-slot array that mapBindings builds, then schedules a first bind. Rebinds are tracked
 * with two dirty bits, guarded by synchronizing on this: one bit is set by setVm, the other by
 * invalidateAll. executeBindings takes and clears those bits, wraps the current view model in a
 * reused OnClickListenerImpl and installs it on the back and next actions, so both views forward
 * clicks to the model's onClick.
 */
package hu.peltafen.tablogreg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hu.peltafen.tablogreg.BR;
import hu.peltafen.tablogreg.R;
import hu.peltafen.tablogreg.view.gueststatement.GuestStatementViewModel;

public class FragmentGuestStatementBindingImpl extends FragmentGuestStatementBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, here slots 3 to 18; slots 0 to 2
        // are not in this map and are filled from the views' tags, which the constructor clears
        // afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background, 3);
        sViewsWithIds.put(R.id.container11, 4);
        sViewsWithIds.put(R.id.top_left_design_bg, 5);
        sViewsWithIds.put(R.id.top_left_design_logo, 6);
        sViewsWithIds.put(R.id.back_label, 7);
        sViewsWithIds.put(R.id.reg_hint, 8);
        sViewsWithIds.put(R.id.reg_hint_ll_container, 9);
        sViewsWithIds.put(R.id.hint_label, 10);
        sViewsWithIds.put(R.id.statement_label, 11);
        sViewsWithIds.put(R.id.input_container, 12);
        sViewsWithIds.put(R.id.input_inner_container, 13);
        sViewsWithIds.put(R.id.reg_statement_accept_label, 14);
        sViewsWithIds.put(R.id.statement_scrollview, 15);
        sViewsWithIds.put(R.id.statements, 16);
        sViewsWithIds.put(R.id.reg_statement_next_bg, 17);
        sViewsWithIds.put(R.id.reg_statement_next, 18);
    }
    /**
     * Created on the first bind with a non-null model and reused on every later bind; only the
     * model inside it is swapped.
     */
    @Nullable
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;

    public FragmentGuestStatementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the bindings array size, covering slots 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentGuestStatementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            );
        // Removes the lookup tags from the three tag-found views; setRootTag then records this
        // binding on root so a later bind call on the same view can find it, and invalidateAll
        // schedules the first executeBindings.
        this.backAction.setTag(null);
        this.container.setTag(null);
        this.regStatementNextAction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags; any pending 0x1 bit is dropped, but the
                // next executeBindings still runs because it tests the mask 0x3, which covers 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports work pending while either dirty bit is still set, that is, between a setVm
            // or invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is known here; any other id returns false without changing state.
        if (BR.vm == variableId) {
            setVm((GuestStatementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable GuestStatementViewModel Vm) {
        // mVm is written outside the lock; the dirty bit is set under it so executeBindings sees
        // the bit and the new model together.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setVm arriving during this bind
        // sets a fresh bit and causes another bind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener vmOnClickAndroidViewViewOnClickListener = null;
        hu.peltafen.tablogreg.view.gueststatement.GuestStatementViewModel vm = mVm;

        // Either bit triggers the work: after setVm the flags are 0x1, after invalidateAll 0x2,
        // and 0x1 & 0x3 and 0x2 & 0x3 are both non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the local stays null, so the following block clears both click
                // listeners.
                if (vm != null) {
                    // read vm::onClick
                    vmOnClickAndroidViewViewOnClickListener = (((mVmOnClickAndroidViewViewOnClickListener == null) ? (mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both actions share one listener instance, so they route to the same model method;
            // the model's onClick receives the clicked view.
            this.backAction.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.regStatementNextAction.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
        }
    }

    // Forwards clicks to the view model's onClick
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private hu.peltafen.tablogreg.view.gueststatement.GuestStatementViewModel value;

        /**
         * Returns null for a null model so callers install no listener, otherwise this same
         * instance for reuse.
         */
        public OnClickListenerImpl setValue(hu.peltafen.tablogreg.view.gueststatement.GuestStatementViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Reads the model at click time, so after a rebind with a new model the existing
            // listener already reaches the new one.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
