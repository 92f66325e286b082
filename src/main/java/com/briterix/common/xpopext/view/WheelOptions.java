/*
 * Binds up to three WheelViews found under a root view to nested lists: the first level, a second
 * list per first item, and a third list per first and second item. setPicker installs the lists
 * and starts each wheel at row 0 of the first branch. With linkage on, moving a wheel swaps the
 * lower wheels' adapters to the branch now chosen, and every move reports all three current rows
 * through the OnOptionsSelectListener. A null second or third level hides that wheel, and a wheel
 * missing from the layout is skipped everywhere.
 */
package com.briterix.common.xpopext.view;

import android.view.View;

import com.briterix.common.R;
import com.briterix.common.xpopext.listener.OnOptionsSelectListener;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.List;

/**
 * Drives up to three WheelViews (R.id.options1..options3 under the given root). Linked, the
 * second wheel lists the items of the first wheel's choice (and the third those of the second's);
 * unlinked, each wheel shows index 0 of its list. Every move reports the three indexes.
 */
public class WheelOptions<T> {

    private final WheelView wvOption1;
    private final WheelView wvOption2;
    private final WheelView wvOption3;
    /**
     * When true, a linked lower wheel keeps its current row after its list changes, clamped to the
     * new size; when false, it goes back to row 0.
     */
    private final boolean isRestoreItem;
    private List<T> mOptions1Items;
    private List<List<T>> mOptions2Items;
    private List<List<List<T>>> mOptions3Items;
    /**
     * Read at each move and in setCurrentItems, so it can change at any time; when it is off, the
     * second and third wheels keep the first branch's lists.
     */
    private boolean linkage = true;
    private OnOptionsSelectListener optionsSelectChangeListener;

    public WheelOptions(View view, boolean isRestoreItem) {
        this.isRestoreItem = isRestoreItem;
        wvOption1 = view.findViewById(R.id.options1);
        wvOption2 = view.findViewById(R.id.options2);
        wvOption3 = view.findViewById(R.id.options3);
    }

    private static final class ListAdapter<T> implements WheelAdapter<T> {
        private final List<T> items;

