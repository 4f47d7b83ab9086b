package com.dorvetec.yzy.widegt;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Base pager of the practice screens: a lazy pager that builds only the page it shows (and the one
 * setCurrentItem moves to); a page beside it stays empty until it becomes current. The screens rely
 * on this: their adapters keep each page they built by position and never drop it, and the word
 * drills insert re-queued words after the current page, so a page built ahead of time would be the
 * wrong one once the list shifts (and its fragment would be added twice).
 * Its {@link OnPageChangeListener} is the one the screens implement and hand to
 * setOnPageChangeListener.
 */
public class LazyViewPager extends ViewPager {

    /**
     * Wraps the screen's adapter, or is null when there is none. getAdapter hands back the inner
     * adapter, so callers never see the wrapper.
     */
    private CurrentPageAdapter lazy;

    public LazyViewPager(Context context) {
        super(context);
    }

    public LazyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        if (lazy != null) {
            // The old adapter must stop notifying the old wrapper, or its changes would still
            // refresh this pager.
            lazy.pages.unregisterDataSetObserver(lazy.observer);
        }
        lazy = adapter == null ? null : new CurrentPageAdapter(adapter);
        super.setAdapter(lazy);
    }

    /** The screen's own adapter. */
    @Override
    public PagerAdapter getAdapter() {
        return lazy == null ? null : lazy.pages;
    }

    @Override
    public void setCurrentItem(int item) {
        buildAhead(item);
        super.setCurrentItem(item);
        // Cleared after the move, so later passes build only the current page.
        if (lazy != null) {
            lazy.target = -1;
        }
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        buildAhead(item);
        super.setCurrentItem(item, smoothScroll);
        if (lazy != null) {
            lazy.target = -1;
        }
    }

    /** The page a move goes to is built before the move, in place of its empty page. */
    private void buildAhead(int item) {
        if (lazy != null) {
            lazy.target = item;
            // Makes the pager ask for every page's position again. Empty pages answer
            // POSITION_NONE, so the target is built through the screen's adapter.
            lazy.notifyDataSetChanged();
        }
    }

    /** An empty page, standing for one not built yet. */
    private static final class Empty {
    }

    /** Hands the screen's adapter only the current page; the others are empty. */
    private final class CurrentPageAdapter extends PagerAdapter {
        final PagerAdapter pages;
        int target = -1;
        private boolean rebuildPosted;
        final DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                // Any change in the screen's adapter runs the lazy check again over the wrapper.
                notifyDataSetChanged();
            }
        };

        CurrentPageAdapter(PagerAdapter pages) {
            this.pages = pages;
            pages.registerDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return pages.getCount();
        }

        @Override
        public void startUpdate(ViewGroup container) {
            pages.startUpdate(container);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Decided at instantiate time: the page is built only if it is the current item or the
            // target of a setCurrentItem call under way.
            if (position == getCurrentItem() || position == target) {
                return pages.instantiateItem(container, position);
            }
            return new Empty();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Empty pages never reached the screen's adapter, so it must not be asked to destroy
            // them.
            if (!(object instanceof Empty)) {
                pages.destroyItem(container, position, object);
            }
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            if (object instanceof Empty) {
                // Swiped onto a page not built yet: build it once the pager is done with this pass.
                if (!rebuildPosted) {
                    // Only one rebuild is pending at a time, however many passes land on an empty
                    // page.
                    rebuildPosted = true;
                    post(() -> {
                        rebuildPosted = false;
                        // Skipped if the adapter was replaced before the post ran.
                        if (lazy == this) {
                            notifyDataSetChanged();
                        }
                    });
                }
                return;
            }
            pages.setPrimaryItem(container, position, object);
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            pages.finishUpdate(container);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return !(object instanceof Empty) && pages.isViewFromObject(view, object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Empty pages are dropped and instantiated again on every data-set change. This is how
            // a page gets built once it becomes current.
            return object instanceof Empty ? POSITION_NONE : pages.getItemPosition(object);
        }

        @Override
        public Parcelable saveState() {
            return pages.saveState();
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            pages.restoreState(state, loader);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pages.getPageTitle(position);
        }

        @Override
        public float getPageWidth(int position) {
            return pages.getPageWidth(position);
        }
    }

    /**
     * Page change callbacks: onPageScrolled(position, offset, offsetPixels),
     * onPageSelected(position), onPageScrollStateChanged(state).
     */
    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    }
}
