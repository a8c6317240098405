/*
 * Overrides two hooks of MarriageAnniversaryFragment so that its grid and tap handling serve four
 * engagement images and open ISlider3.
 */
package pgr.pebs.weddingwishes;

/**
 * Grid of the engagement images. Tapping a tile opens ISlider3 with that tile's position.
 */
public class EngagementFragment extends MarriageAnniversaryFragment {
    /**
     * ISlider3 pages through this same array, so a tile's position is also its slider page.
     */
    static final int[] IMAGES = new int[] {
            R.mipmap.engagementwishes1, R.mipmap.engagementwishes2, R.mipmap.engagementwishes3,
            R.mipmap.engagementwishes4
    };

    @Override
    int[] images() {
        return IMAGES;
    }

    @Override
    Class<?> slider() {
        return ISlider3.class;
    }
}
