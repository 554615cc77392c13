/*
 * Loads every row of the mobile_info table into mobi objects, gives each one a bundled phone image
 * by row position, sorts them into per-brand lists, and shows a three-tab pager with a banner ad.
 * onCreate fills the image list first, then calls mobi_data, which reads the database and hands
 * off to name for the brand split; only then is the pager built. The phone lists are public
 * static, so other classes can reach them without a reference to the activity, and every instance
 * of the activity shares them.
 */
package com.veldara.greeting.app.dailymobileprice;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.ArrayList;
import java.util.List;

public class girdview extends AppCompatActivity {
    AdView mAdview;
    SQLiteDatabase db;
    static int tapsSinceAd = 4;
    /**
     * Every phone read from the table, in cursor order. The brand lists below hold references to
     * these same objects, added by name().
     */
    public static List<mobi> mobis = new ArrayList<>();
    public static List<mobi> Samsung = new ArrayList<>();
    public static List<mobi> Apple = new ArrayList<>();
    public static List<mobi> Oppo = new ArrayList<>();
    public static List<mobi> Redmi = new ArrayList<>();
    public static List<mobi> Xiaomi = new ArrayList<>();
    public static List<mobi> Mi = new ArrayList<>();
    public static List<mobi> Pocophone = new ArrayList<>();
    /**
     * Receives any name containing "One" that no earlier brand check matched; the String.contains
     * test is case-sensitive.
     */
    public static List<mobi> One = new ArrayList<>();
    /**
     * Drawable resource ids, where position i belongs to the cursor's i-th row. It is per instance
     * and must be filled before mobi_data runs.
     */
    List<Integer> list1 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_girdview);
        getSupportActionBar().hide();
        // Initializes the Mobile Ads SDK with the app id from resources before the banner below is
        // asked to load.
        MobileAds.initialize(this, getString(R.string.app_id));
        // Image for each database row, in row order
        list1.add(R.drawable.samsunggalaxyzflip);
        list1.add(R.drawable.samsunggalaxys20ultra);
        list1.add(R.drawable.samsunggalaxys10plus512gb);
        list1.add(R.drawable.samsunggalaxynote20ultra);
        list1.add(R.drawable.samsunggalaxynote10plus);
        list1.add(R.drawable.samsunggalaxynote20);
        list1.add(R.drawable.samsunggalaxys20);
        list1.add(R.drawable.samsunggalaxynote9512gb);
        list1.add(R.drawable.samsunggalaxynote10);
        list1.add(R.drawable.samsunggalaxys10plus);
        list1.add(R.drawable.samsunggalaxys10);
        list1.add(R.drawable.samsunggalaxynote9);
        list1.add(R.drawable.samsunggalaxya80);
        list1.add(R.drawable.sasmunggalaxys10lite);
        list1.add(R.drawable.samsunggalaxys9plus128gb);
        list1.add(R.drawable.samsunggalaxys9);

        list1.add(R.drawable.samsunggalaxynote10lite2);
        list1.add(R.drawable.samsunggalaxys9);
        list1.add(R.drawable.samsunggalaxynote8);

        list1.add(R.drawable.iphonese20220);
        list1.add(R.drawable.iphone11);
        list1.add(R.drawable.iphone11promaxtwo);
        list1.add(R.drawable.iphone11pro);
        list1.add(R.drawable.iphonexr);
        list1.add(R.drawable.iphonexsmax);
        list1.add(R.drawable.iphonexs);
        list1.add(R.drawable.iphonex);
        list1.add(R.drawable.iphone8one);
        list1.add(R.drawable.iphone8plus);
        list1.add(R.drawable.iphone7plus256gb);
        list1.add(R.drawable.iphone7plus128gb);
        list1.add(R.drawable.iphone7plus128gb);
        list1.add(R.drawable.iphone6splus128gb);
        list1.add(R.drawable.iphone6splus64gb);
        list1.add(R.drawable.iphone732gb);
        list1.add(R.drawable.iphone7128gb);
        list1.add(R.drawable.iphone7256gb);
        list1.add(R.drawable.iphone6splus64gb);
        list1.add(R.drawable.iphone6s);
        list1.add(R.drawable.iphone6splus);

        list1.add(R.drawable.oppofindx);
        list1.add(R.drawable.oppor17pro);
        list1.add(R.drawable.opporeno3pro);
        list1.add(R.drawable.oppoa3132gb);
        list1.add(R.drawable.oppoa1232gb);
        list1.add(R.drawable.oppoa11k);
        list1.add(R.drawable.oppoa52);
        list1.add(R.drawable.oppoa12e);
        list1.add(R.drawable.oppoa92);
        list1.add(R.drawable.oppoa1232gb);
        list1.add(R.drawable.oppof15);
        list1.add(R.drawable.oppoa564gb);
        list1.add(R.drawable.oppoa9);
        list1.add(R.drawable.opporeno2f);
        list1.add(R.drawable.oppof11pro);
        list1.add(R.drawable.a5s);
        list1.add(R.drawable.oppo834gb);
        list1.add(R.drawable.oppof7youth);
        list1.add(R.drawable.oppoa3s);
        list1.add(R.drawable.oppoa7);


        list1.add(R.drawable.redmi93gb);
        list1.add(R.drawable.redmi9c);
        list1.add(R.drawable.redmi9a);
        list1.add(R.drawable.redminote9s);
        list1.add(R.drawable.redminote9);
        list1.add(R.drawable.redminote9pro);
        list1.add(R.drawable.mi10);
        list1.add(R.drawable.minote10lite);
        list1.add(R.drawable.minote10pro);
        list1.add(R.drawable.minote10);
        list1.add(R.drawable.redmi93gb);
        list1.add(R.drawable.minote8pro);
        list1.add(R.drawable.xiaomimi9lite128gb);

        list1.add(R.drawable.pocophonef2pro);
        list1.add(R.drawable.oneplus7t);
        list1.add(R.drawable.oneplus6t);
        list1.add(R.drawable.oneplus6);
        list1.add(R.drawable.oneplus5t);
        list1.add(R.drawable.oneplus5);
        list1.add(R.drawable.oneplus7);





        // Runs after list1 is complete because each row takes its image by index. It also fills
        // the brand lists before the pager below is built.
        mobi_data();
        // Three tabs titled from string resources; the first and third both use fragment1, and the
        // middle one uses fragment2.
        final FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add(R.string.all, fragment1.class)
                .add(R.string.mobile, fragment2.class)
                .add(R.string.price, fragment1.class)
                .create());

        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(adapter);

        SmartTabLayout viewPagerTab = findViewById(R.id.viewpagertab);
        // Linked after setAdapter so the tab strip can build one tab per page from the adapter's
        // titles.
        viewPagerTab.setViewPager(viewPager);

        mAdview = findViewById(R.id.adView);
        AdRequest request = new AdRequest.Builder().build();
        mAdview.loadAd(request);
    }


    /**
     * Rebuilds every phone list from the bundled database, then splits the phones by brand.
     */
    public void mobi_data() {
        // the lists are static: a recreated activity loads them afresh
        mobis.clear();
        Samsung.clear();
        Apple.clear();
        Oppo.clear();
        Redmi.clear();
        Xiaomi.clear();
        Mi.clear();
        Pocophone.clear();
        One.clear();
        DataBaseHelper myDbHelper = new DataBaseHelper(this);
        try {
            myDbHelper.createDatabase();
            db = myDbHelper.openDatabase();
            String query = "SELECT * FROM mobile_info";
            Cursor mCursor = db.rawQuery(query, null);
            // The do-while reads a row before it tests moveToNext, so an empty table makes the
            // first read throw and leaves every list empty.
            mCursor.moveToFirst();
            // i counts the rows read so far and indexes list1; for example, the third row (i = 2)
            // gets the third drawable added in onCreate.
            int i = 0;
            do {
                // getColumnIndex looks each column up by name, so the column order of mobile_info
                // does not affect which value goes to which setter.
                int id = mCursor.getInt(mCursor.getColumnIndex("id"));
                String name = mCursor.getString(mCursor.getColumnIndex("Name"));
                String OS = mCursor.getString(mCursor.getColumnIndex("OS"));
                String Dimension = mCursor.getString(mCursor.getColumnIndex("Dimension"));
                String Weight = mCursor.getString(mCursor.getColumnIndex("Weight"));
                String Color = mCursor.getString(mCursor.getColumnIndex("Color"));
                String CPU = mCursor.getString(mCursor.getColumnIndex("CPU"));
                String GPU = mCursor.getString(mCursor.getColumnIndex("GPU"));
                String Size = mCursor.getString(mCursor.getColumnIndex("Size"));
                String Resolution = mCursor.getString(mCursor.getColumnIndex("Resolution"));
                String Memory = mCursor.getString(mCursor.getColumnIndex("Memory"));
                String Camera = mCursor.getString(mCursor.getColumnIndex("Camera"));
                String Battery = mCursor.getString(mCursor.getColumnIndex("Battery"));
                String Price = mCursor.getString(mCursor.getColumnIndex("Price"));
                mobi mobi = new mobi();
                mobi.setId(id);
                mobi.setName(name);
                mobi.setOS(OS);
                mobi.setDimension(Dimension);
                mobi.setWeight(Weight);
                mobi.setColor(Color);
                mobi.setCPU(CPU);
                mobi.setGPU(GPU);
                mobi.setSize(Size);
                mobi.setResolution(Resolution);
                mobi.setMemory(Memory);
                mobi.setCamera(Camera);
                mobi.setBattery(Battery);
                mobi.setPrice(Price);
                // list1 holds 80 ids, so rows 0 to 79 get images. An 81st row makes get(80) throw,
                // which ends the loop with the first 80 phones kept.
                mobi.setPath(list1.get(i));
                mobis.add(mobi);
                i++;
            } while (mCursor.moveToNext());
        } catch (Exception e) {
            // A failure while creating, opening or reading is printed and swallowed, so onCreate
            // continues with whatever rows were loaded before it.
            e.printStackTrace();
        }
        // This call sits outside the try, so the brand split still runs after a failed load, on
        // the partial or empty mobis list.
        name();
    }

    /**
     * Appends each phone to the first brand list whose substring its name contains, testing in the
     * order Samsung, Apple, Oppo, Redmi, Xiaomi, Pocophone, One. Because the checks are else-if, a
     * name that matches two brands goes only to the earlier one: "Xiaomi Redmi Note 9" lands in
     * Redmi, not Xiaomi. Names that match no brand stay only in mobis. It depends on mobi_data
     * having cleared the lists first.
     */
    public void name() {
        for (int i = 0; i < mobis.size(); i++) {

            if (mobis.get(i).getName().contains("Samsung")) {
                Samsung.add(mobis.get(i));
            } else if (mobis.get(i).getName().contains("Apple")) {
                Apple.add(mobis.get(i));
            } else if (mobis.get(i).getName().contains("Oppo")) {
                Oppo.add(mobis.get(i));
            } else if (mobis.get(i).getName().contains("Redmi")) {
                Redmi.add(mobis.get(i));
            } else if (mobis.get(i).getName().contains("Xiaomi")) {
                Xiaomi.add(mobis.get(i));
            } else if (mobis.get(i).getName().contains("Pocophone")) {
                Pocophone.add(mobis.get(i));
            } else if (mobis.get(i).getName().contains("One")) {
                One.add(mobis.get(i));
            }
        }
    }

    /**
     * Performs the same brand split as name(), appending without clearing, so calling it after
     * name() puts each matched phone in its list twice.
     */
    public void prices() {
        for (int i = 0; i < mobis.size(); i++) {

            if (mobis.get(i).getName().contains("Samsung")) {
                Samsung.add(mobis.get(i));
            } else if (mobis.get(i).getName().contains("Apple")) {
                Apple.add(mobis.get(i));
            } else if (mobis.get(i).getName().contains("Oppo")) {
                Oppo.add(mobis.get(i));
            } else if (mobis.get(i).getName().contains("Redmi")) {
                Redmi.add(mobis.get(i));
            } else if (mobis.get(i).getName().contains("Xiaomi")) {
                Xiaomi.add(mobis.get(i));
            } else if (mobis.get(i).getName().contains("Pocophone")) {
                Pocophone.add(mobis.get(i));
            } else if (mobis.get(i).getName().contains("One")) {
                One.add(mobis.get(i));
            }

        }
    }
}
