/*
 * Connects the permissions screen's views to a PermissionsViewModel so that the two action views
 * pass their clicks to the model's onClick. The public constructor maps the inflated tree into a
 * ten-slot array, hands the typed views to ActivityPermissionsBinding and marks everything dirty.
 * setVm stores the model and raises a dirty bit. executeBindings later reads and clears the bits
 * under the object's lock and attaches one shared listener to both views. setVariable recognises
 * only the vm variable.
 */
package hu.peltafen.tablogreg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.tablogreg.BR;
import hu.peltafen.tablogreg.R;
import hu.peltafen.tablogreg.view.permissions.PermissionsViewModel;

public class ActivityPermissionsBindingImpl extends ActivityPermissionsBinding {


    /**
     * There are no included layouts, so mapBindings only has to resolve views of this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Assigns each view id to its slot in the bindings array. Slots 3 to 9 are found by id, so
        // the array size of 10 passed to mapBindings has to cover slot 9. Slots 0 to 2 are filled
        // without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.splash_bg, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.dialog_bg, 5);
        sViewsWithIds.put(R.id.permissions_title, 6);
        sViewsWithIds.put(R.id.permissions_description, 7);
        sViewsWithIds.put(R.id.camera_permission_label, 8);
        sViewsWithIds.put(R.id.forward_label, 9);
    }

    
    /**
     * Root layout taken from slot 0 and kept only so that its tag can be cleared.
     */
    private final RelativeLayout mboundView0;

    
    
    
    /**
     * A single listener is created lazily and reused on every rebind; only the model it forwards
     * to changes.
     */
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;
    
    
    /**
     * Every bit starts set, so a binding is pending from the start; the constructor's
     * invalidateAll then narrows this to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityPermissionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the number of slots the id table and the tagged views need.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPermissionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast depends on the slot table, and the arguments have to follow the parent
        // constructor's parameter order. A local field count of 0 means nothing is observed, which
        // matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (AppCompatTextView) bindings[8]
            , (RelativeLayout) bindings[4]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[2]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (ImageView) bindings[3]
            );
        // Clears the tags on the views captured by slot, and on the root layout; setRootTag then
        // ties the root view to this binding.
        this.cameraPermissionAction.setTag(null);
        this.forwardAction.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        
        // Schedules a first pass even with no model, so the action views start with a null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, which can drop a pending vm bit. That is harmless
                // because executeBindings tests both bits with the same 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the initial -1.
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
            setVm((PermissionsViewModel) variable);
        }
        else {
            // Other variable ids are left alone, and false lets the caller see that they did not
            // apply.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first, then raises bit 0x1, notifies observers of BR.vm and schedules
     * executeBindings, so the pass reads the new model.
     */
    public void setVm(@Nullable PermissionsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the reset happen inside one lock. A setVm that runs during the pass
        // therefore raises a fresh bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener vmOnClickAndroidViewViewOnClickListener = null;
        hu.peltafen.tablogreg.view.permissions.PermissionsViewModel vm = mVm;

        // The mask 0x3 covers the vm bit and the invalidate bit. For example, after construction
        // 0x2 & 0x3 = 2, which is nonzero, so the listener step runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the local listener stays null, and the views below get a null
                // listener, which removes their click handling.
                if (vm != null) {
                    // read vm::onClick(android.view.View)
                    if (mVmOnClickAndroidViewViewOnClickListener == null) {
                        mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // The return value is ignored because the model is already known to be
                    // non-null here.
                    mVmOnClickAndroidViewViewOnClickListener.setValue(vm);
                    vmOnClickAndroidViewViewOnClickListener = mVmOnClickAndroidViewViewOnClickListener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views share one listener, so the model's onClick has to tell them apart by the
            // View it receives.
            this.cameraPermissionAction.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.forwardAction.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PermissionsViewModel value;
        /**
         * Returns null for a null model, so a caller can use the result directly as "no listener".
         */
        public OnClickListenerImpl setValue(PermissionsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // There is no null check here. The listener is attached only after setValue was given
            // a non-null model.
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
