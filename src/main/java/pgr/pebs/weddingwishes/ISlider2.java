/*
 * Builds its one view in code, a ViewPager over images(); subclasses override only that method to
 * reuse onCreate.
 */
package pgr.pebs.weddingwishes;

import android.app.Activity;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

/**
 * Full-screen slider of the anniversary images, opened at the page that "gvpos" gives.
 */
public class ISlider2 extends Activity {

    /** The images to slide through, in the order of their grid. */
    int[] images() {
        return MarriageAnniversaryFragment.IMAGES;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no gvpos extra the slider opens on page 0.
        int gvpos = getIntent().getIntExtra("gvpos", 0);
        ViewPager viewPager = new ViewPager(this);
        viewPager.setAdapter(new MyCustomPagerAdapter(this, images(), gvpos));
        // Called after setAdapter, since a ViewPager has no pages to move to before it has an
        // adapter.
        viewPager.setCurrentItem(gvpos);
        setContentView(viewPager);
    }
}
