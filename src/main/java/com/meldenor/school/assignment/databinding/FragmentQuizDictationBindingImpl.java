/*
 * Binds the dictation quiz layout and keeps one variable, a letter spacing, that it applies to 26
 * TextViews. mapBindings fills an 82-slot array: the root and the 26 TextViews take slots 0 to 26,
 * which are not in the id table, so mapBindings locates them by their tags. The 55 ids in the
 * table take slots 27 to 81, and the constructor passes the slots to the parent in its parameter
 * order. setLetterSpacing stores the value, sets dirty bit 0 and schedules a rebind, while
 * invalidateAll sets bit 1. executeBindings takes and clears the bits under the instance lock and,
 * if either was set, writes the spacing to all 26 views.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meldenor.school.assignment.R;

public class FragmentQuizDictationBindingImpl extends FragmentQuizDictationBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 27 through 81, leaving 0 to 26 for the root and the tagged views; each
        // slot number must stay below the array size given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.D2, 27);
        sViewsWithIds.put(R.id.H2, 28);
        sViewsWithIds.put(R.id.F2, 29);
        sViewsWithIds.put(R.id.G2, 30);
        sViewsWithIds.put(R.id.M2, 31);
        sViewsWithIds.put(R.id.eb, 32);
        sViewsWithIds.put(R.id.bb, 33);
        sViewsWithIds.put(R.id.cb, 34);
        sViewsWithIds.put(R.id.db, 35);
        sViewsWithIds.put(R.id.y4, 36);
        sViewsWithIds.put(R.id.x4, 37);
        sViewsWithIds.put(R.id.N2, 38);
        sViewsWithIds.put(R.id.c4, 39);
        sViewsWithIds.put(R.id.x2, 40);
        sViewsWithIds.put(R.id.y2, 41);
        sViewsWithIds.put(R.id.z2, 42);
        sViewsWithIds.put(R.id.B2, 43);
        sViewsWithIds.put(R.id.C2, 44);
        sViewsWithIds.put(R.id.O2, 45);
        sViewsWithIds.put(R.id.R8, 46);
        sViewsWithIds.put(R.id.e4, 47);
        sViewsWithIds.put(R.id.z0, 48);
        sViewsWithIds.put(R.id.l0, 49);
        sViewsWithIds.put(R.id.b5, 50);
        sViewsWithIds.put(R.id.ma, 51);
        sViewsWithIds.put(R.id.na, 52);
        sViewsWithIds.put(R.id.oa, 53);
        sViewsWithIds.put(R.id.c3, 54);
        sViewsWithIds.put(R.id.d3, 55);
        sViewsWithIds.put(R.id.e3, 56);
        sViewsWithIds.put(R.id.f3, 57);
        sViewsWithIds.put(R.id.g3, 58);
        sViewsWithIds.put(R.id.h3, 59);
        sViewsWithIds.put(R.id.d4, 60);
        sViewsWithIds.put(R.id.y0, 61);
        sViewsWithIds.put(R.id.k0, 62);
        sViewsWithIds.put(R.id.E2, 63);
        sViewsWithIds.put(R.id.A2, 64);
        sViewsWithIds.put(R.id.K2, 65);
        sViewsWithIds.put(R.id.J2, 66);
        sViewsWithIds.put(R.id.I2, 67);
        sViewsWithIds.put(R.id.Q2, 68);
        sViewsWithIds.put(R.id.R2, 69);
        sViewsWithIds.put(R.id.L2, 70);
        sViewsWithIds.put(R.id.P2, 71);
        sViewsWithIds.put(R.id.F, 72);
        sViewsWithIds.put(R.id.w1, 73);
        sViewsWithIds.put(R.id.S0, 74);
        sViewsWithIds.put(R.id.P0, 75);
        sViewsWithIds.put(R.id.T0, 76);
        sViewsWithIds.put(R.id.R0, 77);
        sViewsWithIds.put(R.id.K7, 78);
        sViewsWithIds.put(R.id.N7, 79);
        sViewsWithIds.put(R.id.M7, 80);
        sViewsWithIds.put(R.id.L7, 81);
    }
    // bit 0: letter spacing changed, bit 1: rebind everything
    private long mDirtyFlags = -1L;

    public FragmentQuizDictationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size 82 is one more than the highest slot, 81.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 82, sIncludes, sViewsWithIds));
    }
    private FragmentQuizDictationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order: animationsView comes
        // from slot 72 and rootConstraint from slot 0. Each cast must match the view type in its
        // slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.meldenor.school.assignment.ui.views.AnimationsView) bindings[72]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[75]
            , (android.widget.TextView) bindings[77]
            , (androidx.constraintlayout.widget.Group) bindings[74]
            , (android.widget.TextView) bindings[76]
            , (android.widget.FrameLayout) bindings[73]
            , (android.view.View) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.Button) bindings[64]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.FrameLayout) bindings[44]
            , (android.widget.ScrollView) bindings[27]
            , (android.widget.Space) bindings[63]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[67]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[65]
            , (android.widget.ImageView) bindings[70]
            , (androidx.constraintlayout.widget.Group) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.flexbox.FlexboxLayout) bindings[38]
            , (android.widget.Button) bindings[45]
            , (android.view.View) bindings[71]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[59]
            , (androidx.constraintlayout.widget.Group) bindings[39]
            , (androidx.constraintlayout.widget.Group) bindings[60]
            , (androidx.constraintlayout.widget.Group) bindings[47]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.Space) bindings[50]
            , (android.widget.Button) bindings[81]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[79]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[78]
            , (android.widget.Space) bindings[46]
            , (android.widget.Space) bindings[51]
            , (android.widget.Space) bindings[52]
            , (android.widget.Space) bindings[53]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[32]
            );
        // The views cleared here, the root plus textR0 through textQ1, are exactly slots 0 to 26,
        // the ones mapBindings did not find by id.
        this.rootConstraint.setTag(null);
        this.textR0.setTag(null);
        this.textS0.setTag(null);
        this.textT0.setTag(null);
        this.textU0.setTag(null);
        this.textV0.setTag(null);
        this.textW0.setTag(null);
        this.textX0.setTag(null);
        this.textY0.setTag(null);
        this.textZ0.setTag(null);
        this.textA0.setTag(null);
        this.textB0.setTag(null);
        this.textC0.setTag(null);
        this.textD0.setTag(null);
        this.textE1.setTag(null);
        this.textF1.setTag(null);
        this.textG0.setTag(null);
        this.textH0.setTag(null);
        this.textI0.setTag(null);
        this.textJ0.setTag(null);
        this.textK0.setTag(null);
        this.textL0.setTag(null);
        this.textM0.setTag(null);
        this.textN0.setTag(null);
        this.textO0.setTag(null);
        this.textP0.setTag(null);
        this.textQ1.setTag(null);
        setRootTag(root);
        // Sets dirty bit 1, so the first pass applies spacing 0 to the 26 views even though no
        // value has been set yet.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means that a setLetterSpacing call arriving
        // during the pass sets a fresh bit and schedules another pass, instead of being cleared
        // unseen.
        synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
        // This default is overwritten whenever the view-writing block below runs, since both
        // blocks test the same mask.
        float letterSpacingJavaLangObjectNullJava = 0.0f;
        // Reading the field once gives all 26 views the same value, even if setLetterSpacing
        // changes it during the pass.
        java.lang.Float letterSpacing = mLetterSpacing;

        // The mask 0x3 covers both bits: after construction the flags are 0x2, and 0x2 & 0x3 = 2,
        // so the block runs; a later setLetterSpacing leaves 0x1, and 0x1 & 0x3 = 1 runs it too.
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null Float into 0.0f, so a null spacing resets the views instead
            // of throwing.
            letterSpacingJavaLangObjectNullJava = ViewDataBinding.safeUnbox(letterSpacing);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextView.setLetterSpacing takes the spacing in ems, so 0.1f adds a tenth of the text
            // size between letters.
            this.textR0.setLetterSpacing(letterSpacingJavaLangObjectNullJava);
            this.textS0.setLetterSpacing(letterSpacingJavaLangObjectNullJava);
            this.textT0.setLetterSpacing(letterSpacingJavaLangObjectNullJava);
            this.textU0.setLetterSpacing(letterSpacingJavaLangObjectNullJava);
            this.textV0.setLetterSpacing(letterSpacingJavaLangObjectNullJava);
            this.textW0.setLetterSpacing(letterSpacingJavaLangObjectNullJava);
            this.textX0.setLetterSpacing(letterSpacingJavaLangObjectNullJava);
            this.textY0.setLetterSpacing(letterSpacingJavaLangObjectNullJava);
            this.textZ0.setLetterSpacing(letterSpacingJavaLangObjectNullJava);
            this.textA0.setLetterSpacing(letterSpacingJavaLangObjectNullJava);
            this.textB0.setLetterSpacing(letterSpacingJavaLangObjectNullJava);
            this.textC0.setLetterSpacing(letterSpacingJavaLangObjectNullJava);
            this.textD0.setLetterSpacing(letterSpacingJavaLangObjectNullJava);
            this.textE1.setLetterSpacing(letterSpacingJavaLangObjectNullJava);
            this.textF1.setLetterSpacing(letterSpacingJavaLangObjectNullJava);
            this.textG0.setLetterSpacing(letterSpacingJavaLangObjectNullJava);
            this.textH0.setLetterSpacing(letterSpacingJavaLangObjectNullJava);
            this.textI0.setLetterSpacing(letterSpacingJavaLangObjectNullJava);
            this.textJ0.setLetterSpacing(letterSpacingJavaLangObjectNullJava);
            this.textK0.setLetterSpacing(letterSpacingJavaLangObjectNullJava);
            this.textL0.setLetterSpacing(letterSpacingJavaLangObjectNullJava);
            this.textM0.setLetterSpacing(letterSpacingJavaLangObjectNullJava);
            this.textN0.setLetterSpacing(letterSpacingJavaLangObjectNullJava);
            this.textO0.setLetterSpacing(letterSpacingJavaLangObjectNullJava);
            this.textP0.setLetterSpacing(letterSpacingJavaLangObjectNullJava);
            this.textQ1.setLetterSpacing(letterSpacingJavaLangObjectNullJava);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining dirty bit, whether from setLetterSpacing or invalidateAll, counts as
            // pending until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 24 is the same id that setLetterSpacing reports through notifyPropertyChanged. A value
        // of another type throws ClassCastException at the cast, a null is accepted, and every
        // other id returns false.
        if (24 == variableId) {
            setLetterSpacing((java.lang.Float) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending bit 0 is dropped, but nothing is lost:
            // executeBindings treats bit 1 the same way and still applies the current
            // mLetterSpacing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // The parent was given a local field count of 0, so the binding registers no observable
        // fields and no field change needs a rebind here.
        return false;
    }


    @Override
    public void setLetterSpacing(java.lang.Float LetterSpacing) {
        // The field is written before the dirty bit is set, so the pass that clears the bit reads
        // this value.
        this.mLetterSpacing = LetterSpacing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on this binding hear of the change under id 24 before the views
        // themselves are updated.
        notifyPropertyChanged(24);
        // requestRebind only schedules executeBindings, so the views show the new spacing on the
        // next pass; executePendingBindings forces it at once.
        super.requestRebind();
    }
}
