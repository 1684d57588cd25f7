/*
 * Shows the start screen, lets RateAppHelper count this launch, and sends a button press to
 * Main_to_Ctg, which in NavigationTest waits on an ad before it opens ctg.
 */
package com.torvodex.banglakarokesong;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Start screen: counts the launch for the rate prompt; its button opens Main_to_Ctg.
 */
public class MainActivity extends AppCompatActivity {

    Button button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // From the third counted launch on, this shows the rate dialog; LaunchTest checks the
        // count and the answers.
        RateAppHelper.maybeShowRatePrompt(this);

        button = findViewById(R.id.button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, Main_to_Ctg.class);
                startActivity(intent);
            }
        });
    }
}
