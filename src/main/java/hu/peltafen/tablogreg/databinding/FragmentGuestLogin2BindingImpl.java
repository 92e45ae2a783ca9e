/*
 * Locates 24 views of an inflated layout and hands them to FragmentGuestLogin2Binding. It also
 * keeps a dirty-flag word that tells the data-binding runtime whether a rebind is pending. The
 * public constructor runs mapBindings over the root with the static id-to-slot table, and the
 * private constructor casts each slot back to its view type. invalidateAll and executeBindings
 * share mDirtyFlags under the object's lock: the first sets the full-rebind bit and asks for a
 * pass, and the second takes the bits and clears them. setVm stores the vm variable, but
 * executeBindings reads nothing from it.
 */
package hu.peltafen.tablogreg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hu.peltafen.tablogreg.BR;

public class FragmentGuestLogin2BindingImpl extends FragmentGuestLogin2Binding {

    /**
     * No included layouts are described, so mapBindings gets no include information for this root.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is a slot in the array that mapBindings fills, and the private constructor
        // reads each slot back by the same number. For example, back_action maps to 2, and
        // bindings[2] is the first view cast to RelativeLayout. Changing a number here means
        // changing the matching cast below, and slot 0 has no entry in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(hu.peltafen.tablogreg.R.id.background, 1);
        sViewsWithIds.put(hu.peltafen.tablogreg.R.id.back_action, 2);
        sViewsWithIds.put(hu.peltafen.tablogreg.R.id.top_left_design_bg, 3);
        sViewsWithIds.put(hu.peltafen.tablogreg.R.id.top_left_design_logo, 4);
        sViewsWithIds.put(hu.peltafen.tablogreg.R.id.back_image, 5);
        sViewsWithIds.put(hu.peltafen.tablogreg.R.id.back_label, 6);
        sViewsWithIds.put(hu.peltafen.tablogreg.R.id.hint_label, 7);
        sViewsWithIds.put(hu.peltafen.tablogreg.R.id.container10, 8);
        sViewsWithIds.put(hu.peltafen.tablogreg.R.id.contactless_container, 9);
        sViewsWithIds.put(hu.peltafen.tablogreg.R.id.contactless_container_background, 10);
        sViewsWithIds.put(hu.peltafen.tablogreg.R.id.container8, 11);
        sViewsWithIds.put(hu.peltafen.tablogreg.R.id.contactless_login_label, 12);
        sViewsWithIds.put(hu.peltafen.tablogreg.R.id.contactless_login_sub_label, 13);
        sViewsWithIds.put(hu.peltafen.tablogreg.R.id.contactless_usage_label, 14);
        sViewsWithIds.put(hu.peltafen.tablogreg.R.id.container7, 15);
        sViewsWithIds.put(hu.peltafen.tablogreg.R.id.qr_container, 16);
        sViewsWithIds.put(hu.peltafen.tablogreg.R.id.main_qr_image, 17);
        sViewsWithIds.put(hu.peltafen.tablogreg.R.id.languages_recyclerview, 18);
        sViewsWithIds.put(hu.peltafen.tablogreg.R.id.kiosk_container_background, 19);
        sViewsWithIds.put(hu.peltafen.tablogreg.R.id.no_invite_label, 20);
        sViewsWithIds.put(hu.peltafen.tablogreg.R.id.no_invite_action, 21);
        sViewsWithIds.put(hu.peltafen.tablogreg.R.id.no_invite_action_image, 22);
        sViewsWithIds.put(hu.peltafen.tablogreg.R.id.no_invite_action_label, 23);
    }

    // bit 0 (0x1L): vm, bit 1 (0x2L): full rebind
    private long mDirtyFlags = -1L;

    /**
     * The count 24 covers slots 0 through 23, which are all the indices used by the table and the
     * casts.
     */
    public FragmentGuestLogin2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Passing 0 as the local field count means no observable fields are tracked, which is why
     * onFieldChange has nothing to handle.
     */
    private FragmentGuestLogin2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.SurfaceView) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // After clearing the container's tag, setRootTag links the root to this binding, and
        // invalidateAll queues the first binding pass.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending vm bit with the full-rebind
                // bit, which already covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Both the initial -1 and invalidateAll's 0x2 count as pending until executeBindings
            // sets the word to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted, and any other id returns false so the caller knows the variable
        // does not belong here. A vm value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.vm == variableId) {
            setVm((hu.peltafen.tablogreg.view.guestlogin2.GuestLoginViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable hu.peltafen.tablogreg.view.guestlogin2.GuestLoginViewModel2 Vm) {
        // This method only stores the reference; it sets no dirty bit and requests no rebind.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports that nothing changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared in one locked step, so bits set while this pass runs stay
        // for the next pass. Nothing else uses the snapshot afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
