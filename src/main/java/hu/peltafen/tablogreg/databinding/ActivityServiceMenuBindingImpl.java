/*
 * Connects the service menu layout to a ServiceMenuViewModel so that the four action layouts,
 * kiosk, printer, back and logout, pass their clicks to the model's onClick. Construction maps the
 * view tree into a 17-slot array, passes the typed views to ActivityServiceMenuBinding and marks
 * everything dirty. setVm records the model, sets bit 0x1 and asks for a rebind. executeBindings
 * takes the dirty bits under the object's lock, clears them, and attaches one shared listener to
 * all four actions, or null when there is no model. setVariable accepts only BR.vm.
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
import hu.peltafen.tablogreg.view.servicemenu.ServiceMenuViewModel;

public class ActivityServiceMenuBindingImpl extends ActivityServiceMenuBinding {


    /**
     * No included layouts belong to this screen.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 5 to 16 are found by view id, so 17 slots are needed. The four actions take slots
        // 1 to 4 (kiosk 1, printer 2, back 3, logout 4) and the root takes slot 0, none of which
        // appear here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_reg_input_container_bg, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.dialog_bg, 7);
        sViewsWithIds.put(R.id.service_menu_title, 8);
        sViewsWithIds.put(R.id.connection_state_label, 9);
        sViewsWithIds.put(R.id.connection_state_image, 10);
        sViewsWithIds.put(R.id.app_code_label, 11);
        sViewsWithIds.put(R.id.app_version_label, 12);
        sViewsWithIds.put(R.id.kiosk_label, 13);
        sViewsWithIds.put(R.id.printer_label, 14);
        sViewsWithIds.put(R.id.back_label, 15);
        sViewsWithIds.put(R.id.logout_label, 16);
    }

    
    /**
     * Root RelativeLayout from slot 0, held so its tag can be cleared.
     */
    private final RelativeLayout mboundView0;

    
    
    
    /**
     * Reused listener; each rebind only repoints it at the current model.
     */
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;
    
    
    /**
     * All bits are set initially, so hasPendingBindings reports true even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityServiceMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 equals the highest slot, 16, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityServiceMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts and the argument order have to match both the slot table and the parent
        // constructor. For example, slot 11 goes to appCodeLabel and slot 16 to logoutLabel.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[11]
            , (ImageView) bindings[5]
            , (AppCompatTextView) bindings[12]
            , (RelativeLayout) bindings[3]
            , (AppCompatTextView) bindings[15]
            , (ImageView) bindings[10]
            , (AppCompatTextView) bindings[9]
            , (RelativeLayout) bindings[6]
            , (ImageView) bindings[7]
            , (RelativeLayout) bindings[1]
            , (AppCompatTextView) bindings[13]
            , (RelativeLayout) bindings[4]
            , (AppCompatTextView) bindings[16]
            , (RelativeLayout) bindings[2]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[8]
            );
        // Clears the tags on the four action views and the root once they are held in fields;
        // setRootTag then marks the root with this binding.
        this.backAction.setTag(null);
        this.kioskAction.setTag(null);
        this.logoutAction.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.printerAction.setTag(null);
        setRootTag(root);
        
        // Runs a first binding even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 overwrites any earlier bit. executeBindings treats 0x1 and 0x2
                // alike, so overwriting loses nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, until executeBindings clears them.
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
            setVm((ServiceMenuViewModel) variable);
        }
        else {
            // An unknown variable id is reported as not set rather than raising an error.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Calling this after the model changes is what rewires the four actions. The new reference is
     * read on the next executeBindings pass, not here.
     */
    public void setVm(@Nullable ServiceMenuViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and reset in one locked step, so a concurrent setVm leaves its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener vmOnClickAndroidViewViewOnClickListener = null;
        hu.peltafen.tablogreg.view.servicemenu.ServiceMenuViewModel vm = mVm;

        // 0x3 combines the vm bit and the full-rebind bit. Either one, for example a lone 0x1
        // after setVm, reattaches the listeners.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model skips listener setup, so the four actions get null and stop
                // reacting to clicks.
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

            // All four actions share one listener, so the model decides which action was clicked
            // from the View passed to onClick.
            this.backAction.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.kioskAction.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.logoutAction.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.printerAction.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ServiceMenuViewModel value;
        /**
         * Returns this for a model and null for no model, so the result can serve as the listener
         * itself.
         */
        public OnClickListenerImpl setValue(ServiceMenuViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged. value is non-null here because the listener is
            // only attached after setValue with a model.
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
