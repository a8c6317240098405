/*
 * Shows a grid of anniversary images and opens a full-screen slider activity at the tapped image.
 * onCreateView inflates the layout and starts an ad load into the banner. It then copies IMAGES
 * into images and builds two index-aligned lists from it for the grid adapter, so a tile's grid
 * position equals its index in IMAGES. The back key swaps this fragment for MenuFragment in the
 * same frame. The lifecycle overrides forward pause, resume and destroy to the banner held in
 * adView.
 */
package pgr.pebs.weddingwishes;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public class MarriageAnniversaryFragment extends Fragment {
    String caption="";
    AdView adView;

    /**
     * Set from images() in onCreateView and read by prepareList; it stays null until then.
     */
    int[] images;

    /**
     * Together with imageIds, a pair of parallel lists built by prepareList: entry i of each
     * describes the tile at grid position i.
     */
    private ArrayList<String> imageNames;
    private ArrayList<Integer> imageIds;
    private GridViewAdapter_Img mAdapter;
    private GridView gridView;
    String playStoreUrl;

    /**
     * Ninety-two drawable ids in display order; the Nth entry becomes the tile labelled IMGN.
     */
    static final int[] IMAGES = new int[] {
            R.mipmap.happyanniversary1, R.mipmap.happyanniversary2, R.mipmap.happyanniversary3,
            R.mipmap.happyanniversary4, R.mipmap.happyanniversary5, R.mipmap.happyanniversary6,
            R.mipmap.happyanniversary7, R.mipmap.happyanniversary8, R.mipmap.happyanniversary9,
            R.mipmap.happyanniversary10, R.mipmap.happyanniversary11, R.mipmap.happyanniversary12,
            R.mipmap.happyanniversary13, R.mipmap.happyanniversary14, R.mipmap.happyanniversary15,
            R.mipmap.happyanniversary16, R.mipmap.happyanniversary17, R.mipmap.happyanniversary18,
            R.mipmap.happyanniversary19, R.mipmap.happyanniversary20, R.mipmap.happyanniversary21,
            R.mipmap.happyanniversary22, R.mipmap.happyanniversary23, R.mipmap.happyanniversary24,
            R.mipmap.happyanniversary25, R.mipmap.happyanniversary26, R.mipmap.happyanniversary27,
            R.mipmap.happyanniversary28, R.mipmap.happyanniversary29, R.mipmap.happyanniversary30,
            R.mipmap.happyanniversary31, R.mipmap.happyanniversary32, R.mipmap.happyanniversary33,
            R.mipmap.happyanniversary34, R.mipmap.happyanniversary35, R.mipmap.happyanniversary36,
            R.mipmap.happyanniversary37, R.mipmap.happyanniversary38, R.mipmap.happyanniversary39,
            R.mipmap.happyanniversary40, R.mipmap.happyanniversary41, R.mipmap.happyanniversary42,
            R.mipmap.happyanniversary43, R.mipmap.happyanniversary44, R.mipmap.happyanniversary45,
            R.mipmap.happyanniversary46, R.mipmap.happyanniversary47, R.mipmap.happyanniversary48,
            R.mipmap.happyanniversary49, R.mipmap.happyanniversary50, R.mipmap.happyanniversary51,
            R.mipmap.happyanniversary52, R.mipmap.happyanniversary53, R.mipmap.happyanniversary54,
            R.mipmap.happyanniversary55, R.mipmap.happyanniversary56, R.mipmap.happyanniversary57,
            R.mipmap.happyanniversary58, R.mipmap.happyanniversary59, R.mipmap.happyanniversary60,
            R.mipmap.happyanniversary61, R.mipmap.happyanniversary62, R.mipmap.happyanniversary63,
            R.mipmap.happyanniversary64, R.mipmap.happyanniversary65, R.mipmap.happyanniversary66,
            R.mipmap.happyanniversary67, R.mipmap.happyanniversary68, R.mipmap.happyanniversary69,
            R.mipmap.happyanniversary70, R.mipmap.happyanniversary71, R.mipmap.happyanniversary72,
            R.mipmap.happyanniversary73, R.mipmap.happyanniversary74, R.mipmap.happyanniversary75,
            R.mipmap.happyanniversary76, R.mipmap.happyanniversary77, R.mipmap.happyanniversary78,
            R.mipmap.happyanniversary79, R.mipmap.happyanniversary80, R.mipmap.happyanniversary81,
            R.mipmap.happyanniversary82, R.mipmap.happyanniversary83, R.mipmap.happyanniversary84,
            R.mipmap.happyanniversary85, R.mipmap.happyanniversary86, R.mipmap.happyanniversary87,
            R.mipmap.happyanniversary88, R.mipmap.happyanniversary89, R.mipmap.happyanniversary90,
            R.mipmap.happyanniversary91, R.mipmap.happyanniversary92
    };

    /** The images of this screen in grid order; the slider that slider() names shows the same. */
    int[] images() {
        return IMAGES;
    }

    /**
     * The activity class the item click handler launches, passing the tapped grid index under the
     * key "gvpos".
     */
    Class<?> slider() {
        return ISlider2.class;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_tamilmorning, container, false);
        // Initialization runs on every view creation, and its completion callback is empty; the ad
        // request in adMob1 is issued without waiting for it.
        MobileAds.initialize(getActivity(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        adMob1(rootView);

        // Must come before prepareList, which reads images.length and would throw
        // NullPointerException on a null array.
        images = images();

        prepareList();
        gridView=rootView.findViewById(R.id.gd1);
        // Built only after prepareList so both lists are non-null; the adapter also receives the
        // "left_in" string.
        mAdapter = new GridViewAdapter_Img(getActivity(), imageNames, imageIds,"left_in");
        gridView.setAdapter(mAdapter);


        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // If building or starting the intent fails, the message is printed to standard
                // output and the user stays on the grid.
                try {
                    // position is the tile index, which equals the index into images(); for
                    // example, tapping the third tile sends gvpos 2, the entry happyanniversary3.
                    Intent intent1 = new Intent(getActivity(), slider());
                    intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    Bundle bundle = new Bundle();
                    bundle.putInt("gvpos", position);
                    intent1.putExtras(bundle);
                    startActivity(intent1);

                } catch (Exception e) {
                    System.out.println(e.getMessage());
                }
            }
        });

        // The root view must be focusable and hold focus, otherwise its key listener never
        // receives the back key.
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Returning true consumes the back key so the activity's own back handling does
                // not also run; any other key returns false and passes on.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    backHome();
                    return true;
                }
                return false;
            }

        });


        return rootView;
    }

    /**
     * Replaces whatever is in fragment_frame with a new MenuFragment, without adding the
     * transaction to the back stack. getActivity() must be non-null, so this works only while the
     * fragment is attached.
     */
    public void backHome()
    {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        fragmentTransaction.replace(R.id.fragment_frame, new MenuFragment());
        fragmentTransaction.commit();
    }

    /**
     * Looks up the banner with id cd1 inside v, requests an ad, then attaches a listener whose
     * callbacks are all empty, so ad events change nothing here. A layout without cd1 makes loadAd
     * throw NullPointerException.
     */
    public void adMob1(View v)
    {
        adView = v.findViewById(R.id.cd1);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            public void onAdLoaded() {

            }
            public void onAdFailedToLoad(int errorCode) {

            }
            public void onAdOpened() {

            }
            public void onAdLeftApplication() {

            }
            public void onAdClosed() {

            }
        });
    }


    @Override
    public void onPause() {
        // adView is null until onCreateView has run, hence the check; the banner is paused before
        // the fragment's own pause.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumed only after super.onResume, the reverse of the order in onPause.
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the banner before the fragment itself is torn down.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Builds names IMG1 through IMGn and copies each id, both in array order; for the 92 entries
     * of IMAGES that gives IMG1 to IMG92. An empty array yields two empty lists.
     */
    public void prepareList() {
        imageNames = new ArrayList<String>();
        for (int i=0;i<images.length;i++) {
            imageNames.add("IMG"+String.valueOf(i+1));
        }

        imageIds = new ArrayList<Integer>();
        for (int i=0;i<images.length;i++) {
            imageIds.add(images[i]);
        }
    }


}
