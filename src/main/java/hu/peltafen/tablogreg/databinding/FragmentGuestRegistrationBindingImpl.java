/*
 * Binds a guest registration form layout to a GuestRegistrationViewModel. Five edit fields are
 * kept in two-way sync with the model's observable strings, two observable ints show or hide two
 * groups of views, and one click handler from the model is attached to four action views. State is
 * shared through the bit mask mDirtyFlags: setVm, invalidateAll and the onChangeVm methods set
 * bits under the object lock, and requestRebind schedules executeBindings. executeBindings reads
 * and clears the mask in one locked step, then updates only the views whose bits are set. User
 * edits flow back through the InverseBindingListener fields, which write the field's text into the
 * matching ObservableField of the current model.
 */
package hu.peltafen.tablogreg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import hu.peltafen.tablogreg.BR;
import hu.peltafen.tablogreg.R;
import hu.peltafen.tablogreg.view.guestreg.GuestRegistrationViewModel;

public class FragmentGuestRegistrationBindingImpl extends FragmentGuestRegistrationBinding {

    /**
     * Null because this layout maps no included layouts into the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that carry no expressions to their fixed slots 18 to 44 in the
     * bindings array, so the constructor can cast bindings[n] to the right type; slots 0 to 17 are
     * not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Created lazily by executeBindings and then reused on each rebind; only its target model is
     * swapped through setValue.
     */
    private OnClickListenerImpl vmOnClickListener;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 18);
        sViewsWithIds.put(R.id.container11, 19);
        sViewsWithIds.put(R.id.top_left_design_bg, 20);
        sViewsWithIds.put(R.id.top_left_design_logo, 21);
        sViewsWithIds.put(R.id.back_image, 22);
        sViewsWithIds.put(R.id.back_label, 23);
        sViewsWithIds.put(R.id.reg_hint_image, 24);
        sViewsWithIds.put(R.id.reg_hint_ll_container, 25);
        sViewsWithIds.put(R.id.hint_label, 26);
        sViewsWithIds.put(R.id.reg_flow_title, 27);
        sViewsWithIds.put(R.id.main_welcome_title, 28);
        sViewsWithIds.put(R.id.page_counter_container, 29);
        sViewsWithIds.put(R.id.page_counter_1_bg, 30);
        sViewsWithIds.put(R.id.page_counter_1_label, 31);
        sViewsWithIds.put(R.id.page_counter_2_bg, 32);
        sViewsWithIds.put(R.id.page_counter_2_label, 33);
        sViewsWithIds.put(R.id.input_container, 34);
        sViewsWithIds.put(R.id.reg_form_card_bg, 35);
        sViewsWithIds.put(R.id.input_inner_container, 36);
        sViewsWithIds.put(R.id.placeholder_label, 37);
        sViewsWithIds.put(R.id.reg_input_lastname_icon, 38);
        sViewsWithIds.put(R.id.reg_input_firstname_icon, 39);
        sViewsWithIds.put(R.id.reg_input_company_icon, 40);
        sViewsWithIds.put(R.id.reg_input_host_icon, 41);
        sViewsWithIds.put(R.id.reg_input_comment_icon, 42);
        sViewsWithIds.put(R.id.reg_input_next_bg, 43);
        sViewsWithIds.put(R.id.reg_input_arrow, 44);
    }

    // views
    @NonNull
    private final View mboundView14;
    /**
     * This view and mboundView9 (slots 6 and 9) follow the page-1 visibility, while mboundView14
     * above (slot 14) follows the page-2 visibility.
     */
    @NonNull
    private final View mboundView6;
    @NonNull
    private final View mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener regInputCommentandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in the comment field, after the watchers are installed, and
        // copies the text into the model.
        @Override
        public void onChange() {
            // Inverse of vm.vmComment.get()
            //         is vm.vmComment.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(regInputComment);
            // localize variables for thread safety
            // vm
            GuestRegistrationViewModel vm = mVm;
            // vm.vmComment
            androidx.databinding.ObservableField<java.lang.String> vmComment = null;
            // vm.vmComment != null
            boolean vmCommentJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            // If there is no model, or the model returns no comment field, the edit is dropped and
            // nothing in the model changes.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmComment = vm.getComment();

                vmCommentJavaLangObjectNull = (vmComment) != (null);
                if (vmCommentJavaLangObjectNull) {




                    // Setting the field notifies its listeners, which reach onChangeVmComment
                    // through slot 5 and set bit 0x20, so a later pass re-reads this value.
                    vmComment.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the comment listener, but it copies the company field's text into getCompany();
     * its change comes back through slot 3 and bit 0x8.
     */
    private InverseBindingListener regInputCompanyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.vmCompany.get()
            //         is vm.vmCompany.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(regInputCompany);
            // localize variables for thread safety
            // vm
            GuestRegistrationViewModel vm = mVm;
            // vm.vmCompany != null
            boolean vmCompanyJavaLangObjectNull = false;
            // vm.vmCompany
            androidx.databinding.ObservableField<java.lang.String> vmCompany = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCompany = vm.getCompany();

                vmCompanyJavaLangObjectNull = (vmCompany) != (null);
                if (vmCompanyJavaLangObjectNull) {




                    vmCompany.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path, copying the first-name field into getFirstname(); its change comes back through
     * slot 4 and bit 0x10.
     */
    private InverseBindingListener regInputFirstnameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.vmFirstname.get()
            //         is vm.vmFirstname.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(regInputFirstname);
            // localize variables for thread safety
            // vm.vmFirstname
            androidx.databinding.ObservableField<java.lang.String> vmFirstname = null;
            // vm
            GuestRegistrationViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.vmFirstname != null
            boolean vmFirstnameJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmFirstname = vm.getFirstname();

                vmFirstnameJavaLangObjectNull = (vmFirstname) != (null);
                if (vmFirstnameJavaLangObjectNull) {




                    vmFirstname.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path, copying the host field into getHost(); its change comes back through slot 1 and
     * bit 0x2.
     */
    private InverseBindingListener regInputHostandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.vmHost.get()
            //         is vm.vmHost.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(regInputHost);
            // localize variables for thread safety
            // vm.vmHost != null
            boolean vmHostJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            GuestRegistrationViewModel vm = mVm;
            // vm.vmHost
            androidx.databinding.ObservableField<java.lang.String> vmHost = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmHost = vm.getHost();

                vmHostJavaLangObjectNull = (vmHost) != (null);
                if (vmHostJavaLangObjectNull) {




                    vmHost.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path, copying the last-name field into getLastname(); its change comes back through
     * slot 6 and bit 0x40.
     */
    private InverseBindingListener regInputLastnameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.vmLastname.get()
            //         is vm.vmLastname.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(regInputLastname);
            // localize variables for thread safety
            // vm.vmLastname
            androidx.databinding.ObservableField<java.lang.String> vmLastname = null;
            // vm
            GuestRegistrationViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.vmLastname != null
            boolean vmLastnameJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmLastname = vm.getLastname();

                vmLastnameJavaLangObjectNull = (vmLastname) != (null);
                if (vmLastnameJavaLangObjectNull) {




                    vmLastname.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits 0 to 6 mark one observable each, bit 7 marks the vm variable, and bit 8 asks for a full
     * refresh (see the flag mapping at the end). The field is guarded by this object's lock. Its
     * starting value of all ones is replaced by 0x100 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree and fills a 45-slot array, placing each view at its
     * slot, before the private constructor unpacks it.
     */
    public FragmentGuestRegistrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }

    private FragmentGuestRegistrationBindingImpl(DataBindingComponent bindingComponent, View root
                                                 , Object[] bindings) {
        // The 7 is the number of observable slots this binding can register, matching ids 0 to 6
        // used by updateRegistration and onFieldChange. The casts must follow the superclass
        // constructor's parameter order exactly, or view fields get swapped or a
        // ClassCastException is thrown.
        super(bindingComponent, root, 7
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.ImageView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (android.widget.RelativeLayout) bindings[34]
                , (android.widget.LinearLayout) bindings[36]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.ImageView) bindings[30]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.ImageView) bindings[32]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
                , (android.widget.RelativeLayout) bindings[29]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
                , (android.widget.RelativeLayout) bindings[27]
                , (androidx.cardview.widget.CardView) bindings[35]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.ImageView) bindings[44]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.ImageView) bindings[42]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.ImageView) bindings[40]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.ImageView) bindings[39]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.ImageView) bindings[41]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.ImageView) bindings[38]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.ImageView) bindings[43]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.RelativeLayout) bindings[21]
                );

        // Every view that takes part in a binding has its tag cleared after lookup, and setRootTag
        // then attaches this binding to the root.
        this.backAction.setTag(null);
        this.container.setTag(null);
        this.mboundView14 = (View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (View) bindings[9];
        this.mboundView9.setTag(null);
        this.pageCounter1.setTag(null);
        this.pageCounter2.setTag(null);
        this.regInputComment.setTag(null);
        this.regInputCommentContainer.setTag(null);
        this.regInputCompany.setTag(null);
        this.regInputCompanyContainer.setTag(null);
        this.regInputFirstname.setTag(null);
        this.regInputFirstnameContainer.setTag(null);
        this.regInputHost.setTag(null);
        this.regInputHostContainer.setTag(null);
        this.regInputLastname.setTag(null);
        this.regInputLastnameContainer.setTag(null);
        this.regInputNextAction.setTag(null);
        setRootTag(root);
        // Called last so that the first executeBindings pass runs every branch, including
        // installing the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. This is enough because every mask tested in executeBindings
            // (0x181, 0x182, 0x184, 0x188, 0x190, 0x1a0, 0x180, 0x1c0, 0x100) contains 0x100, so
            // this one bit selects all branches.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left from a change or a new model means work is pending; right after setVm,
            // for example, the mask holds at least 0x80.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.vm is accepted, and any other id returns false so the caller knows the variable
        // is unknown. Passing BR.vm with an object of another type makes the cast throw.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((hu.peltafen.tablogreg.view.guestreg.GuestRegistrationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable hu.peltafen.tablogreg.view.guestreg.GuestRegistrationViewModel Vm) {
        // The model reference is stored outside the lock. The executeBindings pass and the inverse
        // listeners copy it into a local before using it.
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x80 is part of every model-dependent mask, so the next pass re-reads all seven
            // observables and the click target from the new model. For example, 0x80 & 0x182 != 0
            // re-reads the host.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for page-1
        // visibility, 1 for host, 2 for page-2 visibility, 3 for company, 4 for first name, 5 for
        // comment, 6 for last name. Any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeVmPage1Visibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeVmHost((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeVmPage2Visibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeVmCompany((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeVmFirstname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeVmComment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeVmLastname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmPage1Visibility(androidx.databinding.ObservableInt VmPage1Visibility, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableInt and ObservableField send on
        // set) counts. Returning true makes the base class request a rebind, and bit 0x1 then
        // selects the page-1 branches.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmHost(androidx.databinding.ObservableField<java.lang.String> VmHost, int fieldId) {
        // Same rule for the host field: it sets bit 0x2, which mask 0x182 reads.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmPage2Visibility(androidx.databinding.ObservableInt VmPage2Visibility, int fieldId) {
        // Same rule for page-2 visibility: it sets bit 0x4, which mask 0x184 reads.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmCompany(androidx.databinding.ObservableField<java.lang.String> VmCompany, int fieldId) {
        // Same rule for the company field: it sets bit 0x8, which mask 0x188 reads.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmFirstname(androidx.databinding.ObservableField<java.lang.String> VmFirstname, int fieldId) {
        // Same rule for the first-name field: it sets bit 0x10, which mask 0x190 reads.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmComment(androidx.databinding.ObservableField<java.lang.String> VmComment, int fieldId) {
        // Same rule for the comment field: it sets bit 0x20, which mask 0x1a0 reads.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmLastname(androidx.databinding.ObservableField<java.lang.String> VmLastname, int fieldId) {
        // Same rule for the last-name field: it sets bit 0x40, which mask 0x1c0 reads.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is snapshotted and cleared in one locked step. A change that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmPage2VisibilityGet = 0;
        java.lang.String vmHostGet = null;
        hu.peltafen.tablogreg.view.guestreg.GuestRegistrationViewModel vm = mVm;
        androidx.databinding.ObservableInt vmPage2Visibility = null;
        androidx.databinding.ObservableField<java.lang.String> vmCompany = null;
        android.view.View.OnClickListener vmOnClickListenerAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableInt vmPage1Visibility = null;
        int vmPage1VisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> vmFirstname = null;
        java.lang.String vmFirstnameGet = null;
        java.lang.String vmCompanyGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmLastname = null;
        androidx.databinding.ObservableField<java.lang.String> vmComment = null;
        java.lang.String vmLastnameGet = null;
        java.lang.String vmCommentGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmHost = null;

        // 0x1ff covers all nine bits. The block reads values from the model; the view updates
        // after it use those values.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 combines the page-1 bit, the vm bit and the full-refresh bit. For example, a
            // page-1 change leaves mask 0x1, and 0x1 & 0x181 = 0x1, so only this read and the
            // matching view update run.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (vm != null) {
                        // read vm.vmPage1Visibility
                        vmPage1Visibility = vm.getPage1Visibility();
                    }
                // Registration happens even when the value is null, so listening moves to the
                // current model's observable and stops for any previous one.
                updateRegistration(0, vmPage1Visibility);


                // With no model or no observable, the value stays 0, which is View.VISIBLE, so the
                // page-1 views are shown.
                if (vmPage1Visibility != null) {
                    // read vm.vmPage1Visibility.get()
                    vmPage1VisibilityGet = vmPage1Visibility.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (vm != null) {
                        // read vm.vmHost
                        vmHost = vm.getHost();
                    }
                // Registers the host observable in slot 1, so changes to it reach onChangeVmHost.
                updateRegistration(1, vmHost);


                // If the host field is missing, the text stays null and the field is set from
                // null.
                if (vmHost != null) {
                    // read vm.vmHost.get()
                    vmHostGet = vmHost.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (vm != null) {
                        // read vm.vmPage2Visibility
                        vmPage2Visibility = vm.getPage2Visibility();
                    }
                // Registers the page-2 observable in slot 2; as with page 1, a missing value
                // leaves 0, so the views are shown.
                updateRegistration(2, vmPage2Visibility);


                if (vmPage2Visibility != null) {
                    // read vm.vmPage2Visibility.get()
                    vmPage2VisibilityGet = vmPage2Visibility.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (vm != null) {
                        // read vm.vmCompany
                        vmCompany = vm.getCompany();
                    }
                // Registers the company observable in slot 3, so changes to it reach
                // onChangeVmCompany.
                updateRegistration(3, vmCompany);


                if (vmCompany != null) {
                    // read vm.vmCompany.get()
                    vmCompanyGet = vmCompany.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (vm != null) {
                        // read vm.vmFirstname
                        vmFirstname = vm.getFirstname();
                    }
                // Registers the first-name observable in slot 4, so changes to it reach
                // onChangeVmFirstname.
                updateRegistration(4, vmFirstname);


                if (vmFirstname != null) {
                    // read vm.vmFirstname.get()
                    vmFirstnameGet = vmFirstname.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (vm != null) {
                        // read vm.vmComment
                        vmComment = vm.getComment();
                    }
                // Registers the comment observable in slot 5, so changes to it reach
                // onChangeVmComment.
                updateRegistration(5, vmComment);


                if (vmComment != null) {
                    // read vm.vmComment.get()
                    vmCommentGet = vmComment.get();
                }
            }
            if ((dirtyFlags & 0x180L) != 0) {
                    // The listener is set only for a non-null model. Otherwise it stays null, and
                    // the four action views below lose their click listener.
                    if (vm != null) {
                        // read vm::onClick
                        vmOnClickListenerAndroidViewViewOnClickListener = (((vmOnClickListener == null) ? (vmOnClickListener = new OnClickListenerImpl()) : vmOnClickListener).setValue(vm));
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (vm != null) {
                        // read vm.vmLastname
                        vmLastname = vm.getLastname();
                    }
                // Registers the last-name observable in slot 6, so changes to it reach
                // onChangeVmLastname.
                updateRegistration(6, vmLastname);


                if (vmLastname != null) {
                    // read vm.vmLastname.get()
                    vmLastnameGet = vmLastname.get();
                }
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // One listener serves all four action views, so the model's onClick receives the
            // clicked view and must tell them apart.
            this.backAction.setOnClickListener(vmOnClickListenerAndroidViewViewOnClickListener);
            this.pageCounter1.setOnClickListener(vmOnClickListenerAndroidViewViewOnClickListener);
            this.pageCounter2.setOnClickListener(vmOnClickListenerAndroidViewViewOnClickListener);
            this.regInputNextAction.setOnClickListener(vmOnClickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The page-2 group: the view in slot 14 and the comment and host containers.
            this.mboundView14.setVisibility(vmPage2VisibilityGet);
            this.regInputCommentContainer.setVisibility(vmPage2VisibilityGet);
            this.regInputHostContainer.setVisibility(vmPage2VisibilityGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The page-1 group: the views in slots 6 and 9 and the company, first-name and
            // last-name containers.
            this.mboundView6.setVisibility(vmPage1VisibilityGet);
            this.mboundView9.setVisibility(vmPage1VisibilityGet);
            this.regInputCompanyContainer.setVisibility(vmPage1VisibilityGet);
            this.regInputFirstnameContainer.setVisibility(vmPage1VisibilityGet);
            this.regInputLastnameContainer.setVisibility(vmPage1VisibilityGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regInputComment, vmCommentGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Watchers are installed only when bit 0x100 is set, which happens after
            // invalidateAll. Swapping the model does not reinstall them, because each listener
            // reads mVm again at every edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regInputComment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, regInputCommentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regInputCompany, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, regInputCompanyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regInputFirstname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, regInputFirstnameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regInputHost, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, regInputHostandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regInputLastname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, regInputLastnameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regInputCompany, vmCompanyGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regInputFirstname, vmFirstnameGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regInputHost, vmHostGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regInputLastname, vmLastnameGet);
        }
    }

    /**
     * Forwards clicks to the model's onClick. setValue returns null for a null model, so a
     * listener with no target is never handed to a view by executeBindings.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private hu.peltafen.tablogreg.view.guestreg.GuestRegistrationViewModel value;
        public OnClickListenerImpl setValue(hu.peltafen.tablogreg.view.guestreg.GuestRegistrationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is never null when this runs from a view, because executeBindings hands this
            // instance out only after setValue is called with a non-null model.
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.vmPage1Visibility
        flag 1 (0x2L): vm.vmHost
        flag 2 (0x4L): vm.vmPage2Visibility
        flag 3 (0x8L): vm.vmCompany
        flag 4 (0x10L): vm.vmFirstname
        flag 5 (0x20L): vm.vmComment
        flag 6 (0x40L): vm.vmLastname
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
    flag mapping end*/
}
