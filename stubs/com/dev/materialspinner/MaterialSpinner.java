// Small replacement for com.dev.materialspinner.MaterialSpinner: a label above a real android.widget.Spinner,
// to which the adapter and the selection listener are handed on.
package com.dev.materialspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

public class MaterialSpinner extends LinearLayout {
    private final TextView label;
    private final Spinner spinner;

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        label = new TextView(context);
        spinner = new Spinner(context);
        addView(label);
        addView(spinner);
    }

    public void setLabel(String text) {
        label.setText(text);
    }

    public void setAdapter(SpinnerAdapter adapter) {
        spinner.setAdapter(adapter);
    }

    public void setItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        spinner.setOnItemSelectedListener(listener);
    }
}
