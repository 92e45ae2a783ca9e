/*
 * Concrete binding for the language selector dialog that routes clicks on the root container to
 * the view model's onClick. setVm stores the model, ORs in dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings swaps the flags out under the lock. If either
 * bit is set, it points one reused OnClickListenerImpl at the current model and installs that
 * listener on the container. A null model yields a null listener, which removes any earlier one.
 */
package hu.peltafen.tablogreg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hu.peltafen.tablogreg.BR;
import hu.peltafen.tablogreg.R;
import hu.peltafen.tablogreg.view.language.LanguageViewModel;

public class DialogLanguageSelectorBindingImpl extends DialogLanguageSelectorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These are slots 1 to 3 of the four-entry bindings array, and slot 0 is the root
        // container.
        sViewsWithIds.put(R.id.dialog_bg, 1);
        sViewsWithIds.put(R.id.dialog_container, 2);
        sViewsWithIds.put(R.id.languages, 3);
    }
    // listeners
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;

    public DialogLanguageSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogLanguageSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.container.setTag(null);
        setRootTag(root);
        // Schedules the first pass. At that point mVm is null, so the container gets a null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, which drops a pending 0x1. The 0x3 mask in
                // executeBindings still catches it.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.vm is handled. Any other id changes nothing and returns false.
        if (BR.vm == variableId) {
            // Throws ClassCastException if the value is not a LanguageViewModel.
            setVm((LanguageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable LanguageViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // ORed in under the same lock that executeBindings uses for the swap, so the bit is
            // either taken by a pass in progress or kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear about the new model right away, but the views change only when the
        // scheduled executeBindings runs.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener vmOnClickAndroidViewViewOnClickListener = null;
        LanguageViewModel vm = mVm;

        // Mask 0x3 covers the vm bit and the invalidate-all bit. For example, after setVm alone
        // the flags are 0x1, and 0x1 & 0x3 = 1, so the listener is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
                // If the model is null the listener stays null. Otherwise the cached
                // OnClickListenerImpl is created on first use, and setValue returns it after
                // pointing it at vm.
                if (vm != null) {
                    // read vm::onClick
                    vmOnClickAndroidViewViewOnClickListener = (((mVmOnClickAndroidViewViewOnClickListener == null) ? (mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passing null removes the click listener from the container.
            this.container.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private LanguageViewModel value;
        /**
         * Returns this for a non-null model and null otherwise, so a missing model installs no
         * listener.
         */
        public OnClickListenerImpl setValue(LanguageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model captured by the most recent setValue.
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
