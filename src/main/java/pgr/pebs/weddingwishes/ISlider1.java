/*
 * Only swaps the image list; paging and start page come from ISlider2.
 */
package pgr.pebs.weddingwishes;

/**
 * Full-screen slider of the wedding-day images.
 */
public class ISlider1 extends ISlider2 {

    @Override
    int[] images() {
        return WeddingwishesFragment.IMAGES;
    }
}
