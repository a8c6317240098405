/*
 * Sets activity_main and puts MenuFragment into fragment_frame on a first start only; the tests
 * read the shown screen back from that same container id.
 */
package pgr.pebs.weddingwishes;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * The start: holds fragment_frame, where the menu and the image grids replace one another.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            // Add rather than replace, as the frame is still empty here.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_frame, new MenuFragment())
                    .commit();
        }
    }
}
