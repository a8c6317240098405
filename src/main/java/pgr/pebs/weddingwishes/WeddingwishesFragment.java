/*
 * Supplies the grid's image list and slider class to MarriageAnniversaryFragment, which it
 * extends. ISlider1 pages through this same IMAGES array, so a tile's position is also its slider
 * page.
 */
package pgr.pebs.weddingwishes;

/**
 * Grid of the wedding-day images. Tapping a tile opens ISlider1 with that tile's position.
 */
public class WeddingwishesFragment extends MarriageAnniversaryFragment {
    /**
     * Twenty entries; the order here is the order of both grid and slider, and the test expects
     * tile i to be labeled IMG(i+1).
     */
    static final int[] IMAGES = new int[] {
            R.mipmap.weddingwishes1, R.mipmap.weddingwishes2, R.mipmap.weddingwishes3,
            R.mipmap.weddingwishes4, R.mipmap.weddingwishes5, R.mipmap.weddingwishes6,
            R.mipmap.weddingwishes7, R.mipmap.weddingwishes8, R.mipmap.weddingwishes9,
            R.mipmap.weddingwishes10, R.mipmap.weddingwishes11, R.mipmap.weddingwishes12,
            R.mipmap.weddingwishes13, R.mipmap.weddingwishes14, R.mipmap.weddingwishes15,
            R.mipmap.weddingwishes16, R.mipmap.weddingwishes17, R.mipmap.weddingwishes18,
            R.mipmap.weddingwishes19, R.mipmap.weddingwishes20
    };

    @Override
    int[] images() {
        return IMAGES;
    }

    @Override
    Class<?> slider() {
        return ISlider1.class;
    }
}
