/*
 * Shows a four-entry menu grid under a banner ad and, on a tap, either swaps the activity's
 * fragment_frame1 container to another fragment or opens a store page. onCreateView inflates the
 * layout, initializes the ads SDK, loads the banner through adMob, builds the parallel title and
 * image lists in prepareList, and hands them to UserGridViewAdapter. The click listener reads the
 * tapped title back from the adapter and compares it, ignoring case, against fixed strings, so the
 * titles in prepareList and the branch strings must match exactly. The banner in adViewTop is
 * paused, resumed and destroyed along with the fragment.
 */
package krish.pugazh.tamilmorningnightimages19;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

public class MenuFragment extends Fragment {
    private UserGridViewAdapter mAdapter;
    private GridView gridView;
    private ArrayList<String> itemTitles;
    private ArrayList<Integer> itemImages;
    /**
     * Null until adMob assigns it, which is why each lifecycle callback below checks it before
     * use.
     */
    AdView adViewTop;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_menu, container, false);
        // Runs on every view creation, before adMob requests the banner.
        MobileAds.initialize(getActivity(), "ca-app-pub-0000000000000000~0000000000");
        adMob(v);
        // The adapter keeps whatever lists it is given, so prepareList has to fill them before the
        // adapter is built; a null title list would fail as soon as the grid asks for its count.
        prepareList();
        gridView = v.findViewById(R.id.gd);
        mAdapter = new UserGridViewAdapter(getActivity(), itemTitles, itemImages);

        gridView.setAdapter(mAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dispatch goes by title text, not by position, so reordering prepareList changes
                // nothing here, but renaming a title without renaming its branch leaves that cell
                // doing nothing.
                String selectedItem = mAdapter.getItem(position);
                if (selectedItem.equalsIgnoreCase("1. Love Good Morning Images")) {
                    try {
                        // replace removes this menu from fragment_frame1 and adds no back-stack
                        // entry; the target fragment's own back handler, such as
                        // TamilMorningFragment.backHome, puts a new MenuFragment back. If the
                        // transaction throws, the trace is printed and the menu stays on screen.
                        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_frame1, new TamilMorningFragment()).commit();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (selectedItem.equalsIgnoreCase("2. Love Photos for Good Morning Greetings")) {
                    try {
                        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_frame1, new TamilNightFragment()).commit();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (selectedItem.equalsIgnoreCase("3. Good Morning Pictures to Her")) {
                    try {
                        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_frame1, new MorningFragment()).commit();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (selectedItem.equalsIgnoreCase("4. Rate This App")) {
                    // Only the fourth title leaves the app; any title not matched above falls
                    // through and does nothing.
                    rateApp();
                }

            }
        });

        return v;
    }

    /**
     * Builds an ACTION_VIEW intent for the store web page of a fixed package id. If no installed
     * app can handle that URL, startActivity throws ActivityNotFoundException, which is printed,
     * and the user sees no change.
     */
    public void rateApp() {
        final String appName = "com.example.tamilmorningnightimages19";
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appName));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Works the same way as rateApp; only the package id in the URL differs.
     */
    public void goodmorning() {
        final String appName = "com.example.goodmorningwishes";
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appName));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * The inflated view must contain R.id.ad. Every listener callback is empty, so a load success
     * or failure has no effect on the rest of the fragment.
     */
    public void adMob(View view) {

        adViewTop = view.findViewById(R.id.ad);

        adViewTop.loadAd(new AdRequest.Builder().build());

        adViewTop.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    /**
     * The ad is paused before super.onPause and resumed after super.onResume, so it runs only
     * between those two points; destroy likewise comes before super.onDestroy.
     */
    @Override
    public void onPause() {
        if (adViewTop != null) {
            adViewTop.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adViewTop != null) {
            adViewTop.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (adViewTop != null) {
            adViewTop.destroy();
        }
        super.onDestroy();
    }

    /**
     * Same store-page pattern as rateApp, with a different package id.
     */
    public void nightsms() {
        final String appName = "com.example.tamilgoodnight";
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appName));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Index i of itemTitles labels the cell that shows index i of itemImages; for example, "3.
     * Good Morning Pictures to Her" is paired with c4. The adapter takes its count from the
     * titles, so a title added without a matching image would fail in getView.
     */
    public void prepareList() {
        itemTitles = new ArrayList<String>();
        itemTitles.add("1. Love Good Morning Images");
        itemTitles.add("2. Love Photos for Good Morning Greetings");
        itemTitles.add("3. Good Morning Pictures to Her");
        itemTitles.add("4. Rate This App");

        itemImages = new ArrayList<Integer>();
        itemImages.add(R.mipmap.b6);
        itemImages.add(R.mipmap.n5);
        itemImages.add(R.mipmap.c4);
        itemImages.add(R.mipmap.ratethisapp);

    }

}
