package app;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

import app.ui.DemoComposables;

import kotlin.jvm.functions.Function2;

/**
 * The launcher: shows the theme around the white surface around the screen.
 */
public class MainActivity extends ComponentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentActivityKt.setContent(this, null, (Function2) DemoComposables.toggleLambda);
    }
}
