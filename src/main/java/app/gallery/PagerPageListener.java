/*
 * ViewPager page-change listener whose three callbacks have empty bodies; the constructor takes a
 * GalleryActivity but keeps no reference to it, so registering it does not change paging.
 */
package app.gallery;

import androidx.viewpager.widget.ViewPager;

import com.norvano.player.videoplayerhd.androplay.Gallary.GalleryActivity;

public class PagerPageListener implements ViewPager.OnPageChangeListener {

    public PagerPageListener(GalleryActivity activity) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

}
