/*
 * Concrete binding for the error layout. It fills the message with vm.cause, sets the reconnect
 * label's text and visibility from vm.reconnectLabel and vm.reconnectVisibility, and sends service
 * menu clicks to vm.onClick. The three observable fields occupy slots 0 to 2, and each one sets
 * its own dirty bit through onFieldChange. A new model sets 0x8 and invalidateAll sets 0x10.
 * executeBindings takes the bits once and tests each output against its own mask, which combines
 * that output's field bit with 0x18, so a field change refreshes only the views that depend on it.
 */
package hu.peltafen.tablogreg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.tablogreg.BR;
import hu.peltafen.tablogreg.R;

public class FragmentErrorBindingImpl extends FragmentErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dialog_bg, 4);
        sViewsWithIds.put(R.id.dialog_container, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.sub_title, 7);
        sViewsWithIds.put(R.id.cause_title_label, 8);
        sViewsWithIds.put(R.id.icon, 9);
        sViewsWithIds.put(R.id.languages_recyclerview, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;

    public FragmentErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover the root, the three tagged views and the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches the three updateRegistration slots used in executeBindings.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the lookup tags on the views that hold bindings.
        this.message.setTag(null);
        this.reconnectLabel.setTag(null);
        this.serviceMenuAction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 belongs to every output mask (0x18, 0x19, 0x1a, 0x1c), so the first pass
                // writes every bound attribute.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1: vm
        if (BR.vm == variableId) {
            setVm((hu.peltafen.tablogreg.view.error.ErrorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable hu.peltafen.tablogreg.view.error.ErrorViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 also belongs to every output mask, so a new model refreshes all four outputs.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids follow the registration order in executeBindings: 0 visibility, 1 cause, 2
        // reconnect label. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmReconnectVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmCause((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmReconnectLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0: whole object changed
    private boolean onChangeVmReconnectVisibility(androidx.databinding.ObservableInt VmReconnectVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCause(androidx.databinding.ObservableField<java.lang.String> VmCause, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReconnectLabel(androidx.databinding.ObservableField<java.lang.String> VmReconnectLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and clear are atomic under the lock, so changes that arrive during the pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener vmOnClickAndroidViewViewOnClickListener = null;
        // Defaults to 0, which is View.VISIBLE, so with no model or field the reconnect label is
        // shown.
        int vmReconnectVisibilityGet = 0;
        androidx.databinding.ObservableInt vmReconnectVisibility = null;
        hu.peltafen.tablogreg.view.error.ErrorViewModel vm = mVm;
        java.lang.String vmCauseGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmCause = null;
        java.lang.String vmReconnectLabelGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmReconnectLabel = null;

        // 0x1f covers all five bits. Each section below then checks its own subset.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The click listener depends only on the model and on invalidateAll, never on the
            // observable fields.
            if ((dirtyFlags & 0x18L) != 0) {


                // read vm
                    if (vm != null) {
                        // read (lambda) vm::onClick
                        if (this.mVmOnClickAndroidViewViewOnClickListener == null) {
                            this.mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // read (lambda).setValue(vm)
                        vmOnClickAndroidViewViewOnClickListener = this.mVmOnClickAndroidViewViewOnClickListener.setValue(vm);
                    }
            }
            // Example: if only the visibility field changed, dirtyFlags is 0x1, so this block runs
            // (0x1 & 0x19 = 0x1) while the cause, label and listener blocks are skipped.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (vm != null) {
                        // read vm.reconnectVisibility
                        vmReconnectVisibility = vm.getReconnectVisibility();
                    }

                // Moves the slot-0 observer to the current field, or removes it when the field is
                // null.
                updateRegistration(0, vmReconnectVisibility);


                    if (vmReconnectVisibility != null) {
                        // read vm.reconnectVisibility.get()
                        vmReconnectVisibilityGet = vmReconnectVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (vm != null) {
                        // read vm.cause
                        vmCause = vm.getCause();
                    }

                // Slot 1 tracks the cause field, so its changes set bit 0x2.
                updateRegistration(1, vmCause);


                    if (vmCause != null) {
                        // read vm.cause.get()
                        vmCauseGet = vmCause.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (vm != null) {
                        // read vm.reconnectLabel
                        vmReconnectLabel = vm.getReconnectLabel();
                    }

                // Slot 2 tracks the reconnect label field, so its changes set bit 0x4.
                updateRegistration(2, vmReconnectLabel);


                    if (vmReconnectLabel != null) {
                        // read vm.reconnectLabel.get()
                        vmReconnectLabelGet = vmReconnectLabel.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null cause, from a null model or null field, leaves the message empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, vmCauseGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reconnectLabel, vmReconnectLabelGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Reconnect label visibility is written only when its field, the model or
            // invalidateAll has changed.
            this.reconnectLabel.setVisibility(vmReconnectVisibilityGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null model leaves the local listener null, which removes the click handler.
            this.serviceMenuAction.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private hu.peltafen.tablogreg.view.error.ErrorViewModel value;
        public OnClickListenerImpl setValue(hu.peltafen.tablogreg.view.error.ErrorViewModel value) {
            this.value = value;
            // Returning null for a null model keeps a listener with no target from being
            // installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model's onClick.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.reconnectVisibility
        flag 1 (0x2L): vm.cause
        flag 2 (0x4L): vm.reconnectLabel
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
