/*
 * Shows the app's home menu: a four-item grid with icons, plus a banner ad. prepareList fills two
 * index-aligned lists that feed the grid adapter. Each tap is dispatched by comparing the tapped
 * item's label with those same literal labels. The first three labels replace this fragment in
 * fragment_frame with an image screen; the fourth opens the app's store page through rateApp.
 * Banner pause, resume and destroy follow the fragment lifecycle.
 */
package pgr.pebs.weddingwishes;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public class MenuFragment extends Fragment{
    private GridView gridView;
    private GridViewAdapter_H mAdapter;
    private ArrayList<String> itemNames;
    private ArrayList<Integer> itemIcons;
    AdView adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_menu, container, false);

        // Runs on every view creation with an empty completion callback; adMob2 requests an ad
        // right after without waiting for it.
        MobileAds.initialize(getActivity(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        adMob2(rootView);

        // The lists must exist before the adapter is built on the next lines.
        prepareList();
        gridView=rootView.findViewById(R.id.gd);
        mAdapter = new GridViewAdapter_H(getActivity(), itemNames, itemIcons);
        gridView.setAdapter(mAdapter);


        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Dispatch is by label text, ignoring case, so each literal below must match a
                // label in prepareList; a label with no matching branch does nothing when tapped.
                String item = mAdapter.getItem(position);
                if (item.equalsIgnoreCase("1. Happy Marriage Day Images"))
                {
                    // If the transaction fails, for example because getActivity() returns null
                    // once the fragment is detached, the stack trace is printed and the menu stays
                    // shown.
                    try
                    {
                        getActivity().getSupportFragmentManager().beginTransaction()
                                .replace(R.id.fragment_frame, new WeddingwishesFragment())
                                .commit();
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                else if (item.equalsIgnoreCase("2. Happy Wedding Anniversary Images"))
                {
                    try
                    {
                        getActivity().getSupportFragmentManager().beginTransaction()

                                .replace(R.id.fragment_frame, new MarriageAnniversaryFragment())
                                .commit();
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                else if (item.equalsIgnoreCase("3. Happy Engagement Wishes"))
                {
                    try
                    {
                        getActivity().getSupportFragmentManager().beginTransaction()

                                .replace(R.id.fragment_frame, new EngagementFragment())
                                .commit();
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                else if (item.equalsIgnoreCase("4. Rate This App"))
                {
                    // No fragment transaction here: the menu stays in place and an external viewer
                    // is opened.
                    rateApp();
                }
            }
        });

        return rootView;
    }

    /**
     * Builds the store details URL from the packid string resource and opens it with ACTION_VIEW.
     * If no installed app handles the URL, ActivityNotFoundException is caught and printed and
     * nothing else happens.
     */
    public void rateApp()
    {
        Intent appRate = new Intent(Intent.ACTION_VIEW);
        appRate.setData(Uri
                .parse("https://play.google.com/store/apps/details?id="
                        + getActivity().getString(R.string.packid)));

        try {
            startActivity(appRate);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as rateApp, but the listing id is fixed in the URL string rather than read from
     * resources.
     */
    public void goodmorning()
    {
        Intent appRate = new Intent(Intent.ACTION_VIEW);
        appRate.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.goodmorningwishes"));

        try
        {
            startActivity(appRate);
        }
        catch (ActivityNotFoundException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the banner with id ad inside v and requests an ad; the listener callbacks are
     * empty. It is called from onCreateView with the inflated root, before the grid is set up.
     */
    public void adMob2(View v)
    {
        adView = v.findViewById(R.id.ad);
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
        // Null until onCreateView assigns it.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Opens another fixed store listing, with the same ActivityNotFoundException fallback as
     * rateApp.
     */
    public void nightsms()
    {
        Intent appRate = new Intent(Intent.ACTION_VIEW);
        appRate.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.tamilgoodnight"));

        try
        {
            startActivity(appRate);
        }
        catch (ActivityNotFoundException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Order matters: grid position i shows itemNames[i] with itemIcons[i], and the labels are the
     * exact strings the click handler compares against.
     */
    public void prepareList() {
        itemNames = new ArrayList<String>();
        itemNames.add("1. Happy Marriage Day Images");
        itemNames.add("2. Happy Wedding Anniversary Images");
        itemNames.add("3. Happy Engagement Wishes");
        itemNames.add("4. Rate This App");

        itemIcons = new ArrayList<Integer>();
        itemIcons.add(R.mipmap.weddingwishes20);
        itemIcons.add(R.mipmap.happyanniversary4);
        itemIcons.add(R.mipmap.engagementwishes4);
        itemIcons.add(R.mipmap.ratethisapp);
    }
}
