/*
 * Lists the titles from R.array.pages and turns a tap on row N into the Nth class in steps, so
 * each title leads through its step screen to its song page.
 */
package com.torvodex.banglakarokesong;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Category screen: eight entries, entry N opens Ctg_to_PageN.
 */
public class ctg extends AppCompatActivity {

    ListView listView;

    // Step screen of each entry, in the order of R.array.pages.
    Class<?>[] steps = {Ctg_to_Page1.class, Ctg_to_Page2.class, Ctg_to_Page3.class, Ctg_to_Page4.class,
            Ctg_to_Page5.class, Ctg_to_Page6.class, Ctg_to_Page7.class, Ctg_to_Page8.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ctg);

        listView = findViewById(R.id.listView);
        // simple_list_item_1 shows each string as one plain line; NavigationTest expects exactly
        // eight rows.
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.pages)));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes steps directly, so R.array.pages must hold no more than eight
                // entries, or a ninth row throws ArrayIndexOutOfBoundsException. For example,
                // tapping the third row gives position 2 and opens Ctg_to_Page3.
                Intent intent = new Intent(ctg.this, steps[position]);
                startActivity(intent);
            }
        });
    }
}
