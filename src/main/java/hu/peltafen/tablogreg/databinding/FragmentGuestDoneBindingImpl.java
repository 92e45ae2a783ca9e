/*
 * Concrete binding for fragment_guest_done that sends clicks on two views to the view model. The
 * id table fills 11 of the 14 slots that mapBindings fills. Slots 0 to 2, which hold the root,
 * backAction and regDoneNextAction, are not in the table and are found by their layout tags, which
 * the constructor then clears. setVm stores the model, sets dirty bit 0x1, announces BR.vm and
 * asks for a rebind. executeBindings then wraps the model in one reused OnClickListenerImpl and
 * installs it on backAction and regDoneNextAction.
 */
package hu.peltafen.tablogreg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.tablogreg.BR;
import hu.peltafen.tablogreg.R;

public class FragmentGuestDoneBindingImpl extends FragmentGuestDoneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers here must match the indices cast in the private constructor. Slots 0 to 2 are
    // missing because those views are found by tag instead.
    sViewsWithIds.put(R.id.background, 3);
    sViewsWithIds.put(R.id.container11, 4);
    sViewsWithIds.put(R.id.top_left_design_bg, 5);
    sViewsWithIds.put(R.id.top_left_design_logo, 6);
    sViewsWithIds.put(R.id.input_container, 7);
    sViewsWithIds.put(R.id.input_inner_container, 8);
    sViewsWithIds.put(R.id.done_title, 9);
    sViewsWithIds.put(R.id.done_description, 10);
    sViewsWithIds.put(R.id.done_printer_description, 11);
    sViewsWithIds.put(R.id.reg_done_next_bg, 12);
    sViewsWithIds.put(R.id.reg_done_next_label, 13);
  }
  // listeners
  private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;

  public FragmentGuestDoneBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 slots are the 11 id slots numbered 3 to 13 plus the three tagged slots numbered 0 to 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentGuestDoneBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.ImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        );
    // Clears the layout tags that mapBindings used to locate these three views. setRootTag then
    // attaches this binding to the root, and invalidateAll queues the first rebind.
    this.backAction.setTag(null);
    this.container.setTag(null);
    this.regDoneNextAction.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 falls inside the 0x3 mask in executeBindings, so a full invalidation also
        // reinstalls the click listeners.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((hu.peltafen.tablogreg.view.guestdone.GuestDoneViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable hu.peltafen.tablogreg.view.guestdone.GuestDoneViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x1 marks the vm as changed. For example, flags 0x1 masked with 0x3 give 1, which is
      // nonzero, so the next executeBindings resets both click listeners.
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that BR.vm changed. requestRebind only schedules
    // executeBindings and does not run it at once.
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
    hu.peltafen.tablogreg.view.guestdone.GuestDoneViewModel vm = mVm;

    if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the listener stays null, so the setOnClickListener calls below
            // remove the click handling from both views.
            if (vm != null) {
                // read vm::onClick
                vmOnClickAndroidViewViewOnClickListener = (((mVmOnClickAndroidViewViewOnClickListener == null) ? (mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickAndroidViewViewOnClickListener).setValue(vm));
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Both views get the same listener object, so a click on either one reaches the same
        // model.
        this.backAction.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
        this.regDoneNextAction.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model that receives clicks. setValue replaces it, so later rebinds point both views at
         * the newest model.
         */
        private hu.peltafen.tablogreg.view.guestdone.GuestDoneViewModel value;
        /**
         * Returns null for a null model, so the caller installs no listener instead of one that
         * would fail on click.
         */
        public OnClickListenerImpl setValue(hu.peltafen.tablogreg.view.guestdone.GuestDoneViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed to the model's onClick. value is not null here, because
            // the shown code calls setValue only with a non-null model and installs the listener
            // only when setValue returns it.
            this.value.onClick(arg0); 
        }
    }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
    flag mapping end*/
}
