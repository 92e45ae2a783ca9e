/*
 * Wires the views of FragmentGuestLoginBinding and routes clicks on two of them to
 * GuestLoginViewModel.onClick. The public constructor maps 16 views through mapBindings, the
 * private one casts the slots to view types, and invalidateAll then queues the first pass. setVm
 * and invalidateAll set bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings takes and clears those bits, and if either bit is set it attaches one shared
 * OnClickListenerImpl to backAction and guestRegAction. That listener forwards each click to the
 * model it currently holds.
 */
package hu.peltafen.tablogreg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hu.peltafen.tablogreg.BR;

public class FragmentGuestLoginBindingImpl extends FragmentGuestLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0, 1 and 2 have no entry in this table. They hold container, backAction and
        // guestRegAction, the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(hu.peltafen.tablogreg.R.id.background, 3);
        sViewsWithIds.put(hu.peltafen.tablogreg.R.id.top_left_design_bg, 4);
        sViewsWithIds.put(hu.peltafen.tablogreg.R.id.top_left_design_logo, 5);
        sViewsWithIds.put(hu.peltafen.tablogreg.R.id.back_image, 6);
        sViewsWithIds.put(hu.peltafen.tablogreg.R.id.back_label, 7);
        sViewsWithIds.put(hu.peltafen.tablogreg.R.id.reg_hint_image, 8);
        sViewsWithIds.put(hu.peltafen.tablogreg.R.id.reg_hint_ll_container, 9);
        sViewsWithIds.put(hu.peltafen.tablogreg.R.id.hint_label, 10);
        sViewsWithIds.put(hu.peltafen.tablogreg.R.id.no_invite_image, 11);
        sViewsWithIds.put(hu.peltafen.tablogreg.R.id.no_invite_ll_container, 12);
        sViewsWithIds.put(hu.peltafen.tablogreg.R.id.no_invite_label, 13);
        sViewsWithIds.put(hu.peltafen.tablogreg.R.id.no_invite_action_image, 14);
        sViewsWithIds.put(hu.peltafen.tablogreg.R.id.no_invite_action_label, 15);
    }

    // bit 0 (0x1L): vm, bit 1 (0x2L): full rebind
    private long mDirtyFlags = -1L;
    /**
     * A single listener is reused across passes. It is created lazily on the first pass that sees
     * a non-null vm.
     */
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;

    public FragmentGuestLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 covers slots 0 through 15 used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentGuestLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.SurfaceView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // These three views come from slots 0 to 2, which are not in the id table, and their tags
        // are cleared once mapping is done.
        this.backAction.setTag(null);
        this.container.setTag(null);
        this.guestRegAction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((hu.peltafen.tablogreg.view.guestlogin.GuestLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable hu.peltafen.tablogreg.view.guestlogin.GuestLoginViewModel Vm) {
        // For example, setVm(m) ORs bit 0 into the flags, tells observers that BR.vm changed, and
        // schedules executeBindings to re-attach the listener.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        hu.peltafen.tablogreg.view.guestlogin.GuestLoginViewModel vm = mVm;

        // The mask 0x3 covers both the vm bit and the full-rebind bit, so either change recomputes
        // the listener.
        if ((dirtyFlags & 0x3L) != 0) {

                // If vm is null the listener variable stays null. For example, setVm(null) gives
                // flags 0x1, the listener stays null, and both views get setOnClickListener(null).
                if (vm != null) {
                    // read vm::onClick
                    vmOnClickAndroidViewViewOnClickListener = (((mVmOnClickAndroidViewViewOnClickListener == null) ? (mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        // Both views receive the same listener instance, so onClick in the model must tell them
        // apart by the View it is passed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.backAction.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.guestRegAction.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
        }
    }

    /**
     * Holds one GuestLoginViewModel and forwards clicks to it. setValue must run before the
     * listener is attached.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private hu.peltafen.tablogreg.view.guestlogin.GuestLoginViewModel value;
        public OnClickListenerImpl setValue(hu.peltafen.tablogreg.view.guestlogin.GuestLoginViewModel value) {
            this.value = value;
            // Returning null for a null model means the caller attaches no listener, even though
            // this instance now holds null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through unchanged.
            this.value.onClick(arg0); 
        }
    }
}