        ListAdapter(List<T> items) {
            this.items = items;
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public T getItem(int index) {
            // Out-of-range indexes give null instead of throwing.
            return index >= 0 && index < items.size() ? items.get(index) : null;
        }

        @Override
        public int indexOf(T o) {
            // Uses equals, so the first equal item wins and an absent one gives -1.
            return items.indexOf(o);
        }
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mOptions1Items = options1Items;
        mOptions2Items = options2Items;
        mOptions3Items = options3Items;
        wvOption1.setAdapter(new ListAdapter<>(options1Items));
        wvOption1.setCurrentItem(0);
        if (wvOption2 != null) {
            // An empty but non-null second level keeps the wheel visible without giving it a new
            // adapter.
            wvOption2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
            if (options2Items != null && !options2Items.isEmpty()) {
                wvOption2.setAdapter(new ListAdapter<>(options2Items.get(0)));
                wvOption2.setCurrentItem(0);
            }
        }
        if (wvOption3 != null) {
            wvOption3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
            if (options3Items != null && !options3Items.isEmpty() && !options3Items.get(0).isEmpty()) {
                wvOption3.setAdapter(new ListAdapter<>(options3Items.get(0).get(0)));
                wvOption3.setCurrentItem(0);
            }
        }
        wvOption1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Skips linking when the chosen index has no second-level entry; the change is
                // still reported.
                if (linkage && mOptions2Items != null && wvOption2 != null && index < mOptions2Items.size()) {
                    // A restored wheel keeps its row where the new list allows it.
                    int opt2 = isRestoreItem ? wvOption2.getCurrentItem() : 0;
                    List<T> list2 = mOptions2Items.get(index);
                    // Clamps into the new list: a kept row 5 over a three-item list becomes 2, and
                    // an empty list gives 0.
                    opt2 = Math.min(opt2, Math.max(0, list2.size() - 1));
                    wvOption2.setAdapter(new ListAdapter<>(list2));
                    wvOption2.setCurrentItem(opt2);
                    linkThird(index, opt2);
                }
                // Reported after linking, so the listener sees the lower wheels' new rows.
                notifyChange();
            }
        });
        if (wvOption2 != null) {
            wvOption2.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    if (linkage) {
                        linkThird(wvOption1.getCurrentItem(), index);
                    }
                    notifyChange();
                }
            });
        }
        if (wvOption3 != null) {
            wvOption3.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    notifyChange();
                }
            });
        }
    }

    private void linkThird(int opt1, int opt2) {
        // Returns quietly when there is no third level or the chosen pair has no entry in it.
        if (mOptions3Items == null || wvOption3 == null || opt1 >= mOptions3Items.size()
                || opt2 >= mOptions3Items.get(opt1).size()) {
            return;
        }
        int opt3 = isRestoreItem ? wvOption3.getCurrentItem() : 0;
        List<T> list3 = mOptions3Items.get(opt1).get(opt2);
        // Same clamping as for the second wheel.
        opt3 = Math.min(opt3, Math.max(0, list3.size() - 1));
        wvOption3.setAdapter(new ListAdapter<>(list3));
        wvOption3.setCurrentItem(opt3);
    }

    private void notifyChange() {
        if (optionsSelectChangeListener != null) {
            // All three rows are read together, so the listener gets one consistent snapshot.
            int[] items = getCurrentItems();
            optionsSelectChangeListener.onOptionsSelect(items[0], items[1], items[2]);
        }
    }

    /**
     * Sets the rows top-down; when linked, it loads each lower wheel's list for the chosen branch
     * before setting that wheel's row. For example, (3, 2, 0) shows the second-level list at index
     * 3 with its row 2 selected.
     */
    public void setCurrentItems(int option1, int option2, int option3) {
        wvOption1.setCurrentItem(option1);
        if (linkage && mOptions2Items != null && wvOption2 != null && option1 < mOptions2Items.size()) {
            wvOption2.setAdapter(new ListAdapter<>(mOptions2Items.get(option1)));
        }
        if (wvOption2 != null) {
            wvOption2.setCurrentItem(option2);
        }
        if (linkage && mOptions3Items != null && wvOption3 != null && option1 < mOptions3Items.size()
                && option2 < mOptions3Items.get(option1).size()) {
            wvOption3.setAdapter(new ListAdapter<>(mOptions3Items.get(option1).get(option2)));
        }
        if (wvOption3 != null) {
            wvOption3.setCurrentItem(option3);
        }
    }

    /**
     * Always three entries; a wheel missing from the layout reports 0.
     */
    public int[] getCurrentItems() {
        return new int[]{
                wvOption1.getCurrentItem(),
                wvOption2 != null ? wvOption2.getCurrentItem() : 0,
                wvOption3 != null ? wvOption3.getCurrentItem() : 0};
    }

    public void setOptionsSelectChangeListener(OnOptionsSelectListener listener) {
        optionsSelectChangeListener = listener;
    }

    public void setLinkage(boolean linkage) {
        this.linkage = linkage;
    }

    /**
     * A fresh array on each call, which may hold nulls for wheels the layout lacks.
     */
    private WheelView[] wheels() {
        return new WheelView[]{wvOption1, wvOption2, wvOption3};
    }

    /**
     * Each style setter applies to every wheel that is present and skips missing ones.
     */
    public void setTextContentSize(int textSize) {
        for (WheelView w : wheels()) {
            if (w != null) {
                w.setTextSize(textSize);
            }
        }
    }

    public void setItemsVisible(int itemsVisible) {
        for (WheelView w : wheels()) {
            if (w != null) {
                w.setItemsVisibleCount(itemsVisible);
            }
        }
    }

    public void setAlphaGradient(boolean isAlphaGradient) {
        for (WheelView w : wheels()) {
            if (w != null) {
                w.setAlphaGradient(isAlphaGradient);
            }
        }
    }

    public void setCyclic(boolean cyclic) {
        for (WheelView w : wheels()) {
            if (w != null) {
                w.setCyclic(cyclic);
            }
        }
    }

    public void setDividerColor(int dividerColor) {
        for (WheelView w : wheels()) {
            if (w != null) {
                w.setDividerColor(dividerColor);
            }
        }
    }

    public void setDividerType(WheelView.DividerType dividerType) {
        for (WheelView w : wheels()) {
            if (w != null) {
                w.setDividerType(dividerType);
            }
        }
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        for (WheelView w : wheels()) {
            if (w != null) {
                w.setLineSpacingMultiplier(lineSpacingMultiplier);
            }
        }
    }

    public void setTextColorOut(int textColorOut) {
        for (WheelView w : wheels()) {
            if (w != null) {
                w.setTextColorOut(textColorOut);
            }
        }
    }

    public void setTextColorCenter(int textColorCenter) {
        for (WheelView w : wheels()) {
            if (w != null) {
                w.setTextColorCenter(textColorCenter);
            }
        }
    }

    /**
     * Where a wheel draws its label; these pickers set no labels, so it changes nothing.
     */
    public void isCenterLabel(boolean isCenterLabel) {
    }
}
