/*
 * Inflates activity_page, the layout all eight pages share, and fills its pageText view from
 * R.string.page6, which NavigationTest expects to read "Page 6".
 */
package com.torvodex.banglakarokesong;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * Song page 6, opened by Ctg_to_Page6; Back returns to ctg.
 */
public class page6 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page);

        ((TextView) findViewById(R.id.pageText)).setText(R.string.page6);
    }
}
