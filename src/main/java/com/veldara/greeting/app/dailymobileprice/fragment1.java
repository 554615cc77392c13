/*
 * Shows the girdview.mobis list in a two-column grid and opens mobile_infoo with the tapped mobi
 * as the "mobi" extra. An interstitial ad is loaded when the view is created, and clicks are
 * counted in the static girdview.tapsSinceAd. When a counted click meets a loaded ad, opening the
 * detail waits until onAdClosed, which reads the index saved in positions and then loads the next
 * ad.
 */
package com.veldara.greeting.app.dailymobileprice;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class fragment1 extends Fragment implements MyRecyclerViewAdapter.ItemClickListener {

    List<String> list=new ArrayList<>();
    /**
     * Index of the last clicked item, kept because onAdClosed gets no position and must open the
     * item tapped before the ad.
     */
    int positions=0;
    private InterstitialAd mInterstitialAd;
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment1, container, false);
        // add RecyclerView
        RecyclerView recyclerView = v.findViewById(R.id.rvNumbers);
        //define interstitial ad
        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_key));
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
                // Requests a fresh ad right away so a later fourth click can find one loaded.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                Intent intent = new Intent(getActivity(), mobile_infoo.class);
                intent.putExtra("mobi", girdview.mobis.get(positions));
                startActivity(intent);
            }
        });

        // set up the RecyclerView
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        MyRecyclerViewAdapter adapter = new MyRecyclerViewAdapter(getActivity(), girdview.mobis);
        adapter.setClickListener(this);
        recyclerView.setAdapter(adapter);


        return v;
    }

    @Override
    public void onItemClick(View view, int position) {
        positions=position;
        // every fourth click shows the interstitial; the detail opens once it is closed
        if(girdview.tapsSinceAd!=4)
            girdview.tapsSinceAd++;
        // Trace from 0: clicks one to three raise the counter to 3 and open the detail directly;
        // the fourth raises it to 4 and, with an ad loaded, resets it to 0 and shows the ad. If no
        // ad is loaded then, the counter stays at 4 and the first later click with a loaded ad
        // shows it.
        if (mInterstitialAd.isLoaded()) {

            if(girdview.tapsSinceAd==4){
                girdview.tapsSinceAd=0;
                mInterstitialAd.show();}
            else{
                Intent intent = new Intent(getActivity(), mobile_infoo.class);
                intent.putExtra("mobi", girdview.mobis.get(position));
                startActivity(intent);
            }
        }
       else{
            // Without a loaded ad the detail opens at once, whatever the counter holds.
            Intent intent = new Intent(getActivity(), mobile_infoo.class);
            intent.putExtra("mobi", girdview.mobis.get(position));
            startActivity(intent);
        }
    }
}
