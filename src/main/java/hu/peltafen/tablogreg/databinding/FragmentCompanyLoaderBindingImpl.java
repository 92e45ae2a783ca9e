/*
 * Binds the company loader layout to a CompanyLoaderViewModel and keeps one text view,
 * progressLabel, in step with the model's observable progress label. setVm or setVariable stores
 * the model and sets its dirty bit. A change to the observed label sets a different bit through
 * onFieldChange, and each of these paths asks for a rebind. executeBindings later takes and clears
 * the bits under the object's lock, re-reads the label, re-registers the observer on the field the
 * model now returns, and writes the text. Every bit the code sets lies inside the 0x7 mask, so any
 * pending change refreshes the label.
 */
package hu.peltafen.tablogreg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.tablogreg.BR;
import hu.peltafen.tablogreg.R;

public class FragmentCompanyLoaderBindingImpl extends FragmentCompanyLoaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.splash_bg, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.check_one_container, 5);
        sViewsWithIds.put(R.id.check_one_image, 6);
        sViewsWithIds.put(R.id.check_two_container, 7);
        sViewsWithIds.put(R.id.check_two_image, 8);
        sViewsWithIds.put(R.id.check_three_container, 9);
        sViewsWithIds.put(R.id.check_three_image, 10);
        sViewsWithIds.put(R.id.check_four_container, 11);
        sViewsWithIds.put(R.id.check_four_image, 12);
        sViewsWithIds.put(R.id.check_five_container, 13);
        sViewsWithIds.put(R.id.check_five_image, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentCompanyLoaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 15 must be larger than the highest slot index, 14, or that view would
        // have no place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentCompanyLoaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observable slot, id 0, which executeBindings uses for
        // vm.progressLabel.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags used to locate these views while mapping are cleared once the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.progressLabel.setTag(null);
        setRootTag(root);
        // Sets the initial flag so that the first pass writes the label even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough, because every test in
                // executeBindings uses the 0x7 mask.
                mDirtyFlags = 0x4L;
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
            setVm((hu.peltafen.tablogreg.view.loader.CompanyLoaderViewModel) variable);
        }
        else {
            // Any id other than BR.vm is ignored, and the false return tells the caller the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable hu.peltafen.tablogreg.view.loader.CompanyLoaderViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks the model itself, so the next pass re-reads vm.progressLabel from the
            // new model.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of the binding's own vm property before the UI pass runs.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so every other localFieldId returns
                // false and triggers no rebind.
                return onChangeVmProgressLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProgressLabel(androidx.databinding.ObservableField<java.lang.String> VmProgressLabel, int fieldId) {
        // field id 0: whole object changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together inside the lock, so a change that arrives
            // during the pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmProgressLabelGet = null;
        hu.peltafen.tablogreg.view.loader.CompanyLoaderViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmProgressLabel = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.progressLabel
                    vmProgressLabel = vm.getProgressLabel();
                }
                // Called even when the field is null: it moves the slot-0 listener to the current
                // field, or drops it, so only the live model's label can set bit 0x1.
                updateRegistration(0, vmProgressLabel);


                if (vmProgressLabel != null) {
                    // read vm.progressLabel.get()
                    vmProgressLabelGet = vmProgressLabel.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null model or a null field, the text set here is null and the view is left
            // empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressLabel, vmProgressLabelGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.progressLabel
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
