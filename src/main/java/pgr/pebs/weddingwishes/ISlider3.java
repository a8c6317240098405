/*
 * Same paging as ISlider2, over the array that EngagementFragment's grid shows.
 */
package pgr.pebs.weddingwishes;

/**
 * Full-screen slider of the engagement images.
 */
public class ISlider3 extends ISlider2 {

    @Override
    int[] images() {
        return EngagementFragment.IMAGES;
    }
}
