/*
 * Connects the inflated printer dialog view tree to the typed fields of DialogPrinterBinding. A
 * static table gives each of 21 view ids a slot from 1 to 21. The public constructor has
 * mapBindings walk the tree and fill a 22-element array, with slot 0 holding the root
 * RelativeLayout, and the private constructor casts every slot into the superclass constructor.
 * One dirty bit tracks a pending rebind: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package hu.peltafen.tablogreg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hu.peltafen.tablogreg.R;

/**
 * Maps the views of R.layout.dialog_printer to their fields; the layout declares no variables.
 */
public class DialogPrinterBindingImpl extends DialogPrinterBinding {

    /**
     * Null because the layout includes no other layouts that need their own binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to an index in the array that mapBindings returns, so the number given to
     * an id must match the index the private constructor reads for that view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.title_label, 2);
        sViewsWithIds.put(R.id.printer_container, 3);
        sViewsWithIds.put(R.id.printer_name_label, 4);
        sViewsWithIds.put(R.id.printer_name_value, 5);
        sViewsWithIds.put(R.id.printer_serial_number_label, 6);
        sViewsWithIds.put(R.id.printer_serial_number_value, 7);
        sViewsWithIds.put(R.id.printer_state_label, 8);
        sViewsWithIds.put(R.id.printer_state_detail_label, 9);
        sViewsWithIds.put(R.id.printer_state_detail_value, 10);
        sViewsWithIds.put(R.id.paper_size_title_label, 11);
        sViewsWithIds.put(R.id.printer_paper_size_recyclerview, 12);
        sViewsWithIds.put(R.id.print_progress, 13);
        sViewsWithIds.put(R.id.printer_delete_action, 14);
        sViewsWithIds.put(R.id.printer_test_action, 15);
        sViewsWithIds.put(R.id.printer_setup_container, 16);
        sViewsWithIds.put(R.id.printer_setup_title_label, 17);
        sViewsWithIds.put(R.id.printer_setup_subtitle_label, 18);
        sViewsWithIds.put(R.id.printer_setup_refresh_action, 19);
        sViewsWithIds.put(R.id.printer_setup_no_device_label, 20);
        sViewsWithIds.put(R.id.printer_paired_devices_recyclerview, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * 22 is the array length: one more than the highest slot, 21, so that index 0 can hold the
     * root.
     */
    public DialogPrinterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass parameter order, not slot order: slot 11 (the paper size
     * title label) is passed second and slot 2 (the title label) last. The 0 is the number of
     * observed local fields, since nothing in this layout is observed.
     */
    private DialogPrinterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The root has no id entry, so it is kept in its own field. Clearing its plain tag after
        // mapping frees it, and setRootTag then records this binding on the root view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This call must come after the fields are assigned. By now the mDirtyFlags initializer
        // has run, so this replaces all-ones with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on this binding, as executeBindings does, so a flag write can never interleave
        // with its read-and-clear.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Right after construction the flags are 0x1, so this returns true until
            // executeBindings resets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are handled here; the argument is ignored and true is returned for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the pending bits and clears them under the lock. With no variables there is no
        // view update to apply, so the clear is the whole effect.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
