/*
 * Connects an inflated statement item to ItemStatementBinding. Five id'd views take slots 1 to 5,
 * and mapBindings fills a 6-element array whose slot 0, the root LinearLayout, becomes the
 * container field. The private constructor casts each slot in superclass order, then invalidateAll
 * sets the single dirty bit that executeBindings later clears.
 */
package hu.peltafen.tablogreg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hu.peltafen.tablogreg.R;

/**
 * Maps the views of R.layout.item_statement to their fields; the layout declares no variables.
 */
public class ItemStatementBindingImpl extends ItemStatementBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is the array index the private constructor reads for that view.
        sViewsWithIds.put(R.id.main_container, 1);
        sViewsWithIds.put(R.id.statement_state_image, 2);
        sViewsWithIds.put(R.id.statement_title, 3);
        sViewsWithIds.put(R.id.statement_text_container, 4);
        sViewsWithIds.put(R.id.statement_text, 5);
    }

    public ItemStatementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers the root at index 0 and slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemStatementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in superclass parameter order, not slot order: the statement text in slot
        // 5 goes fourth and the title in slot 3 last. 0 fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the root's plain tag through the container field, then setRootTag records this
        // binding on the root.
        this.container.setTag(null);
        setRootTag(root);
        // Narrows the all-ones flags to 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // 0x1 after construction makes this true; 0 after executeBindings makes it false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The variable is ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read-and-clear under the same lock as invalidateAll; no variables are bound.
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
