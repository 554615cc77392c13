/*
 * Lets the user filter a two-column grid of phones by brand and opens mobile_infoo with the tapped
 * mobi as the "mobi" extra. The spinner's index is stored in brand and picks one of the static
 * girdview lists, both for the adapter built in onItemSelected and for the lookup in onItemClick
 * and onAdClosed, so brand and the displayed list must change together. Clicks are counted in
 * girdview.tapsSinceAd, the counter fragment1 also uses. When a counted click meets a loaded
 * interstitial, the detail waits until the ad closes and then uses the index saved in positions.
 */
package com.veldara.greeting.app.dailymobileprice;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.materialspinner.MaterialSpinner;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class fragment2 extends Fragment implements MyRecyclerViewAdapter.ItemClickListener, AdapterView.OnItemSelectedListener {
    /**
     * Order matters: each index is the brand value that selects a list, 0 for girdview.mobis and 1
     * to 8 for Samsung, Apple, Oppo, Redmi, Xiaomi, Mi, Pocophone and One in turn.
     */
    String[] ITEMS = { "ALL", "Samsung", "Apple", "Oppo", "Redmi", "Xiaomi", "Mi", "Pocophone", "One" };
    List<String> list = new ArrayList<>();
    /**
     * Starts at 0 to match the girdview.mobis adapter set in onCreateView; onItemSelected is the
     * only place that changes it.
     */
    int brand = 0;
    /**
     * Kept as a field so onItemSelected can swap the adapter after onCreateView returns.
     */
    RecyclerView recyclerView;
    /**
     * Index within the list chosen by brand, saved on every click because onAdClosed has no
     * position of its own.
     */
    int positions = 0;
    private InterstitialAd mInterstitialAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment2, container, false);
        // add RecyclerView
        recyclerView = v.findViewById(R.id.rvNumbers);
        //define interstitial ad
        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_key));
        // The first ad is requested here; until it arrives isLoaded in onItemClick is false and
        // clicks open the detail directly.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        mInterstitialAd.setAdListener(new AdListener() {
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
                // Queues the next ad before navigating so a later counted click can show it.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                // Same brand-to-list mapping as ITEMS and onItemSelected. brand 0 has its own if,
                // but brand holds a single value, so only one branch starts an activity; for
                // example, brand 2 and positions 3 open girdview.Apple.get(3).
                if (brand == 0) {
                    Intent intent = new Intent(getActivity(), mobile_infoo.class);
                    intent.putExtra("mobi", girdview.mobis.get(positions));
                    startActivity(intent);
                }
                if (brand == 1) {
                    Intent intent = new Intent(getActivity(), mobile_infoo.class);
                    intent.putExtra("mobi", girdview.Samsung.get(positions));
                    startActivity(intent);
                } else if (brand == 2) {
                    Intent intent = new Intent(getActivity(), mobile_infoo.class);
                    intent.putExtra("mobi", girdview.Apple.get(positions));
                    startActivity(intent);
                } else if (brand == 3) {
                    Intent intent = new Intent(getActivity(), mobile_infoo.class);
                    intent.putExtra("mobi", girdview.Oppo.get(positions));
                    startActivity(intent);
                } else if (brand == 4) {
                    Intent intent = new Intent(getActivity(), mobile_infoo.class);
                    intent.putExtra("mobi", girdview.Redmi.get(positions));
                    startActivity(intent);
                } else if (brand == 5) {
                    Intent intent = new Intent(getActivity(), mobile_infoo.class);
                    intent.putExtra("mobi", girdview.Xiaomi.get(positions));
                    startActivity(intent);
                } else if (brand == 6) {
                    Intent intent = new Intent(getActivity(), mobile_infoo.class);
                    intent.putExtra("mobi", girdview.Mi.get(positions));
                    startActivity(intent);
                } else if (brand == 7) {
                    Intent intent = new Intent(getActivity(), mobile_infoo.class);
                    intent.putExtra("mobi", girdview.Pocophone.get(positions));
                    startActivity(intent);
                } else if (brand == 8) {
                    Intent intent = new Intent(getActivity(), mobile_infoo.class);
                    intent.putExtra("mobi", girdview.One.get(positions));
                    startActivity(intent);
                }


            }
        });

        // The spinner reports selections back to this fragment through onItemSelected.
        MaterialSpinner spinner = v.findViewById(R.id.material_spinner);
        spinner.setItemSelectedListener(this);

         // Built from ITEMS, so a selected position equals the ITEMS index and therefore the brand
         // value.
         ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, ITEMS);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

         spinner.setLabel("Smart phone");
        spinner.setAdapter(adapter);

            // set up the RecyclerView
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            // The grid first shows girdview.mobis, matching the starting brand 0.
            MyRecyclerViewAdapter adapter1 = new MyRecyclerViewAdapter(getActivity(), girdview.mobis);
            adapter1.setClickListener(this);
            recyclerView.setAdapter(adapter1);


            return v;
        }


        @Override
        public void onItemClick (View view,int position){
            // position comes from the holder click in MyRecyclerViewAdapter and indexes the list
            // now shown, which is the one brand selects.
            positions = position;
            // every fourth click shows the interstitial; the detail opens once it is closed
            if(girdview.tapsSinceAd!=4)
                girdview.tapsSinceAd++;
            // Starting from a counter of 0, the first three clicks raise it to 1, 2 and 3 and open
            // the detail at once. The fourth raises it to 4 and, with an ad loaded, resets it to 0
            // and shows the ad. If no ad is loaded at that point, the counter stays at 4 and the
            // next click with a loaded ad shows it.
            if (mInterstitialAd.isLoaded()) {

                if(girdview.tapsSinceAd==4){
                    girdview.tapsSinceAd=0;
                    mInterstitialAd.show();
                    // Without this return the detail would also open now, before the ad;
                    // onAdClosed opens it instead.
                    return;
                }
                // Reached on clicks that do not trigger the ad; the brand chain picks the list, so
                // brand 1 and position 0 give girdview.Samsung.get(0).
                if (brand == 0) {
                    Intent intent = new Intent(getActivity(), mobile_infoo.class);
                    intent.putExtra("mobi", girdview.mobis.get(positions));
                    startActivity(intent);
                }
                if (brand == 1) {
                    Intent intent = new Intent(getActivity(), mobile_infoo.class);
                    intent.putExtra("mobi", girdview.Samsung.get(positions));
                    startActivity(intent);
                } else if (brand == 2) {
                    Intent intent = new Intent(getActivity(), mobile_infoo.class);
                    intent.putExtra("mobi", girdview.Apple.get(positions));
                    startActivity(intent);
                } else if (brand == 3) {
                    Intent intent = new Intent(getActivity(), mobile_infoo.class);
                    intent.putExtra("mobi", girdview.Oppo.get(positions));
                    startActivity(intent);
                } else if (brand == 4) {
                    Intent intent = new Intent(getActivity(), mobile_infoo.class);
                    intent.putExtra("mobi", girdview.Redmi.get(positions));
                    startActivity(intent);
                } else if (brand == 5) {
                    Intent intent = new Intent(getActivity(), mobile_infoo.class);
                    intent.putExtra("mobi", girdview.Xiaomi.get(positions));
                    startActivity(intent);
                } else if (brand == 6) {
                    Intent intent = new Intent(getActivity(), mobile_infoo.class);
                    intent.putExtra("mobi", girdview.Mi.get(positions));
                    startActivity(intent);
                } else if (brand == 7) {
                    Intent intent = new Intent(getActivity(), mobile_infoo.class);
                    intent.putExtra("mobi", girdview.Pocophone.get(positions));
                    startActivity(intent);
                } else if (brand == 8) {
                    Intent intent = new Intent(getActivity(), mobile_infoo.class);
                    intent.putExtra("mobi", girdview.One.get(positions));
                    startActivity(intent);
                }

            }
            else{
                // With no ad loaded the counter is not checked and the detail opens right away
                // through the same brand chain.
                if (brand == 0) {
                    Intent intent = new Intent(getActivity(), mobile_infoo.class);
                    intent.putExtra("mobi", girdview.mobis.get(positions));
                    startActivity(intent);
                }
                if (brand == 1) {
                    Intent intent = new Intent(getActivity(), mobile_infoo.class);
                    intent.putExtra("mobi", girdview.Samsung.get(positions));
                    startActivity(intent);
                } else if (brand == 2) {
                    Intent intent = new Intent(getActivity(), mobile_infoo.class);
                    intent.putExtra("mobi", girdview.Apple.get(positions));
                    startActivity(intent);
                } else if (brand == 3) {
                    Intent intent = new Intent(getActivity(), mobile_infoo.class);
                    intent.putExtra("mobi", girdview.Oppo.get(positions));
                    startActivity(intent);
                } else if (brand == 4) {
                    Intent intent = new Intent(getActivity(), mobile_infoo.class);
                    intent.putExtra("mobi", girdview.Redmi.get(positions));
                    startActivity(intent);
                } else if (brand == 5) {
                    Intent intent = new Intent(getActivity(), mobile_infoo.class);
                    intent.putExtra("mobi", girdview.Xiaomi.get(positions));
                    startActivity(intent);
                } else if (brand == 6) {
                    Intent intent = new Intent(getActivity(), mobile_infoo.class);
                    intent.putExtra("mobi", girdview.Mi.get(positions));
                    startActivity(intent);
                } else if (brand == 7) {
                    Intent intent = new Intent(getActivity(), mobile_infoo.class);
                    intent.putExtra("mobi", girdview.Pocophone.get(positions));
                    startActivity(intent);
                } else if (brand == 8) {
                    Intent intent = new Intent(getActivity(), mobile_infoo.class);
                    intent.putExtra("mobi", girdview.One.get(positions));
                    startActivity(intent);
                }
            }

        }

        @Override
        public void onItemSelected (AdapterView < ? > parent, View view,int position, long id){
            // Recorded first so that clicks and onAdClosed read the list this call is about to
            // display.
            brand = position;
            // Each branch makes a new adapter over the chosen list and registers this fragment
            // again, because a new adapter starts with no click listener; selecting "Redmi"
            // (position 4) shows girdview.Redmi.
            if (position == 0) {
                MyRecyclerViewAdapter adapter = new MyRecyclerViewAdapter(getActivity(), girdview.mobis);
                adapter.setClickListener(this);
                recyclerView.setAdapter(adapter);
            }
            if (position == 1) {
                MyRecyclerViewAdapter adapter = new MyRecyclerViewAdapter(getActivity(), girdview.Samsung);
                adapter.setClickListener(this);
                recyclerView.setAdapter(adapter);
            } else if (position == 2) {
                MyRecyclerViewAdapter adapter = new MyRecyclerViewAdapter(getActivity(), girdview.Apple);
                adapter.setClickListener(this);
                recyclerView.setAdapter(adapter);
            } else if (position == 3) {
                MyRecyclerViewAdapter adapter = new MyRecyclerViewAdapter(getActivity(), girdview.Oppo);
                adapter.setClickListener(this);
                recyclerView.setAdapter(adapter);
            } else if (position == 4) {
                MyRecyclerViewAdapter adapter = new MyRecyclerViewAdapter(getActivity(), girdview.Redmi);
                adapter.setClickListener(this);
                recyclerView.setAdapter(adapter);
            } else if (position == 5) {
                MyRecyclerViewAdapter adapter = new MyRecyclerViewAdapter(getActivity(), girdview.Xiaomi);
                adapter.setClickListener(this);
                recyclerView.setAdapter(adapter);
            } else if (position == 6) {
                MyRecyclerViewAdapter adapter = new MyRecyclerViewAdapter(getActivity(), girdview.Mi);
                adapter.setClickListener(this);
                recyclerView.setAdapter(adapter);
            } else if (position == 7) {
                MyRecyclerViewAdapter adapter = new MyRecyclerViewAdapter(getActivity(), girdview.Pocophone);
                adapter.setClickListener(this);
                recyclerView.setAdapter(adapter);
            } else if (position == 8) {
                MyRecyclerViewAdapter adapter = new MyRecyclerViewAdapter(getActivity(), girdview.One);
                adapter.setClickListener(this);
                recyclerView.setAdapter(adapter);
            }


        }

        /**
         * When nothing is selected, brand and the grid stay as they were.
         */
        @Override
        public void onNothingSelected (AdapterView < ? > parent){

        }

    }
