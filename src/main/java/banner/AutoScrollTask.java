package banner;

import app.home2.BannerAutoScroller;

/**
 * Moves the banner pager on by one page; the scroller's timer posts it to the UI thread.
 */
public final class AutoScrollTask implements Runnable {
    public final BannerAutoScroller scroller;

    public AutoScrollTask(BannerAutoScroller scroller) {
        this.scroller = scroller;
    }

    @Override
    public void run() {
        scroller.pageIndex = scroller.binding.viewPager.getCurrentItem() + 1;
        scroller.binding.viewPager.setCurrentItem(scroller.pageIndex, true);
    }
}
