/*
 * Robolectric tests that start the girdview activity and check its behaviour through the static
 * lists it fills, the All and Mobile tab pages, the details screen that taps open, the name list
 * built by RecylerView_Config, and DataBaseHelper.createDatabase. Each test gets a fresh activity
 * from start(), but the phone lists and the tap counter are static fields of girdview. Tests
 * therefore read or reset those fields directly. The helpers page, text and tap locate views and
 * capture the intent a tap starts, so each test states only what it expects.
 */
package com.veldara.greeting.app.dailymobileprice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dev.materialspinner.MaterialSpinner;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DailyMobilePriceTest {
    /**
     * The eight static brand lists, in the order brandSizes reports them; Arrays.asList keeps the
     * lists themselves, so clearing or sizing an entry acts on girdview's own list.
     */
    private final List<List<mobi>> brands = Arrays.asList(girdview.Samsung, girdview.Apple, girdview.Oppo,
            girdview.Redmi, girdview.Xiaomi, girdview.Mi, girdview.Pocophone, girdview.One);
    private girdview activity;

    @Before
    public void start() {
        // tapsSinceAd is static: every test starts the app with a fresh tap count
        girdview.tapsSinceAd = 4;
        // setup() runs create, start and resume; idle() then runs whatever was posted to the main
        // looper, so the pager pages and grids exist before a test looks for them.
        activity = Robolectric.buildActivity(girdview.class).setup().get();
        idle();
    }

    /**
     * Empties the shared phone list and every brand list that start() filled, so the sorting test
     * sees only the phones it adds.
     */
    private void clearLists() {
        girdview.mobis.clear();
        for (List<mobi> brand : brands) brand.clear();
    }

    /**
     * Gives the list sizes in brands order, e.g. "[19, 21, 20, 8, 5, 0, 1, 6]" is 19 Samsung
     * through 6 One, 80 in all.
     */
    private String brandSizes() {
        int[] sizes = new int[brands.size()];
        for (int i = 0; i < sizes.length; i++) sizes[i] = brands.get(i).size();
        return Arrays.toString(sizes);
    }

    /**
     * Runs the tasks queued on the main looper, such as the spinner's selection callback, before
     * the test reads the views.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the root view of the fragment at a tab position: 0 is All and 1 is Mobile.
     */
    private View page(int position) {
        ViewPager pager = activity.findViewById(R.id.viewpager);
        return ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(position).getView();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    // taps a grid cell and returns the phone that the details screen was opened with
    private mobi tap(RecyclerView grid, int position) {
        // The cell must already be laid out, or findViewHolderForAdapterPosition returns null and
        // the click throws.
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Takes the next started intent off the shadow's queue, so each tap is checked against its
        // own intent.
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(mobile_infoo.class.getName(), details.getComponent().getClassName());
        return (mobi) details.getSerializableExtra("mobi");
    }

    @Test
    public void startReadsEveryPhoneWithItsImageSortsThemByBrandAndShowsTheTabs() {
        // All 80 rows are read, and each phone carries a drawable resource id as its path, e.g.
        // row 0 is the Z Flip with R.drawable.samsunggalaxyzflip.
        assertEquals(80, girdview.mobis.size());
        assertEquals("Samsung Galaxy Z Flip", girdview.mobis.get(0).getName());
        assertEquals(R.drawable.samsunggalaxyzflip, girdview.mobis.get(0).getPath());
        assertEquals("OnePlus 7", girdview.mobis.get(79).getName());
        assertEquals(R.drawable.oneplus7, girdview.mobis.get(79).getPath());
        assertEquals("[19, 21, 20, 8, 5, 0, 1, 6]", brandSizes());
        // opening the app again, or recreating it on rotation, lists each phone once
        Robolectric.buildActivity(girdview.class).setup().recreate();
        // Both counts are unchanged after a second launch and a recreate, so starting again must
        // not append duplicates to the static lists.
        assertEquals(80, girdview.mobis.size());
        assertEquals("[19, 21, 20, 8, 5, 0, 1, 6]", brandSizes());
        SmartTabLayout tabs = activity.findViewById(R.id.viewpagertab);
        assertEquals("All", ((TextView) tabs.getTabAt(0)).getText().toString());
        assertEquals("Mobile", ((TextView) tabs.getTabAt(1)).getText().toString());
        assertEquals("Price", ((TextView) tabs.getTabAt(2)).getText().toString());
    }

    @Test
    public void gridCellShowsTheNameAndThePriceAfterTheSlashInRed() {
        // The phone at position 0 is priced "USD 1,380/BDT 117,500" on the details screen; its
        // cell shows the name, a newline, and only "BDT 117,500", the part after the slash.
        RecyclerView grid = page(0).findViewById(R.id.rvNumbers);
        assertEquals(80, grid.getAdapter().getItemCount());
        Spanned cell = (Spanned) ((TextView) grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title)).getText();
        assertEquals("Samsung Galaxy Z Flip\nBDT 117,500", cell.toString());
        // Exactly one red span is expected, and it must cover the whole price and none of the
        // name.
        ForegroundColorSpan[] spans = cell.getSpans(0, cell.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(Color.RED, spans[0].getForegroundColor());
        assertEquals("BDT 117,500", cell.subSequence(cell.getSpanStart(spans[0]), cell.getSpanEnd(spans[0])).toString());
    }

    @Test
    public void pickingABrandLeavesOnlyItsPhonesAndTapsOpenThem() {
        // The MaterialSpinner holds its label as child 0 and the real Spinner as child 1, so the
        // test selects through the inner Spinner.
        MaterialSpinner materialSpinner = page(1).findViewById(R.id.material_spinner);
        assertEquals("Smart phone", ((TextView) materialSpinner.getChildAt(0)).getText().toString());
        ((Spinner) materialSpinner.getChildAt(1)).setSelection(2);
        idle();
        RecyclerView grid = page(1).findViewById(R.id.rvNumbers);
        assertEquals(21, grid.getAdapter().getItemCount());
        // Only laid-out children are checked, not all 21 adapter rows.
        for (int i = 0; i < grid.getChildCount(); i++) {
            assertTrue(text(grid.getChildAt(i), R.id.title).startsWith("Apple iPhone"));
        }
        // the first tap goes through the interstitial, the next straight to the details
        assertEquals("Apple iPhone SE (2020)", tap(grid, 0).getName());
        assertEquals("Apple iPhone 11", tap(grid, 1).getName());
    }

    @Test
    public void everyFourthTapGoesThroughTheInterstitialAndStillOpensThePhoneTapped() {
        RecyclerView grid = page(0).findViewById(R.id.rvNumbers);
        // Positions 1, 0 and 2 hold the S20 Ultra, Z Flip and S10+ 512GB; position 1 is tapped
        // again on the fourth tap to show that the interstitial never changes which phone opens.
        String[] expected = {"Samsung Galaxy S20 Ultra", "Samsung Galaxy Z Flip", "Samsung Galaxy S10+ 512GB",
                "Samsung Galaxy S20 Ultra", "Samsung Galaxy Z Flip"};
        // Traced from start()'s 4: the first tap shows the ad and resets the count to 0, the next
        // three raise it to 3, and the fifth shows the ad again and resets it to 0. Because the ad
        // stub opens and closes inside show(), the details intent is already queued when tap()
        // reads it.
        int[] tapsSinceAdAfter = {0, 1, 2, 3, 0};
        int[] positions = {1, 0, 2, 1, 0};
        for (int i = 0; i < positions.length; i++) {
            assertEquals(expected[i], tap(grid, positions[i]).getName());
            assertEquals(tapsSinceAdAfter[i], girdview.tapsSinceAd);
        }
    }

    @Test
    public void detailsShowEveryFieldOfThePhone() {
        mobi phone = tap((RecyclerView) page(0).findViewById(R.id.rvNumbers), 0);
        // The details screen is started with the same "mobi" extra that the grid tap produced.
        View details = Robolectric.buildActivity(mobile_infoo.class, new Intent().putExtra("mobi", phone))
                .setup().get().getWindow().getDecorView();
        String[] shown = {text(details, R.id.name), text(details, R.id.os), text(details, R.id.dimensions),
                text(details, R.id.weight), text(details, R.id.colour), text(details, R.id.cpu), text(details, R.id.gpu),
                text(details, R.id.size), text(details, R.id.resolution), text(details, R.id.memory),
                text(details, R.id.cemara), text(details, R.id.battery), text(details, R.id.price)};
        String[] stored = {phone.getName(), phone.getOS(), phone.getDimension(), phone.getWeight(), phone.getColor(),
                phone.getCPU(), phone.getGPU(), phone.getSize(), phone.getResolution(), phone.getMemory(),
                phone.getCamera(), phone.getBattery(), phone.getPrice()};
        // Comparing whole lists reports every mismatched field at once; the two arrays must list
        // the getters and the view ids in the same order.
        assertEquals(Arrays.asList(stored), Arrays.asList(shown));
        // Unlike the grid cell, the details screen shows the full price with both currencies.
        assertEquals("USD 1,380/BDT 117,500", text(details, R.id.price));
    }

    @Test
    public void nameListShowsTheNameOfEachDataModel() {
        RecyclerView list = new RecyclerView(activity);
        new RecylerView_Config().setConfig(list, activity,
                Arrays.asList(new DataModel("Oppo F15"), new DataModel("Redmi 9A")), Arrays.asList("a", "b"));
        // RecyclerView creates its children only during layout, so the list is measured and laid
        // out at a fixed 320x480 before its children are counted.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 480);
        assertEquals(2, list.getChildCount());
        // Each row is expected to be a bare TextView holding the DataModel's name.
        assertEquals("Oppo F15", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("Redmi 9A", ((TextView) list.getChildAt(1)).getText().toString());
    }

    @Test
    public void nameSortsEachPhoneUnderTheFirstBrandItTestsFor() {
        clearLists();
        // The names test the order of the brand checks: the Pocophone name must land in Xiaomi,
        // the Redmi name that also mentions Xiaomi in Redmi, and "Samsung Galaxy One" in Samsung
        // rather than One. Nokia matches no brand.
        for (String name : new String[]{"Xiaomi Pocophone F1", "Redmi Note 8 Pro by Xiaomi", "Samsung Galaxy One", "Nokia 3310"}) {
            mobi phone = new mobi();
            phone.setName(name);
            girdview.mobis.add(phone);
        }
        activity.name();
        assertEquals("Xiaomi Pocophone F1", girdview.Xiaomi.get(0).getName());
        assertEquals("Redmi Note 8 Pro by Xiaomi", girdview.Redmi.get(0).getName());
        assertEquals("Samsung Galaxy One", girdview.Samsung.get(0).getName());
        int sorted = 0;
        for (List<mobi> brand : brands) sorted += brand.size();
        // 3 of the 4 phones are sorted, so no phone is counted in two lists and the Nokia is in
        // none.
        assertEquals(3, sorted);
    }

    @Test
    public void createDatabaseKeepsTheCopyThatIsThere() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        DataBaseHelper helper = new DataBaseHelper(context);
        // Opens the copy at the databases path, which must already exist when this test begins.
        SQLiteDatabase db = helper.openDatabase();
        db.execSQL("DELETE FROM mobile_info WHERE id > 1");
        db.close();
        // The table now has only the row with id 1; createDatabase must find the existing file and
        // leave it alone, or the asset copy would bring the deleted rows back.
        helper.createDatabase();
        db = helper.openDatabase();
        assertEquals(1, android.database.DatabaseUtils.queryNumEntries(db, "mobile_info"));
        db.close();
    }
}
