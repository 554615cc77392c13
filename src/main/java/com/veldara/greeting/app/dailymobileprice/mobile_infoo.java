/*
 * Shows one phone's details: it loads a banner ad, binds an image view and a text view per
 * specification, then fills them from the mobi passed in the launching Intent.
 */
package com.veldara.greeting.app.dailymobileprice;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class mobile_infoo extends AppCompatActivity {
    ImageView imageView;
    TextView name, os, dimension, weight, colour, cpu, gpu, size, resolution, memory, camera, battery, price;
    AdView mAdview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        // The views below are looked up only after the layout is set, since findViewById returns
        // null before the content view exists.
        setContentView(R.layout.activity_mobile_infoo);
        mAdview = findViewById(R.id.adView);
        AdRequest request = new AdRequest.Builder().build();
        mAdview.loadAd(request);
        name = findViewById(R.id.name);

        imageView = findViewById(R.id.img);
        os = findViewById(R.id.os);
        dimension = findViewById(R.id.dimensions);
        weight = findViewById(R.id.weight);
        colour = findViewById(R.id.colour);
        cpu = findViewById(R.id.cpu);
        gpu = findViewById(R.id.gpu);
        size = findViewById(R.id.size);
        resolution = findViewById(R.id.resolution);
        memory = findViewById(R.id.memory);
        camera = findViewById(R.id.cemara);
        battery = findViewById(R.id.battery);
        price = findViewById(R.id.price);
        // The launching Intent must carry a mobi under the key "mobi". Without it, the cast gives
        // null and the getPath call below throws.
        mobi mobi = (mobi) getIntent().getSerializableExtra("mobi");
        // getPath holds a drawable resource id, so it goes straight to setImageResource rather
        // than being loaded as a file or URI.
        imageView.setImageResource(mobi.getPath());
        name.setText(mobi.getName());
        os.setText(mobi.getOS());
        dimension.setText(mobi.getDimension());
        weight.setText(mobi.getWeight());
        colour.setText(mobi.getColor());
        cpu.setText(mobi.getCPU());
        gpu.setText(mobi.getGPU());
        size.setText(mobi.getSize());
        resolution.setText(mobi.getResolution());
        memory.setText(mobi.getMemory());
        camera.setText(mobi.getCamera());
        battery.setText(mobi.getBattery());
        price.setText(mobi.getPrice());
    }
}
