/*
 * Fills the options binding from mapBindings. It keeps its own handles to the root ScrollView and
 * the two unnamed price views at indexes 0 to 2. Each price setter stores its value, sets a bit in
 * mDirtyFlags under the object's lock and requests a rebind. executeBindings then takes and clears
 * the flags and writes only the prices whose bit, or the full-refresh bit, is set.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvalia.artisan.cartoon.photo.editor.R;

/**
 * Shows the two prices in the unnamed price views of the options (tags binding_1 and binding_2).
 */
public class FragmentPurchaseOptionsArtleapBindingImpl extends FragmentPurchaseOptionsArtleapBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Holds only views with ids, at indexes 3 to 12. Indexes 0 to 2 have no id and are located
     * through the layout's tags, so they are absent here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvClose, 3);
        sViewsWithIds.put(R.id.llStandard, 4);
        sViewsWithIds.put(R.id.ivSelectStandard, 5);
        sViewsWithIds.put(R.id.llPro, 6);
        sViewsWithIds.put(R.id.ivSelectPro, 7);
        sViewsWithIds.put(R.id.proOptionToggle, 8);
        sViewsWithIds.put(R.id.btContinue, 9);
        sViewsWithIds.put(R.id.tvRestore, 10);
        sViewsWithIds.put(R.id.ivTermsOfUse, 11);
        sViewsWithIds.put(R.id.ivPrivacyPolicy, 12);
    }

    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    // flag 0 (0x1L): standardPrice
    // flag 1 (0x2L): proPrice
    // flag 2 (0x4L): null
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPurchaseOptionsArtleapBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 13 is the array size: indexes 0 to 12, the largest in sViewsWithIds being 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentPurchaseOptionsArtleapBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The casts follow the base constructor's parameter order, not index order. For example,
        // btContinue is index 9 but is passed first.
        super(bindingComponent, root,
                (Button) bindings[9],
                (TextView) bindings[12],
                (ImageView) bindings[7],
                (ImageView) bindings[5],
                (TextView) bindings[11],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[4],
                (SwitchCompat) bindings[8],
                (TextView) bindings[3],
                (TextView) bindings[10]);
        this.mboundView0 = (ScrollView) bindings[0];
        // The tags only marked these views for mapBindings; clearing them leaves each view's tag
        // free afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x4, not all bits. executeBindings still writes both prices because its
            // masks 0x5 and 0x6 both include 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from construction until executeBindings clears the flags, because
            // invalidateAll leaves 0x4 set.
            return mDirtyFlags != 0;
        }
    }

    /** The layout's variables are set through their setters; the app has no BR ids for them. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setStandardPrice(@Nullable String standardPrice) {
        this.mStandardPrice = standardPrice;
        synchronized (this) {
            // OR keeps bits from earlier calls. Setting both prices before the rebind runs leaves
            // 0x3, so both views are written in one pass.
            mDirtyFlags |= 0x1L;
        }
        // This schedules executeBindings rather than running it, so the text changes on a later
        // frame or at executePendingBindings.
        super.requestRebind();
    }

    @Override
    public void setProPrice(@Nullable String proPrice) {
        this.mProPrice = proPrice;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setter that runs during the
            // writes below sets a fresh bit and gets its own rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The prices are read after the flags are taken, so each write uses the newest stored
        // value.
        String standardPrice = mStandardPrice;
        String proPrice = mProPrice;
        // 0x5 is the standard price bit 0x1 plus the full-refresh bit 0x4. After invalidateAll
        // (0x4) this check passes; after only setProPrice (0x2) it fails.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, standardPrice);
        }
        // 0x6 is the pro price bit 0x2 plus 0x4. After only setStandardPrice (0x1) the pro view
        // keeps its current text.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, proPrice);
        }
    }
}
