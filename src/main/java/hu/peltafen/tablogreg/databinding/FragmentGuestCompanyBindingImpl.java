/*
 * Concrete binding for fragment_guest_company. mapBindings walks the inflated tree into a 17-slot
 * array using the id-to-index table below, and the private constructor casts those slots into the
 * parent's fields in the parent's parameter order. No expression reaches any view here. setVm only
 * stores the model, and executeBindings only reads and clears the dirty bits, so a rebind leaves
 * the screen as it is. mDirtyFlags is read and written only inside synchronized(this).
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

public class FragmentGuestCompanyBindingImpl extends FragmentGuestCompanyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each layout id gets a fixed slot in the bindings array, and the casts in the private
    // constructor read those same slots. Renumbering an entry means changing the matching cast.
    // Slot 0 has no entry because it holds the root view.
    sViewsWithIds.put(R.id.background, 1);
    sViewsWithIds.put(R.id.container11, 2);
    sViewsWithIds.put(R.id.back_action, 3);
    sViewsWithIds.put(R.id.top_left_design_bg, 4);
    sViewsWithIds.put(R.id.top_left_design_logo, 5);
    sViewsWithIds.put(R.id.back_label, 6);
    sViewsWithIds.put(R.id.reg_hint, 7);
    sViewsWithIds.put(R.id.reg_hint_ll_container, 8);
    sViewsWithIds.put(R.id.hint_label, 9);
    sViewsWithIds.put(R.id.statement_label, 10);
    sViewsWithIds.put(R.id.input_container, 11);
    sViewsWithIds.put(R.id.input_inner_container, 12);
    sViewsWithIds.put(R.id.companies, 13);
    sViewsWithIds.put(R.id.reg_statement_next_action, 14);
    sViewsWithIds.put(R.id.reg_statement_next_bg, 15);
    sViewsWithIds.put(R.id.reg_statement_next, 16);
  }

  public FragmentGuestCompanyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 covers slot 0, used for the root, plus the 16 id slots numbered 1 through 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private FragmentGuestCompanyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[0], the root, becomes the container field. A local field count of 0 means no
    // observable fields are tracked, which fits onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[5]
        );
    // Clears the plain tag left on the root container after mapping. setRootTag then attaches this
    // binding to the root view, and invalidateAll queues the first rebind.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks the binding dirty, so hasPendingBindings reports true until
        // executeBindings resets the flags to 0.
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
      setVm((hu.peltafen.tablogreg.view.guestcompany.GuestCompanyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable hu.peltafen.tablogreg.view.guestcompany.GuestCompanyViewModel Vm) {
    // Only stores the model. It sets no dirty bit, sends no property notification and requests no
    // rebind.
    this.mVm = Vm;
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
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
