/*
 * Binds a MainViewModel to the main screen layout and keeps its labels and click handlers in step
 * with the model. The constructor locates 35 views, clears their lookup tags and marks everything
 * dirty. After that, mDirtyFlags gathers one bit per observed ObservableField<String> (bits 0x1 to
 * 0x20), one bit for a new view model (0x40) and one for full invalidation (0x80). Change
 * callbacks and setVm set bits under synchronized(this) and request a rebind. executeBindings then
 * takes and clears the bits, re-reads only the affected fields, re-registers their observers and
 * writes text and one shared click listener to the views.
 */
package hu.peltafen.tablogreg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.tablogreg.BR;
import hu.peltafen.tablogreg.R;
import hu.peltafen.tablogreg.view.main.MainViewModel;

public class FragmentMainBindingImpl extends FragmentMainBinding {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 11 to 34 for views found by id rather than by tag; slots 0 to
     * 10 hold the root and the ten tagged views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 11);
        sViewsWithIds.put(R.id.container11, 12);
        sViewsWithIds.put(R.id.top_left_design_container, 13);
        sViewsWithIds.put(R.id.top_left_design_bg, 14);
        sViewsWithIds.put(R.id.top_left_design_logo, 15);
        sViewsWithIds.put(R.id.top_date_time_container, 16);
        sViewsWithIds.put(R.id.container10, 17);
        sViewsWithIds.put(R.id.card_background, 18);
        sViewsWithIds.put(R.id.container9, 19);
        sViewsWithIds.put(R.id.guest_login_bg, 20);
        sViewsWithIds.put(R.id.guest_login_icon, 21);
        sViewsWithIds.put(R.id.guest_login_label, 22);
        sViewsWithIds.put(R.id.language_selector_bg, 23);
        sViewsWithIds.put(R.id.language_selector_secondary_bg, 24);
        sViewsWithIds.put(R.id.main_flag_image, 25);
        sViewsWithIds.put(R.id.container6, 26);
        sViewsWithIds.put(R.id.container4, 27);
        sViewsWithIds.put(R.id.guest_registration_icon, 28);
        sViewsWithIds.put(R.id.guest_registration_label, 29);
        sViewsWithIds.put(R.id.contactless_usage_label, 30);
        sViewsWithIds.put(R.id.container8, 31);
        sViewsWithIds.put(R.id.container7, 32);
        sViewsWithIds.put(R.id.qr_container, 33);
        sViewsWithIds.put(R.id.main_qr_image, 34);
    }
    /**
     * A cached click listener, created on the first bind with a non-null vm and reused afterwards,
     * so a rebind only changes its target instead of allocating a new one.
     */
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;

    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 35 is the 11 tagged slots plus the 24 id slots listed in sViewsWithIds;
        // every slot index cast in the private constructor must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching registration indices 0 to 5 in
        // executeBindings and the cases in onFieldChange. The casts take each view from its slot,
        // and their order must match the superclass constructor's parameters, so adding a view
        // means changing the slot table, this list and the array size together.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[15]
            );
        // These views were located through tags set in the layout; once mapping is done the tags
        // are cleared, which frees each view's tag for other use.
        this.appVersionLabel.setTag(null);
        this.container12.setTag(null);
        this.dateLabel.setTag(null);
        this.guestLoginAction.setTag(null);
        this.guestRegistrationAction.setTag(null);
        this.languageSelectorAction.setTag(null);
        this.languageSelectorLabel.setTag(null);
        this.mainWelcomeDescription.setTag(null);
        this.mainWelcomeTitle.setTag(null);
        this.serviceAction.setTag(null);
        this.timeLabel.setTag(null);
        // Stores this binding on the root view so a later lookup of the root's binding finds this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first pass writes every bound view, even before a view
        // model is set, in which case the labels get null text and the actions get no listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 instead of OR-ing it in is enough, because every mask tested in
                // executeBindings contains 0x80, so this one bit runs every read and write block
                // and covers any bits that were pending.
                mDirtyFlags = 0x80L;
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
        // Bit 0x40 is part of every mask in executeBindings, so replacing the view model re-reads
        // all six fields, re-registers them and re-targets the click listener;
        // notifyPropertyChanged tells callbacks on this binding that vm changed before the rebind
        // is requested.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmWelcomeDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmLanguage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmCurrentDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmAppVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmWelcomeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmCurrentTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true makes the base class request a rebind. Only BR._all, the id an
     * ObservableField reports when set, marks the field dirty; any other field id is ignored and
     * returns false.
     */
    private boolean onChangeVmWelcomeDescription(androidx.databinding.ObservableField<java.lang.String> VmWelcomeDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLanguage(androidx.databinding.ObservableField<java.lang.String> VmLanguage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentDate(androidx.databinding.ObservableField<java.lang.String> VmCurrentDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAppVersion(androidx.databinding.ObservableField<java.lang.String> VmAppVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWelcomeTitle(androidx.databinding.ObservableField<java.lang.String> VmWelcomeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * For example, setting a new string on vm.getCurrentTime() arrives here through slot 5 and
     * sets 0x20; the next executeBindings then runs only the blocks masked with 0xe0, updating
     * timeLabel alone.
     */
    private boolean onChangeVmCurrentTime(androidx.databinding.ObservableField<java.lang.String> VmCurrentTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock before any view is touched, so a field
        // that changes during the writes sets fresh bits and is handled by a later pass instead of
        // being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmWelcomeTitleGet = null;
        java.lang.String vmCurrentDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmWelcomeDescription = null;
        // mVm is read once, so every block in this pass uses the same view model even if setVm
        // runs meanwhile.
        hu.peltafen.tablogreg.view.main.MainViewModel vm = mVm;
        java.lang.String vmAppVersionGet = null;
        java.lang.String vmCurrentTimeGet = null;
        java.lang.String vmWelcomeDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmLanguage = null;
        androidx.databinding.ObservableField<java.lang.String> vmCurrentDate = null;
        java.lang.String vmLanguageGet = null;
        android.view.View.OnClickListener vmOnClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> vmAppVersion = null;
        androidx.databinding.ObservableField<java.lang.String> vmWelcomeTitle = null;
        androidx.databinding.ObservableField<java.lang.String> vmCurrentTime = null;

        // 0xff covers all eight flag bits; with none set, no field is read, and every write block
        // below is skipped too because each of their masks lies inside 0xff.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each block's mask is its field's own bit plus 0x40 and 0x80 (0xc1 = 0x1 | 0x40 |
            // 0x80), so the field is re-read when it changed, when vm was replaced, or on full
            // invalidation. With dirtyFlags equal to 0x4, only the 0xc4 date block runs.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // With a null vm the field stays null, so slot 0 is registered to nothing and
                    // the description text becomes null.
                    if (vm != null) {
                        // read vm.welcomeDescription
                        vmWelcomeDescription = vm.getWelcomeDescription();
                    }
                    // Points observer slot 0 at the field object vm holds now and drops the
                    // observer on any earlier object, so a replaced ObservableField is followed
                    // instead of the old one.
                    updateRegistration(0, vmWelcomeDescription);


                    // The stored value may itself be null, and it is passed to setText as it is.
                    if (vmWelcomeDescription != null) {
                        // read vm.welcomeDescription.get()
                        vmWelcomeDescriptionGet = vmWelcomeDescription.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        // read vm.language
                        vmLanguage = vm.getLanguage();
                    }
                    updateRegistration(1, vmLanguage);


                    if (vmLanguage != null) {
                        // read vm.language.get()
                        vmLanguageGet = vmLanguage.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vm != null) {
                        // read vm.currentDate
                        vmCurrentDate = vm.getCurrentDate();
                    }
                    updateRegistration(2, vmCurrentDate);


                    if (vmCurrentDate != null) {
                        // read vm.currentDate.get()
                        vmCurrentDateGet = vmCurrentDate.get();
                    }
            }
            // The listener depends only on the vm reference, so its mask carries no field bit.
            if ((dirtyFlags & 0xc0L) != 0) {


                    // Reuses the cached listener and points it at the current vm. When vm is null
                    // this is skipped, the local stays null and the four action views receive a
                    // null listener.
                    if (vm != null) {
                        // read (vm)::onClick
                        vmOnClickAndroidViewViewOnClickListener = (((mVmOnClickAndroidViewViewOnClickListener == null) ? (mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vm != null) {
                        // read vm.appVersion
                        vmAppVersion = vm.getAppVersion();
                    }
                    updateRegistration(3, vmAppVersion);


                    if (vmAppVersion != null) {
                        // read vm.appVersion.get()
                        vmAppVersionGet = vmAppVersion.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vm != null) {
                        // read vm.welcomeTitle
                        vmWelcomeTitle = vm.getWelcomeTitle();
                    }
                    updateRegistration(4, vmWelcomeTitle);


                    if (vmWelcomeTitle != null) {
                        // read vm.welcomeTitle.get()
                        vmWelcomeTitleGet = vmWelcomeTitle.get();
                    }
            }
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
        // Views are written only after every read is done, each under the same mask as its read
        // block, so a label is set only when its source could have changed.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appVersionLabel, vmAppVersionGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateLabel, vmCurrentDateGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // All four action views share one listener, so the view model's onClick receives
            // whichever view was clicked as its argument.
            this.guestLoginAction.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.guestRegistrationAction.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.languageSelectorAction.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.serviceAction.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.languageSelectorLabel, vmLanguageGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainWelcomeDescription, vmWelcomeDescriptionGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainWelcomeTitle, vmWelcomeTitleGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeLabel, vmCurrentTimeGet);
        }
    }

    // Forwards clicks to the view model's onClick handler
    public static class OnClickListenerImpl implements View.OnClickListener {
        private MainViewModel value;
        /**
         * Returns null for a null model, so the result can be handed straight to
         * setOnClickListener to clear the handler; in this class it is only called with a non-null
         * vm.
         */
        public OnClickListenerImpl setValue(MainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Only views holding this instance can reach this, and they receive it only after
            // setValue has been called with a non-null model.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.welcomeDescription
        flag 1 (0x2L): vm.language
        flag 2 (0x4L): vm.currentDate
        flag 3 (0x8L): vm.appVersion
        flag 4 (0x10L): vm.welcomeTitle
        flag 5 (0x20L): vm.currentTime
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
