/*
 * Binds a MainViewModel to the second main fragment layout. Six observable strings from the view
 * model fill the date, time, app version, company site, welcome title and welcome description
 * labels. One click listener that forwards to the view model goes on four action views. A single
 * long of dirty bits, guarded by synchronizing on this, links the pieces: setVm, invalidateAll and
 * the field change callbacks only set bits and request a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose bits were set.
 */
package hu.peltafen.tablogreg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hu.peltafen.tablogreg.BR;
import hu.peltafen.tablogreg.R;

public class FragmentMain2BindingImpl extends FragmentMain2Binding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout view ids to slots in the 40-entry bindings array that mapBindings fills;
        // slots 11 to 39 are found this way. Each slot number here must match the index the
        // constructor reads for that view, or the wrong view is cast and passed up.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background, 11);
        sViewsWithIds.put(R.id.container11, 12);
        sViewsWithIds.put(R.id.top_left_design_container, 13);
        sViewsWithIds.put(R.id.top_left_design_bg, 14);
        sViewsWithIds.put(R.id.top_left_design_logo, 15);
        sViewsWithIds.put(R.id.top_date_time_container, 16);
        sViewsWithIds.put(R.id.container10, 17);
        sViewsWithIds.put(R.id.contactless_container, 18);
        sViewsWithIds.put(R.id.contactless_container_background, 19);
        sViewsWithIds.put(R.id.container8, 20);
        sViewsWithIds.put(R.id.contactless_login_label, 21);
        sViewsWithIds.put(R.id.contactless_login_sub_label, 22);
        sViewsWithIds.put(R.id.contactless_usage_label, 23);
        sViewsWithIds.put(R.id.container7, 24);
        sViewsWithIds.put(R.id.qr_container, 25);
        sViewsWithIds.put(R.id.main_qr_image, 26);
        sViewsWithIds.put(R.id.main_logo, 27);
        sViewsWithIds.put(R.id.languages_recyclerview, 28);
        sViewsWithIds.put(R.id.kiosk_container_background, 29);
        sViewsWithIds.put(R.id.kiosk_login_label, 30);
        sViewsWithIds.put(R.id.kiosk_login_sub_label, 31);
        sViewsWithIds.put(R.id.guest_login_bg, 32);
        sViewsWithIds.put(R.id.guest_login_icon, 33);
        sViewsWithIds.put(R.id.guest_login_label, 34);
        sViewsWithIds.put(R.id.container6, 35);
        sViewsWithIds.put(R.id.container4, 36);
        sViewsWithIds.put(R.id.guest_registration_icon, 37);
        sViewsWithIds.put(R.id.guest_registration_label, 38);
        sViewsWithIds.put(R.id.registration_printer_warning_icon, 39);
    }
    /**
     * One cached listener is reused across rebinds; only the view model it points at is swapped
     * through setValue.
     */
    @Nullable
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;
    // Holder Class
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that onClick forwards to; it is replaced on every pass that has the vm
         * bit or the full-invalidate bit set.
         */
        private hu.peltafen.tablogreg.view.main.MainViewModel value;
        /**
         * Returns null for a null view model, so executeBindings then sets a null listener on the
         * action views rather than one holding no target.
         */
        public OnClickListenerImpl setValue(hu.peltafen.tablogreg.view.main.MainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on unchanged; all four action views share this one listener.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.welcomeDescription
        flag 1 (0x2L): vm.currentDate
        flag 2 (0x4L): vm.appVersion
        flag 3 (0x8L): vm.welcomeTitle
        flag 4 (0x10L): vm.currentCompanySite
        flag 5 (0x20L): vm.currentTime
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/

    public FragmentMain2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 40 view slots first, then hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentMain2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots and matches registration ids 0 to 5 used in
        // executeBindings and onFieldChange; each following argument is the bindings slot for one
        // view.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (android.widget.ImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[15]
            );
        // Views in slots 0 to 10 are the ones that later receive bound text or listeners; their
        // tags are reset to null once they are held in fields.
        this.appVersionLabel.setTag(null);
        this.companySiteLabel.setTag(null);
        this.container12.setTag(null);
        this.dateLabel.setTag(null);
        this.guestLoginAction.setTag(null);
        this.guestRegistrationAction.setTag(null);
        this.mainWelcomeDescription.setTag(null);
        this.mainWelcomeTitle.setTag(null);
        this.service2Action.setTag(null);
        this.serviceAction.setTag(null);
        this.timeLabel.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass; until it runs, no view shows view model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with flag 7 alone; every mask tested in
                // executeBindings includes 0x80, so every view updates on the next pass.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a field change before its pass
            // has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is known here; any other id leaves the binding unchanged and
        // returns false, so the caller can tell it was not accepted.
        if (BR.vm == variableId) {
            setVm((hu.peltafen.tablogreg.view.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable hu.peltafen.tablogreg.view.main.MainViewModel Vm) {
        // The field is written before the flag bit and the rebind request, so the pass they
        // trigger reads the new view model.
        this.mVm = Vm;
        synchronized(this) {
            // Flag 6 by itself re-reads all six observables and rebuilds the click listener, since
            // every mask in executeBindings includes 0x40.
            mDirtyFlags |= 0x40L;
        }
        // Tells callbacks registered on this binding that its vm property changed.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id given to updateRegistration in executeBindings, so 0
        // to 5 stand for welcomeDescription, currentDate, appVersion, welcomeTitle,
        // currentCompanySite and currentTime. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmWelcomeDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCurrentDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmAppVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmWelcomeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmCurrentCompanySite((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmCurrentTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmWelcomeDescription(androidx.databinding.ObservableField<java.lang.String> VmWelcomeDescription, int fieldId) {
        // Only fieldId 0, which an ObservableField reports when its whole value changes, marks
        // flag 0. Returning true tells the caller that a rebind is needed.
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
    private boolean onChangeVmCurrentDate(androidx.databinding.ObservableField<java.lang.String> VmCurrentDate, int fieldId) {
        // Same rule as above: a whole-value change of currentDate sets flag 1 (0x2).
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
    private boolean onChangeVmAppVersion(androidx.databinding.ObservableField<java.lang.String> VmAppVersion, int fieldId) {
        // A whole-value change of appVersion sets flag 2 (0x4).
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmWelcomeTitle(androidx.databinding.ObservableField<java.lang.String> VmWelcomeTitle, int fieldId) {
        // A whole-value change of welcomeTitle sets flag 3 (0x8).
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmCurrentCompanySite(androidx.databinding.ObservableField<java.lang.String> VmCurrentCompanySite, int fieldId) {
        // A whole-value change of currentCompanySite sets flag 4 (0x10).
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmCurrentTime(androidx.databinding.ObservableField<java.lang.String> VmCurrentTime, int fieldId) {
        // A whole-value change of currentTime sets flag 5 (0x20).
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock. A change that arrives while the views are
        // updated then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts null. A read group skipped by its mask keeps null, but the matching
        // view update below is skipped by the same mask, so an unchanged label is never
        // overwritten with null.
        java.lang.String vmWelcomeDescriptionGet = null;
        java.lang.String vmWelcomeTitleGet = null;
        hu.peltafen.tablogreg.view.main.MainViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmWelcomeDescription = null;
        java.lang.String vmAppVersionGet = null;
        java.lang.String vmCurrentTimeGet = null;
        java.lang.String vmCurrentDateGet = null;
        java.lang.String vmCurrentCompanySiteGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmCurrentDate = null;
        android.view.View.OnClickListener vmOnClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> vmAppVersion = null;
        androidx.databinding.ObservableField<java.lang.String> vmWelcomeTitle = null;
        androidx.databinding.ObservableField<java.lang.String> vmCurrentCompanySite = null;
        androidx.databinding.ObservableField<java.lang.String> vmCurrentTime = null;

        // 0xff covers flags 0 to 7; when no bit is set, nothing is read and every view update
        // below is skipped as well.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is flag 0 plus vm (0x40) and full invalidate (0x80). For example, if only
            // vm.welcomeDescription changed, dirtyFlags is 0x1, so this block runs and the other
            // read blocks, whose masks lack 0x1, do not.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vm != null) {
                        // read vm.welcomeDescription
                        vmWelcomeDescription = vm.getWelcomeDescription();
                    }
                    // Re-registers slot 0 on the current observable and drops the listener on any
                    // previous one. With a null vm it passes null, which leaves nothing
                    // registered, and the label gets null text.
                    updateRegistration(0, vmWelcomeDescription);


                    if (vmWelcomeDescription != null) {
                        // read vm.welcomeDescription.get()
                        vmWelcomeDescriptionGet = vmWelcomeDescription.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        // read vm.currentDate
                        vmCurrentDate = vm.getCurrentDate();
                    }
                    updateRegistration(1, vmCurrentDate);


                    if (vmCurrentDate != null) {
                        // read vm.currentDate.get()
                        vmCurrentDateGet = vmCurrentDate.get();
                    }
            }
            // The listener depends only on vm itself, so only flags 6 and 7 (0xc0) rebuild it; a
            // null vm leaves the local null.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (vm != null) {
                        // read vm::onClick
                        vmOnClickAndroidViewViewOnClickListener = (((mVmOnClickAndroidViewViewOnClickListener == null) ? (mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vm != null) {
                        // read vm.appVersion
                        vmAppVersion = vm.getAppVersion();
                    }
                    updateRegistration(2, vmAppVersion);


                    if (vmAppVersion != null) {
                        // read vm.appVersion.get()
                        vmAppVersionGet = vmAppVersion.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vm != null) {
                        // read vm.welcomeTitle
                        vmWelcomeTitle = vm.getWelcomeTitle();
                    }
                    updateRegistration(3, vmWelcomeTitle);


                    if (vmWelcomeTitle != null) {
                        // read vm.welcomeTitle.get()
                        vmWelcomeTitleGet = vmWelcomeTitle.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vm != null) {
                        // read vm.currentCompanySite
                        vmCurrentCompanySite = vm.getCurrentCompanySite();
                    }
                    updateRegistration(4, vmCurrentCompanySite);


                    if (vmCurrentCompanySite != null) {
                        // read vm.currentCompanySite.get()
                        vmCurrentCompanySiteGet = vmCurrentCompanySite.get();
                    }
            }
            // For example, when vm.currentTime changes, flag 5 is set and dirtyFlags is 0x20; 0x20
            // & 0xe0 is non-zero, so currentTime is read here and only timeLabel is updated at the
            // end.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (vm != null) {
                        // read vm.currentTime
                        vmCurrentTime = vm.getCurrentTime();
                    }
                    updateRegistration(5, vmCurrentTime);


                    if (vmCurrentTime != null) {
                        // read vm.currentTime.get()
                        vmCurrentTimeGet = vmCurrentTime.get();
                    }
            }
        }
        // Each view is written under the same mask that guarded its read, so the value set here is
        // the one just read in this pass.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appVersionLabel, vmAppVersionGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companySiteLabel, vmCurrentCompanySiteGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateLabel, vmCurrentDateGet);
        }
        // All four action views share the single listener instance; with a null vm the local is
        // null, so their click listeners are removed.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.guestLoginAction.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.guestRegistrationAction.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.service2Action.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.serviceAction.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainWelcomeDescription, vmWelcomeDescriptionGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainWelcomeTitle, vmWelcomeTitleGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeLabel, vmCurrentTimeGet);
        }
    }
}
