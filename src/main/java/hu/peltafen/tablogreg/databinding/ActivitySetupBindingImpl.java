/*
 * Connects the setup layout to a SetupViewModel so that five controls pass their clicks to the
 * model's onClick: the lockscreen and screen-pinning permission actions, skip, the kiosk switch
 * and forward. The constructor maps the view tree into a 15-slot array, passes typed views to
 * ActivitySetupBinding, clears their tags and marks all bits dirty. setVm stores the model and
 * sets bit 0x1. executeBindings swaps the flags for zero under the lock and assigns one shared
 * listener to all five controls, or null when there is no model. Only BR.vm is accepted by
 * setVariable.
 */
package hu.peltafen.tablogreg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.tablogreg.BR;
import hu.peltafen.tablogreg.R;
import hu.peltafen.tablogreg.view.setup.SetupViewModel;

public class ActivitySetupBindingImpl extends ActivitySetupBinding {


    /**
     * No included layouts are used here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 6 to 14 come from view ids, so the array needs 15 entries. Slots 1 to 5 hold the
        // lockscreen, screen-pinning, skip, kiosk switch and forward controls, and slot 0 holds
        // the root; none of them are in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.splash_bg, 6);
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.dialog_bg, 8);
        sViewsWithIds.put(R.id.setup_title, 9);
        sViewsWithIds.put(R.id.setup_description, 10);
        sViewsWithIds.put(R.id.lockscreen_permission_label, 11);
        sViewsWithIds.put(R.id.screen_pinning_permission_label, 12);
        sViewsWithIds.put(R.id.skip_label, 13);
        sViewsWithIds.put(R.id.forward_label, 14);
    }

    
    /**
     * Root RelativeLayout from slot 0, held only so its tag can be cleared.
     */
    private final RelativeLayout mboundView0;

    
    
    
    /**
     * One listener instance serves all five controls and survives across rebinds.
     */
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;
    
    
    /**
     * -1 keeps a binding pending until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivitySetupBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The highest slot, 14, plus one gives the array size of 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySetupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor. For example, bindings[4] is cast to
        // SwitchCompat for kioskSwitchAction and bindings[6] becomes splashBg.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[7]
            , (ImageView) bindings[8]
            , (RelativeLayout) bindings[5]
            , (AppCompatTextView) bindings[14]
            , (SwitchCompat) bindings[4]
            , (RelativeLayout) bindings[1]
            , (AppCompatTextView) bindings[11]
            , (RelativeLayout) bindings[2]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[9]
            , (RelativeLayout) bindings[3]
            , (AppCompatTextView) bindings[13]
            , (ImageView) bindings[6]
            );
        // The five controls and the root lose their tags once captured; setRootTag then marks the
        // root with this binding.
        this.forwardAction.setTag(null);
        this.kioskSwitchAction.setTag(null);
        this.lockscreenPermissionAction.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.screenPinningPermissionAction.setTag(null);
        this.skipAction.setTag(null);
        setRootTag(root);
        
        // Ensures a first pass runs, which assigns null listeners if no model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind is signalled by 0x2 alone. A 0x1 that was pending is overwritten,
                // which does not matter because both bits trigger the same work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((SetupViewModel) variable);
        }
        else {
            // Returns false for any id other than BR.vm so that callers know the value was
            // ignored.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks the vm bit and schedules a pass. Until that pass runs, the controls keep the listener
     * of the earlier model.
     */
    public void setVm(@Nullable SetupViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means bits set by another thread during the pass
        // survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener vmOnClickAndroidViewViewOnClickListener = null;
        hu.peltafen.tablogreg.view.setup.SetupViewModel vm = mVm;

        // Either bit in 0x3 means the listener has to be rebuilt; 0x2 after invalidateAll and 0x1
        // after setVm both qualify.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the controls below receive null, which disables their click
                // handling.
                if (vm != null) {
                    // read vm::onClick(android.view.View)
                    if (mVmOnClickAndroidViewViewOnClickListener == null) {
                        mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    mVmOnClickAndroidViewViewOnClickListener.setValue(vm);
                    vmOnClickAndroidViewViewOnClickListener = mVmOnClickAndroidViewViewOnClickListener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.forwardAction.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            // The kiosk switch gets the same click listener as the buttons, so its clicks also
            // reach the model's onClick.
            this.kioskSwitchAction.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.lockscreenPermissionAction.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.screenPinningPermissionAction.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.skipAction.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SetupViewModel value;
        /**
         * Returns null when given no model, so the result can double as the listener itself.
         */
        public OnClickListenerImpl setValue(SetupViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through, which lets the model tell the five controls apart.
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
