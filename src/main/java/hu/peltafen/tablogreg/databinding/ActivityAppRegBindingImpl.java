/*
 * Keeps the registration screen's views in step with AppRegViewModel in both directions. Each
 * change sets a bit in mDirtyFlags: setVm sets the vm bit, the two registered ObservableFields set
 * their own bits through onFieldChange, and invalidateAll sets the catch-all bit, and each path
 * leads to a rebind. executeBindings takes and clears the bits under the lock and re-reads only
 * what those bits cover. It then pushes the version text, the license text and the click listener
 * into the views. Text typed into deviceIdCodeInput flows back into vm.license through the inverse
 * listener.
 */
package hu.peltafen.tablogreg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.tablogreg.BR;
import hu.peltafen.tablogreg.R;

public class ActivityAppRegBindingImpl extends ActivityAppRegBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression get the fixed slots 5 to 10 in the bindings
        // array. Slots 0 to 4 hold the root and the views found by their binding tags, giving the
        // 11 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_reg_main_bg, 5);
        sViewsWithIds.put(R.id.app_reg_input_container_bg, 6);
        sViewsWithIds.put(R.id.app_reg_welcome_title, 7);
        sViewsWithIds.put(R.id.app_reg_welcome_description, 8);
        sViewsWithIds.put(R.id.device_id_code_label, 9);
        sViewsWithIds.put(R.id.app_reg_login_label, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    // Writes the edited text of deviceIdCodeInput back into vm.license
    private androidx.databinding.InverseBindingListener deviceIdCodeInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text as a String. If vm or its license field is null, the edit is
            // dropped without an error.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(deviceIdCodeInput);
            // localize variables for thread safety
            // vm.license
            androidx.databinding.ObservableField<java.lang.String> vmLicense = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.license != null
            boolean vmLicenseJavaLangObjectNull = false;
            // vm
            hu.peltafen.tablogreg.view.appreg.AppRegViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmLicense = vm.getLicense();

                vmLicenseJavaLangObjectNull = (vmLicense) != (null);
                // Setting the field notifies its observers, including this binding's registration
                // at local index 1, so a rebind follows. TextViewBindingAdapter.setText then finds
                // the same text and leaves the EditText alone, which keeps the edit from looping.
                if (vmLicenseJavaLangObjectNull) {
                    // vm.license set
                    vmLicense.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };

    public ActivityAppRegBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an 11-slot array of views, which
        // the private constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAppRegBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observables this binding can register: index 0 is vm.appVersion and
        // index 1 is vm.license, matching onFieldChange and the updateRegistration calls. For
        // example, bindings[1] is the device id input and bindings[2] is the register action.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Clearing the tags removes the binding markers the layout put on these views. setRootTag
        // then links the root view to this binding so a later lookup on that view can find it.
        this.appRegServiceMenu.setTag(null);
        this.appVersionLabel.setTag(null);
        this.deviceIdCodeInput.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.registerDeviceAction.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views show nothing from the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the catch-all bit 0x8 is set, but it lies inside every mask in
                // executeBindings (0xc, 0xd, 0xe), so every binding runs. It is also the only bit
                // that installs the text watcher.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.vm is the only id handled here; any other id returns false, so the caller can tell
        // the value was not applied.
        if (BR.vm == variableId) {
            setVm((hu.peltafen.tablogreg.view.appreg.AppRegViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable hu.peltafen.tablogreg.view.appreg.AppRegViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
                // 0x4 marks the model itself as replaced. It lies inside all three masks 0xc, 0xd
                // and 0xe, so the license, the version and the click listener are all re-read from
                // the new model.
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration, and object is the ObservableField
        // that fired.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAppVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmLicense((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAppVersion(androidx.databinding.ObservableField<java.lang.String> VmAppVersion, int fieldId) {
        // fieldId 0 means the whole observable changed, which ObservableField.set reports. Any
        // other property id returns false, so no rebind follows. Bit 0x1 lies only in masks 0xd
        // and 0xf, so only the version text is refreshed.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmLicense(androidx.databinding.ObservableField<java.lang.String> VmLicense, int fieldId) {
        // Same rule as for appVersion, but bit 0x2 lies only in mask 0xe, so just the license text
        // is refreshed.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change that arrives while the
            // views are being updated sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmAppVersionGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmAppVersion = null;
        hu.peltafen.tablogreg.view.appreg.AppRegViewModel vm = mVm;
        android.view.View.OnClickListener vmOnClickAndroidViewViewOnClickListener = null;
        java.lang.String vmLicenseGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmLicense = null;

        // 0xf is the union of all four bits. Each inner mask lists the bits whose change makes
        // that value stale; for example, 0xe covers license, vm and catch-all.
        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0xeL) != 0) {

                        if (vm != null) {
                            // read vm.license
                            vmLicense = vm.getLicense();
                        }
                        // Registering at index 1 replaces any earlier license observable, so a new
                        // vm stops notifications from the old one; a null value just drops the
                        // registration.
                        updateRegistration(1, vmLicense);


                        if (vmLicense != null) {
                            // read vm.license.get()
                            vmLicenseGet = vmLicense.get();
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {

                        if (vm != null) {
                            // read vm.appVersion
                            vmAppVersion = vm.getAppVersion();
                        }
                        // Index 0 works the same way for the version field: it swaps the observed
                        // field to the current vm's, or drops it when vm is null.
                        updateRegistration(0, vmAppVersion);


                        if (vmAppVersion != null) {
                            // read vm.appVersion.get()
                            vmAppVersionGet = vmAppVersion.get();
                        }
                }
                if ((dirtyFlags & 0xcL) != 0) {

                        // One listener object is reused and re-pointed at the current vm. With a
                        // null vm the local stays null, so both actions below get no click
                        // listener.
                        if (vm != null) {
                            // read (vm)::onClick
                            vmOnClickAndroidViewViewOnClickListener = (((mVmOnClickAndroidViewViewOnClickListener == null) ? (mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickAndroidViewViewOnClickListener).setValue(vm));
                        }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The service menu and the register action both route to the same vm.onClick, which
            // receives the clicked view.
            this.appRegServiceMenu.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.registerDeviceAction.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appVersionLabel, vmAppVersionGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceIdCodeInput, vmLicenseGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The inverse listener is attached only under the catch-all bit, because it reads mVm
            // on each edit rather than capturing a model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.deviceIdCodeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, deviceIdCodeInputandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private hu.peltafen.tablogreg.view.appreg.AppRegViewModel value;
        public OnClickListenerImpl setValue(hu.peltafen.tablogreg.view.appreg.AppRegViewModel value) {
            this.value = value;
            // Returning null for a null model gives the views no listener at all, rather than one
            // that holds a null model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.appVersion
        flag 1 (0x2L): vm.license
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
