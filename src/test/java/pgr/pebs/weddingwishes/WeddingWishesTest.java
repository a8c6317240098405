/*
 * Drives the app under Robolectric from its launcher intent and checks on screen the menu labels,
 * the rate link with and without a store, and, for each image screen, the grid, the slider intent
 * and pages, and Back. StartApp shares launch. shown idles the main looper before every fragment
 * check.
 */
package pgr.pebs.weddingwishes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WeddingWishesTest {

    /** Starts the app as a launcher would: the activity that the manifest names for MAIN/LAUNCHER. */
    static FragmentActivity launch() throws Exception {
        // Null when the manifest names no launcher activity; the next line then throws
        // NullPointerException.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("pgr.pebs.weddingwishes");
        Class<?> start = Class.forName(intent.getComponent().getClassName());
        // setup runs create, start, postCreate and resume and makes the window visible, so views
        // are laid out; the cast fails unless the launcher is a FragmentActivity.
        return (FragmentActivity) Robolectric.buildActivity(start.asSubclass(Activity.class), intent).setup().get();
    }

    /**
     * Fragment commits are posted to the main looper, so it is idled before the lookup.
     */
    static Fragment shown(FragmentActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_frame);
    }

    static void tap(GridView grid, int position) {
        // GridView children are only the tiles on screen, indexed from the first visible one, so
        // position is shifted; a tile off screen gives a null view.
        grid.performItemClick(grid.getChildAt(position - grid.getFirstVisiblePosition()), position, position);
    }

    static int imageOf(View tile) {
        // Accepts a bare ImageView or a tile holding one with id image.
        ImageView image = tile instanceof ImageView ? (ImageView) tile : tile.findViewById(R.id.image);
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void startsOnTheMenuWithItsFourTiles() throws Exception {
        FragmentActivity activity = launch();
        assertTrue(shown(activity) instanceof MenuFragment);
        GridView menu = activity.findViewById(R.id.gd);
        String[] labels = {"1. Happy Marriage Day Images", "2. Happy Wedding Anniversary Images",
                "3. Happy Engagement Wishes", "4. Rate This App"};
        // Counts laid-out children, so all four tiles must fit the test screen.
        assertEquals(4, menu.getChildCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(labels[i], ((TextView) menu.getChildAt(i).findViewById(R.id.name)).getText().toString());
        }
        assertEquals(R.mipmap.ratethisapp, imageOf(menu.getChildAt(3)));
    }

    @Test
    public void rateOpensTheStorePageAndNoStoreDoesNotCrash() throws Exception {
        FragmentActivity activity = launch();
        tap(activity.findViewById(R.id.gd), 3);
        // Robolectric records the intent instead of starting it.
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=pgr.pebs.weddingwishes", rate.getDataString());

        // From here startActivity throws ActivityNotFoundException when nothing resolves the
        // intent, as on a device without a store; the tap must not crash and must leave the menu
        // shown.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(activity.findViewById(R.id.gd), 3);
        assertTrue(shown(activity) instanceof MenuFragment);
    }

    /**
     * Menu tile opens the grid of images; tile 'at' opens the slider on that image, with the next
     * image to its right; Back on the grid shows the menu again.
     */
    static void checkScreen(int tile, Class<?> screen, int[] images, Class<?> slider, int at) throws Exception {
        FragmentActivity activity = launch();
        tap(activity.findViewById(R.id.gd), tile);
        assertEquals(screen, shown(activity).getClass());
        GridView grid = activity.findViewById(R.id.gd1);
        assertEquals(images.length, grid.getCount());
        View tapped = grid.getChildAt(at);
        // Labels count from 1, so position 5 reads IMG6.
        assertEquals("IMG" + (at + 1), ((TextView) tapped.findViewById(R.id.name)).getText().toString());
        assertEquals(images[at], imageOf(tapped));

        tap(grid, at);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(slider.getName(), open.getComponent().getClassName());
        assertEquals(at, open.getIntExtra("gvpos", -1));
        // The recorded intent is not run, so the slider is built by hand from it.
        Activity sliding = Robolectric.buildActivity(slider.asSubclass(Activity.class), open).setup().get();
        // The ViewPager is the sole child of content, since ISlider2 passes it to setContentView.
        ViewPager pager = (ViewPager) ((android.view.ViewGroup) sliding.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(at, pager.getCurrentItem());
        int seen = 0;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // Page offset from the scrolled view in page widths: with width 480 and at 2, scrollX
            // is 960, so a page at left 1440 gives shift 1 and must show images[3].
            int shift = (page.getLeft() - pager.getScrollX()) / pager.getWidth();
            if (shift == 0 || shift == 1) {
                assertEquals(images[at + shift], imageOf(page.findViewById(R.id.imageView)));
                seen++;
            }
        }
        // Both the current and the next page must be laid out, so at must not be the last image.
        assertEquals(2, seen);

        // Activity acts on Back at key up, after a tracked key down, so both events are sent.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(shown(activity) instanceof MenuFragment);
        // Back must pop the grid, not close the activity.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void weddingDayTileOpensItsGridAndSlider() throws Exception {
        checkScreen(0, WeddingwishesFragment.class, WeddingwishesFragment.IMAGES, ISlider1.class, 2);
    }

    @Test
    public void anniversaryTileOpensItsGridAndSlider() throws Exception {
        checkScreen(1, MarriageAnniversaryFragment.class, MarriageAnniversaryFragment.IMAGES, ISlider2.class, 5);
    }

    @Test
    public void engagementTileOpensItsGridAndSlider() throws Exception {
        // At 1 of four images, pages 1 and 2 are the ones checked.
        checkScreen(2, EngagementFragment.class, EngagementFragment.IMAGES, ISlider3.class, 1);
    }
}
