/*
 * Adds nothing to AppCompatActivity; it is the activity type PackActionHandler expects.
 */
package stickers.app.core;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {
}
